/*
 * Defines how the upgrade screen and its presenter talk: presenter methods start requests for user
 * info, the level list, a balance upgrade and a payment order, and each result comes back through
 * the matching View callback.
 */
package library.keystore.ui.activity.vip_level_up

import library.keystore.base.BaseView
import library.keystore.bean.Role
import library.keystore.bean.UserLoginModel

interface VipLevelUpContract {
    interface View: BaseView {
        fun setUserInfo(data:UserLoginModel?)
        fun showVipLevelUpList(data:ArrayList<Role>)
        fun showVipLevelUpSuccessByBalance()
        fun paySuccess(it:String)
    }
    interface Presenter {
        fun getUserInfo()
        /**
         * 获取升级列表
         * @param oBrandId brandid
         */
        fun getVipLevelUpList(oBrandId:String)
        /**
         * 余额升级
         */
        fun vipLevelUpByBalance(params: HashMap<String, String>)
        fun pay(params: HashMap<String, String>)
    }
}
