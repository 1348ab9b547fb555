/*
 * Fetches the logged-in user's available integral and profit through ProfitModel and passes each
 * result to the attached ProfitContract.View. Both methods follow the same path. They subscribe to
 * the request and send a code-200 body's data to the matching show method. Any other code's
 * message goes to showWarn, and stream errors go to showError. The resulting Disposable is handed
 * to addSubscription.
 */
package library.keystore.ui.fragment.income_fragment.profit

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class ProfitPresenter : BasePresenter<ProfitContract.View>(), ProfitContract.Presenter {

    private val mModel by lazy { ProfitModel() }


    override fun getAvailableIntegral() {
        checkViewAttached()
        // The user id is force-unwrapped, so a null id throws NullPointerException before any
        // request is built.
        val disposable = mModel.getAvailableIntegral(UserLoginModel.instance.id!!)
            .subscribe(
                {
                    // When the code matches but data or message is null, nothing is shown.
                    mView?.let { view ->
                       if (it.code==200){
                           it.data?.let { it1 -> view.showAvailableIntegral(it1) }
                       }else{
                           it.message?.let { it1 -> view.showWarn(it1) }
                       }
                    }
                },
                {
                    mView?.showError(ExceptionHandle
                        .handleException(it), ExceptionHandle.errorCode)
                }

            )
        addSubscription(disposable)
    }

    override fun getProfit() {
        checkViewAttached()
        // Uses the same force-unwrapped id as getAvailableIntegral, with the same result when it
        // is null.
        val disposable = mModel.getProfit(UserLoginModel.instance.id!!)
            .subscribe(
                {
                    mView?.let { view ->
                        if (it.code==200){
                            it.data?.let { it1 -> view.showProfit(it1) }
                        }else{
                            it.message?.let { it1 -> view.showWarn(it1) }
                        }
                    }
                },
                {
                    mView?.showError(
                        ExceptionHandle
                        .handleException(it), ExceptionHandle.errorCode)
                }

            )
        addSubscription(disposable)

    }

}
