/*
 * Pairs the sign-in screen's view callbacks with the two presenter requests that feed them through
 * string parameter maps.
 */
package library.keystore.ui.activity.sign_in

import library.keystore.base.BaseView
import library.keystore.bean.SingHomeModel

interface SignContract {
    interface View : BaseView {
        fun showSignList(it: SingHomeModel)
        /**
         * The message may be null.
         */
        fun signInSuccess(message: String?)
    }

    interface Presenter {
        fun getSignData(map: HashMap<String, String>)
        fun signIn(map: HashMap<String, String>)
    }
}
