/*
 * Defines how the integral mall screen and its presenter talk: the presenter requests the goods
 * and the view receives the list.
 */
package library.keystore.ui.activity.integral_mall

import library.keystore.base.BaseView
import library.keystore.bean.IntegralMallBean

interface IntegralMallContract {
    interface View: BaseView {
        //显示积分商品列表
        fun showIntegralGoodsList(data: ArrayList<IntegralMallBean>?)
    }
    interface IntegralMallPresenter{
        //请求积分商品
        fun requestIntegralData()
    }
}
