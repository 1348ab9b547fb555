/*
 * Wraps the Retrofit service call that fetches a user's transfer records and composes it with
 * SchedulerUtils.ioToMain(). No request is made until the presenter subscribes to the returned
 * Observable.
 */
package library.keystore.ui.activity.activate_machine.transfer_record

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.TransferRecoModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TransferRecordModel {
    fun getTransferRecord(userId : String): Observable<BaseResponse<ArrayList<TransferRecoModel>>> {
        return RetrofitManager.service.getTransferRecord(userId)
                .compose(SchedulerUtils.ioToMain())
    }

}
