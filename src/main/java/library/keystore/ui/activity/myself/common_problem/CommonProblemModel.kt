/*
 * Wraps the Retrofit call that fetches the common problem list for a brand id, composing
 * SchedulerUtils.ioToMain onto it.
 */
package library.keystore.ui.activity.myself.common_problem

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonProblemMod
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class CommonProblemModel {

    /**
     * No request is sent until the returned Observable is subscribed.
     */
    fun getCommonProblem(oBrandId: String): Observable<BaseResponse<ArrayList<CommonProblemMod>>> {

        return RetrofitManager.service.getCommonProblem(oBrandId)
            .compose(SchedulerUtils.ioToMain())

    }

}
