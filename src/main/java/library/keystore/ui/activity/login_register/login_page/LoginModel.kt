/*
 * Builds the network calls behind login: each method gets its Observable from
 * RetrofitManager.service and composes it with SchedulerUtils.ioToMain before returning, so
 * callers only subscribe.
 */
package library.keystore.ui.activity.login_register.login_page

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.LoginBgModel
import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class LoginModel  {
    /**
     * The map goes to the service unchanged as the login request's parameters.
     */
    fun getLogin(map: MutableMap<String, String>): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service.getLogin(map)
            .compose(SchedulerUtils.ioToMain())
    }
    fun getLoginLogo(oBrandId:String): Observable<BaseResponse<LoginBgModel>> {
        return RetrofitManager.service.getLoginLogo(oBrandId)
            .compose(SchedulerUtils.ioToMain())
    }
}
