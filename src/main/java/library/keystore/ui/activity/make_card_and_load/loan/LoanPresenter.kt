/*
 * Loads the loan product list through LoanModel and reports the outcome to the attached view. Each
 * subscription is kept through addSubscription.
 */
package library.keystore.ui.activity.make_card_and_load.loan

import io.reactivex.functions.Consumer

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class LoanPresenter : BasePresenter<LoanContract.View>(), LoanContract.Presenter {

    private val mModel by lazy { LoanModel() }

    override fun getLoadList(oBrandId: String) {
        checkViewAttached()
        mView?.showLoading()
        val d = mModel.getLoadList(oBrandId)
            .subscribe(Consumer { res ->
                run {
                    mView?.dismissLoading()
                    // Loading is dismissed before the code check. A code of 200 with null data
                    // returns without showing anything else, and so does any other code with a
                    // null message.
                    if (res?.code == 200) {
                        //获取贷款产品列表成功
                        mView?.showLoanList(res.data ?: return@Consumer)
                    } else {
                        mView?.showWarn(res.message ?: return@Consumer)
                    }
                }
            }, Consumer { t ->
                run {
                    mView?.dismissLoading()
                    // Request failures are turned into a message by ExceptionHandle, which also
                    // supplies the error code passed along.
                    mView?.showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                }
            })
        addSubscription(d)
    }
}
