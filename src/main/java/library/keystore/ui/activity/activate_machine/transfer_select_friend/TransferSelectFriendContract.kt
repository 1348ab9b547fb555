/*
 * Pairs the friend-picker view, which receives the friend list, with a presenter that loads
 * friends filtered by real name and by phone.
 */
package library.keystore.ui.activity.activate_machine.transfer_select_friend

import library.keystore.base.BaseView
import library.keystore.bean.TransferListModel

interface TransferSelectFriendContract {
    interface View: BaseView{
        fun showFriends(it: ArrayList<TransferListModel>)
    }
    interface Presenter{
        fun getTransferFriends(realName : String ,phone : String)
    }
}
