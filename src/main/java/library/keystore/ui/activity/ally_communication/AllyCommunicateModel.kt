/*
 * Wraps the Retrofit call that fetches the upline and contact list for a user id, card and role
 * id, and composes it with SchedulerUtils.ioToMain. The request starts only when the Observable is
 * subscribed.
 */
package library.keystore.ui.activity.ally_communication

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.FriendsTelModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AllyCommunicateModel {

    fun getAllyCommunicate(userId: String, card: String, roleId: String): Observable<BaseResponse<FriendsTelModel>> {
        return RetrofitManager.service.getAllyCommunicate(userId,card,roleId)
                .compose(SchedulerUtils.ioToMain())
    }
}
