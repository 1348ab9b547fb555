/*
 * Loads bank names for the fixed brand id "6617" and routes the outcome to the attached view,
 * hiding the loading dialog first in every case.
 */
package library.keystore.ui.activity.real_name.select_bank

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class SelectBankPresenter : BasePresenter<SelectBankContract.View>(), SelectBankContract.Presenter{
    private val mModel by lazy { SelectBankModel() }

    override fun getBank() {
        checkViewAttached()
        mView?.showLoading()
        // The subscription is handed to addSubscription, which keeps it on the base presenter.
        addSubscription(
            mModel.getBank("6617").subscribe(
                {
                    mView?.run {
                        dismissLoading()
                        // Only code 200 counts as success; any other code shows the message as a
                        // warning, or nothing if the message is null.
                        if (it.code==200){
                            showBankList(it.data)
                        }else{
                            it.message?.let { it1 -> showWarn(it1) }
                        }
                    }
                },
                {
                    // On a stream error the throwable becomes a message, and errorCode is read
                    // only after handleException has returned.
                    mView?.run {
                        dismissLoading()
                        ExceptionHandle.handleException(it).let { it ->
                            showError(it, ExceptionHandle.errorCode)
                        }
                    }
                }
            )
        )
    }
}
