/*
 * Fetches the ranking through the Retrofit service using the caller's query map, and applies
 * SchedulerUtils.ioToMain before returning the Observable to the presenter.
 */
package library.keystore.ui.activity.ranking_list

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.RankModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class RankingListModel {
    fun getRankingList(map: HashMap<String, String>): Observable<BaseResponse<RankModel>> {
        return RetrofitManager.service.getRankingList(map)
                .compose(SchedulerUtils.ioToMain())
    }
}
