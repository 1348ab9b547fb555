/*
 * Fetches a brand's loan products from the shared Retrofit service, composed with
 * SchedulerUtils.ioToMain(). No request is made until LoanPresenter subscribes.
 */
package library.keystore.ui.activity.make_card_and_load.loan

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.bean.LoanListModel
import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

//贷款 产品列表
class LoanModel {

    fun getLoadList(oBrandId: String):
            Observable<BaseResponse<ArrayList<LoanListModel>>> {

        return RetrofitManager.service
            .getLoadList(oBrandId)
            .compose(SchedulerUtils.ioToMain())
    }
}
