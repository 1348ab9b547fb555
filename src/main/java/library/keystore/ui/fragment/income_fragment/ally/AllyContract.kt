/*
 * Pairs a view that displays ally roles and a FriendsTelModel with a presenter that requests them;
 * only the list request takes parameters.
 */
package library.keystore.ui.fragment.income_fragment.ally

import java.util.ArrayList
import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.AllyRoleModel
import library.keystore.bean.FriendsTelModel

interface AllyContract {
    interface View : BaseView {
        fun showAllyRole(it: ArrayList<AllyRoleModel>)

        fun showAllyList(it: FriendsTelModel)
    }

    interface Presenter {
        fun getAllyRole()

        fun getAllyList(params: HashMap<String, String>)
    }
}
