/*
 * Sends a nickname change for the given user and reports back to the attached
 * ChangeNickNameContract.View. It shows loading before the request and dismisses it on either
 * outcome.
 */
package library.keystore.ui.activity.myself.change_nickname

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class ChangeNickNamePresenter : BasePresenter<ChangeNickNameContract.View>(), ChangeNickNameContract.Presenter {

    private val mModel by lazy { ChangeNickNameModel() }

    override fun changeNickName(userId: String, nickName: String?) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.changeNickName(userId, nickName)
                .subscribe({
                    mView?.run {
                        dismissLoading()
                        // Code 200 triggers changeNickNameSuccess; any other code shows the server
                        // message if there is one, and transport errors go through ExceptionHandle
                        // into showError.
                        if (it.code == 200) {
                            changeNickNameSuccess()
                        } else {
                            it.message?.let { message -> showWarn(message) }
                        }
                    }
                }, {
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }))
    }

}
