/*
 * Declares the password-change MVP pair: the presenter submits the request map, and the view hears
 * changePwdSuccess.
 */
package library.keystore.ui.activity.myself.modify_pwd

import library.keystore.base.BaseView

/**
 * Description : ModifyPwdContract
 */
interface ModifyPwdContract {
    interface View : BaseView {
        fun changePwdSuccess()
    }

    interface Presenter {
        fun modifyPwd(map: HashMap<String, String>)
    }

}
