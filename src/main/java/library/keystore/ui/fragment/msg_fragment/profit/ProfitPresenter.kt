/*
 * Runs the message request on behalf of an attached view. A code of 200 passes data to showMsg,
 * any other code shows the server message as a warning if one is present, and stream errors become
 * a message and code via ExceptionHandle.
 */
package library.keystore.ui.fragment.msg_fragment.profit

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class ProfitPresenter : BasePresenter<ProfitContract.View>(), ProfitContract.Presenter {
    private val mModel: ProfitModel by lazy { ProfitModel() }

    override fun getMsg(params: HashMap<String, String>) {
        checkViewAttached()
        addSubscription(
            mModel.getMsg(params).subscribe({
                mView?.run {
                    if (it.code == 200)
                        showMsg(it.data)
                    else
                        it.message?.let { it1 -> showWarn(it1) }
                }
            }, {
                mView?.run {
                    showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                }
            })
        )
    }

}
