/*
 * Loads the integral goods list for the logged-in user and hands it to the attached view. A
 * request map is built from the login model's brand id and user id. Loading is shown before the
 * model's observable is subscribed. Success dismisses loading, logs the data as JSON and shows the
 * list. Failure dismisses loading and reports the error text and code from ExceptionHandle.
 */
package library.keystore.ui.activity.integral_mall

import com.google.gson.Gson

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.rxnetwork.MLog

class IntegralMallPresenter : BasePresenter<IntegralMallContract.View>(),
    IntegralMallContract.IntegralMallPresenter {

    private val mModel: IntegralMallModel by lazy { IntegralMallModel() }

    override fun requestIntegralData() {
        val json = HashMap<String, String>()
        json["oBrandId"] = "${UserLoginModel.instance.obrandId}"
        // A null user id is sent as an empty string rather than the text "null".
        json["userId"] = "${UserLoginModel.instance.id ?: ""}"

        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getIntegralList(json).subscribe({
            mView?.apply {
                dismissLoading()
                MLog.e("","积分列表"+Gson().toJson(it.data))
                showIntegralGoodsList(it.data)
            }
        },
            { throwable ->
                mView?.apply {
                    dismissLoading()
                    showError(
                        ExceptionHandle.handleException(throwable),
                        ExceptionHandle.errorCode
                    )
                }
            })
        // The disposable is passed to the base presenter's addSubscription.
        addSubscription(disposable)
    }
}
