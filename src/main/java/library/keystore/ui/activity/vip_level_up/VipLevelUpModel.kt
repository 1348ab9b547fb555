/*
 * Wraps the Retrofit calls the upgrade presenter needs, each taken from RetrofitManager.service
 * with the same SchedulerUtils.ioToMain transformer applied, so callers only subscribe and handle
 * the BaseResponse.
 */
package library.keystore.ui.activity.vip_level_up

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.Role
import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class VipLevelUpModel {
    /**
     * The service query needs the user id as well as the brand id.
     */
    fun getVipLevelUpList(oBrandId: String, userId: String): Observable<BaseResponse<ArrayList<Role>>> {
            return RetrofitManager
                    .service
                    .getVipLevelUpList(oBrandId,userId)
                    .compose(SchedulerUtils.ioToMain())
    }
    fun vipLevelUpByBalance(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager
                .service
                .vipLevelUpByBalance(HashMap<String, String?>(params))
                .compose(SchedulerUtils.ioToMain())
    }

    fun getUserInfo(userId: String): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager
                .service
                .getUserInfo(userId)
                .compose(SchedulerUtils.ioToMain())
    }fun pay(params: HashMap<String, String>): Observable<BaseResponse<String>> {
        // The response body is the payment order string later handed to PaymentHelper.
        return RetrofitManager
                .service
                .pay(HashMap<String, String?>(params))
                .compose(SchedulerUtils.ioToMain())
    }
}
