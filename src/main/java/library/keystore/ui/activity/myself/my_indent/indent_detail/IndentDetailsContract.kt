/*
 * Pairs a presenter that loads order details by an id that may be null with a view that shows an
 * IndentDetailModel.
 */
package library.keystore.ui.activity.myself.my_indent.indent_detail

import library.keystore.base.BaseView
import library.keystore.bean.IndentDetailModel

interface IndentDetailsContract {
    interface Presenter{
        fun getIndentDetails(indentId:String?)
    }

    interface View:BaseView{
        fun showIndentDetails(it:IndentDetailModel)
    }
}
