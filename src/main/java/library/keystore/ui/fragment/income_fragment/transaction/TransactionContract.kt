/*
 * Declares the view callbacks and presenter requests for the income transaction screen. Each
 * Presenter method's successful result reaches exactly one View method; for example, getLevel
 * leads to showLevelRole.
 */
package library.keystore.ui.fragment.income_fragment.transaction

import library.keystore.base.BaseView
import library.keystore.bean.BussNewsBean
import library.keystore.bean.IncomeTransactionModel
import library.keystore.bean.LevelRoleModel
import library.keystore.bean.RoleModel

interface TransactionContract {
    interface View : BaseView {


        fun  showRole(it: ArrayList<RoleModel>)

        fun  showTransaction(it:IncomeTransactionModel)  //获取收益交易数据

        fun showSelectRevenuePageFriendAndPsam(it: BussNewsBean)

        fun showLevelRole(it: LevelRoleModel)
    }

    interface Presenter {

        fun  getRole()

        fun  getTransaction(profitType:String,userId:String)  //获取收益交易数据

        fun selectRevenuePageFriendAndPsam(userId:String)

        /**
         * The map is passed as-is to the level request.
         */
        fun getLevel(params:HashMap<String, String>)
    }
}
