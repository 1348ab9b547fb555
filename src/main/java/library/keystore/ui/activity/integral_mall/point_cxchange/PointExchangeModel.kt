/*
 * Exposes the screen's four requests as Observables of BaseResponse taken from
 * RetrofitManager.service. Each one is composed with SchedulerUtils.ioToMain() before it is
 * returned. The presenter subscribes to them, and the model keeps no state of its own.
 */
package library.keystore.ui.activity.integral_mall.point_cxchange

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.PointExchangeMod
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class PointExchangeModel {

    /**
     * 获取积分兑换列表
     */
    fun getPointExchange(oBranId: String): Observable<BaseResponse<ArrayList<PointExchangeMod>>> {
        // The caller passes the logged-in user's obrandId converted to a string.
        return RetrofitManager.service.getPointExchange(oBranId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 兑换优惠券1
     */
    fun pointExchange1(userId: String): Observable<BaseResponse<String>> {
        // Takes only the user id. The string it returns becomes the "code" entry of the map sent
        // to pointExchange2.
        return RetrofitManager.service.pointExchange1(userId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 兑换优惠券2
     */
    fun pointExchange2(map: HashMap<String, String>): Observable<BaseResponse<String>> {
        // The map is passed through unchanged. Its keys are filled in by the activity's
        // showPointExchange1.
        return RetrofitManager.service.pointExchange2(map)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 刷新积分
     */
    fun refreshIntegral(userId: String): Observable<BaseResponse<String>> {
        return RetrofitManager.service.refreshIntegral(userId)
                .compose(SchedulerUtils.ioToMain())
    }
}
