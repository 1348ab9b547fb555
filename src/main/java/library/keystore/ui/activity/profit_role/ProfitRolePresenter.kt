/*
 * Runs the two profit role requests for an attached view, showing loading first and dismissing it
 * in each outcome branch: success, server failure or network error. Identity comes from the
 * UserLoginModel singleton, which supplies the brand id for the role image and the user id for
 * upgrade grades. Each subscription is handed to addSubscription.
 */
package library.keystore.ui.activity.profit_role

import com.google.gson.Gson

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.rxnetwork.MLog

class ProfitRolePresenter : BasePresenter<ProfitRoleContract.View>(), ProfitRoleContract.Presenter {
    private val mModel by lazy  {
        ProfitRoleModel()
    }
    override fun getProfitRole() {
        checkViewAttached()
        mView?.showLoading()
        var disposable = mModel.getProfitRole(UserLoginModel.getInstance().obrandId.toString())
            .subscribe({ requestRes ->
                if (requestRes?.code==200){
                    mView?.run {
                        dismissLoading()
                        MLog.e("fff",Gson().toJson(requestRes))
                        if (requestRes.data==null){
                            goD()
                        }else{
                            showRole(requestRes.data)
                        }
                    }
                }else{
                    mView?.run {
                        dismissLoading()
                        // Non-200 responses raise a warning only when the server sent a message.
                        requestRes?.message?.let { showWarn(it) }
                    }
                }

            }, { error ->
                mView?.run {
                    dismissLoading()
                    // errorCode is read after handleException returns, since Kotlin evaluates
                    // arguments left to right.
                    showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun findUpgradeByObrandId(pid: String) {
        checkViewAttached()
        mView?.showLoading()
        // Sends the user id, not the brand id, with pid as the profit type.
        val disposable = mModel.findUpgradeByObrandId(UserLoginModel.getInstance().id.toString(),pid)
            .subscribe({ requestRes ->
                mView?.run {
                    if (requestRes?.code==200){
                        dismissLoading()
                       showRe(requestRes.data)
                    }else{
                        dismissLoading()
                        requestRes?.message?.let { showWarn(it) }
                    }
                }

            }, { error ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }
}
