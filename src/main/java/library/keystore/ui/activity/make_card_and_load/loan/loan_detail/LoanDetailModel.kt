/*
 * Sends a loan application to the endpoint path given as baseUrl, with params as its fields. It
 * returns the string data in a BaseResponse, composed with ioToMain.
 */
package library.keystore.ui.activity.make_card_and_load.loan.loan_detail

import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import io.reactivex.Observable

import library.keystore.net.RetrofitManager
import library.keystore.network.BaseResponse

//贷款申请接口
class LoanDetailModel {

    fun loan(baseUrl: String, params: HashMap<String, String>):
            Observable<BaseResponse<String>> {

        return RetrofitManager.service
            .loan(baseUrl, params)
            .compose(SchedulerUtils.ioToMain())
    }
}
