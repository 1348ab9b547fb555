/*
 * Fetches a sign list and submits a sign-in on behalf of the attached view, following one pattern
 * for both requests. Each call shows loading, subscribes to the SignModel stream and sends the
 * result back to the view: code 200 is success, any other code shows the server message as a
 * warning, and a stream error becomes a message and code through ExceptionHandle. Callbacks go
 * through mView?.run, so nothing reaches a detached view, and each subscription is handed to
 * addSubscription.
 */
package library.keystore.ui.activity.sign_in

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class SignPresenter : BasePresenter<SignContract.View>(), SignContract.Presenter {
    //sign model
    private val mModel by lazy { SignModel() }

    //获取list
    override fun getSignData(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getSignData(map)
                .subscribe({ bean ->
                    mView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            // A 200 response with null data only dismisses loading and shows
                            // nothing else.
                            bean.data?.let { showSignList(it) }
                        } else {
                            bean.message?.let { showWarn(it) }
                        }
                    }
                }, { e ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    //签到
    override fun signIn(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.signIn(map)
                .subscribe({ bean ->
                    mView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            signInSuccess(bean.message)
                        } else {
                            bean.message?.let { showWarn(it) }
                        }
                    }
                }, { e ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
