/*
 * Wraps the service's getSQS call for the attention notice, passing the caller's map unchanged and
 * composing SchedulerUtils.ioToMain before IncomePresenter subscribes.
 */
package library.keystore.ui.fragment.income_fragment.home

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.SQSMod
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class IncomeModel {
    //注意事项
    fun getAttention(map: HashMap<String, String>): Observable<BaseResponse<SQSMod>> {
        return RetrofitManager.service.getSQS(map).compose(SchedulerUtils.ioToMain())
    }
}
