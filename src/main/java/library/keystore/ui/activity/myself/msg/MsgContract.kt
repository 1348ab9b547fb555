/*
 * Pairs a presenter that loads messages using string params with a view that receives a
 * MsgHomeModel.
 */
package library.keystore.ui.activity.myself.msg

import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.MsgHomeModel

interface MsgContract {
    interface Presenter {
        fun getMsg(params: HashMap<String, String>)
    }

    interface View :BaseView{
        fun showMsg(it: MsgHomeModel)
    }
}
