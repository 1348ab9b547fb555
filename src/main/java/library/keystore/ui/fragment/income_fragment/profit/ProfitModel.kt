/*
 * Wraps the two profit-screen requests, each keyed by a user id: the list of profit entries and
 * the available points as a string. Both compose SchedulerUtils.ioToMain, as IncomeModel does.
 */
package library.keystore.ui.fragment.income_fragment.profit

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.ProfitsModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ProfitModel {
    /**
     * 推广收益
     */
    fun getProfit(userId: String): Observable<BaseResponse<ArrayList<ProfitsModel>>> {
        return RetrofitManager.service.getProfit(userId).compose(SchedulerUtils.ioToMain())
    }
    /**
     * 积分奖励
     */
    fun getAvailableIntegral(userId: String): Observable<BaseResponse<String>> {
        return RetrofitManager.service.getAvailableIntegral(userId).compose(SchedulerUtils.ioToMain())
    }

}
