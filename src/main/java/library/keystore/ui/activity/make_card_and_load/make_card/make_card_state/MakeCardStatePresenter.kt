/*
 * Fetches card-state records for the logged-in user and a given time, then reports them to the
 * attached view. A code of 200 passes the data to showCardStateList. Other codes show the response
 * message as a warning, and failures go through ExceptionHandle. The subscription is added to the
 * base presenter.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_state

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class MakeCardStatePresenter:BasePresenter<MakeCardStateContract.View>() ,MakeCardStateContract.Presenter{
    private val mModel by lazy {
        MakeCardStateModel()
    }

    override fun getCardUserList(time:String?) {
        checkViewAttached()
        mView?.showLoading()
        // Both the user's id and time must be non-null here, or !! throws before the request
        // starts.
        mModel.getCardUserList(UserLoginModel.getInstance().id!!, time!!)
                .subscribe(
                        { response ->
                            mView?.let {
                                it.dismissLoading()
                                if (response.code == 200) {
                                    it.showCardStateList(response.data)
                                } else {
                                    // A response that is not 200 and has a null message only
                                    // dismisses the loading dialog and shows nothing else.
                                    response.message?.let { msg -> it.showWarn(msg) }
                                }
                            }
                        },
                        { t ->
                            mView?.let {
                                it.dismissLoading()
                                it.showError(ExceptionHandle.handleException(t), ExceptionHandle.errorCode)
                            }
                        })
                .run { addSubscription(this) }
    }


}
