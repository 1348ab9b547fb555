/*
 * Connects the transfer screen to TransferModel. Each call shows loading, subscribes to the
 * model's Observable, and registers the disposable with addSubscription. Every callback reaches
 * the view through mView?.apply, so a detached view gets nothing. On a response, loading is
 * dismissed and code 200 picks the success path; any other code shows the message as a warning.
 */
package library.keystore.ui.activity.activate_machine.transfer

import io.reactivex.functions.Consumer

import library.keystore.base.BasePresenter
import library.keystore.bean.CommonModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class TransferPresenter : BasePresenter<TransferContract.View>(), TransferContract.Presenter {
    private val mModel: TransferModel by lazy { TransferModel() }
    override fun transfer(friId: String, psamIds: String, status: String) {
        checkViewAttached()
        mView?.apply {
            showLoading()
        }
        val disposable = mModel.transfer(friId, psamIds, status)
                .subscribe(object : io.reactivex.functions.Consumer<BaseResponse<CommonModel>> {
                    override fun accept(t: BaseResponse<CommonModel>) {
                        mView?.apply {
                            dismissLoading()
                            if (t.code == 200) {
                                transferSuccess()
                            } else {
                                // A null message shows nothing beyond dismissing the loading
                                // state.
                                t.message?.let { showWarn(it) }
                            }
                        }
                    }

                }, Consumer {
                    mView?.apply {
                        dismissLoading()
                        // ExceptionHandle turns the throwable into display text and exposes the
                        // matching error code.
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    override fun selectSnTransferDetail(friId: String, psamIds: String) {
        checkViewAttached()
        mView?.apply {
            showLoading()
        }
        val disposable = mModel.selectSnTransferDetail(friId, psamIds)
                .subscribe(object : io.reactivex.functions.Consumer<BaseResponse<String>> {
                    override fun accept(t: BaseResponse<String>) {
                        mView?.apply {
                            dismissLoading()
                            if (t.code == 200) {
                                // Only a data value of exactly "2" keeps the reward panel hidden;
                                // any other value, such as "1", reveals it.
                                if (!t.data.equals("2"))
                                    transferSuccess2()
                            } else {
                                t.message?.let { showWarn(it) }
                            }
                        }
                    }

                }, Consumer {
                    // On a network failure this query only dismisses loading and shows no error.
                    mView?.apply {
                        dismissLoading()
                    }
                })
        addSubscription(disposable)
    }


}
