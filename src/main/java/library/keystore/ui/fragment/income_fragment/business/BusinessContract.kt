/*
 * Declares the business screen's contract: the presenter requests data with a string map, and the
 * view shows the returned BusinessTransactionModel.
 */
package library.keystore.ui.fragment.income_fragment.business

import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.BusinessTransactionModel

interface BusinessContract {
    interface View:BaseView{
        fun showBusiness(it:BusinessTransactionModel)
    }
    interface Presenter{
        fun getBusiness(map: HashMap<String, String>)
    }
}
