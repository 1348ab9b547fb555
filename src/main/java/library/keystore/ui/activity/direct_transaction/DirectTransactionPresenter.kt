/*
 * Runs a direct-transaction query for the attached view. It shows loading, subscribes to the
 * model's Observable and dismisses loading on both outcomes. A response with code 200 and non-null
 * data goes to showDirectTransaction. Any other code shows the server message as a warning. Errors
 * are converted by ExceptionHandle and passed to showError. The disposable is handed to
 * addSubscription.
 */
package library.keystore.ui.activity.direct_transaction

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

/**
 * 直营交易
 */
class DirectTransactionPresenter : BasePresenter<DirectTransactionContract.View>(), DirectTransactionContract.Presenter {
    private val mModel by lazy { DirectTransactionModel() }
    override fun getDirectTransaction(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getDirectTransaction(map)
                .subscribe({
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            it.data?.let { data -> showDirectTransaction(data) }
                        }else{
                            it.message?.let { msg -> showWarn(msg) }
                        }
                    }
                }, {
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
