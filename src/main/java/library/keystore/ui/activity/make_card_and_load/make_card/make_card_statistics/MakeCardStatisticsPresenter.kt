/*
 * Fetches one month's card statistics for the logged-in user and hands the result to the attached
 * view. Each request shows the loading dialog and dismisses it on either outcome. A response with
 * code 200 and data goes to showCardStatistics, and any other code shows the server message as a
 * warning. A thrown error becomes a message via ExceptionHandle, and the subscription is kept
 * through addSubscription.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_statistics

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

/**
 * 办理卡统计
 */
class MakeCardStatisticsPresenter : BasePresenter<MakeCardStatisticsContract.View>(), MakeCardStatisticsContract.Presenter {
    private val mModel by lazy { MakeCardStatisticsModel() }
    override fun getCardStatistics(month: String?) {
        checkViewAttached()
        mView?.showLoading()
        // `!!` throws before the request is made if the user id or month is null.
        mModel.getCardStatistics(UserLoginModel.getInstance().id!!, month!!)
                .subscribe(
                        { response ->
                            mView?.let {
                                it.dismissLoading()
                                // A 200 response with null data only dismisses the loading dialog.
                                if (response.code == 200) {
                                    response.data?.let { data ->
                                        it.showCardStatistics(data)
                                    }
                                } else {
                                    // A non-200 response with a null message shows nothing.
                                    response.message?.let { msg -> it.showWarn(msg) }
                                }

                            }
                        },
                        { t ->
                            mView?.let {
                                it.dismissLoading()
                                // Arguments evaluate left to right, so handleException runs before
                                // errorCode is read.
                                it.showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                            }
                        })
                .run { addSubscription(this) }
    }
}
