/*
 * Declares the request the contact list presenter accepts and the callback its view receives with
 * the result.
 */
package library.keystore.ui.activity.ally_communication

import library.keystore.base.BaseView
import library.keystore.bean.FriendsTelModel

interface AllyCommunicateContract{

    interface Presenter{
        fun getAllyCommunicate(userId: String, card: String, roleId: String)
    }

    interface View: BaseView{
        fun showAllyCommunicate(it: FriendsTelModel)
    }
}
