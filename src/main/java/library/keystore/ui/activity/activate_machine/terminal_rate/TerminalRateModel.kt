/*
 * Wraps the two service calls that fetch and update a terminal's rates. Each call is composed
 * through SchedulerUtils.ioToMain() before it is returned to the presenter.
 */
package library.keystore.ui.activity.activate_machine.terminal_rate

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.TerminalRateModels
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class TerminalRateModel {
    fun getTerminalRate(psamId: String): Observable<BaseResponse<TerminalRateModels>> {
        return RetrofitManager.service.getTerminalRate(psamId).compose(SchedulerUtils.ioToMain())
    }

    fun modifyRate(map: HashMap<String, String>): Observable<BaseResponse<CommonModel>> {
        // The map is copied into a HashMap with nullable values because that is the type the
        // service method takes.
        return RetrofitManager.service.modifyRate(HashMap<String, String?>(map)).compose(SchedulerUtils.ioToMain())
    }
}
