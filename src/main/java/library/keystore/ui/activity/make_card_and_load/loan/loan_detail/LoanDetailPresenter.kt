/*
 * Presenter for the loan detail screen: loan() shows loading and asks the model to call the given
 * base URL with the parameters. Once the result arrives it dismisses loading and passes success, a
 * warning or an error to the view.
 */
package library.keystore.ui.activity.make_card_and_load.loan.loan_detail

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class LoanDetailPresenter : BasePresenter<LoanDetailContract.View>(), LoanDetailContract.Presenter {

    private val mModel by lazy {
        LoanDetailModel()
    }

    override fun loan(baseUrl: String, params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.loan(baseUrl,params)
            .subscribe(
                {response ->
                    mView?.run {
                        dismissLoading()
                        // Only code 200 counts as success; other codes show the server message as
                        // a warning, or nothing when the message is null.
                        if (response.code == 200){
                            loanSuccess(response.data)
                        }else  response.message?.let { showWarn(it) }
                    }
                },
                { e ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                }
            )
        )
    }
}
