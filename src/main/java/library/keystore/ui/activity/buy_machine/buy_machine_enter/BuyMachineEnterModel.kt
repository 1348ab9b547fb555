/*
 * Builds the network requests for the checkout step. Each method calls one endpoint on
 * RetrofitManager.service and applies the shared SchedulerUtils.ioToMain() transformer. It returns
 * the Observable without subscribing, so the caller subscribes and handles the result. Responses
 * arrive wrapped in BaseResponse with a typed payload.
 */
package library.keystore.ui.activity.buy_machine.buy_machine_enter

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.MtAliapayBean
import library.keystore.bean.VersionUpdateModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * Holds no state, so one instance can serve any number of requests.
 */
class BuyMachineEnterModel {
    fun mtAlipay(params: HashMap<String, String>): Observable<BaseResponse<MtAliapayBean>> {
        return RetrofitManager.service.mtAlipay(params)
                .compose(SchedulerUtils.ioToMain())
    }

    fun getDefaultAddress(userId: String): Observable<BaseResponse<DefaultAddressModel>> {
        return RetrofitManager.service.getDefaultAddress(userId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Postage is read from the getVersionUpdate endpoint keyed by oBrandId, and it arrives as a
     * VersionUpdateModel.
     */
    fun getPostage(oBrandId: String): Observable<BaseResponse<VersionUpdateModel>> {
        return RetrofitManager.service.getVersionUpdate(oBrandId)
                .compose(SchedulerUtils.ioToMain())
    }

    fun findBuyQRCode(oBrandId: String): Observable<BaseResponse<String>> {
        return RetrofitManager.service.findBuyQRCode(oBrandId)
                .compose(SchedulerUtils.ioToMain())
    }

    fun createOrder(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        // Copies params into a new HashMap with nullable values to match the service's map type,
        // so later changes to the caller's map do not reach this copy.
        return RetrofitManager.service.createOrder(HashMap<String, String?>(params))
                .compose(SchedulerUtils.ioToMain())
    }

    fun payByBalance(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.payByBalance(HashMap<String, String?>(params))
                .compose(SchedulerUtils.ioToMain())
    }

    fun payByBalanceFree(params: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.payByBalanceFree(HashMap<String, String?>(params))
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Unlike the balance payments, pay and payFree return a plain String payload rather than
     * CommonModel.
     */
    fun pay(params: HashMap<String, String>): Observable<BaseResponse<String>> {
        return RetrofitManager.service.pay(HashMap<String, String?>(params))
                .compose(SchedulerUtils.ioToMain())
    }

    fun payFree(params: HashMap<String, String>): Observable<BaseResponse<String>> {
        return RetrofitManager.service.payFree(HashMap<String, String?>(params))
                .compose(SchedulerUtils.ioToMain())
    }
}
