/*
 * Presenter that sends four account requests through RegisterModel and reports each outcome to the
 * attached view: sending a verification code, registering, logging in and checking a code. Every
 * method follows the same order: check the view, show loading, subscribe to the model's stream,
 * then dismiss loading and pick a success, warning or error callback. Each subscription is passed
 * to addSubscription. View calls go through mView?.run, so a null view gets no callbacks.
 */
package library.keystore.ui.activity.login_register.register

import io.reactivex.functions.Consumer
import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.bean.RegisterUer
import library.keystore.bean.UserLoginModel
import library.keystore.bean.WithDrawResult
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class RegisterPresenter : BasePresenter<RegisterContract.View>(), RegisterContract.Presenter {

    /**
     * Built on first use by any of the four requests, then reused for the life of this presenter.
     */
    private val mModel: RegisterModel by lazy {
        RegisterModel()
    }

    override fun getVerCode(phone: String, oBrandId: String) {
        checkViewAttached()
        mView?.run {
            showLoading()
        }
        // The first Consumer handles a server response and the second handles a stream error, so
        // each request ends in exactly one of the two branches.
        val disposable = mModel.getVerCode(phone, oBrandId)
            .subscribe(
                Consumer<BaseResponse<CommonModel>> { baseResponse ->
                    mView?.run {
                        dismissLoading()
                        // Only code 200 counts as success. Any other code shows the server
                        // message, and if that message is null the only visible effect is the
                        // loading indicator closing.
                        if (baseResponse.code == 200) {
                            getVerCodeSuccess()
                        } else {
                            baseResponse.message?.let { it1 -> showWarn(it1) }
                        }
                    }
                },
                Consumer<Throwable> { throwable ->
                    mView?.run {
                        dismissLoading()
                        // Arguments are evaluated left to right, so handleException runs before
                        // errorCode is read.
                        showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
                    }
                }
            )
        addSubscription(disposable)
    }

    override fun register(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.run {
            showLoading()
        }
        val disposable = mModel.register(map)
            .subscribe(
                Consumer<WithDrawResult> { data ->
                    mView?.run {
                        dismissLoading()
                        // The server reports a successful registration with msg "1"
                        if (data.msg.equals("1", false)){
                            registerSuccess()
                        } else {
                            data.msg?.let { it1 -> showWarn(it1) }
                        }
                    }
                },
                Consumer<Throwable> { throwable ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
                    }
                }
            )
        addSubscription(disposable)
    }

    override fun login(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.run {
            showLoading()
        }
        val disposable = mModel.login(map)
            .subscribe(
                Consumer<BaseResponse<UserLoginModel>> { baseResponse ->
                    mView?.run {
                        dismissLoading()
                        if (baseResponse.code == 200) {
                            // A 200 response with null data calls neither loginSuccess nor
                            // showWarn, so the user sees only the loading indicator close.
                            baseResponse.data?.let { it1 -> loginSuccess(it1) }
                        } else {
                            baseResponse.message?.let { it1 -> showWarn(it1) }
                        }
                    }
                },
                Consumer<Throwable> { throwable ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
                    }
                }
            )
        addSubscription(disposable)
    }

    override fun verificationCode(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.run {
            showLoading()
        }
        val disposable = mModel.verificationCode(map)
            .subscribe(
                Consumer<BaseResponse<RegisterUer>> { baseResponse ->
                    mView?.run {
                        dismissLoading()
                        if (baseResponse.code == 200) {
                            // Unlike login, a 200 response without data is reported through
                            // errorCode instead of being silently dropped.
                            if (baseResponse.data != null){
                                verificationSuccess(baseResponse.data!!)
                            } else {
                                errorCode()
                            }
                        } else {
                            baseResponse.message?.let { it1 -> showWarn(it1) }
                        }
                    }
                },
                Consumer<Throwable> { throwable ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
                    }
                }
            )
        // Registered like the other three requests, so this subscription is tracked in the same
        // way.
        addSubscription(disposable)
    }
}
