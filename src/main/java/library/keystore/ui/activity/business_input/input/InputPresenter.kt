/*
 * Drives the input screen. Each call checks that a view is attached, shows loading, subscribes to
 * InputModel and registers the disposable through addSubscription. On a response, loading is
 * dismissed: code 200 sends the result to the view, and any other code shows the server message as
 * a warning. Stream errors go through ExceptionHandle to showError.
 */
package library.keystore.ui.activity.business_input.input

import com.google.gson.Gson

import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.bean.InputInfoListModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse
import library.keystore.rxnetwork.MLog

class InputPresenter : BasePresenter<InputContract.View>(), InputContract.Presenter {

    private val mModel: InputModel by lazy { InputModel() }

    override fun getInputInfo(id: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getInputInfo(id)
            .subscribe({ t: BaseResponse<ArrayList<InputInfoListModel>> ->
                mView?.let { view ->
                    view.dismissLoading()
                    // Only code 200 counts as success. A 200 with null data dismisses loading and
                    // shows nothing.
                    if (t.code == 200) {
                        t.data?.let { data ->
                            view.showInputInfo(data)
                        }
                    } else {
                        t.message?.let { message ->
                            view.showWarn(message)
                        }
                    }
                }
            }, { e: Throwable ->
                mView?.let {
                    it.dismissLoading()
                    // Arguments evaluate left to right, so errorCode is read after
                    // handleException(e) has run.
                    it.showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }

    override fun submitInputInfo(json: String?) {
        checkViewAttached()
        mView?.showLoading()
        MLog.e("", json)
        val disposable = mModel.submitInputInfo(json)
            .subscribe({t : BaseResponse<CommonModel> ->
                mView?.let { view ->
                    view.dismissLoading()
                    // On success the response is logged as JSON through Gson before the view is
                    // notified. On failure, a null message leaves only the dismissed loading.
                    if (t.code==200) {
                        MLog.e("", Gson().toJson(t))
                        view.showSubmitInputSuccess(CommonModel())
                    } else {
                        t.message?.let { message ->
                            view.showWarn(message)
                        }
                    }
                }
            },{ e : Throwable ->
                mView?.let {
                    it.dismissLoading()
                    it.showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                }
            })
        addSubscription(disposable)
    }
}
