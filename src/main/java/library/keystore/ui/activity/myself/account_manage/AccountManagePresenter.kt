/*
 * Runs the account-switch login through the model and sends the outcome to the attached view. Each
 * subscription is registered with addSubscription.
 */
package library.keystore.ui.activity.myself.account_manage

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class AccountManagePresenter : BasePresenter<AccountManageContract.View>(), AccountManageContract.Presenter {

    private val mModel: AccountManageModel by lazy { AccountManageModel() }

    /**
     * The loading dialog is shown before the request and dismissed in both the success and the
     * error path.
     */
    override fun login(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getLogin(map).subscribe({ t ->
            mView?.dismissLoading()
            // A success needs both code 200 and non-null data; any other response shows its
            // message as a warning, or nothing if the message is null.
            if (t.code == 200 && t.data != null) {
                mView?.loginSuccess(t.data!!)
            } else {
                t.message?.let {
                    mView?.showWarn(it)
                }
            }
        }, { e ->
            mView?.dismissLoading()
            mView?.showError(ExceptionHandle.handleException(e),ExceptionHandle.errorCode)
        })
        addSubscription(disposable)
    }
}
