/*
 * Loads transfer records for a user id and routes the outcome to the attached view. Loading is
 * shown first and dismissed on either path. A 200 code with non-null data shows the records, and
 * any other code shows the server message as a warning. A stream error is turned into a message
 * and code by ExceptionHandle, and the disposable is registered through addSubscription.
 */
package library.keystore.ui.activity.activate_machine.transfer_record

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class TransferRecordPresenter : BasePresenter<TransferRecordContract.View>(),TransferRecordContract.Presenter{

    private val mModel by lazy { TransferRecordModel() }

    override fun getTransferRecord(id: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getTransferRecord(id)
                .subscribe({ it ->
                    mView?.run {
                        dismissLoading()
                        // A 200 response with null data, or a failure with a null message, only
                        // dismisses loading.
                        if(it.code == 200){
                            it.data?.let { it1 -> showTransferRecord(it1) }
                        }else{
                            it.message?.let { it1 -> showWarn(it1) }
                        }
                    }

                },{

                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it),ExceptionHandle.errorCode)
                    }

                })
        addSubscription(disposable)
    }

}
