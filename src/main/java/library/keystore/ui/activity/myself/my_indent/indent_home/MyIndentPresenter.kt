/*
 * Runs the order list and cancel requests for the attached view. Both methods follow the same
 * steps: check that a view is attached, show loading, subscribe, dismiss loading on either
 * outcome, then route the result by response code. Each disposable is handed to addSubscription.
 */
package library.keystore.ui.activity.myself.my_indent.indent_home

import io.reactivex.functions.Consumer
import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.bean.MyIndentListModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class MyIndentPresenter : BasePresenter<MyIndentContract.View>(), MyIndentContract.Presenter {

    private val mModel: MyIndentModel by lazy { MyIndentModel() }

    override fun getIndent(id: String?) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getOrder(id).subscribe(Consumer<BaseResponse<ArrayList<MyIndentListModel>>> {
            mView?.let { view ->
                view.dismissLoading()
                // A 200 response with null data leaves the screen unchanged apart from the closed
                // indicator.
                if (it.code == 200) {
                    it.data?.let { it2 ->
                        view.showIndent(it2)
                    }
                } else {
                    it.message?.let { msg ->
                        view.showWarn(msg)
                    }
                }
            }
        }, Consumer<Throwable> {
            mView?.let { view ->
                view.dismissLoading()
                // Network or parsing failures are turned into a message and code by
                // ExceptionHandle, read in that order.
                view.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        })
        addSubscription(disposable)
    }

        override fun cancelIndent(orderId: String) {
            checkViewAttached()
            mView?.showLoading()
            val disposable = mModel.cancelIndent(orderId).subscribe(Consumer<BaseResponse<CommonModel>> {
                mView?.let { view ->
                    view.dismissLoading()
                    // Success depends only on the code; the CommonModel body is not read.
                    if (it.code == 200) {
                            view.cancelIndentSuccess()
                    } else {
                        it.message?.let { msg ->
                            view.showWarn(msg)
                        }
                    }
                }
            }, Consumer<Throwable> {
                mView?.let { view ->
                    view.dismissLoading()
                    view.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                }
            })
            // Registered like the list request, so the cancel request is tracked along with it.
            addSubscription(disposable)
        }


}
