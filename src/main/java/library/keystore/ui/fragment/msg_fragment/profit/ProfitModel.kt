/*
 * Fetches the message data through the shared Retrofit service and composes
 * SchedulerUtils.ioToMain onto the Observable before returning it, leaving subscription to the
 * caller.
 */
package library.keystore.ui.fragment.msg_fragment.profit

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.MsgHomeModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ProfitModel{

    fun getMsg(map :HashMap<String, String>): Observable<BaseResponse<MsgHomeModel>> {
        return RetrofitManager.service.getMsg(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
