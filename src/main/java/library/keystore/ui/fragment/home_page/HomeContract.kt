/*
 * Defines what the home screen's presenter and view exchange: the presenter loads home data or
 * saves a device by serial number, and the view receives menus, banners, the announcement or the
 * save result.
 */
package library.keystore.ui.fragment.home_page

import java.util.HashMap

import library.keystore.base.BaseView
import library.keystore.bean.MarqueeAndIncomeModel
import library.keystore.bean.Menu
import library.keystore.bean.Routing

interface HomeContract {

    interface Presenter {

        fun requestHomeData()
        fun saveUserPosBySn(map: HashMap<String, String>)
    }

    interface View : BaseView {
        fun showMenu(menu: List<Menu>?)

        /**
         * The presenter only calls this when the announcement data is non-null.
         */
        fun showMarquee(marQueeAndIncome: MarqueeAndIncomeModel)

        fun showBanner(routing: List<Routing>?)

        //下载sn却传
        fun showUserPosBySn(it: String)
    }
}
