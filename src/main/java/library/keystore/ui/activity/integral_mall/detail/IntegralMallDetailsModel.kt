/*
 * Turns each request of the integral mall detail screen into an RxJava Observable from
 * RetrofitManager.service, composed with SchedulerUtils.ioToMain(). The class keeps no state, and
 * each method builds a fresh Observable that only calls the network once it is subscribed. Every
 * result comes wrapped in BaseResponse, and checking it is left to the subscriber.
 */
package library.keystore.ui.activity.integral_mall.detail

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class IntegralMallDetailsModel {
    fun getDefaultAddress(userId: String): Observable<BaseResponse<DefaultAddressModel>> {
        return RetrofitManager.service.getDefaultAddress(userId).compose(SchedulerUtils.ioToMain())
    }

    fun getCreateIndent(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.getCreateIndent(params).compose(SchedulerUtils.ioToMain())
    }

    fun payByIntegralOnly(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.payByIntegralOnly(params).compose(SchedulerUtils.ioToMain())
    }
    /**
     * The three payByIntegralOnly variants send the same params map to different service
     * endpoints. The caller chooses which one to use.
     */
    fun payByIntegralOnlyZero(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.payByIntegralOnlyZero(params).compose(SchedulerUtils.ioToMain())
    }
    fun payByIntegralOnlyNew(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.payByIntegralOnlyNew(params).compose(SchedulerUtils.ioToMain())
    }

    fun getUserInfo(userId: String): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service.getUserInfo(userId).compose(SchedulerUtils.ioToMain())
    }

    /**
     * Postage is fetched through the getVersionUpdate endpoint with oBrandId and comes back as a
     * VersionUpdateModel.
     */
    fun getPostage(oBrandId: String): Observable<BaseResponse<VersionUpdateModel>> {
        return RetrofitManager.service.getVersionUpdate(oBrandId).compose(SchedulerUtils.ioToMain())
    }

}
