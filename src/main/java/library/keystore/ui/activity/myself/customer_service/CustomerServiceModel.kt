/*
 * Wraps the service-phone call on RetrofitManager.service for a brand id and applies
 * SchedulerUtils.ioToMain() to the returned stream before the presenter subscribes.
 */
package library.keystore.ui.activity.myself.customer_service

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.OnlineServiceModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class CustomerServiceModel {
    fun getServicePhone(oBrandId: String): Observable<BaseResponse<OnlineServiceModel>> =
        RetrofitManager.service.getServicePhone(oBrandId)
            .compose(SchedulerUtils.ioToMain())
}
