/*
 * Runs the add-account login and routes the outcome to the attached view. Loading is shown before
 * subscribing and dismissed on both the success and error paths. The subscription is registered
 * through addSubscription.
 */
package library.keystore.ui.activity.myself.add_account

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class AddAccountPresenter : BasePresenter<AddAccountContract.View>(), AddAccountContract.Presenter {

    private val mModel by lazy { AddAccountModel() }


    override fun login(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(
            mModel.getLogin(params).subscribe(
                { data ->
                    mView?.dismissLoading()
                    // Only code 200 with a non-null payload counts as success. Any other response
                    // shows its message as a warning, or nothing at all when the message is null.
                    if (data.code == 200 && data.data != null) {
                        mView?.loginSuccess(data.data!!)
                    } else {
                        data.message?.let { mView?.showWarn(it) }
                    }
                }, { e ->
                    mView?.dismissLoading()
                    // A failed request is turned into a message and error code by ExceptionHandle.
                    mView?.showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            )
        )
    }
}
