/*
 * Fetches order details for the logistics view and routes the outcome back to it. A loading
 * indicator is shown before the request and dismissed on either result. The view then gets the
 * details, the server's message or a handled error. The subscription is registered through
 * BasePresenter's addSubscription.
 */
package library.keystore.ui.activity.myself.my_indent.logistics

import io.reactivex.functions.Consumer

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class LogisticsPresenter : BasePresenter<LogisticsContract.View>(), LogisticsContract.Presenter {
    private val mModel: LogisticsModel by lazy { LogisticsModel() }
    override fun getIndentDetails(indentId: String?) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.getIndentDetails(indentId).subscribe(
                Consumer {
                    mView?.apply {
                        dismissLoading()
                        // Only code 200 with non-null data shows details, so a 200 response
                        // without data shows nothing. Any other code shows the server's message,
                        // if there is one.
                        if (it.code == 200) {
                            it.data?.let {
                                showIndentDetails(it)
                            }
                        }else{
                            it.message?.let {
                                showWarn(it)
                            }
                        }
                    }

                },
                Consumer {
                    // mView is read when the callback runs, so if it is null at that point the
                    // result is dropped without feedback.
                    mView?.apply {
                        dismissLoading()
                        // Kotlin evaluates arguments left to right, so errorCode is read after
                        // handleException has run for this throwable.
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
        ))
    }


}
