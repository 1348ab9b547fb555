/*
 * Presenter for the card detail screen: saveCardInfo shows loading and sends the map through the
 * model. Once the result arrives it dismisses loading and passes the URL, a warning or an error to
 * the view.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

/**
 * File descripition:  办理卡详情presenter层
 *
 */
class MakeCardDetailsPresenter : BasePresenter<MakeCardDetailsContract.View>() ,MakeCardDetailsContract.Presenter{
    private val mModel by lazy {
        MakeCardDetailsModel()
    }
    /**
     * 创建或修改用户办理的信用卡信息(必须已登陆)
     * 返回url 的webView
     */
    override fun saveCardInfo(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.saveCardInfo(params)
            .subscribe(
                {response ->
                    mView?.run {
                        dismissLoading()
                        if (response.code == 200){
                            // A 200 response must carry data, because !! throws when it is null.
                            saveCardInfoSuccess(response.data!!)
                        }else  response.message?.let { showWarn(it) }
                    }
                },
                { e ->

                    mView?.run {
                        dismissLoading()
                        // Kotlin evaluates arguments left to right, so handleException runs before
                        // errorCode is read.
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }
                }
            )
        )
    }


}
