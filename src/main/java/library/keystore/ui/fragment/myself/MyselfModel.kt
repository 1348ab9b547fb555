/*
 * Wraps four RetrofitManager.service calls and applies SchedulerUtils.ioToMain() to each. Each one
 * returns its Observable unsubscribed, so MyselfPresenter subscribes to it and holds the resulting
 * disposable.
 */
package library.keystore.ui.fragment.myself

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.UserLoginModel
import library.keystore.bean.VipInfoModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

import okhttp3.MultipartBody

class MyselfModel {

    fun getChangeHeadImg(id: String?, photoPart: MultipartBody.Part?): Observable<BaseResponse<String>> {
        // id and photoPart are force-unwrapped, so a null in either throws NullPointerException
        // here when the method is called, before any Observable exists, and never reaches a
        // subscriber's error callback.
        return RetrofitManager.service
            .getChangeHeadImg(id!!, photoPart!!)
            .compose(SchedulerUtils.ioToMain())
    }

    fun getUserInfo(userId: String): Observable<BaseResponse<UserLoginModel>> {
        return RetrofitManager.service.getUserInfo(userId)
            .compose(SchedulerUtils.ioToMain())
    }

    fun getUserInfo2(roleId: String, userId: String): Observable<BaseResponse<VipInfoModel>> {
        return RetrofitManager.service.getUserInfo2(roleId, userId)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * The payload is typed Any? because the caller only checks whether it is null.
     */
    fun selectNoSendTerminalOrders(userId: String): Observable<BaseResponse<Any?>> {
        return RetrofitManager.service.selectNoSendTerminalOrders(userId)
            .compose(SchedulerUtils.ioToMain())
    }


}
