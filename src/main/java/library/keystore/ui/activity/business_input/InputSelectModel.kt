/*
 * Fetches the input options for a brand id through the Retrofit service.
 */
package library.keystore.ui.activity.business_input

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.InputSelectListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class InputSelectModel {

    fun getInputData(obrandId: String): Observable<BaseResponse<java.util.ArrayList<InputSelectListModel>>> {
        // SchedulerUtils.ioToMain is applied to the returned stream; as a Retrofit observable it
        // makes no request until something subscribes.
        return RetrofitManager.service.getInputData(obrandId).compose(SchedulerUtils.ioToMain())
    }

}
