/*
 * Runs the startup login request for the attached view. It shows loading and subscribes to
 * StartPageModel.getLogin. A response with code 200 passes its data to loginSuccess; any other
 * code passes the server message to loginError. Stream errors go to showError with the text and
 * code from ExceptionHandle, and the subscription is registered through addSubscription.
 */
package library.keystore.ui.activity.start_page

import android.content.Context

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class StartPagePresenter : BasePresenter<StartPageContract.View>(), StartPageContract.Presenter {

    //获取网络数据model
    private val mModel by lazy { StartPageModel() }


    //登录网络请求
    override fun tryUserLogin(map: Map<String, String>, context: Context) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getLogin(map)
                .subscribe({ bean ->
                    mView?.run {
                        dismissLoading()
                        if (bean.code == 200) {
                            loginSuccess(bean.data)
                        } else {
                            loginError(bean.message)
                        }
                    }
                }, { e ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
