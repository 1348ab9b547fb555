/*
 * Splits the screen into view callbacks and presenter requests, and each request answers through
 * its matching callback: getPointExchange to showPointExchangeList or showNoneData, pointExchange1
 * to showPointExchange1, pointExchange2 to showPointExchangeSuccess, and refreshIntegral to
 * refreshIntegralSuccess.
 */
package library.keystore.ui.activity.integral_mall.point_cxchange

import java.util.ArrayList
import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.PointExchangeMod

interface PointExchangeContract {

    interface View : BaseView {
        fun showPointExchangeList(data: ArrayList<PointExchangeMod>)

        fun showPointExchange1(data: String)

        fun showPointExchangeSuccess()

        fun refreshIntegralSuccess(data: String?)

        fun showNoneData()
    }

    interface Presenter {
        fun getPointExchange()

        fun pointExchange1()

        fun pointExchange2(map: HashMap<String, String>)

        fun refreshIntegral()
    }

}
