/*
 * Wraps the screen's two network calls: activation data queried with the activity's parameter map,
 * and the brand list for an obrand id. Each Observable is composed with SchedulerUtils.ioToMain
 * before the presenter subscribes to it.
 */
package library.keystore.ui.activity.team_activate

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.PosBrandIdModel
import library.keystore.bean.TeamActivateMod
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TeamActivateModel {
    //团队激活
    fun getTeamActivate(map: HashMap<String, String>): Observable<BaseResponse<TeamActivateMod>> {
        return RetrofitManager.service.getTeamActivate(map)
            .compose(SchedulerUtils.ioToMain())
    }

    //品牌
    fun getPosBrandId(oBrandId: String): Observable<BaseResponse<ArrayList<PosBrandIdModel>>> {
        return RetrofitManager.service.getPosBrandId(oBrandId)
            .compose(SchedulerUtils.ioToMain())
    }
}
