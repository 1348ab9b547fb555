/*
 * Declares the two logistics roles: the view receives order details, and the presenter fetches
 * them by order id.
 */
package library.keystore.ui.activity.myself.my_indent.logistics

import library.keystore.base.BaseView
import library.keystore.bean.IndentDetailModel

interface LogisticsContract {
    interface View : BaseView {
        fun showIndentDetails(it: IndentDetailModel)
    }

    interface Presenter {
        fun getIndentDetails(indentId: String?)

    }
}
