/*
 * Wraps two Retrofit service calls, the card list by user id and the hot cards by brand id, as
 * Observables of BaseResponse. Each call is composed with SchedulerUtils.ioToMain() before it is
 * returned.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_home

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.HotCard
import library.keystore.bean.MakeCardResultModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class MakeCardModel {

    /**
     * 获取卡列表数据
     */
    fun getCardList(userId: String): Observable<BaseResponse<MakeCardResultModel>> {
        // The request is made only when a caller subscribes to the returned Observable.
        return RetrofitManager.service.getCardList(userId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * 获取热门推荐数据
     */
    fun getHotBank(oBrandId: String): Observable<BaseResponse<ArrayList<HotCard>>> {
        return RetrofitManager.service.getHotCard(oBrandId)
                .compose(SchedulerUtils.ioToMain())
    }
}
