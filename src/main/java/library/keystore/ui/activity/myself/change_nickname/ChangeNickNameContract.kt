/*
 * Pairs the nickname screen's success callback with the presenter call that submits a new
 * nickname.
 */
package library.keystore.ui.activity.myself.change_nickname

import library.keystore.base.BaseView

interface ChangeNickNameContract {

    interface View : BaseView {

        fun changeNickNameSuccess()

    }

    interface Presenter {

        fun changeNickName(userId: String, nickName: String?)

    }

}
