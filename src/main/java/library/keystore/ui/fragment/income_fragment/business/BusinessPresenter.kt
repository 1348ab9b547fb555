/*
 * Connects BusinessModel to the fragment. getBusiness subscribes to the model's request and sends
 * responses with code 200 and non-null data to showBusiness. Other codes go to showWarn when a
 * message exists, and failures go to showError through ExceptionHandle. The subscription is
 * registered with addSubscription.
 */
package library.keystore.ui.fragment.income_fragment.business

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class BusinessPresenter : BasePresenter<BusinessContract.View>(), BusinessContract.Presenter {
    private val mModel by lazy { BusinessModel() }

    /**
     * 获取商户数据列表
     */
    override fun getBusiness(map: HashMap<String, String>) {
        checkViewAttached()
        val rxSubscribe = mModel.getBusiness(map)
                .subscribe({
                    // run on the nullable view skips the whole result when no view is attached.
                    mView?.run {
                        if (it.code == 200) {
                            it.data?.let {
                                showBusiness(it)
                            }
                        } else
                            it.message?.let {
                                showWarn(it)
                            }
                    }

                },
                        {
                            // The error message and code both come from ExceptionHandle, which
                            // handleException fills from the thrown error.
                            mView?.showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)

                        })
        addSubscription(rxSubscribe)

    }

}
