/*
 * Wraps the Retrofit service's merchant-list request and applies the SchedulerUtils.ioToMain
 * transformer before handing the Observable to the presenter.
 */
package library.keystore.ui.fragment.income_fragment.business

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.BusinessTransactionModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class BusinessModel {
    /**
     * 获取商户数据列表
     */
    fun getBusiness(map: HashMap<String, String>): Observable<BaseResponse<BusinessTransactionModel>> {
        return RetrofitManager.service.getBusiness(map).compose(SchedulerUtils.ioToMain())

    }
}
