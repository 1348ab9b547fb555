/*
 * Pairs the refund-detail View, which receives the loaded list besides BaseView's loading and
 * error callbacks, with a Presenter that loads it from a user id and a psamId.
 */
package library.keystore.ui.activity.activate_machine.cash_back_detail

import java.util.ArrayList

import library.keystore.base.BaseView
import library.keystore.bean.CashBackDetailListModel

/**
 * Describe:查看退款详情页面：View和Presenter约定需要的方法，View不知道Presenter细节。
 */
interface CashBackDetailsContract {

    interface View : BaseView {
//加载的状态都属于BaseView
        //展示退款详情信息
        fun showCashBackDetail(it: ArrayList<CashBackDetailListModel>)
    }

    interface Presenter {
        //获取退款详情信息
        fun getCashBackDetail(userId:String,psamId: String)

    }

}
