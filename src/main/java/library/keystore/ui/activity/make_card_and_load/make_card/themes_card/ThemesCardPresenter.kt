/*
 * Runs the card-list request for ThemesCardContract.View. It shows the loading prompt and
 * subscribes to ThemesCardModel, and on either outcome it dismisses the prompt before passing
 * cards, a server message or a handled error to the view.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.themes_card

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class ThemesCardPresenter : BasePresenter<ThemesCardContract.View>() ,ThemesCardContract.Presenter{
    private val mModel: ThemesCardModel by lazy { ThemesCardModel() }

    override fun getCard(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.getCard(params).subscribe({
            mView?.run {
                dismissLoading()
                // Only code 200 with non-null data reaches showCardList. A 200 with null data
                // shows nothing.
                if (it.code == 200){
                    it.data?.let { cardList -> showCardList(cardList) }
                }else{
                    it.message?.let { msg-> showWarn(msg) }
                }
            }
        },{
            mView?.run {
                dismissLoading()
                // Arguments are evaluated left to right, so errorCode is read after
                // handleException has processed this throwable.
                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        }))
    }
}
