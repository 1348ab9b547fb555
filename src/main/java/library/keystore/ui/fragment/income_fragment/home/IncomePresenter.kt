/*
 * Requests the attention notice through IncomeModel and routes the response to the attached view,
 * hiding the loading dialog on every outcome.
 */
package library.keystore.ui.fragment.income_fragment.home

import io.reactivex.functions.Consumer

import library.keystore.base.BasePresenter
import library.keystore.bean.SQSMod
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class IncomePresenter: BasePresenter<IncomeContract.View>(), IncomeContract.Presenter {
    //注意事项
    override fun getAttention(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(
            mModel.getAttention(map).subscribe(
                Consumer<BaseResponse<SQSMod>> {
                    mView?.let { view ->
                        view.dismissLoading()
                        // Only code 200 counts as success, and its data may still be null, which
                        // the view reports as no notice. Any other code shows the server message,
                        // or nothing if that message is null.
                        if(it.code == 200){
                            view.showAttention(it.data)
                        }else{
                            it.message?.let { it1 -> view.showWarn(it1) }
                        }
                    }
                },
                Consumer<Throwable> {
                    mView?.let { view ->
                        view.dismissLoading()
                        // Failures are converted into a message and an error code by
                        // ExceptionHandle.
                        view.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                }
            )
        )
    }

    private val mModel by lazy { IncomeModel() }

}
