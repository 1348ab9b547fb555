/*
 * Declares both sides of the points screen: the requests IntegralActivity asks its presenter to
 * make, and the callbacks, added to BaseView, through which results come back to the activity.
 */
package library.keystore.ui.activity.integral

import library.keystore.base.BaseView
import library.keystore.bean.IntegralNewlModel
import library.keystore.bean.SQSMod
import library.keystore.bean.UserLoginModel

interface IntegralContract {
    interface Presenter {
        fun getIntegral(map: HashMap<String, String> )
        fun getIntegralRole(params: HashMap<String, String>)
        fun getUserInfo()
    }
    interface View : BaseView {
        fun showIntegralDetail(data: IntegralNewlModel?)
        fun setUserInfo(data: UserLoginModel?)
        fun showIntegralRole(data: SQSMod?)
    }
}
