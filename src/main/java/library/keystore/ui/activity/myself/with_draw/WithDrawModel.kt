/*
 * Wraps the three withdrawal network calls. Each is composed with SchedulerUtils.ioToMain() before
 * the presenter subscribes to it.
 */
package library.keystore.ui.activity.myself.with_draw

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils
import io.reactivex.Observable
import library.keystore.bean.WithDrawDataModel
import library.keystore.bean.WithDrawResult
import library.keystore.net.RetrofitManager
import library.keystore.net.RetrofitManager2
import library.keystore.network.BaseResponse

class WithDrawModel {

    fun getWithDraw(userId:String?): Observable<BaseResponse<WithDrawDataModel>> {
     return  RetrofitManager.service.getWithDraw(userId)
             .compose(SchedulerUtils.ioToMain())
    }

    fun getWithDrawCode(userId: String?): Observable<BaseResponse<String>> {
        return  RetrofitManager.service.getWithDrawCode(userId)
                .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Unlike the other two calls, this one goes through RetrofitManager2 and returns a bare
     * WithDrawResult instead of a BaseResponse, so the presenter decides the outcome from its msg
     * rather than a code.
     */
    fun withDraw(params: HashMap<String, String>): Observable<WithDrawResult> {
        return RetrofitManager2.service.withDraw(params)
                .compose(SchedulerUtils.ioToMain())
    }
}
