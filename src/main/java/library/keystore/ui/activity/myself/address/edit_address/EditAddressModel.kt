/*
 * Sends the address form map to the service's editAddress call and returns the observable after
 * composing it with SchedulerUtils.ioToMain, leaving the subscription to the presenter.
 */
package library.keystore.ui.activity.myself.address.edit_address

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class EditAddressModel {
    fun editAddress(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.editAddress(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
