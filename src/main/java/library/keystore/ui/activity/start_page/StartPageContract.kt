/*
 * Contract between the startup view and presenter: the presenter takes a login parameter map and
 * reports back through loginSuccess or loginError.
 */
package library.keystore.ui.activity.start_page

import android.content.Context

import library.keystore.base.BaseView
import library.keystore.bean.UserLoginModel

interface StartPageContract {
    interface View : BaseView {
        //登录验证完成
        fun loginSuccess(data: UserLoginModel?)

        fun loginError(message: String?)
    }

    interface Presenter {
        //登录验证
        fun tryUserLogin(map: Map<String, String>, context: Context)
    }
}
