/*
 * Pairs the themed-card screen with its presenter: getCard takes string request parameters, and
 * the view receives the resulting cards through showCardList.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.themes_card

import java.util.ArrayList
import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.MakeCardSelectBankListModel

interface ThemesCardContract {
    interface View : BaseView {
        fun showCardList(it: ArrayList<MakeCardSelectBankListModel>)
    }
    interface Presenter {
        fun getCard(params: HashMap<String,String>)
    }
}
