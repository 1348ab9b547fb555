/*
 * Wraps two Retrofit service calls. One looks up the role by brand id, and the other looks up
 * upgrades by user id and profit type. Each call has SchedulerUtils.ioToMain() applied to it, so
 * the presenter only has to subscribe.
 */
package library.keystore.ui.activity.profit_role

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultLevel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ProfitRoleModel {
    public fun getProfitRole(oBrandId: String): Observable<BaseResponse<CommonModel>>{
        return RetrofitManager.service.getProfitRole(oBrandId)
            .compose(SchedulerUtils.ioToMain())
    }
    public fun findUpgradeByObrandId(userId: String,profitType: String):Observable<BaseResponse<DefaultLevel>>{
        return RetrofitManager.service.findUpgradeByObrandId(userId,profitType).compose(SchedulerUtils.ioToMain())
    }
}
