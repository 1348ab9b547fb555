/*
 * Wraps each buy-machine API call from RetrofitManager.service as an RxJava Observable of
 * BaseResponse. Each method passes its ids to the service and applies SchedulerUtils.ioToMain
 * before returning. No state is kept here, and the presenter subscribes to the result.
 */
package library.keystore.ui.activity.buy_machine

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.MachineDetailsModel
import library.keystore.bean.MachineModel
import library.keystore.bean.ShoppingCartHomeModel
import library.keystore.bean.UserLoginModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * 购买机器
 */
class BuyMachineModel {
    //机器列表
   fun getMachineList(userId: String): Observable<BaseResponse<MachineModel>> {
       return RetrofitManager.service
               .getMachineList(userId)
               .compose(SchedulerUtils.ioToMain())
    }
    //加入购物车
    fun addGoods(posTypeId: String, userId: String): Observable<BaseResponse<CommonModel>> {
        // A fixed "0" is always sent as the third argument with the machine type id and user id.
        return RetrofitManager.service
                .addGoods( posTypeId ,  userId , "0")
                .compose(SchedulerUtils.ioToMain())
    }

    //获取个人信息
    fun getUserInfo(userId: String): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service
                .getUserInfo(userId)
                .compose(SchedulerUtils.ioToMain())
    }
    //获取机器详情
    fun getMachineDetails(posTypeId: String): Observable<BaseResponse<MachineDetailsModel>> {
        return RetrofitManager.service
                .getMachineDetails(posTypeId)
                .compose(SchedulerUtils.ioToMain())
    }

    //获取购物车详情
    fun getShoppingCart(userId: String): Observable<BaseResponse<ShoppingCartHomeModel>> {
        return RetrofitManager.service
                .getShoppingCart(userId)
                .compose(SchedulerUtils.ioToMain())
    }
}
