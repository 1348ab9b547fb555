/*
 * Implements the activation presenter. Each request shows a loading indicator, runs one
 * ActivateModel call and subscribes to its result, then dismisses the indicator and routes the
 * outcome to the attached view. Most requests treat code 200 as success and forward non-null data,
 * while the verification-code image and activate requests compare msg with "1" instead. Every
 * disposable is handed to addSubscription from BasePresenter.
 */
package library.keystore.ui.activity.activate_machine.activate_machine_home

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class ActivatePresenter : BasePresenter<ActivateContract.View>(), ActivateContract.Presenter {

    /**
     * Built on first use, so a presenter that never makes a request never creates the model.
     */
    private val mModel: ActivateModel by lazy { ActivateModel() }

    override fun getAllMachine0() {
        checkViewAttached()
        mView?.showLoading()
        // Requires a logged-in user: if the current UserLoginModel id is null, id!! throws before
        // any request is made.
        val disposable = mModel.findUserPosBox(UserLoginModel.getInstance().id!!)
            .subscribe({ t ->
                mView?.run {
                    // Reached only when mView is non-null when the reply arrives; otherwise the
                    // reply is dropped and nothing is dismissed.
                    dismissLoading()
                    // Only code 200 counts as success. If data is null at that point, no callback
                    // fires beyond dismissLoading, and a non-200 reply with a null message shows
                    // nothing.
                    if (t.code == 200) {
                        t.data?.apply {
                            showAllMachine0(this)
                        }
                    } else {
                        t.message?.apply { showWarn(this) }
                    }
                }
            }, { e ->
                mView?.run {
                    dismissLoading()
                    // Arguments are evaluated left to right, so errorCode is read after
                    // handleException has processed this error.
                    showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun getAllMachine(page: String, status: String, keyWord: String) {
        checkViewAttached()
        mView?.showLoading()
        // The model takes status before page, unlike this method's own parameter order, and gets
        // an empty string in the slot after the user id.
        val disposable = mModel.getAllMachineNew(UserLoginModel.getInstance().id!!, "", status, page, keyWord)
            .subscribe({ t ->
                mView?.run {
                    dismissLoading()
                    if (t.code == 200) {
                        t.data?.apply {
                            // status is passed back with the data, so the view receives the filter
                            // this page was requested with.
                            showAllMachine(this, status)
                        }
                    } else {
                        t.message?.apply { showWarn(this) }
                    }
                }
            }, { e ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun getPsamPayPrice(psamCode: String) {
        checkViewAttached()
        mView?.showLoading()
        // Same success and failure handling as getAllMachine0, with a nullable price string as the
        // data.
        val disposable = mModel.getPsamPayPrice(UserLoginModel.getInstance().id!!, psamCode)
            .subscribe({ t ->
                mView?.run {
                    dismissLoading()
                    if (t.code == 200) {
                        t.data?.apply {
                            showPsamPayPrice(this)
                        }
                    } else {
                        t.message?.apply { showWarn(this) }
                    }
                }
            }, { e ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun getUrl() {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getUrl()
            .subscribe({ t ->
                mView?.run {
                    dismissLoading()
                    if (t.code == 200) {
                        t.data?.apply {
                            showVerificationCodeUrl(this)
                        }
                    } else {
                        t.message?.apply { showWarn(this) }
                    }
                }
            }, { e ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun getNeedVerificationCode(psamId: String) {
        checkViewAttached()
        mView?.showLoading()
        // Unlike the user-scoped lookups, this request needs no user id, only the given psamId.
        val disposable = mModel.getNeedVerificationCode(psamId)
            .subscribe({ t ->
                mView?.run {
                    dismissLoading()
                    if (t.code == 200) {
                        t.data?.apply {
                            NeedVerificationCodeOrNot(this)
                        }
                    } else {
                        t.message?.apply { showWarn(this) }
                    }
                }
            }, { e ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun getCheckCodeImage(baseUrl: String, psam: String, time: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getCheckCodeImage(baseUrl, psam, time)
            .subscribe({ t ->
                mView?.run {
                    dismissLoading()
                    // Success here is judged by msg, not code: only the exact string "1" shows the
                    // verification code, and any other msg is shown as a warning.
                    when (t.msg) {
                        "1" -> {
                            showVerificationCode()
                        }
                        else -> {
                            showWarn(t.msg!!)
                        }
                    }
                }
            }, { e ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun activate(baseUrl: String, url: String, map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.activate(baseUrl, url, map)
            .subscribe({ t ->
                mView?.run {
                    dismissLoading()
                    // For example, msg "1" calls activateSuccess, while "0" or a null msg reaches
                    // activityFail, which accepts null.
                    when (t.msg) {
                        "1" -> {
                            activateSuccess()
                        }
                        else -> {
                            activityFail(t.msg)
                        }
                    }
                }
            }, { e ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }
}
