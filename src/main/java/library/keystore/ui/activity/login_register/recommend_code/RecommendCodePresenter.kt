/*
 * Checks a recommendation code with the server and reports to RecommendCodeContract.View. A 200
 * with data gives verificationSuccess, a 200 without data gives errorCode, and any other code
 * shows the server message. A thrown error goes through ExceptionHandle. Loading is shown before
 * the request and dismissed on every outcome.
 */
package library.keystore.ui.activity.login_register.recommend_code

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class RecommendCodePresenter : BasePresenter<RecommendCodeContract.View>(), RecommendCodeContract.Presenter {
    private val mModel: RecommendCodeModel by lazy { RecommendCodeModel() }
    override fun verificationCode(map: HashMap<String, String>) {

        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.verificationCode(map)
            .subscribe(
                { response ->
                    mView?.apply {
                        dismissLoading()
                        if (response.code == 200) {
                            // A 200 response can still carry no user; that case is treated as an
                            // unknown code rather than success.
                            if (response.data != null) {
                                verificationSuccess(response.data!!)
                            } else {
                                errorCode()
                            }
                        } else {
                            // A non-200 response with a null message shows nothing beyond
                            // dismissing the loading dialog.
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
