/*
 * Fetches transaction details for a PSAM code and search time from the Retrofit service. It
 * returns an Observable with the ioToMain transformer applied, and TransactionDetailPresenter
 * subscribes to it.
 */
package library.keystore.ui.activity.business_transaction_detail

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.TransactDetailModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TransactionDetailModel {
    fun getTransactionDetail(
        psamCode: String,
        searchTime: String
    ):Observable<BaseResponse<TransactDetailModel>> {
        return RetrofitManager.service.getTransactionDetail(psamCode, searchTime)
            .compose(SchedulerUtils.ioToMain())
    }
}
