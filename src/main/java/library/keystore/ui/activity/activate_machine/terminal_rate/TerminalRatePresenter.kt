/*
 * Drives the rate screen's network calls. Each request checks that a view is attached, shows
 * loading, subscribes to the model's observable and registers the subscription with
 * addSubscription. Both the success path and the error path dismiss loading before anything else.
 * A response code of 200 counts as success, and other codes show the server message as a warning.
 */
package library.keystore.ui.activity.activate_machine.terminal_rate

import com.google.gson.Gson

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle
import library.keystore.rxnetwork.MLog

class TerminalRatePresenter : BasePresenter<TerminalRateContract.View>(), TerminalRateContract.Presenter {
    private val mModel by lazy { TerminalRateModel() }

    override fun getTerminalRate(psamId: String) {
        checkViewAttached()
        mView?.showLoading()
        this.addSubscription(mModel.getTerminalRate(psamId) .subscribe(
                { response ->
                    mView?.apply {
                        dismissLoading()
                        // The whole response is logged as JSON before its code is checked.
                        MLog.e("", Gson().toJson(response))
                        if (response.code == 200) {
                            // A 200 response with null data only dismisses loading and shows
                            // nothing.
                            response.data?.let {
                                showTerminalRate(it);
                            }
                        } else {
                            response.message?.let {
                                showWarn(it);
                            }
                        }
                    }
                },
                { error ->
                    mView?.dismissLoading()
                    // Every load failure shows this fixed message instead of text derived from the
                    // error, unlike modifyRate.
                    mView?.showError("商户未入网", ExceptionHandle.errorCode)
                }
        )
        )
    }

    override fun modifyRate(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        this.addSubscription(mModel.modifyRate(map) .subscribe(
                { response ->
                    mView?.dismissLoading()
                    if (response.code == 200) {
                        mView?.showModifyRateResult(response.message)
                    } else {
                        // A non-200 response with a null message dismisses loading and shows no
                        // warning.
                        response.message?.let {
                            mView?.showWarn(it);
                        }
                    }
                },
                { error ->
                    mView?.dismissLoading()
                    mView?.showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
                }
        )
        )
    }
}
