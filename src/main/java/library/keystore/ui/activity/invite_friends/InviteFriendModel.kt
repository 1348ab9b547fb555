/*
 * Wraps two requests on the shared Retrofit service, each returning an Observable of a
 * BaseResponse envelope that the presenter subscribes to.
 */
package library.keystore.ui.activity.invite_friends

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import library.keystore.bean.CommonModel
import library.keystore.bean.InviteFriendImgModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class InviteFriendModel {
    /**
     * The ioToMain transformer is applied here for both requests, so subscribers such as the
     * presenter get results without choosing schedulers themselves; the parameter map is passed to
     * the service unchanged.
     */
    fun getInviteFriendsImg(params: HashMap<String, String>): Observable<BaseResponse<InviteFriendImgModel>> = RetrofitManager.service
            .getInviteFriendsImg(params).compose(SchedulerUtils.ioToMain())

    fun invitingStatus(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> = RetrofitManager.service.invitingStatus(params)
            .compose(SchedulerUtils.ioToMain())

}
