/*
 * Wraps the shared getMsg service call with SchedulerUtils.ioToMain(). The request's type
 * parameter, not this class, picks transaction rather than system news.
 */
package library.keystore.ui.fragment.msg_fragment.transaction

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.MsgHomeModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TransactionMsgModel {
    fun getMsg(map: HashMap<String, String>): Observable<BaseResponse<MsgHomeModel>> {
        return RetrofitManager.service.getMsg(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
