/*
 * Drives the withdrawal screen. Each request checks that the view is attached, subscribes to a
 * WithDrawModel observable and registers the disposable with addSubscription. Replies reach the
 * view only while mView is non-null, so a detached view gets nothing. The data and code requests
 * send the current UserLoginModel id and treat code 200 as success. The submit request judges the
 * result by the text of the reply message instead.
 */
package library.keystore.ui.activity.myself.with_draw

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class WithDrawPresenter : BasePresenter<WithDrawContract.View>(), WithDrawContract.Presenter {
    /**
     * Created on first use, then reused by every request this presenter makes.
     */
    private val mModel: WithDrawModel by lazy {
        WithDrawModel()
    }

    override fun getWithDraw() {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getWithDraw(UserLoginModel.getInstance().id)
                .subscribe({ response ->
                    mView?.let {
                        it.dismissLoading()
                        if (response.code == 200) {
                            mView?.showWithDrawData(response.data)
                        } else {
                            // A non-200 reply with a null message dismisses loading but shows
                            // nothing.
                            response.message?.let { message -> mView?.showWarn(message) }
                        }
                    }
                }, { t ->
                    mView?.dismissLoading()
                    mView?.showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                })
        addSubscription(disposable)
    }

    override fun getWithDrawCode() {
        checkViewAttached()
        mView?.showLoading()
        // Both the success and the error callbacks dismiss loading.
        val disposable = mModel.getWithDrawCode(UserLoginModel.getInstance().id)
                .subscribe({ response ->
                    mView?.let {
                        it.dismissLoading()
                        if (response.code == 200) {
                            mView?.showWithDrawCode(response.data)
                        } else {
                            response.message?.let { message -> mView?.showWarn(message) }
                        }
                    }
                }, { t ->
                    mView?.dismissLoading()
                    mView?.showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                })
        addSubscription(disposable)
    }

    override fun withDraw(params: HashMap<String, String>) {
        checkViewAttached()
        val disposable = mModel.withDraw(params)
                .subscribe({ result ->
                    mView?.let {
                        it.dismissLoading()
                        // There is no status code here. A message containing either of the two
                        // status phrases counts as accepted, and any other message is passed to
                        // withDrawFail as the reason.
                        if(result.msg!!.contains("审核中")||result.msg!!.contains("处理中"))
                            mView?.withDrawSuccess()
                        else mView?.withDrawFail(result.msg!!)
                    }
                }, { t ->
                    mView?.dismissLoading()
                    // Any error from the observable is turned into text by ExceptionHandle and
                    // shown together with its errorCode.
                    mView?.showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                })
        addSubscription(disposable)
    }
}
