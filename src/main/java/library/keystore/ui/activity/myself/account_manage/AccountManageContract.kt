/*
 * Sets out the login calls between this screen and its presenter, plus the success callback back
 * to the view.
 */
package library.keystore.ui.activity.myself.account_manage

import library.keystore.base.BaseView
import library.keystore.bean.UserLoginModel

interface AccountManageContract {

    interface View : BaseView {
        fun loginSuccess(data: UserLoginModel)
    }

    interface Presenter  {
        fun login(map: HashMap<String, String>)
    }

}
