/*
 * Pairs the profit-detail view, which may be given a null entry list, with the presenter request
 * that takes a query map.
 */
package library.keystore.ui.activity.profit_detail

import library.keystore.base.BaseView
import library.keystore.bean.ProfitDetailsModel

interface ProfitDetailContract {

    interface View : BaseView {
        fun showProfitDetails(data: ArrayList<ProfitDetailsModel>?)
    }

    interface Preseneter {
        fun getProfitDetail(map: HashMap<String, String>)
    }
}
