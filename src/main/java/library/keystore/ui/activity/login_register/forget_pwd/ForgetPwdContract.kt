/*
 * Declares the View callbacks the reset screen implements and the presenter requests it makes to
 * send the code, reset the password and log in.
 */
package library.keystore.ui.activity.login_register.forget_pwd

import library.keystore.base.BaseView
import library.keystore.bean.UserLoginModel

interface ForgetPwdContract {


    interface View : BaseView {
        fun getVerCodeSuccess()
        fun modifyPwdSuccess()
        fun loginSuccess(data: UserLoginModel)
    }

    interface Presenter {
        fun getVerCode(
            phone: String,
            oBrandId: String
        )

        fun modifyPwd(map: HashMap<String, String>)
        fun login(map: HashMap<String, String>)
    }
}
