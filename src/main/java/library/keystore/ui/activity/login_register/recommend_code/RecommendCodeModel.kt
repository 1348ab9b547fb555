/*
 * Wraps the remote verificationCode call for the presenter, returning an Observable of the
 * RegisterUer response with the shared ioToMain scheduling applied. No request is sent until the
 * presenter subscribes.
 */
package library.keystore.ui.activity.login_register.recommend_code

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.RegisterUer
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class RecommendCodeModel {
    fun verificationCode(map: Map<String, String>): Observable<BaseResponse<RegisterUer>> =
        RetrofitManager.service.verificationCode(map).compose(SchedulerUtils.ioToMain())
}
