/*
 * Requests profit details for the activity. It checks that the view is attached, shows loading,
 * subscribes to ProfitDetailModel and registers the disposable with addSubscription.
 */
package library.keystore.ui.activity.profit_detail

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class ProfitDetailPresenter : BasePresenter<ProfitDetailContract.View>(), ProfitDetailContract.Preseneter {
    private val mModel: ProfitDetailModel by lazy {
        ProfitDetailModel()
    }

    override fun getProfitDetail(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getProfitDetail(map)
                .subscribe({ response ->

                    mView?.let {
                        // Loading is dismissed on every reply and on error. Other codes show the
                        // warning. Nothing runs if the view has
                        // detached.
                        if (response.code == 200) {
                            mView?.dismissLoading()
                            // Passes the data through unchanged, null included. The activity
                            // treats null or empty as no entries.
                            mView?.showProfitDetails(response.data)
                        } else {
                            mView?.dismissLoading()
                            // A non-200 reply without a message shows no warning.
                            response.message?.let { message -> mView?.showWarn(message) }
                        }
                    }
                }, { t ->
                    mView?.dismissLoading()
                    // Any error is turned into text by ExceptionHandle and shown with its
                    // errorCode.
                    mView?.showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                })
        addSubscription(disposable)
    }
}
