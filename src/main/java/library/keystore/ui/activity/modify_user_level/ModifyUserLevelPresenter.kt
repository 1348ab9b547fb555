/*
 * Presenter that loads a user's level and submits level changes through a lazily created model.
 * Both requests check that the view is attached, show loading and subscribe. They then dismiss
 * loading and send a code-200 result to the view, other codes to showWarn and errors to showError.
 * Each subscription goes to addSubscription.
 */
package library.keystore.ui.activity.modify_user_level

import io.reactivex.functions.Consumer

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class ModifyUserLevelPresenter : BasePresenter<ModifyUserLevelContract.View>(), ModifyUserLevelContract.Presenter {

    /**
     * Built on first use, when a request is first made.
     */
    private val mModel: ModifyUserLevelModel by lazy { ModifyUserLevelModel() }

    override fun getData(params: HashMap<String, String>) {

        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getUserLevelData(params)
                .subscribe(Consumer {
                    it.run {
                        mView?.run {
                            dismissLoading()
                            // For a non-200 code with a null message, the view only sees loading
                            // dismissed.
                            if (code == 200) {
                                showUserLevel(data)
                            } else
                                message?.let { showWarn(it) }
                        }
                    }
                }, Consumer {
                    mView?.run {
                        dismissLoading()
                        // Arguments are evaluated in order, so errorCode is read after
                        // handleException has processed this throwable.
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * 修改用户等级
     */
    override fun modifyLevel(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()

        val disposable = mModel.modifyLevel(params)
                .subscribe(Consumer {
                    it.run {
                        mView?.run {
                            dismissLoading()
                            if (code == 200) {
                                // Success passes no data on; the view is only told the change went
                                // through.
                                modifyUserLevelResult()
                            } else {
                                message?.let { showWarn(it) }
                            }
                        }
                    }
                }, Consumer {
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
