/*
 * Builds the letter request from the caller's parameters through the Retrofit service and composes
 * it with SchedulerUtils.ioToMain. Nothing is sent until the presenter subscribes.
 */
package library.keystore.ui.activity.myself.sqs

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.SQSMod
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * Description: <model><br>
 */
class SQSModel {
    fun getSQS(map:java.util.HashMap<String,String>): Observable<BaseResponse<SQSMod>> {
        return RetrofitManager.service.getSQS(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
