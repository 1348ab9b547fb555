/*
 * Defines the view/presenter pair: the view receives the team transaction list, and the presenter
 * fetches it from a string parameter map.
 */
package library.keystore.ui.activity.team_transaction

import java.util.ArrayList
import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.TeamTransactionListModel

interface TeamTransactionContract {
    interface View: BaseView {
        fun showTeamTransaction(it: ArrayList<TeamTransactionListModel>)
    }
    interface Presenter{
        fun getTeamTransaction(map: HashMap<String, String>)
    }
}
