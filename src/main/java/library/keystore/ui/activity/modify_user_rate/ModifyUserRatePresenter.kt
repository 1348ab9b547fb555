/*
 * Drives the rate-editing screen by loading a user's machine rate and submitting a change, each
 * through the lazily created model's reactive call. Both requests take the same path: show
 * loading, subscribe, and hide loading on either outcome. Then they pass the data on when the
 * reply code is 200, show the reply message as a warning otherwise, or show a handled exception as
 * an error. Each subscription is handed to addSubscription.
 */
package library.keystore.ui.activity.modify_user_rate

import io.reactivex.functions.Consumer
import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class ModifyUserRatePresenter : BasePresenter<ModifyUserRateContract.View>(), ModifyUserRateContract.Presenter {

    private val mModel by lazy {
        ModifyUserRateModel()
    }

    override fun getMachineRate(userId: String?) {
        checkViewAttached()
        mView?.showLoading()
        // userId!! throws before any request when the id is null, so callers must pass a non-null
        // id.
        addSubscription(mModel.getMachineRate(userId!!).subscribe(Consumer {
            mView?.run {
                dismissLoading()
                if (it.code == 200) {
                    showMachineRate(it.data)
                } else {
                    // A non-200 reply whose message is null shows nothing beyond hiding the
                    // loading indicator.
                    it.message?.let { it1 -> showWarn(it1) }
                }
            }
        }, Consumer {
            mView?.run {
                dismissLoading()
                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        }))
    }

    override fun modify(mData: String) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.modify(mData).subscribe(Consumer {
            mView?.run {
                dismissLoading()
                if (it.code == 200) {
                    modifyResult(it.message)
                } else {
                    // The failure branch matches getMachineRate, so a null message again leaves
                    // the user with no feedback.
                    it.message?.let { it1 -> showWarn(it1) }
                }
            }
        }, Consumer {
            mView?.run {
                dismissLoading()
                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        }))
    }
}
