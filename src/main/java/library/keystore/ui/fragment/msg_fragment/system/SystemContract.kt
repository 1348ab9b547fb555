/*
 * Pairs a view that shows a MsgHomeModel with a presenter that fetches it from request parameters.
 */
package library.keystore.ui.fragment.msg_fragment.system

import library.keystore.base.BaseView
import library.keystore.bean.MsgHomeModel

/**
 *  描述: 系统通知
 */
interface SystemContract {
    interface View : BaseView {
        fun showMsg(data: MsgHomeModel?)
    }
    interface Presenter {
        fun getMsg(params: HashMap<String, String>)
    }
}
