/*
 * Pairs the login screen with its presenter: the presenter takes login and logo requests and
 * reports back through loginSuccess, saveToken and showLoginBg.
 */
package library.keystore.ui.activity.login_register.login_page

import library.keystore.base.BaseView
import library.keystore.bean.LoginBgModel
import library.keystore.bean.UserLoginModel

interface LoginContract {
    interface View : BaseView {
        fun loginSuccess(user: UserLoginModel?)

        fun saveToken(token: String?)

        fun showLoginBg(data: LoginBgModel?)
    }

    interface Presenter {

        /**
         * LoginActivity fills this map with phone, pwd, obrandId and clientid.
         */
        fun login(map: MutableMap<String, String>)

        fun getLoginLogo(oBrandId: String)
    }
}
