/*
 * Pairs a view that renders a direct-transaction list with a presenter that fetches it from a
 * query map.
 */
package library.keystore.ui.activity.direct_transaction

import library.keystore.base.BaseView
import library.keystore.bean.DirectTransactModel

/**
 * 直营交易
 */
interface DirectTransactionContract {
    interface View : BaseView {
        fun showDirectTransaction(it: ArrayList<DirectTransactModel>)
    }
    interface Presenter {
        fun getDirectTransaction(map: HashMap<String, String>)
    }
}
