/*
 * Pairs the loan list screen with its presenter: the presenter loads by brand id, and the view
 * receives the list.
 */
package library.keystore.ui.activity.make_card_and_load.loan

import library.keystore.base.BaseView
import library.keystore.bean.LoanListModel

interface LoanContract {
    interface Presenter {
        fun getLoadList(oBrandId: String)
    }

    interface View : BaseView {

        fun showLoanList(it: ArrayList<LoanListModel>)
    }

}
