/*
 * Drives the forgot-password screen: each method runs checkViewAttached, shows loading, subscribes
 * to a ForgetPwdModel stream, then dismisses loading and reports the outcome to the view. All
 * three methods follow the same shape and hand their disposable to addSubscription.
 */
package library.keystore.ui.activity.login_register.forget_pwd

import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

/**
 * describe：  忘记密码
 */

class ForgetPwdPresenter : BasePresenter<ForgetPwdContract.View>(),ForgetPwdContract.Presenter {

    /**
     * The model is built on first use and then reused by every request.
     */
    private val mModel: ForgetPwdModel by lazy { ForgetPwdModel() }

    override fun getVerCode(phone: String, oBrandId:String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getVerCode(phone, oBrandId)
                .subscribe({ response: BaseResponse<CommonModel> ->
                    mView?.run {
                        dismissLoading()
                        // Only code 200 counts as success; any other code shows the server message
                        // as a warning, or nothing if the message is null.
                        if(response.code ==200){
                            getVerCodeSuccess()
                        }else{
                            response.message?.let { showWarn(it) }
                        }
                    }
                }, { e: Throwable ->
                    mView?.run {
                        dismissLoading()
                        // Kotlin evaluates arguments left to right, so errorCode is read after
                        // handleException has run.
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * The map's fields are passed unchanged to the model as the request body.
     */
    override fun modifyPwd(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.modifyPwd(map)
                .subscribe({ response: BaseResponse<CommonModel> ->
                    mView?.run {
                        dismissLoading()
                        if(response.code ==200){
                            modifyPwdSuccess()
                        }else{
                            response.message?.let { showWarn(it) }
                        }
                    }
                }, { e: Throwable ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    override fun login(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getLogin(map)
                .subscribe({ response: BaseResponse<UserLoginModel> ->
                    mView?.run {
                        dismissLoading()
                        // Login ignores the response code; the view gets loginSuccess only when
                        // data is non-null, otherwise just dismissLoading.
                        response.data?.let { loginSuccess(it) }
                    }
                }, { e: Throwable ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
