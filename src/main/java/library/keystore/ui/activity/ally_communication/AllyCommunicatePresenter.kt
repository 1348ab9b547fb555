/*
 * Runs the contact list request for the attached view. It shows loading, subscribes to the model's
 * Observable and registers the subscription through addSubscription. A 200 code with non-null data
 * goes to showAllyCommunicate. Other codes show the message when it is present.
 */
package library.keystore.ui.activity.ally_communication

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class AllyCommunicatePresenter : BasePresenter<AllyCommunicateContract.View>(), AllyCommunicateContract.Presenter {

    private val mModel: AllyCommunicateModel by lazy {
        AllyCommunicateModel()
    }

    override fun getAllyCommunicate(userId: String, card: String, roleId: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getAllyCommunicate(userId,card,roleId)
            .subscribe(
                { response ->
                    mView?.run {
                        dismissLoading()
                        if (response.code == 200) {
                            response.data?.let { showAllyCommunicate(it) }
                        } else {
                            response.message?.let { showWarn(it) }
                        }
                    }

                }
                , { t ->
                    mView?.run {
                        dismissLoading()
                        showError(
                            ExceptionHandle.handleException(
                                t!!
                            ),
                            ExceptionHandle.errorCode
                        )
                    }

                }
            )
        addSubscription(disposable)
    }
}
