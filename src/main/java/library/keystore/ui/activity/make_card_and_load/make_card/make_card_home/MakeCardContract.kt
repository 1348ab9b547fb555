/*
 * Splits the card home screen into a presenter with a single load call and a view. The view
 * extends BaseView with three callbacks that receive card counts, hot cards and the bank list.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_home

import library.keystore.base.BaseView
import library.keystore.bean.HotCard
import library.keystore.bean.MakeCardListModel

interface MakeCardContract {

    interface Presenter {
        fun getMakeCardHomeData()
    }

    interface View : BaseView {
        fun updateCardNum(all: String, personal: String, team: String)
        fun showHotCard(hotCardList: ArrayList<HotCard>?)
        fun showCardList(allCardBank: ArrayList<MakeCardListModel>, eightCardData: ArrayList<MakeCardListModel>, showMore: Boolean)
    }
}
