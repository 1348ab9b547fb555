/*
 * Runs the save request for the form screen: it shows loading, subscribes to the model's
 * Observable, and routes the reply to the view. A code of 200 means success and anything else is
 * shown as a warning. A failed stream is turned into an error message by ExceptionHandle.
 */
package library.keystore.ui.activity.myself.address.add_address

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class AddAddressPresenter : BasePresenter<AddAddressContract.View>(), AddAddressContract.Presenter {
    private val mModel : AddAddressModel by lazy { AddAddressModel() }

    override fun addAddress(map: HashMap<String, String>) {
        // Runs before loading is shown, so a missing view is found before any request is made.
        checkViewAttached()
        mView?.showLoading()
        val dis = mModel.addAddress(map).subscribe(
                {it->
                    mView?.run{
                        dismissLoading()
                        if(it.code == 200){
                            addAddressResult()
                        }else{
                            // A non-200 reply with a null message hides the loader and shows
                            // nothing.
                            it.message?.let {
                                showWarn(it)
                            }
                        }
                    }
                },
                {error->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
                    }
                }
        )
        // Stores the Disposable with the base presenter so it is kept along with the presenter's
        // other subscriptions.
        addSubscription(dis)
    }
}
