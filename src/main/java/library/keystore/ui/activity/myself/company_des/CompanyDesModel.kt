/*
 * Wraps the Retrofit call that fetches an SQSMod for a query map, composing
 * SchedulerUtils.ioToMain onto it.
 */
package library.keystore.ui.activity.myself.company_des

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import java.util.HashMap

import library.keystore.bean.SQSMod
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class CompanyDesModel {

    /**
     * The map is passed to the service unchanged.
     */
    fun getSQS(map: HashMap<String, String>): Observable<BaseResponse<SQSMod>> {

        return RetrofitManager.service.getSQS(map).compose(SchedulerUtils.ioToMain())
    }


}
