/*
 * Builds the bank-name request Observable for a given brand id from RetrofitManager.service,
 * composed with the ioToMain transformer, and returns it unsubscribed.
 */
package library.keystore.ui.activity.real_name.select_bank

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class SelectBankModel {
    fun getBank(oBrandId:String):Observable<BaseResponse<ArrayList<String>>> = RetrofitManager.service.getBank(oBrandId).compose(SchedulerUtils.ioToMain())
}
