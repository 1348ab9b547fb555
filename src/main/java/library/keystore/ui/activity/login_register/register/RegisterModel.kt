/*
 * Wraps the four registration-related network calls on RetrofitManager.service. Each one returns
 * an Observable composed with SchedulerUtils.ioToMain. No request is sent until the caller
 * subscribes to that Observable.
 */
package library.keystore.ui.activity.login_register.register

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.RegisterUer
import library.keystore.bean.UserLoginModel
import library.keystore.bean.WithDrawResult
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class RegisterModel {
    fun getVerCode(phone: String, oBrandId: String): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager
                .service
                .getVerCodeRegister(phone, oBrandId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Unlike the other calls, this one passes an absolute endpoint URL to the service method. It
     * also yields WithDrawResult directly rather than a BaseResponse wrapper.
     */
    fun register(map: HashMap<String, String>): Observable<WithDrawResult> {
        return RetrofitManager.service.register("https://register.example/payment_union/user/toRegister.action",map)
                .compose(SchedulerUtils.ioToMain())
    }

    fun login(map: HashMap<String, String>): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager
                .service
                .getLogin(map)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Declared to take a plain Map, so the HashMap built by the activity can be passed in
     * unchanged.
     */
    fun verificationCode(map: Map<String, String>): Observable<BaseResponse<RegisterUer>>{
        return RetrofitManager
                .service
                .verificationCode(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
