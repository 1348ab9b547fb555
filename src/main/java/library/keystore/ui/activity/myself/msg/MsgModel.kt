/*
 * Fetches message data through the shared Retrofit service, passing the params map as given and
 * composing the call with SchedulerUtils.ioToMain before returning the Observable.
 */
package library.keystore.ui.activity.myself.msg

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import library.keystore.bean.MsgHomeModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class MsgModel {
    fun getMsg(params: HashMap<String, String>): Observable<BaseResponse<MsgHomeModel>> {
        return RetrofitManager.service
              .getMsg(params)
              .compose(SchedulerUtils.ioToMain())
    }
}
