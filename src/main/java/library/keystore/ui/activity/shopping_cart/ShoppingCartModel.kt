/*
 * Supplies the observables the presenter subscribes to. Each method calls the Retrofit service and
 * applies the ioToMain transformer from SchedulerUtils, then returns the wrapped BaseResponse
 * without subscribing itself.
 */
package library.keystore.ui.activity.shopping_cart

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.ShoppingCartHomeModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ShoppingCartModel {
    fun getShoppingCart(userId: String) : Observable<BaseResponse<ShoppingCartHomeModel>> {
        val result = RetrofitManager.service.getShoppingCart(userId).compose(SchedulerUtils.ioToMain())
        return result
    }

    /**
     * posTypeId is passed on as given; the activity sends a JSON array of ids.
     */
    fun deleteMachine(userId: String, posTypeId: String): Observable<BaseResponse<CommonModel>> {
        val result = RetrofitManager.service.deleteMachine(userId, posTypeId)
                .compose(SchedulerUtils.ioToMain())
        return result
    }

}
