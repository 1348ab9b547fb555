/*
 * Sends the login screen's two network requests, login and logo fetch, through LoginModel and
 * reports each result back to the attached LoginContract.View. Both methods follow the same path.
 * Each checks that the view is attached, shows loading and subscribes to the model's Observable.
 * On success or failure it dismisses loading and routes the response by its code. The view must be
 * attached before either call, and each resulting subscription is handed to the base presenter
 * with addSubscription.
 */
package library.keystore.ui.activity.login_register.login_page

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class LoginPresenter : BasePresenter<LoginContract.View>(), LoginContract.Presenter {

    /**
     * Built on first use, so a presenter that never sends a request never creates the model.
     */
    private val mModel: LoginModel by lazy { LoginModel() }

    override fun login(map: MutableMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getLogin(map)
                .subscribe(
                        { response ->
                            mView?.apply {
                                dismissLoading()
                                if (response.code == 200) {
                                    loginSuccess(response.data)
                                } else {
                                    response.message?.let {
                                        showWarn(it)
                                    }
                                }
                            }
                        },
                        { throwable ->
                            mView?.apply {
                                dismissLoading()
                                // Arguments are evaluated left to right, so errorCode is read only
                                // after handleException has run for this throwable.
                                showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
                            }
                        }
                )
        addSubscription(disposable)
    }

    /**
     * 获取登录页的logo
     */
    override fun getLoginLogo(oBrandId: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getLoginLogo(oBrandId)
                .subscribe(
                        { response ->
                            mView?.apply {
                                dismissLoading()
                                if (response.code == 200) {
                                    // The logo request follows the same routing as login; only a
                                    // 200 reaches showLoginBg with the returned data.
                                    showLoginBg(response.data)
                                } else {
                                    response.message?.let {
                                        showWarn(it)
                                    }
                                }
                            }
                        },
                        { throwable ->
                            mView?.apply {
                                dismissLoading()
                                showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
                            }
                        }
                )
        addSubscription(disposable)
    }

}
