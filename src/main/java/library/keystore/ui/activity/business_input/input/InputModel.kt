/*
 * Wraps two service calls, one fetching input info by id and one submitting input as a JSON
 * string. Each returns an Observable with the ioToMain transformer already applied, and
 * InputPresenter subscribes to both.
 */
package library.keystore.ui.activity.business_input.input

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.bean.InputInfoListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class InputModel {

    fun getInputInfo(
        id: String
    ): Observable<BaseResponse<ArrayList<InputInfoListModel>>> {
        return RetrofitManager.service.getInputInfo(id)
            .compose(SchedulerUtils.ioToMain())
    }

    fun submitInputInfo(
        json: String?
    ): Observable<BaseResponse<CommonModel>>{
        return RetrofitManager.service.submitInputInfo(json)
            .compose(SchedulerUtils.ioToMain())
    }

}
