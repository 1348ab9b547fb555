/*
 * Fetches agent data for the logged-in user's brand and routes the outcome to the attached
 * AgentContract.View. The loading indicator is shown before the request and dismissed on both
 * success and failure.
 */
package library.keystore.ui.activity.myself.agent

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class AgentPresenter : BasePresenter<AgentContract.View>(), AgentContract.Presenter {

    private val mModel by lazy { AgentModel() }

    override fun getAgentData() {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.getAgentData(UserLoginModel.instance.obrandId.toString())
                .subscribe({
                    mView?.run {
                        dismissLoading()
                        // Only code 200 counts as success; other codes show the server message as
                        // a warning, and nothing is shown when that message is null.
                        if (it.code == 200) {
                            showAgentData(it.data)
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
