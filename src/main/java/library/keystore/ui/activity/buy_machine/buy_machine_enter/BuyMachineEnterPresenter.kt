/*
 * Runs the network requests behind the machine-purchase entry screen and passes each outcome to
 * the attached view. Every request method first calls checkViewAttached, then subscribes to the
 * matching call on a lazily built BuyMachineEnterModel and hands the resulting disposable to
 * addSubscription. A response with code 200 leads to a success callback on the view, while other
 * codes lead to a warning, a failure callback or nothing, depending on the method. Thrown errors
 * are turned into a message and code by ExceptionHandle and shown through showError, except in
 * findBuyQRCode. All callbacks go through mView?.run, so nothing reaches a view that is null by
 * the time a result arrives.
 */
package library.keystore.ui.activity.buy_machine.buy_machine_enter

import com.google.gson.Gson

import io.reactivex.functions.Consumer

import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse
import library.keystore.rxnetwork.MLog

class BuyMachineEnterPresenter : BasePresenter<BuyMachineEnterContract.View>(), BuyMachineEnterContract.Presenter {
    
    /**
     * Built on the first request and then shared by every method, so each call goes through the
     * same model object.
     */
    private val mModel: BuyMachineEnterModel by lazy {
        BuyMachineEnterModel()
    }
    
