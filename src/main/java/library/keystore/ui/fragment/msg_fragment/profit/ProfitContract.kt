/*
 * Pairs a presenter that fetches profit messages from string parameters with a view that receives
 * the nullable result.
 */
package library.keystore.ui.fragment.msg_fragment.profit

import library.keystore.base.BaseView
import library.keystore.bean.MsgHomeModel

interface ProfitContract {
    interface Presenter {
        fun getMsg(params: HashMap<String, String>)
    }

    interface View : BaseView {
        fun showMsg(data: MsgHomeModel?)
    }
}
