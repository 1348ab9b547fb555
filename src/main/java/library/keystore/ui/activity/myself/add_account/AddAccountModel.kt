/*
 * Issues the login request with the given parameter map, composing it with ioToMain so it runs on
 * an IO thread and delivers its results on the main thread.
 */
package library.keystore.ui.activity.myself.add_account

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AddAccountModel {

    fun getLogin(map: Map<String, String>): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service.getLogin(map)
            .compose(SchedulerUtils.ioToMain())
    }
}
