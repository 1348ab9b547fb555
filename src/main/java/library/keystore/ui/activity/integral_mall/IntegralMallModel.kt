/*
 * Fetches the points-mall item list through the Retrofit service and applies
 * SchedulerUtils.ioToMain, so subscribers receive results on the main thread.
 */
package library.keystore.ui.activity.integral_mall

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.IntegralMallBean
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class IntegralMallModel {
    /**
     * The map is passed unchanged as the request parameters.
     */
    fun getIntegralList(map: Map<String, String>): Observable<BaseResponse<ArrayList<IntegralMallBean>>> {
        return RetrofitManager.service.getIntegralList(map)
                .compose(SchedulerUtils.ioToMain<BaseResponse<ArrayList<IntegralMallBean>>>())
    }
}
