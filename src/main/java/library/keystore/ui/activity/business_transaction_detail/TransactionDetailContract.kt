/*
 * Pairs a presenter that fetches details by PSAM code and search time with a view that renders
 * them.
 */
package library.keystore.ui.activity.business_transaction_detail

import library.keystore.base.BaseView
import library.keystore.bean.TransactDetailModel

interface TransactionDetailContract {
    interface Presenter{
        fun getTransactionDetail(psamCode: String, searchTime: String)
    }

    interface View: BaseView{
        fun showDetail(it: TransactDetailModel)

    }
}
