/*
 * Loads the selectable input list for an obrandId through InputSelectModel and reports to the
 * attached view, which shows loading first and dismisses it on both the success and the error
 * path.
 */
package library.keystore.ui.activity.business_input

import library.keystore.base.BasePresenter
import library.keystore.bean.InputSelectListModel
import library.keystore.net.exception.ExceptionHandle

class InputSelectPresenter : BasePresenter<InputSelectContract.View>()
    , InputSelectContract.Presenter {


    private val mModel: InputSelectModel by lazy {
        InputSelectModel()
    }

    override fun getInputData(obrandId: String) {
         checkViewAttached()
         mView?.showLoading()
        addSubscription(mModel.getInputData(obrandId).subscribe({ response ->
            mView?.dismissLoading()
            // Only code 200 counts as success. Any other code shows the server message as a
            // warning. Null data or a null message shows nothing beyond dismissing the loading.
            if (response.code ==200){
                response.data?.let {
                    mView?.showInputList(it)
                }
            }else{
                response.message?.let {
                    mView?.showWarn(it)
                }
            }
        },{ error ->
            mView?.dismissLoading()
            mView?.showError(ExceptionHandle.handleException(error), ExceptionHandle.errorCode)
        })
        )

    }

}
