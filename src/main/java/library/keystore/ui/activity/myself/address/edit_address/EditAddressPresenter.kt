/*
 * Runs the address save for an attached view: it shows loading, subscribes to the model's request
 * and registers that subscription with addSubscription. Both the result and error paths dismiss
 * loading before they report anything to the view.
 */
package library.keystore.ui.activity.myself.address.edit_address

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class EditAddressPresenter: BasePresenter<EditAddressContract.View>(),
    EditAddressContract.Presenter {
    private val mModel: EditAddressModel by lazy { EditAddressModel() }
    override fun editAddress(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.editAddress(map)
            .subscribe({
                with(mView) {
                    mView?.dismissLoading()
                    // Only code 200 counts as success; any other code shows the response message
                    // as a warning, and shows nothing when that message is null.
                    if (it.code == 200) {
                        it.run { mView?.editAddressResult() }
                    }else{
                        it.message?.let {
                            mView?.showWarn(it)
                        } }
                }
            }, {
                with(mView) {
                    mView?.dismissLoading()
                    // The error is turned into a message by ExceptionHandle, and its errorCode is
                    // passed along with it.
                    mView?.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                }
            }))
    }
}
