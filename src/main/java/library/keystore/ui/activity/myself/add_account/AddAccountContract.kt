/*
 * Declares the two sides of the add-account screen: the presenter takes login parameters and
 * reports the user back.
 */
package library.keystore.ui.activity.myself.add_account

import library.keystore.base.BaseView
import library.keystore.bean.UserLoginModel

interface AddAccountContract {

    interface View : BaseView {
        fun loginSuccess(data: UserLoginModel)
    }

    interface Presenter {
        fun login(params: HashMap<String, String>)
    }
}
