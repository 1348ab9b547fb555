/*
 * Fetches the details of one order through the shared Retrofit service, passing the id as given
 * (even null), and composes the call with SchedulerUtils.ioToMain.
 */
package library.keystore.ui.activity.myself.my_indent.indent_detail

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.IndentDetailModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class IndentDetailsModel {
    fun getIndentDetails(indentId: String?): Observable<BaseResponse<IndentDetailModel>> {
        return RetrofitManager.service
                .getIndentDetails(indentId)
                .compose(SchedulerUtils.ioToMain())
    }
}
