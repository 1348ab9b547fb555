/*
 * Fetches an SQSMod for the given map and forwards it to the attached view. A 200 response with
 * data calls showSQS. Other codes show the server message if there is one. Failures show a message
 * mapped by ExceptionHandle along with its error code.
 */
package library.keystore.ui.activity.myself.company_des

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class CompanyDesPresenter : BasePresenter<CompanyDesContract.View>(), CompanyDesContract.Presenter {

    private val mModel by lazy { CompanyDesModel() }

    override fun getSQS(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(
                mModel.getSQS(map)
                        .subscribe({
                            mView?.run {
                                dismissLoading()
                                if (it.code == 200) {
                                    // When data is null, nothing is shown, and the screen stays
                                    // empty after loading ends.
                                    it.data?.let { it1 -> showSQS(it1) }
                                } else {
                                    it.message?.let { it1 -> showWarn(it1) }
                                }
                            }
                        },
                                {
                                    mView?.run {
                                        dismissLoading()
                                        // Kotlin evaluates arguments left to right, so errorCode
                                        // is read after handleException(it) has run.
                                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                                    }
                                })
        )

    }
}
