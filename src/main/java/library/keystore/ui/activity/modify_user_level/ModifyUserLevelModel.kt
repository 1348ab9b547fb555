/*
 * Wraps two service calls, one fetching a user's level data and one submitting a level change,
 * each taking its request fields as a string map. Both Observables are composed with
 * SchedulerUtils.ioToMain before they are returned, so callers receive the already scheduled
 * stream.
 */
package library.keystore.ui.activity.modify_user_level

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.UserLevelModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ModifyUserLevelModel {

    fun getUserLevelData(params: HashMap<String, String>): Observable<BaseResponse<UserLevelModel>> {
        return RetrofitManager.service.getUserLevelData(params).compose(SchedulerUtils.ioToMain())
    }

    fun modifyLevel(params: java.util.HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.modifyLevel(params).compose(SchedulerUtils.ioToMain())
    }
}
