/*
 * Wraps the Retrofit getTeamTransaction call, passing the parameter map unchanged and composing
 * the Observable with SchedulerUtils.ioToMain() before returning it. Nothing is requested until
 * the presenter subscribes.
 */
package library.keystore.ui.activity.team_transaction

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.TeamTransactionListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TeamTransactionModel {
    fun getTeamTransaction(map: HashMap<String, String>): Observable<BaseResponse<ArrayList<TeamTransactionListModel>>> {
       return RetrofitManager.service.getTeamTransaction(map).compose(SchedulerUtils.ioToMain())
    }
}
