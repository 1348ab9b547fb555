/*
 * Wraps the agent data request from RetrofitManager.service for the presenter.
 */
package library.keystore.ui.activity.myself.agent

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.AgentDataModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class AgentModel {
    fun getAgentData(oBrandId: String): Observable<BaseResponse<AgentDataModel>> {
        // Scheduling is fixed here with SchedulerUtils.ioToMain, so callers subscribe without
        // choosing threads themselves.
        return RetrofitManager.service.getAgentData(oBrandId)
                .compose(SchedulerUtils.ioToMain())

    }
}
