/*
 * Wraps the Retrofit addAddress call, composing it with SchedulerUtils.ioToMain() and returning
 * the Observable for the presenter to subscribe to.
 */
package library.keystore.ui.activity.myself.address.add_address

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AddAddressModel {

    fun addAddress(map : HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.addAddress(map).compose(SchedulerUtils.ioToMain())
    }

}
