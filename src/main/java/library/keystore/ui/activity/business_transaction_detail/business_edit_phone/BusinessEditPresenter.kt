/*
 * Runs one modify request per call. It shows loading on the attached view and subscribes to the
 * model's Observable. It then routes the response to modifySuccess or showWarn, or routes a
 * failure to showError.
 */
package library.keystore.ui.activity.business_transaction_detail.business_edit_phone

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class BusinessEditPresenter: BasePresenter<BusinessEditContract.View>(),BusinessEditContract.Presenter{

    private val mModel: BusinessEditModel by lazy { BusinessEditModel() }
    override fun modify(activeName:String,activePhone:String,psamCode:String) {
        checkViewAttached()
        mView?.showLoading()
        // Loading is dismissed first in both the success and the error callbacks, before any
        // result is shown.
        val disposable = mModel.modify(activeName,activePhone,psamCode)
                .subscribe({ response ->
                        mView?.dismissLoading()
                        // Only code 200 counts as success. For any other code, the server message
                        // is shown as a warning, or nothing is shown if that message is null.
                        when(response.code){
                            200 -> mView?.modifySuccess()
                            else ->  response.message?.let { mView?.showWarn(it) }
                        }
                }, { t ->  mView?.dismissLoading();mView?.showError(ExceptionHandle.handleException(t),ExceptionHandle.errorCode) })
        addSubscription(disposable)
    }
}
