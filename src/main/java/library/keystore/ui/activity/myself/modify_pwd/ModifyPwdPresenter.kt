/*
 * Submits the password-change map and reports back to the attached view. Code 200 triggers
 * changePwdSuccess, other codes show the server message if one is present, and errors become an
 * ExceptionHandle message and code.
 */
package library.keystore.ui.activity.myself.modify_pwd

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

/**
 * Description : ModifyPwdPresenter
 */
class ModifyPwdPresenter : BasePresenter<ModifyPwdContract.View>(), ModifyPwdContract.Presenter {


    private val mModel by lazy { ModifyPwdModel() }
    override fun modifyPwd(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.modifyPwd(map)
            .subscribe({ response ->
                mView?.run {
                    dismissLoading()
                    if (response.code == 200) {
                        changePwdSuccess()
                    } else {
                        // A non-200 response with a null message ends with only the loading prompt
                        // dismissed.
                        response.message?.let { showWarn(it) }
                    }
                }
            }, { t ->
                mView?.run {
                    dismissLoading()
                    showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }
}
