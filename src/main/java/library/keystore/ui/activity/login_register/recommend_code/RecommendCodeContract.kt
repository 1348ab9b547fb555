/*
 * Pairs a presenter that takes the code request parameters with a view that receives either the
 * matched user or a signal that no user matched.
 */
package library.keystore.ui.activity.login_register.recommend_code

import library.keystore.base.BaseView
import library.keystore.bean.RegisterUer

interface RecommendCodeContract {

    interface Presenter {
        fun verificationCode(map: HashMap<String, String>)
    }

    interface View : BaseView {
        fun verificationSuccess(data: RegisterUer)
        fun errorCode()
    }
}