    /**
     * Shows a loading indicator and dismisses it on both the success and error paths. A 200
     * response sends its data to showDefaultAddress. Otherwise the server message is shown as a
     * warning if it is present.
     */
    override fun getDefaultAddress() {
        checkViewAttached()
        mView?.showLoading()
        // The non-null assertion throws before any subscription is made if the logged-in user's id
        // is null, so this needs a logged-in user.
        val disposable = mModel.getDefaultAddress(UserLoginModel.instance.id!!)
            .subscribe(Consumer<BaseResponse<DefaultAddressModel>> { t: BaseResponse<DefaultAddressModel>? ->
                mView?.run {
                    dismissLoading()
                    // A null response, or a non-200 response with no message, only dismisses the
                    // loading indicator and tells the user nothing.
                    if (t != null && t.code == 200) {
                        showDefaultAddress(t.data)
                    } else if (t != null) {
                        val message = t.message
                        if (message != null) {
                            showWarn(message)
                        }
                    }
                    
                }
            }, Consumer<Throwable> { t: Throwable? ->
                mView?.run {
                    dismissLoading()
                    t?.let {
                        // Kotlin evaluates the arguments left to right, so handleException runs
                        // before errorCode is read.
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            })
        
        // The base class holds the disposable, so this presenter keeps no reference to the request
        // itself.
        addSubscription(disposable)
    }
    
    /**
     * Loads the postage for the user's obrandId without a loading indicator. A response with any
     * code other than 200 is dropped silently, and only thrown errors reach the view.
     */
    override fun getPostage() {
        checkViewAttached()
        val disposable = mModel.getPostage(UserLoginModel.instance.obrandId.toString())
            .subscribe(Consumer<BaseResponse<VersionUpdateModel>> { t: BaseResponse<VersionUpdateModel>? ->
                mView?.run {
                    if (t != null && t.code == 200) {
                        showPostage(t.data)
                    }
                }
            }, Consumer<Throwable> { t: Throwable? ->
                mView?.run {
                    t?.let {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            })
        
        addSubscription(disposable)
    }
    
    /**
     * Asks for the purchase QR code for the user's obrandId, and on code 200 passes the returned
     * string to showBuyQRCode as it is, even when that string is null.
     */
    override fun findBuyQRCode() {
        checkViewAttached()
        
        val disposable = mModel.findBuyQRCode(UserLoginModel.instance.obrandId.toString())
            .subscribe(Consumer<BaseResponse<String>> { t: BaseResponse<String>? ->
                mView?.run {
                    if (t != null && t.code == 200) {
                        showBuyQRCode(t.data)
                    }
                }
            }, Consumer<Throwable> { _: Throwable? ->
                // errors are ignored here
            })
        addSubscription(disposable)
    }
    
    /**
     * Submits the caller's order parameters while the loading indicator is shown. On code 200 it
     * signals createOrderSuccess with no payload, and otherwise it warns with the server message
     * when there is one.
     */
    override fun createOrder(params: HashMap<String, String>) {
        checkViewAttached()
        
        mView?.run {
            showLoading()
        }
        
        val disposable = mModel.createOrder(params)
            .subscribe(Consumer<BaseResponse<CommonModel>> { t: BaseResponse<CommonModel>? ->
                mView?.run {
                    dismissLoading()
                    if (t != null && t.code == 200) {
                        createOrderSuccess()
                    } else if (t != null) {
                        val message = t.message
                        if (message != null) {
                            showWarn(message)
                        }
                    }
                }
            }, Consumer<Throwable> { t: Throwable? ->
                mView?.run {
                    dismissLoading()
                    t?.let {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            })
        addSubscription(disposable)
    }
    
    /**
     * Handles the reply in two ways: code 200 calls payByBalanceSuccess and any other code calls
     * payByBalanceFail. A null response calls neither. A thrown error goes to showError instead of
     * payByBalanceFail, so the view must treat both as failure.
     */
    override fun payByBalance(params: HashMap<String, String>) {
        checkViewAttached()
        
        val disposable = mModel.payByBalance(params)
            .subscribe(Consumer<BaseResponse<CommonModel>> { t: BaseResponse<CommonModel>? ->
                mView?.run {
                    if (t != null) {
                        if (t.code == 200) {
                            payByBalanceSuccess()
                        } else {
                            payByBalanceFail()
                        }
                    }
                }
            }, Consumer<Throwable> { t: Throwable? ->
                mView?.run {
                    t?.let {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            })
        
        addSubscription(disposable)
    }
    
    /**
     * Reports through the same payByBalanceSuccess and payByBalanceFail callbacks as payByBalance,
     * so the view cannot tell from the callback which of the two endpoints answered.
     */
    override fun payByBalanceFree(params: HashMap<String, String>) {
        checkViewAttached()
        // Serializes the parameter map to JSON with Gson and logs it with an empty tag before the
        // request is sent.
        MLog.e("", Gson().toJson(params))
        val disposable = mModel.payByBalanceFree(params)
            .subscribe(Consumer<BaseResponse<CommonModel>> { t: BaseResponse<CommonModel>? ->
                mView?.run {
                    if (t != null) {
                        if (t.code == 200) {
                            payByBalanceSuccess()
                        } else {
                            payByBalanceFail()
                        }
                    }
                }
            }, Consumer<Throwable> { t: Throwable? ->
                mView?.run {
                    t?.let {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            })
        
        addSubscription(disposable)
    }
    
    /**
     * Dismisses the loading indicator on every outcome but never shows it here. A 200 response
     * hands its string data to paySuccess. If that data is null, the view gets no callback at all.
     */
    override fun pay(params: HashMap<String, String>) {
        checkViewAttached()
        
        val disposable = mModel.pay(params)
            .subscribe(Consumer<BaseResponse<String>> { t: BaseResponse<String>? ->
                mView?.run {
                    dismissLoading()
                    if (t != null && t.code == 200) {
                        t.data?.let {
                            paySuccess(it)
                        }
                    } else if (t != null) {
                        val message = t.message
                        if (message != null) {
                            showWarn(message)
                        }
                    }
                }
            }, Consumer<Throwable> { t: Throwable? ->
                mView?.run {
                    dismissLoading()
                    t?.let {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            })
        addSubscription(disposable)
    }
    
    /**
     * Works like pay but calls the model's payFree and reports success through payFreeSuccess. It
     * uses the same dismiss-then-warn handling for non-200 replies and the same showError path for
     * thrown errors.
     */
    override fun payFree(params: HashMap<String, String>) {
        checkViewAttached()
        
        val disposable = mModel.payFree(params)
            .subscribe(Consumer<BaseResponse<String>> { t: BaseResponse<String>? ->
                mView?.run {
                    dismissLoading()
                    if (t != null && t.code == 200) {
                        t.data?.let {
                            payFreeSuccess(it)
                        }
                    } else if (t != null) {
                        val message = t.message
                        if (message != null) {
                            showWarn(message)
                        }
                    }
                }
            }, Consumer<Throwable> { t: Throwable? ->
                mView?.run {
                    dismissLoading()
                    t?.let {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            })
        addSubscription(disposable)
    }
    
    override fun mtAlipay(params: HashMap<String, String>) {
    }
}
