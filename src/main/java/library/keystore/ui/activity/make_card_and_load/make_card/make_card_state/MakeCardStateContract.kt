/*
 * Declares the contract for the card-state screen. The presenter loads records for a time string,
 * and the view receives the list, which may be null.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_state

import library.keystore.base.BaseView
import library.keystore.bean.StateMakeCardModel

interface MakeCardStateContract {

    interface View : BaseView {
        fun showCardStateList(it: ArrayList<StateMakeCardModel>?)
    }
    interface Presenter {
        fun getCardUserList(time:String?)
    }
}
