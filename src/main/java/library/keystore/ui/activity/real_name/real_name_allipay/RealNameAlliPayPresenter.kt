/*
 * Runs the real-name verification requests for this screen. Each public method shows the view's
 * loading state and sends one request through a lazily built RealNameAlliPayModel. When the reply
 * arrives it dismisses loading and calls the view back. A reply with code 200 counts as success,
 * and any other code surfaces the server message as a warning. Each subscription is handed to
 * addSubscription.
 */
package library.keystore.ui.activity.real_name.real_name_allipay

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

/**
 *<pre>
 *     desc  : 实名认证  ----  RealNameAlliPayPresenter
</pre> */
class RealNameAlliPayPresenter : BasePresenter<RealNameAlliPayContract.View>(), RealNameAlliPayContract.Presenter {

    /**
     * Created on first use, so no model exists until one of the request methods runs.
     */
    private val mModel by lazy { RealNameAlliPayModel() }

    /**
     *  获取验证码
     */
    override fun getVerificationCode() {
        checkViewAttached()
        mView?.showLoading()
        // The request body carries only the logged-in user's phone and obrandId, each converted
        // with toString.
        val map = HashMap<String, String>()
        map["phone"] = UserLoginModel.instance.phone.toString()
        map["obrandId"] = UserLoginModel.instance.obrandId.toString()

        // If mView is null when the reply arrives, the callback does nothing, including dismissing
        // loading.
        val disposable = mModel.getVerificationCode(map).subscribe({ response ->
            mView?.apply {
                dismissLoading()
                if (response.code == 200) {
                    getVerificationCodeSuccess()
                }else{
                    response.message?.let { showWarn(it) }
                }
            }
        }, { e ->
            mView?.apply {
                dismissLoading()
                // Arguments are evaluated left to right, so errorCode is read after
                // handleException has processed the throwable.
                e.let { showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode) }
            }
        })
        addSubscription(disposable)
    }

    /**
     * 提交认证 Alipay
     */
    override fun commit(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        // The caller's map is sent unchanged, and a 200 reply calls checkRealNameSuccess.
        val disposable = mModel.commitRealNameCard(map).subscribe({ response ->
            mView?.apply {
                dismissLoading()
                if (response.code == 200) {
                    checkRealNameSuccess()
                }else{
                    response.message?.let { showWarn(it) }
                }
            }
        }, { e ->
            mView?.apply {
                dismissLoading()
                e.let { showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode) }
            }
        })
        addSubscription(disposable)
    }

    /**
     * The caller's map is sent unchanged through verifyUserBankDetail, and a 200 reply calls
     * showVerifyUserBankDetail.
     */
    override fun verifyUserBankDetail(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.verifyUserBankDetail(map).subscribe({ response ->
            mView?.apply {
                dismissLoading()
                // A non-200 reply shows the server message, or nothing if it is null; an error only
                // dismisses loading and the view is sent no message.
                if (response.code == 200) {
                    showVerifyUserBankDetail()
                }else{
                    response.message?.let { showWarn(it) }
                }
            }
        }, { e ->
            mView?.apply {
                dismissLoading()

            }
        })
        addSubscription(disposable)
    }

}
