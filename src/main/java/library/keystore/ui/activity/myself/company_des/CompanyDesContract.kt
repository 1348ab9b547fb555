/*
 * Declares the calls between the company description screen and its presenter: one parameterised
 * request and one result callback.
 */
package library.keystore.ui.activity.myself.company_des

import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.SQSMod

interface CompanyDesContract {
    interface Presenter {

        fun getSQS(map: HashMap<String, String>)
    }

    interface View : BaseView {
        fun showSQS(it: SQSMod)
    }
}
