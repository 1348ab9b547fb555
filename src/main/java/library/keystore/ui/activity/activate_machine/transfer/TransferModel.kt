/*
 * Passes arguments unchanged to the two RetrofitManager.service endpoints. Each Observable is
 * composed with SchedulerUtils.ioToMain() before being returned to TransferPresenter for
 * subscription.
 */
package library.keystore.ui.activity.activate_machine.transfer

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TransferModel {

    fun transfer(friId: String, psamIds: String,status:String):
            Observable<BaseResponse<CommonModel>> {

        return RetrofitManager.service.transfer(friId, psamIds,status)
                .compose(SchedulerUtils.ioToMain())
    }


    fun selectSnTransferDetail(friId: String,
                               psamIds: String):
            Observable<BaseResponse<String>> {

        return RetrofitManager.service.selectSnTransferDetail(friId, psamIds)
                .compose(SchedulerUtils.ioToMain())
    }

}
