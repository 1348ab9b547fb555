/*
 * Declares the withdrawal screen's view callbacks and presenter requests: load withdrawal data,
 * fetch a verification code, and submit a withdrawal.
 */
package library.keystore.ui.activity.myself.with_draw

import library.keystore.base.BaseView
import library.keystore.bean.WithDrawDataModel

interface WithDrawContract {
    interface View : BaseView {
        fun showWithDrawData(s: WithDrawDataModel?)
        fun withDrawSuccess()
        fun withDrawFail(msg: String)
        //获取验证码
        fun showWithDrawCode(data: String?)
    }

    interface Presenter {
        fun getWithDraw()
        fun withDraw(params: HashMap<String, String>)
        fun getWithDrawCode()
    }
}
