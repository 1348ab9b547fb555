/*
 * Fetches profit entries for a query map through RetrofitManager, composed with
 * SchedulerUtils.ioToMain(). The reply's data may be null, which the activity shows as the empty
 * state.
 */
package library.keystore.ui.activity.profit_detail

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.ProfitDetailsModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ProfitDetailModel {
    fun getProfitDetail(map: HashMap<String,String>): Observable<BaseResponse<ArrayList<ProfitDetailsModel>?>> {
        return  RetrofitManager.service.getProfitDetail(map)
                .compose(SchedulerUtils.ioToMain())
    }


}
