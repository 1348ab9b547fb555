/*
 * Loads the share image data for the logged-in user through ShareProfitModel and reports the
 * outcome to the attached view.
 */
package library.keystore.ui.activity.share_profit

import io.reactivex.functions.Consumer

import library.keystore.base.BasePresenter
import library.keystore.bean.ShareProfitImgModel
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class ShareProfitPresenter : BasePresenter<ShareProfitContract.View>(), ShareProfitContract.Presenter {
    private val mModel: ShareProfitModel by lazy {
        ShareProfitModel()
    }

    override fun getShareImg() {
        checkViewAttached()
        mView?.showLoading()
        // Throws at once if the logged-in user has no id. That happens before any request, and
        // after showLoading has already run.
        val disposable = mModel.getShareImg(UserLoginModel.getInstance().id!!)
            .subscribe(Consumer<BaseResponse<ShareProfitImgModel>> { response ->
                mView?.dismissLoading()
                // A code of 200 with null data dismisses loading and shows nothing. A non-200 code
                // with no message fails silently.
                if (response.code == 200) {
                    if (response.data != null) {
                        mView?.showShareImg(response.data!!)
                    }
                } else {
                    response.message?.let { mView?.showWarn(it) }
                }
            }, Consumer<Throwable> { e ->
                mView?.dismissLoading()
                // Transport or parse failures go through ExceptionHandle, which provides both the
                // text and the code.
                mView?.showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
            })
        // Registered so that the base presenter can dispose of it.
        addSubscription(disposable)
    }

}
