/*
 * Contract for the profit screen: the presenter loads available points and profit entries, and the
 * view receives each result separately.
 */
package library.keystore.ui.fragment.income_fragment.profit

import library.keystore.base.BaseView
import library.keystore.bean.ProfitsModel

interface ProfitContract {
    interface View : BaseView {

        fun showAvailableIntegral(integral: String)

        fun showProfit(profits: ArrayList<ProfitsModel>)
    }

    interface Presenter {

        fun getAvailableIntegral()

        fun getProfit()

    }
}
