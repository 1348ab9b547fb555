/*
 * Presenter for the VIP level-up screen. Each method first checks that the view is attached, then
 * subscribes to a VipLevelUpModel call and passes the result back to the view. A response with
 * code 200 counts as success and its data goes to the view. Any other code shows the response
 * message as a warning, and a thrown error becomes a message and code through ExceptionHandle.
 * Every disposable goes to addSubscription. Each callback returns early if the view has gone,
 * because responses can arrive after it detaches.
 */
package library.keystore.ui.activity.vip_level_up

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class VipLevelUpPresenter : BasePresenter<VipLevelUpContract.View>(), VipLevelUpContract.Presenter {
    /**
     * Created on first use, so the model is only built once one of the request methods runs.
     */
    private val mModel by lazy { VipLevelUpModel() }

    override fun getVipLevelUpList(oBrandId: String) {
        checkViewAttached()
        mView?.showLoading()
        // Sends the brand id together with the logged-in user's id from the shared UserLoginModel
        // instance, converted to a string.
        val disposable = mModel.getVipLevelUpList(oBrandId, UserLoginModel.instance.id.toString()).subscribe({ listBaseRsp ->
            if (mView == null) return@subscribe
            if (listBaseRsp.code == 200) {
                mView!!.dismissLoading()
                val tagLists = listBaseRsp.data//有数据
                // A null or empty list still dismisses loading but makes no showVipLevelUpList
                // call, so the screen keeps whatever it showed before.
                if (tagLists != null) {
                    if (tagLists.size > 0) {
                        mView!!.showVipLevelUpList(tagLists)
                    }
                }
            } else {
                mView!!.dismissLoading()
                // With a null message no warning is shown, and the view only sees loading end.
                listBaseRsp.message?.let { mView!!.showWarn(it) }
            }
        }, { throwable ->
            if (mView == null) return@subscribe
            mView!!.dismissLoading()
            mView!!.showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
        })
        addSubscription(disposable)
    }

    override fun vipLevelUpByBalance(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.vipLevelUpByBalance(params).subscribe({ stringBaseRsp ->
            if (mView == null) return@subscribe
            if (stringBaseRsp.code == 200) {
                mView!!.dismissLoading()
                mView!!.showVipLevelUpSuccessByBalance()
            } else {
                mView!!.dismissLoading()
                stringBaseRsp.message?.let { mView!!.showWarn(it) }
            }
        }, { throwable ->
            if (mView == null) return@subscribe
            mView!!.dismissLoading()
            mView!!.showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
        })
        addSubscription(disposable)
    }

    override fun getUserInfo() {
        // 检查View是否被销毁，避免内存泄露
        checkViewAttached()
        // This call shows no loading indicator, and the !! throws at once if the logged-in user
        // has no id.
        val disposable = mModel.getUserInfo(UserLoginModel.instance.id!!).subscribe({ loginBeanBaseRsp ->
            if (mView == null) return@subscribe
            if (loginBeanBaseRsp.code == 200) {
                //成功
                mView!!.setUserInfo(loginBeanBaseRsp.data)
            } else {
                // 错误信息
                loginBeanBaseRsp.message?.let { mView!!.showWarn(it) }
            }
        }, { throwable ->
            if (mView == null) return@subscribe
            mView!!.showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
        })
        // 管理RxJava，主要针对RxJava异步操作造成的内存泄露
        addSubscription(disposable)
    }

    override fun pay(params: HashMap<String, String>) {
        checkViewAttached()
        val disposable =
            mModel.pay(params).subscribe({ stringBaseRsp ->
                if (mView == null) return@subscribe
                // Loading is dismissed before the code is checked, for success and failure codes
                // alike.
                mView!!.dismissLoading()
                if (stringBaseRsp.code == 200) {
                    //充值信息
                    val payParam: String? = stringBaseRsp.data
                    // A success with null data ends silently, because paySuccess only runs when a
                    // payment string came back.
                    if (payParam != null) {
                        //去支付
                        mView!!.paySuccess(payParam)
                    }
                } else {
                    // 错误信息
                    stringBaseRsp.message?.let { mView!!.showWarn(it) }
                }
            }, { throwable ->
                if (mView == null) return@subscribe
                mView!!.dismissLoading()
                mView!!.showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
            })
        addSubscription(disposable)
    }
}
