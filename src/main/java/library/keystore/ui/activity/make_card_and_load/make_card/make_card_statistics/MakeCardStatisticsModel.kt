/*
 * Requests a user's card statistics for a month through RetrofitManager.service and applies
 * SchedulerUtils.ioToMain() before returning the Observable to the presenter.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_statistics

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CardStatisticsCountModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

/**
 * 办理卡统计
 */
class MakeCardStatisticsModel {
    fun getCardStatistics(userId: String, month: String): Observable<BaseResponse<CardStatisticsCountModel>> {
        return RetrofitManager.service.getCardStatistics(userId, month)
                .compose(SchedulerUtils.ioToMain())
    }
}
