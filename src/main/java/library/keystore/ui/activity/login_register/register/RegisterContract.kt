/*
 * Defines the two-way contract for registration. The Presenter accepts requests for a verification
 * code, an invitation-code check, registration and login. The View receives one success callback
 * for each request, plus errorCode when the invitation code is rejected.
 */
package library.keystore.ui.activity.login_register.register

import library.keystore.base.BaseView
import library.keystore.bean.RegisterUer
import library.keystore.bean.UserLoginModel

interface RegisterContract {
    interface Presenter{
        fun getVerCode(phone: String, oBrandId: String)
        fun login(map: HashMap<String, String>)
        fun register(map:  HashMap<String, String>)
        fun verificationCode(map:HashMap<String, String>)


    }
    interface View: BaseView{
        fun getVerCodeSuccess()
        fun loginSuccess(it: UserLoginModel)
        fun registerSuccess()
        fun verificationSuccess(data: RegisterUer)
        fun errorCode()
    }
}
