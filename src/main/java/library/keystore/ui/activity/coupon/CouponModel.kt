/*
 * Fetches a user's coupons through the shared Retrofit service and applies the ioToMain scheduler
 * transformer before handing the observable to the presenter.
 */
package library.keystore.ui.activity.coupon

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CouponsModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class CouponModel  {

    fun getCoupon(userId: String, type: String): Observable<BaseResponse<ArrayList<CouponsModel>>> {
        return RetrofitManager.service.getCoupon(userId, type).compose(SchedulerUtils.ioToMain())
    }

}
