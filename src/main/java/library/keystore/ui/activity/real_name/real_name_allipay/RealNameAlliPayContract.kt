/*
 * Defines the callbacks the binding screen implements and the operations it calls on its
 * presenter: sending a code, submitting a binding and checking an existing binding.
 */
package library.keystore.ui.activity.real_name.real_name_allipay

import library.keystore.base.BaseView

interface RealNameAlliPayContract {

    interface View : BaseView {
        //获取验证码成功
        fun getVerificationCodeSuccess()

        //实名认证成功
        fun checkRealNameSuccess()

        fun showVerifyUserBankDetail()
    }

    interface Presenter {
        //获取验证码
        fun getVerificationCode()

        //实名绑定
        fun commit(map: HashMap<String, String>)

        fun verifyUserBankDetail(map: HashMap<String, String>)
    }
}
