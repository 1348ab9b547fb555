/*
 * Loads refund details through CashBackDetailsModel and routes the outcome to the attached view.
 * getCashBackDetail shows loading, subscribes to the request and registers the subscription with
 * addSubscription. The success handler and the failure handler each dismiss loading first. Success
 * then shows the list or a server message, and failure shows a handled error.
 */
package library.keystore.ui.activity.activate_machine.cash_back_detail

import io.reactivex.functions.Consumer

import java.util.ArrayList

import library.keystore.base.BasePresenter
import library.keystore.bean.CashBackDetailListModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse
import library.keystore.rxnetwork.MLog

/**
 * Describe:查看退款详情
 */
class CashBackDetailsPresenter : BasePresenter<CashBackDetailsContract.View>(), CashBackDetailsContract.Presenter {


    private val mModel by lazy { CashBackDetailsModel() }

    override fun getCashBackDetail(userId: String, psamId: String) {
        checkViewAttached()
        mView?.showLoading()
        MLog.e("",psamId)
       addSubscription(mModel.getCashBackDetail(userId,psamId).subscribe(
                Consumer<BaseResponse<ArrayList<CashBackDetailListModel>>> {
                    mView?.run {
                        dismissLoading()
                        // Only code 200 counts as success. A 200 with null data shows nothing once
                        // loading is dismissed, and so does a non-200 with a null message.
                        if (it.code==200) {
                            it.data?.let {
                                showCashBackDetail(it)

                            }
                        }else{
                            it.message?.let {  showWarn(it) }
                        }
                    }
                },Consumer<Throwable>{
            mView?.run {
                dismissLoading()
                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        }
        ))

    }


}
