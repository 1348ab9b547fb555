/*
 * Wraps the three network calls of the password-reset flow. Each call builds a Retrofit Observable
 * and composes it with SchedulerUtils.ioToMain.
 */
package library.keystore.ui.activity.login_register.forget_pwd

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ForgetPwdModel {
    fun getVerCode(phone: String, oBrandId: String): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.getVerCode(
            phone,
            oBrandId
        ).compose(SchedulerUtils.ioToMain())
    }


    fun modifyPwd(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.modifyPwd(map).compose(SchedulerUtils.ioToMain())
    }

    /**
     * This takes a plain Map, so the HashMap the presenter receives can be passed straight
     * through.
     */
    fun getLogin(map: Map<String, String>): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service.getLogin(map).compose(SchedulerUtils.ioToMain())
    }
}
