/*
 * Wraps two RetrofitManager service calls, one for ally roles keyed by an obrandId string and one
 * for the ally list, each composed with SchedulerUtils.ioToMain before it is returned.
 */
package library.keystore.ui.fragment.income_fragment.ally

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import library.keystore.bean.AllyRoleModel
import library.keystore.bean.FriendsTelModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AllyModel {
    fun getAllyRole(obrandId: String): Observable<BaseResponse<ArrayList<AllyRoleModel>>> {
        return RetrofitManager.service.getAllyRole(obrandId)
            .compose(SchedulerUtils.ioToMain())
    }


    /**
     * The map is passed unchanged to the service's getAllyList.
     */
    fun getAllyList(obrandId: HashMap<String, String>): Observable<BaseResponse<FriendsTelModel>> {
        return RetrofitManager.service.getAllyList(obrandId)
            .compose(SchedulerUtils.ioToMain())
    }
}
