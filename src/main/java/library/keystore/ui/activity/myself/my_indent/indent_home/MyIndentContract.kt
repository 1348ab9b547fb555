/*
 * Declares the calls between the order list screen and its presenter: fetching a user's orders and
 * cancelling one order by id.
 */
package library.keystore.ui.activity.myself.my_indent.indent_home

import library.keystore.base.BaseView
import library.keystore.bean.MyIndentListModel

interface MyIndentContract {

    interface View : BaseView {

        fun showIndent(it: ArrayList<MyIndentListModel>)
        fun cancelIndentSuccess()


    }

    interface Presenter {

        fun getIndent(id: String?)
        fun cancelIndent(orderId: String)


    }
}
