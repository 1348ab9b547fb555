/*
 * Drives the ID-card real-name screen. Each public method shows loading, runs one
 * RealNameCardModel request, dismisses loading when the reply arrives, and calls the matching view
 * callback. Each subscription goes to addSubscription. Code 200 counts as success; otherwise the
 * server message is shown, and a thrown error passes through ExceptionHandle to showError. The
 * model is created lazily on the first request.
 */
package library.keystore.ui.activity.real_name.real_name_card

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 *<pre>
 *     desc  : 实名认证  ----  RealNameCardPresenter
</pre> */
class RealNameCardPresenter : BasePresenter<RealNameCardContract.View>(), RealNameCardContract.Presenter {
    private val mModel by lazy { RealNameCardModel() }
    /**
     * The parameters are named base64Image and type here and are forwarded in that order to
     * uploadIdCard, which rejects null for either.
     */
    override fun getChangeHeadImg(base64Image: String?, type: String?) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.uploadIdCard(base64Image, type).subscribe({ response ->
            mView?.apply {
                dismissLoading()
                if (response.code == 200) {
                    // A 200 reply with null data dismisses loading and calls nothing on the view.
                    response.data?.let {
                        changeImgResult(it)
                    }
                }else{
                    // Unlike the other two methods, a non-200 reply here shows a toast instead of
                    // calling the view's showWarn.
                    response.message?.let { ToastUtils.showShort(it) }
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
     *  获取验证码
     */
    override fun getVerificationCode() {
        checkViewAttached()
        mView?.showLoading()
        // The body holds only the logged-in user's phone and obrandId.
        val map = HashMap<String, String>()
        map["phone"] = UserLoginModel.instance.phone.toString()
        map["obrandId"] = UserLoginModel.instance.obrandId.toString()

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
                e.let { showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode) }
            }
        })
        addSubscription(disposable)
    }

    /**
     * 提交认证
     */
    override fun commit(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        // The caller's map is sent as is, and a 200 reply calls checkRealNameSuccess.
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

}
