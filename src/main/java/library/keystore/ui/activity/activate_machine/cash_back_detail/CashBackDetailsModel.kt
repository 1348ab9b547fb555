/*
 * Fetches the refund-detail list for a user and psamId through RetrofitManager.service, with the
 * list wrapped in a BaseResponse.
 */
package library.keystore.ui.activity.activate_machine.cash_back_detail

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.ArrayList

import library.keystore.bean.CashBackDetailListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * Describe:查看退款详情
 */
class CashBackDetailsModel {

    //请求退款详情列表
    fun getCashBackDetail(userId: String, psamId: String): Observable<BaseResponse<ArrayList<CashBackDetailListModel>>>{
        // SchedulerUtils.ioToMain is attached before returning, so every subscriber gets the same
        // scheduling, and nothing is sent until something subscribes.
        return RetrofitManager.service.getCashBackDetail(userId,psamId).compose(SchedulerUtils.ioToMain())
    }
}
