/*
 * Wraps the two service calls the rate screen needs. One fetches a user's rate groups, the other
 * posts the modified rates as a JSON string. Each Observable is composed with
 * SchedulerUtils.ioToMain() before it is returned to the caller.
 */
package library.keystore.ui.activity.modify_user_rate

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.MachineRateMod
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class ModifyUserRateModel {

    fun getMachineRate(userId: String): Observable<BaseResponse<ArrayList<MachineRateMod>>> {
        return RetrofitManager.service.getMachineRate(userId).compose(SchedulerUtils.ioToMain())
    }

    fun modify(jsonString: String): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service.modifyMachineRate(jsonString).compose(SchedulerUtils.ioToMain())
    }

}
