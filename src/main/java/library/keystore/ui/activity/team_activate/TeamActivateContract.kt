/*
 * Declares the view callbacks the activity implements and the two requests the presenter serves;
 * brands are fetched before activation data.
 */
package library.keystore.ui.activity.team_activate

import library.keystore.base.BaseView
import library.keystore.bean.PosBrandIdModel
import library.keystore.bean.TeamActivateMod

interface TeamActivateContract {
    interface View : BaseView {
        fun showTeamActivate(it: TeamActivateMod)
        fun showPosBrandId(it: ArrayList<PosBrandIdModel>)
    }
    interface Presenter {
        fun getTeamActivate(map: HashMap<String, String>)
        fun getPosBrandId()
    }
}
