/*
 * Pairs the profit role screen with its presenter: two requests on one side and three result
 * callbacks on the other, where goD covers an empty role response.
 */
package library.keystore.ui.activity.profit_role

import library.keystore.base.BaseView
import library.keystore.bean.CommonModel
import library.keystore.bean.DefaultLevel

interface ProfitRoleContract {
    interface View: BaseView {
        fun showRole(data: CommonModel?)
        fun goD()
        fun showRe(data: DefaultLevel?)
    }
    interface Presenter{
        fun getProfitRole()
        fun findUpgradeByObrandId(pid: String)
    }
}
