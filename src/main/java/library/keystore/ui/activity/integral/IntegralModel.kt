/*
 * Wraps three calls on RetrofitManager.service: the points detail page, the user's profile and the
 * points rules, which are served by getSQS. Each call is composed with SchedulerUtils.ioToMain
 * before being returned. Nothing is subscribed here, so a request only runs once the caller
 * subscribes.
 */
package library.keystore.ui.activity.integral

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.IntegralNewlModel
import library.keystore.bean.SQSMod
import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class IntegralModel {
    fun getIntegral(map: HashMap<String, String>): Observable<BaseResponse<IntegralNewlModel>> {
        return RetrofitManager.service
            .getIntegral(map)
            .compose(SchedulerUtils.ioToMain())
    }

    fun getUserInfo(userId: String): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service
            .getUserInfo(userId)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Passes the same name and brand id map that IntegralActivity builds for the rules link.
     */
    fun getIntegralRole(map: HashMap<String, String>): Observable<BaseResponse<SQSMod>> {
        return RetrofitManager.service
            .getSQS(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
