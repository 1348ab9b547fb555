/*
 * Declares the interfaces through which the invite-friends presenter accepts request parameters
 * and hands the loaded image model back to its view.
 */
package library.keystore.ui.activity.invite_friends

import library.keystore.base.BaseView
import library.keystore.bean.InviteFriendImgModel

import java.util.HashMap

interface InviteFriendContract {

    interface View : BaseView {
        fun showInviteFriendImgs(model: InviteFriendImgModel)
    }

    interface Presenter {
        fun getInviteFriendsImg(params: HashMap<String, String>)
        fun invitingStatus(params: HashMap<String, String>)
    }
}
