/*
 * Loads transaction details for the view: it checks that a view is attached, shows loading,
 * subscribes to the model and registers the disposable. Each response dismisses loading. Code 200
 * with data goes to showDetail, other codes show the server message, and stream errors reach
 * showError through ExceptionHandle.
 */
package library.keystore.ui.activity.business_transaction_detail

import library.keystore.base.BasePresenter
import library.keystore.bean.TransactDetailModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class TransactionDetailPresenter : BasePresenter<TransactionDetailContract.View>(),
        TransactionDetailContract.Presenter {
    private val mModel: TransactionDetailModel by lazy { TransactionDetailModel() }

    override fun getTransactionDetail(psamCode: String, searchTime: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable= mModel.getTransactionDetail(psamCode, searchTime)
            .subscribe({ t: BaseResponse<TransactDetailModel> ->
                mView?.let { view ->
                    view.dismissLoading()
                    if (t.code==200) {
                        // A 200 without data dismisses loading but leaves the list as it was.
                        t.data?.let { data -> view.showDetail(data) }
                    } else {
                        t.message?.let { message -> view.showWarn(message) }
                    }
                }
            },{e : Throwable->
                mView?.let {
                    it.dismissLoading()
                    it.showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }

            })
        addSubscription(disposable)
    }
}
