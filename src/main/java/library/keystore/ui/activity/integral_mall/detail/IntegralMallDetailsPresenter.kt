/*
 * Presenter for the points mall detail screen, where each contract method runs a request through a
 * lazily built model and reports the outcome to the attached view. Every method first calls
 * checkViewAttached; all but getPostage then show loading and dismiss it on both success and
 * error. A response with code 200 goes to a view callback. Any other code shows its message as a
 * warning, or nothing if the message is null. Each subscription's disposable is handed to
 * addSubscription, and the callbacks reach the view only through mView safe calls.
 */
package library.keystore.ui.activity.integral_mall.detail

import com.google.gson.Gson

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse
import library.keystore.rxnetwork.MLog

class IntegralMallDetailsPresenter : BasePresenter<IntegralMallDetailsContract.View>(), IntegralMallDetailsContract.Presenter {

    /**
     * Built on first use and then shared by every request in this presenter.
     */
    private val mModel by lazy { IntegralMallDetailsModel() }

    override fun getDefaultAddress() {
        checkViewAttached()
        mView?.showLoading()
        // The !! throws if the user id is null, after loading is already showing and before any
        // request starts; getUserInfo instead falls back to "0".
        val disposable = mModel.getDefaultAddress(UserLoginModel.instance.id!!)
                .subscribe({
                    mView?.apply {
                        dismissLoading()
                        // A non-200 code with a null message only dismisses loading, so the user
                        // sees no feedback.
                        if (it.code == 200)
                            showDefaultAddress(it.data)
                        else
                            it.message?.let { showWarn(it) }

                    }
                }, {
                    mView?.apply {
                        dismissLoading()
                        MLog.e("dd", "21")
                        // Kotlin evaluates arguments left to right, so errorCode is read after
                        // handleException has run on this throwable.
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        // Registering the disposable lets the base presenter track this request alongside the
        // others.
        addSubscription(disposable)
    }

    /**
     * The params map is passed unchanged to the model; this presenter does not check which keys it
     * holds.
     */
    override fun getCreateIndent(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getCreateIndent(params)
                .subscribe({
                    mView?.apply {
                        dismissLoading()
                        if (it.code == 200)
                            createIndentSuccess()
                        else
                            it.message?.let { showWarn(it) }

                    }
                }, {
                    mView?.apply {
                        dismissLoading()
                        MLog.e("dd", "21")
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * On success this logs the whole response as JSON before notifying the view.
     */
    override fun payByIntegralOnly(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.payByIntegralOnly(params)
                .subscribe({
                    mView?.apply {
                        dismissLoading()
                        if (it.code == 200) {
                            MLog.e("积分加余额：", Gson().toJson(it))
                            payByIntegralOnlySuccess()
                        } else {
                            it.message?.let { showWarn(it) }
                        }

                    }
                }, {
                    mView?.apply {
                        dismissLoading()
                        MLog.e("dd", "21")
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
    /**
     * Same flow as payByIntegralOnly, with its own model call and log tag, and it ends in the same
     * payByIntegralOnlySuccess callback.
     */
    override fun payByIntegralOnlyZero(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.payByIntegralOnlyZero(params)
                .subscribe({
                    mView?.apply {
                        dismissLoading()
                        if (it.code == 200) {
                            MLog.e("O积分加余额：", Gson().toJson(it))
                            payByIntegralOnlySuccess()
                        } else {
                            it.message?.let { showWarn(it) }
                        }

                    }
                }, {
                    mView?.apply {
                        dismissLoading()
                        MLog.e("dd", "21")
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
    /**
     * Unlike the other two pay methods, it skips the JSON log and ends in
     * payByIntegralOnlySuccessNew.
     */
    override fun payByIntegralOnlyNew(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.payByIntegralOnlyNew(params)
                .subscribe({
                    mView?.apply {
                        dismissLoading()
                        if (it.code == 200) {
                            payByIntegralOnlySuccessNew()
                        } else {
                            it.message?.let { showWarn(it) }
                        }

                    }
                }, {
                    mView?.apply {
                        dismissLoading()
                        MLog.e("dd", "21")
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }



    override fun getUserInfo() {
        checkViewAttached()
        mView?.showLoading()
        MLog.e("userid:", UserLoginModel.instance.id.toString())
        // A null user id becomes "0", so a request is still sent rather than throwing as
        // getDefaultAddress does.
        val disposable = mModel.getUserInfo(UserLoginModel.instance.id ?: "0")
                .subscribe({
                    mView?.apply {
                        mView?.dismissLoading()
                        if (it.code == 200) {
                            MLog.e("获取角色信息：", Gson().toJson(it))
                            setUserInfo(it.data)
                        } else
                            it.message?.let { showWarn(it) }
                    }
                }, {
                    // Errors here only dismiss loading and log; no showError reaches the view, so
                    // a failed lookup leaves the user info unchanged.
                    mView?.apply {
                        mView?.dismissLoading()
                        MLog.e("dd", "21")
                    }
                })
        addSubscription(disposable)
    }

    /**
     * Runs without a loading indicator, and a non-200 response is ignored silently, with no
     * warning.
     */
    override fun getPostage() {
        checkViewAttached()
        // Kotlin's toString on a null value yields the string "null", so a missing obrandId is
        // sent as that text.
        val disposable = mModel.getPostage(UserLoginModel.instance.obrandId.toString())
                .subscribe({
                    if (it.code == 200) {
                        mView?.showPostage(it.data)
                    }
                }, {
                    mView?.apply {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
