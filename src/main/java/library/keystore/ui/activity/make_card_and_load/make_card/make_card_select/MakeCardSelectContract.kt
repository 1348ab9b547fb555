/*
 * Declares the contract for the card-selection screen. The presenter loads card data and hands two
 * lists back through the view's two setters.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_select

import library.keystore.base.BaseView
import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.bean.MakeCardSelectModels

interface MakeCardSelectContract {

    interface View : BaseView {
        fun setCardSelectList(it: MakeCardSelectModels?)

        fun setAllCardList(it: ArrayList<MakeCardSelectBankListModel>?)
    }
    interface Presenter {
        fun getCardList()
    }
}
