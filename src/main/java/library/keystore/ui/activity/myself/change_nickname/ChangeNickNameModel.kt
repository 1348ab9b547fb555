/*
 * Wraps the nickname change request from RetrofitManager.service, passing userId and nickName
 * through unchanged.
 */
package library.keystore.ui.activity.myself.change_nickname

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ChangeNickNameModel {
    fun changeNickName(userId: String, nickName: String?): Observable<BaseResponse<CommonModel>> {
        // A null nickName is passed straight to the service; the activity only calls this with
        // non-empty text.
        return RetrofitManager.service.changeNickName(userId, nickName)
                .compose(SchedulerUtils.ioToMain())
    }
}
