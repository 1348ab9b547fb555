/*
 * Sends the transaction-message request through TransactionMsgModel and routes the reply to the
 * attached view. Code 200 passes the data, which may be null, to showMsg, other codes warn with a
 * non-null message, and failures call showError.
 */
package library.keystore.ui.fragment.msg_fragment.transaction

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class TransactionMsgPresenter : BasePresenter<TransactionMsgContract.View>(),
    TransactionMsgContract.Presenter {
    private val mModel by lazy {
        TransactionMsgModel()
    }

    override fun getMsg(params: HashMap<String, String>) {
        checkViewAttached()

        this.addSubscription(mModel.getMsg(params).subscribe({
            mView?.apply {
                if (it.code == 200) {
                    showMsg(it.data)
                } else {
                    it.message?.let { it1 -> showWarn(it1) }
                }
            }
        }, {
            mView?.apply {
                // Arguments evaluate left to right, so errorCode is read after handleException
                // runs.
                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        }))
    }

}
