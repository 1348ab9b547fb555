/*
 * Pairs the loan application screen with its presenter: fields go to a given path, and the view
 * receives the returned string.
 */
package library.keystore.ui.activity.make_card_and_load.loan.loan_detail

import library.keystore.base.BaseView

interface LoanDetailContract {
    interface Presenter {
        fun loan(baseUrl: String, params: HashMap<String, String>)
    }

    interface View : BaseView {

        fun loanSuccess(data: String?)
    }

}
