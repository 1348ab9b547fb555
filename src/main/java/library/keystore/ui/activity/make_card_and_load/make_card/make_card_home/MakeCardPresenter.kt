/*
 * Loads the card-making home screen by zipping two requests, the user's card list and the hot-bank
 * list, into one root model, then pushes hot cards, card counts and a bank list with an optional
 * short preview to the view. The full bank list and the preview list are held as presenter state
 * and cleared before each refill. Either request failing dismisses loading and shows a handled
 * error instead.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_home

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import library.keystore.base.BasePresenter
import library.keystore.bean.HotCard
import library.keystore.bean.MakeCardListModel
import library.keystore.bean.MakeCardResultModel
import library.keystore.bean.MakeCardRootModel
import library.keystore.bean.UserLoginModel
import library.keystore.network.BaseResponse
import library.keystore.net.exception.ExceptionHandle

class MakeCardPresenter : MakeCardContract.Presenter, BasePresenter<MakeCardContract.View>() {


    private val mModel : MakeCardModel by lazy { MakeCardModel() }
    private val eightCardData : ArrayList<MakeCardListModel> = ArrayList()
    private val allCardBank : ArrayList<MakeCardListModel> = ArrayList()
    private var showMore = false

    /**
     * 获取数据
     */
    override fun getMakeCardHomeData() {
        checkViewAttached()
        mView?.showLoading()
        val id = UserLoginModel.getInstance().id
        // Zip emits only after both requests respond, so the view is updated once with both
        // results together.
        val disposable = Observable.zip(
                mModel.getCardList(id!!),
                mModel.getHotBank(UserLoginModel.getInstance().obrandId.toString()),
                BiFunction { t1:BaseResponse<MakeCardResultModel>, t2:BaseResponse<ArrayList<HotCard>> ->
                    val model = MakeCardRootModel()
                    model.makeCardResultModel = t1.data
                    model.hotCardList = t2.data
                    model
                }
        ).subscribe({ t-> mView?.run {
            dismissLoading()
            showHotCard(t.hotCardList)
            val resultModel = t.makeCardResultModel
            resultModel?.run {
                val integer1 = cardCountByTeam
                val integer2 = cardCountByPersonal
                // The third count is the team count minus the personal count, e.g. team 10 and
                // personal 4 give "6".
                val integer3 = cardCountByTeam - cardCountByPersonal
                updateCardNum(integer1.toString(),integer2.toString(),integer3.toString())
                // The label qualifies the presenter's list, since the result model in receiver
                // scope also has an allCardBank.
                this@MakeCardPresenter.allCardBank.clear()
                eightCardData.clear()
                val cardBank = resultModel.allCardBank
                // On a null or empty bank list, showCardList is not called even though both lists
                // were just cleared.
                if (cardBank != null && cardBank.size > 0) {
                    this@MakeCardPresenter.allCardBank.addAll(cardBank)
                    // With 12 banks the first 8 go into the preview and showMore is true; with 8
                    // or fewer the preview stays empty.
                    if (cardBank.size > 8){
                        for (n in 0..7){
                            eightCardData.add(this@MakeCardPresenter.allCardBank[n])
                        }
                        showMore = true
                    }else{
                        showMore = false
                    }
                    showCardList(this@MakeCardPresenter.allCardBank,eightCardData,showMore)
                }
            }
        }},{t -> mView?.run {
            dismissLoading()
            showError(ExceptionHandle.handleException(t),ExceptionHandle.errorCode)
        }})
        // Registers the disposable with the base presenter.
        addSubscription(disposable)
    }
}
