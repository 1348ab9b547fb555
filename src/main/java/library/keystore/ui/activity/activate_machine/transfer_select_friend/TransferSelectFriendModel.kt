/*
 * Builds the request for the list of friends a user can transfer to, filtered by real name and
 * phone, from the Retrofit service. The call is passed through SchedulerUtils.ioToMain before it
 * is returned, and nothing is sent until the returned Observable is subscribed.
 */
package library.keystore.ui.activity.activate_machine.transfer_select_friend

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.TransferListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TransferSelectFriendModel {
    fun getTransferFriends(userId: String, realName: String, phone: String): Observable<BaseResponse<ArrayList<TransferListModel>>> {
        return RetrofitManager.service.getTransferFriends(userId,realName,phone)
                .compose(SchedulerUtils.ioToMain())
    }
}
