/*
 * Pairs a view showing transaction news from a MsgHomeModel with a presenter that fetches it from
 * request parameters.
 */
package library.keystore.ui.fragment.msg_fragment.transaction

import library.keystore.base.BaseView
import library.keystore.bean.MsgHomeModel

interface TransactionMsgContract {
    interface View : BaseView {
        fun showMsg(data: MsgHomeModel?)
    }
    interface Presenter {
        fun getMsg(params: HashMap<String, String>)
    }
}
