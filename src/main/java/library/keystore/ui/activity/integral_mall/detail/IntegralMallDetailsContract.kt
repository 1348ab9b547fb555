/*
 * Pairs a presenter for the integral mall detail screen with the view it reports to. Each
 * Presenter call starts a request, and the View method with the matching purpose receives the
 * result: for example, showDefaultAddress answers getDefaultAddress and showPostage answers
 * getPostage.
 */
package library.keystore.ui.activity.integral_mall.detail

import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel

interface IntegralMallDetailsContract {
    interface Presenter {
        fun getDefaultAddress()
        fun getCreateIndent(params: HashMap<String, String>)
        fun payByIntegralOnly(params: HashMap<String, String>)
        fun payByIntegralOnlyZero(params: HashMap<String, String>)
        fun payByIntegralOnlyNew(params: HashMap<String, String>)
        fun getUserInfo()
        fun getPostage()

    }

    interface View : BaseView {
        fun showDefaultAddress(data: DefaultAddressModel?)
        fun createIndentSuccess()
        fun payByIntegralOnlySuccess()
        fun payByIntegralOnlySuccessNew()
        fun setUserInfo(data: UserLoginModel?)
        fun showPostage(it: VersionUpdateModel?)


    }
}
