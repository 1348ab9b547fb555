/*
 * Wraps the two sign-in network calls: each one passes its parameter map unchanged to
 * RetrofitManager's service and applies SchedulerUtils.ioToMain, then returns the Observable for
 * the presenter to subscribe to.
 */
package library.keystore.ui.activity.sign_in

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.SingHomeModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class SignModel {
    fun getSignData(map: HashMap<String, String>): Observable<BaseResponse<SingHomeModel>> {
        return RetrofitManager.service.getSignData(map)
                .compose(SchedulerUtils.ioToMain())
    }

    fun signIn(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.signIn(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
