/*
 * Each getSQS call checks that a view is attached, shows loading, subscribes to the model and
 * registers the subscription through addSubscription. Both success and failure dismiss loading
 * first. Code 200 passes the data to showSQS. Other codes show the message, and errors are turned
 * into text by ExceptionHandle for showError.
 */
package library.keystore.ui.activity.myself.sqs

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

/**
 * Description: <presenter><br>
 */
class SQSPresenter : BasePresenter<SQSContract.View>(), SQSContract.Presenter {
    private val mModel by lazy { SQSModel() }
    override fun getSQS(map: java.util.HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(
                mModel.getSQS(map)
                        .subscribe({
                            mView?.apply {
                                dismissLoading()
                                if (it.code == 200) {
                                    showSQS(it.data)
                                } else {
                                     // A non-200 response with a null message only dismisses
                                     // loading and shows nothing.
                                     it.message?.let { showWarn(it) }
                                }

                            }
                        }, {
                            mView?.apply {
                                dismissLoading()
                                // Arguments are evaluated left to right, so errorCode is read
                                // after handleException has run.
                                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)

                            }
                        })
        )
    }

}
