/*
 * Loads the logged-in user's coupons and reports the outcome to the attached view. getCoupon shows
 * loading, then subscribes to the model's observable with an empty type argument. On either a
 * response or an error it dismisses loading first, then passes the list, the server message or a
 * handled error text to the view. The disposable is registered through addSubscription.
 */
package library.keystore.ui.activity.coupon

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import library.keystore.base.BasePresenter
import library.keystore.bean.CouponsModel
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class CouponPresenter : BasePresenter<CouponContract.View>(), CouponContract.Presenter {

    private val mModel by lazy {
        CouponModel()
    }

    override fun getCoupon() {
        checkViewAttached()
        mView?.showLoading()
        // The user id is force-unwrapped, so calling this without a logged-in id throws before any
        // request is sent.
        val disposable: Disposable = mModel.getCoupon(UserLoginModel.instance.id!!, "")
            .subscribe(
                Consumer<BaseResponse<ArrayList<CouponsModel>>> { uploadConfigBean ->
                    mView?.run {
                        dismissLoading()
                        // Only code 200 counts as success; null data on success or a null message
                        // on failure leaves the screen with loading dismissed and nothing else
                        // shown.
                        if (uploadConfigBean.code == 200) {
                            uploadConfigBean.data?.run {
                                showCoupons(this)
                            }
                        } else {
                            uploadConfigBean.message?.run {
                                showWarn(this)
                            }
                        }
                    }


                },
                Consumer<Throwable> { e ->
                    mView?.run {
                        dismissLoading()
                        // Kotlin evaluates arguments left to right, so errorCode is read only
                        // after handleException has run.
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }

                }
            )
        addSubscription(disposable)
    }

}
