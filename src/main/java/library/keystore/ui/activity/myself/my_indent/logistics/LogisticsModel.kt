/*
 * Fetches the details of one order through the shared Retrofit service. It returns the response
 * Observable after composing it with SchedulerUtils.ioToMain().
 */
package library.keystore.ui.activity.myself.my_indent.logistics

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.IndentDetailModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class LogisticsModel {
    /**
     * The id is passed through unchecked, so a null id reaches the service as null.
     */
    fun getIndentDetails(indentId: String?): Observable<BaseResponse<IndentDetailModel>> {
        return RetrofitManager.service
                .getIndentDetails(indentId)
                .compose(SchedulerUtils.ioToMain())
    }
}
