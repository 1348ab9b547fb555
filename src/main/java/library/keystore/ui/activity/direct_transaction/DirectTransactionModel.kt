/*
 * Fetches direct transactions from the Retrofit service for the given query map and returns the
 * Observable, composed with SchedulerUtils.ioToMain, for the presenter to subscribe to.
 */
package library.keystore.ui.activity.direct_transaction

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.DirectTransactModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * 直营交易
 */
class DirectTransactionModel {
    fun getDirectTransaction(map: HashMap<String, String>): Observable<BaseResponse<ArrayList<DirectTransactModel>>> {
        return RetrofitManager.service.getDirectTransaction(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
