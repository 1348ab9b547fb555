/*
 * Contract linking a view that shows the attention notice with a presenter that fetches it by
 * parameter map.
 */
package library.keystore.ui.fragment.income_fragment.home

import library.keystore.base.BaseView
import library.keystore.bean.SQSMod

interface IncomeContract {
    interface View :BaseView{
        fun showAttention(map: SQSMod?)
    }

    interface Presenter{
        fun getAttention(map: HashMap<String, String>)
    }
}
