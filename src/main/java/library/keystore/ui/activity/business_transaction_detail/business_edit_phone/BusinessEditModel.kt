/*
 * Builds the modify request for the presenter. It passes the name, phone and psamCode to
 * RetrofitManager.service.modify and composes the result with SchedulerUtils.ioToMain.
 */
package library.keystore.ui.activity.business_transaction_detail.business_edit_phone

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.CommonModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

class BusinessEditModel {

    fun modify(activeName:String,activePhone:String,psamCode:String): Observable<BaseResponse<CommonModel>> {
        return RetrofitManager.service
                .modify(activeName,activePhone,psamCode)
                .compose(SchedulerUtils.ioToMain())
    }
}
