/*
 * Fetches points detail, points rules and user info through a lazily created IntegralModel and
 * forwards each result to the attached view. Each request subscribes to the model's stream. A
 * response with code 200 passes its data to a matching view method, and any other code shows the
 * server message as a warning. A thrown error is turned into a message and an error code by
 * ExceptionHandle. Every disposable is handed to addSubscription on the base presenter.
 */
package library.keystore.ui.activity.integral

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class IntegralPresenter : BasePresenter<IntegralContract.View>(), IntegralContract.Presenter {
    /**
     * Built on the first request, not when the presenter is created.
     */
    private val mModel : IntegralModel by lazy {
        IntegralModel()
    }
    override fun getIntegral(map: HashMap<String, String>) {
        checkViewAttached()

        // The loading indicator is dismissed in both the success and the error branch, so it does
        // not stay on screen after either outcome.
        mView?.showLoading()

        val disposable1 = mModel.getIntegral(map)
                .subscribe({
                    mView.apply {
                        this?.dismissLoading()
                        // Only code 200 counts as success; for any other code a warning appears
                        // only when the server sent a non-null message.
                        if (it.code == 200)
                            this?.showIntegralDetail(it.data)
                        else
                            it.message?.let { message -> this?.showWarn(message) }
                    }
                }){
                    mView.apply {
                        this?.dismissLoading()
                        // Kotlin evaluates arguments left to right, so errorCode is read after
                        // handleException has processed this throwable.
                        this?.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
        addSubscription(disposable1)
    }

    override fun getIntegralRole(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable1 = mModel.getIntegralRole(params)
                .subscribe({
                    mView.apply {
                        this?.dismissLoading()
                        if (it.code == 200)
                            this?.showIntegralRole(it.data)
                        else
                            it.message?.let { message -> this?.showWarn(message) }
                    }
                }) {
                    mView.apply {
                        this?.dismissLoading()
                        this?.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
        addSubscription(disposable1)
    }

    override fun getUserInfo() {
        checkViewAttached()
        // Unlike the other two requests, no loading indicator is shown here. The id is forced with
        // !!, so a missing id throws before any request is made.
        val disposable = mModel.getUserInfo(UserLoginModel.getInstance().id!!)
                .subscribe({
                    if (mView != null) {
                        if (it.code == 200) {
                            mView?.setUserInfo(it.data)
                        } else {
                            it.message?.let { it1 -> mView?.showWarn(it1) }
                        }
                    }
                }) {
                    mView?.showError(
                        ExceptionHandle.handleException(it),
                        ExceptionHandle.errorCode
                    )
                }
        addSubscription(disposable)
    }
}
