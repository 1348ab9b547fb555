/*
 * Loads the card-selection data by running two model requests and combining their results.
 * getCardList shows the loading dialog, then zips the card-type request with the full card-list
 * request into one MakeCardSelectRootModel. On success or on error it dismisses the loading dialog
 * before it updates the view. The resulting Disposable is handed to the base presenter through
 * addSubscription.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_select

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import library.keystore.base.BasePresenter
import library.keystore.base.MakeCardSelectRootModel
import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.bean.MakeCardSelectModels
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class MakeCardSelectPresenter:BasePresenter<MakeCardSelectContract.View>(), MakeCardSelectContract.Presenter {
    private val mModel by lazy {
        MakeCardSelectModel()
    }
    override fun getCardList() {
        checkViewAttached()
        mView?.showLoading()
        // Observable.zip emits only after both requests have emitted, so the view gets both lists
        // in a single update. If either request fails, the error handler runs instead, and neither
        // list is set.
        var disposable =
        Observable.zip(
            mModel.getCardSelectType(UserLoginModel.instance.obrandId.toString()),
            mModel.getAllCardList(UserLoginModel.instance.id!!,UserLoginModel.instance.obrandId.toString()),
            BiFunction<BaseResponse<MakeCardSelectModels>,BaseResponse<ArrayList<MakeCardSelectBankListModel>>,MakeCardSelectRootModel>
            { t1, t2 ->
                var bb= MakeCardSelectRootModel().apply {
                    // Only the data payloads are kept, and response codes are not checked. A
                    // response that is not a success still reaches the view with whatever data it
                    // carries.
                    makeCardSelectModels=t1.data
                    makeCardSelectBankListModel=t2.data
                }
                bb
            }
        )
            .subscribe(
                { result ->
                    mView?.dismissLoading()
                    mView?.setCardSelectList(result.makeCardSelectModels)
                    mView?.setAllCardList(result.makeCardSelectBankListModel)
                },
                { error ->
                    mView?.dismissLoading()
                    mView?.showError(ExceptionHandle.handleException(error),ExceptionHandle.errorCode)
                }
            )
        // Registers the subscription with the base presenter so that it is tracked with the other
        // subscriptions.
        addSubscription(disposable)
    }


}
