/*
 * Sends the login parameter map to the Retrofit service and applies SchedulerUtils.ioToMain to the
 * resulting observable.
 */
package library.keystore.ui.activity.start_page

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class StartPageModel {
    fun getLogin(map: Map<String, String>): Observable<BaseResponse<UserLoginModel>> =
            RetrofitManager.service.getLogin(map).compose(SchedulerUtils.ioToMain())
}
