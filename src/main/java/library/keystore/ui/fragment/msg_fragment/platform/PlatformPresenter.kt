/*
 * Sends the message request through PlatformModel and routes the result to the attached view. Code
 * 200 passes the data to showMsg, any other code shows its message as a warning, and stream errors
 * go to showError.
 */
package library.keystore.ui.fragment.msg_fragment.platform

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

/**
 *
 * @Description:平台消息p层
 *
 */
class PlatformPresenter : BasePresenter<PlatformContract.View>(),PlatformContract.Presenter{

    private val mModel: PlatformModel by lazy { PlatformModel() }

    override fun getMsg(params: HashMap<String, String>) {
        checkViewAttached()
        val rxSubscribe = mModel.getMsg(params)
            .subscribe({
                mView?.apply {
                    if (it.code == 200) {
                        showMsg(it.data)
                    } else {
                        // A non-200 response with a null message shows nothing.
                        it.message?.let { msg -> showWarn(msg) }
                    }
                }
            }, {
                mView?.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            })
        // Handed to the base presenter so it can manage this subscription.
        addSubscription(rxSubscribe)
    }

}
