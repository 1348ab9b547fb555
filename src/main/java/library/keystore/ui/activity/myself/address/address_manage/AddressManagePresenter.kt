/*
 * Turns view actions into model requests and routes each response back to the attached view. Every
 * method checks that the view is attached, shows loading, subscribes and registers the
 * subscription with addSubscription. Loading is dismissed first, however the request ends. Code
 * 200 leads to the view's success callback, and any other code shows the server message as a
 * warning. A stream error is turned by ExceptionHandle into a message and a code for showError.
 * The view is reached through mView?, so nothing happens if it is null when a response arrives.
 */
package library.keystore.ui.activity.myself.address.address_manage

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class AddressManagePresenter : BasePresenter<AddressManageContract.View>(), AddressManageContract.Presenter {

    /**
     *  Model
     */
    private val mModel: AddressManageModel by lazy {
        AddressManageModel()
    }

    override fun getAddressList() {
        checkViewAttached()
        mView?.showLoading()
        // The user id comes from the login singleton, and the !! throws if it is null, after the
        // loading dialog is already shown.
        val subscribe = mModel.getAddressList(
                UserLoginModel.getInstance().id!!
        )
                .subscribe({ response ->
                    mView?.apply {
                        dismissLoading()
                        if (response.code == 200) {
                            // A 200 response with null data dismisses loading but leaves the
                            // current list unchanged.
                            response.data?.let { showAddressList(it) }
                        } else {
                            // A non-200 response without a message only dismisses loading.
                            response.message?.let { showWarn(it) }
                        }
                    }
                }, { error ->
                    mView?.apply {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(subscribe)
    }

    override fun changeDefaultAddress(addressId: String, isDefaultAddress: String) {
        checkViewAttached()
        mView?.showLoading()
        val subscribe = mModel.changeDefaultAddress(
                UserLoginModel.getInstance().id!!,addressId,isDefaultAddress
        )
                .subscribe({ response ->
                    mView?.apply {
                        dismissLoading()
                        if (response.code == 200) {
                            changeDefaultAddressSuccess()
                        } else {
                            response.message?.let { showWarn(it) }
                        }
                    }
                }, { error ->
                    mView?.apply {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(subscribe)
    }

    /**
     * Unlike the other two methods, this one takes the user id from the caller rather than from
     * the login singleton.
     */
    override fun deleteAddress(userId: String,id: String) {
        checkViewAttached()
        mView?.showLoading()
        val subscribe = mModel.deleteAddress(
                userId,id
        )
                .subscribe({ response ->
                    mView?.apply {
                        dismissLoading()
                        if (response.code == 200) {
                            deleteDefaultAddressSuccess()
                        } else {
                            response.message?.let { showWarn(it) }
                        }
                    }
                }, { error ->
                    mView?.apply {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(subscribe)
    }

}
