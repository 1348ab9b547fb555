/*
 * Loads one order's details for the attached view. It checks that a view is attached, shows a
 * loading indicator and subscribes to the model's request. Each outcome first dismisses the
 * indicator, then shows either the detail data, the server's message or a mapped error. The
 * disposable is handed to addSubscription.
 */
package library.keystore.ui.activity.myself.my_indent.indent_detail

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import library.keystore.base.BasePresenter
import library.keystore.bean.IndentDetailModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class IndentDetailsPresenter : BasePresenter<IndentDetailsContract.View>(), IndentDetailsContract.Presenter {
    private val mModel: IndentDetailsModel by lazy { IndentDetailsModel() }

    override fun getIndentDetails(indentId: String?) {
        checkViewAttached()
        mView?.showLoading()
        val disposable: Disposable = mModel.getIndentDetails(indentId)
                .subscribe(Consumer<BaseResponse<IndentDetailModel>> {
                    mView?.let { view ->
                        view.dismissLoading()
                        // Only code 200 counts as success. If a 200 response has null data, or
                        // another code has a null message, the indicator just closes and nothing
                        // else is shown.
                        if (it.code==200){
                            it.data?.let { it2 ->
                                view.showIndentDetails(it2)
                            }
                        }else{
                            it.message?.let{msg->
                                view.showWarn(msg)
                            }
                        }
                    }
                }, Consumer<Throwable> {
                    mView?.let { view ->
                        view.dismissLoading()
                        // Kotlin evaluates arguments left to right, so errorCode is read after
                        // handleException(it) has run.
                        view.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
