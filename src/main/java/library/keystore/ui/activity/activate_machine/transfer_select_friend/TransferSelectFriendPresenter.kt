/*
 * Loads the friends the logged-in user can transfer to and hands the list to the attached view. It
 * shows loading, asks the model for the list and registers the subscription through
 * addSubscription.
 */
package library.keystore.ui.activity.activate_machine.transfer_select_friend

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class TransferSelectFriendPresenter : BasePresenter<TransferSelectFriendContract.View>()
        , TransferSelectFriendContract.Presenter {

    private val mModel: TransferSelectFriendModel by lazy {
        TransferSelectFriendModel()
    }

    override fun getTransferFriends(realName: String, phone: String) {
        checkViewAttached()
        mView?.showLoading()
        // The logged-in user id is force-unwrapped, so calling this with no user id throws before
        // any request is made.
        val disposable = mModel.getTransferFriends(UserLoginModel.getInstance().id!!,realName,phone)
                .subscribe(
                        { response ->
                            mView?.run {
                                dismissLoading()
                                // A 200 code with null data only hides the loading indicator.
                                // Other codes show the server message only if it is non-null.
                                if (response.code == 200) {
                                    response.data?.let { showFriends(it) }
                                } else {
                                    response.message?.let { showWarn(it) }
                                }
                            }

                        }
                        , { t ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(t!!),
                                ExceptionHandle.errorCode)
                    }

                }
                )
        addSubscription(disposable)
    }

}
