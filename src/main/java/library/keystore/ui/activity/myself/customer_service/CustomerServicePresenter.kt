/*
 * Fetches the service contact for the logged-in user's obrandId and routes the outcome to the
 * attached view. Code 200 passes the data to showPhone, other codes show the server message, and
 * errors go through ExceptionHandle.
 */
package library.keystore.ui.activity.myself.customer_service

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

/**
 * Description : CustomerServicePresenter
 */
class CustomerServicePresenter : BasePresenter<CustomerServiceContract.View>(), CustomerServiceContract.Presenter {

    private val mModel by lazy { CustomerServiceModel() }

    override fun getServicePhone() {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getServicePhone(UserLoginModel.getInstance().obrandId.toString())
            .subscribe({ response ->
                mView?.run {
                    dismissLoading()
                    if (response.code == 200) {
                        showPhone(response.data)
                    } else {
                        // A non-200 response with a null message only dismisses the loading
                        // prompt.
                        response.message?.let { showWarn(it) }
                    }
                }
            }, { t ->
                mView?.run {
                    dismissLoading()
                    // Arguments are evaluated left to right, so errorCode is read after
                    // handleException has run for this throwable.
                    showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)

    }


}
