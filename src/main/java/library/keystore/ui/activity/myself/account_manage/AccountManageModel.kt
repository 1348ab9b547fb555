/*
 * Builds the login request: it passes the form map to the Retrofit service and applies
 * SchedulerUtils.ioToMain() before returning the Observable.
 */
package library.keystore.ui.activity.myself.account_manage

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AccountManageModel {

    fun getLogin(map: Map<String,String>): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service.getLogin(map).compose(SchedulerUtils.ioToMain())
    }

}
