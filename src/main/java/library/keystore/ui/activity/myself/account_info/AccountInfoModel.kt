/*
 * Holds the network call that changes a user's nickname, built on RetrofitManager.service.
 */
package library.keystore.ui.activity.myself.account_info

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AccountInfoModel {


    //修改用户昵称
    fun changeNickName(userId: String, nickName: String?): Observable<BaseResponse<CommonModel>> {
        // Applies SchedulerUtils.ioToMain() to the request, so callers receive an Observable with
        // that threading already set.
        return RetrofitManager.service.changeNickName(userId, nickName).compose(SchedulerUtils.ioToMain())
    }

}
