/*
 * Declares the callbacks the buy-machine screen implements and the requests its presenter serves.
 * Each presenter request answers through the matching View callback: machine list, details, user
 * info and cart contents, with addGoodsSuccess after an add. showNoneData is the empty-list case.
 */
package library.keystore.ui.activity.buy_machine

import library.keystore.base.BaseView
import library.keystore.bean.MachineDetailsModel
import library.keystore.bean.MachineModel
import library.keystore.bean.ShoppingCartHomeModel
import library.keystore.bean.UserLoginModel

/**
 * 购买机器
 */
interface BuyMachineContract {
    interface View : BaseView{
        //机器列表
        fun showMachineList(it: MachineModel)
        //加入购物车
        fun addGoodsSuccess()
        //机器详情
        fun showMachineDetails(data: MachineDetailsModel?)
        //用户信息
        fun setUserInfo(it: UserLoginModel?)
        //无数据
        fun showNoneData()
        //购物车详情
        fun showShoppingCart(it: ShoppingCartHomeModel)

    }

    interface Presenter{
        fun getMachineList()
        /**
         * The screen passes posTypeId as a string and the logged-in user's id.
         */
        fun addGoods(posTypeId : String, userId: String)
        //获取用户信息
        fun getUserInfo()
        //获取机器详情
        fun getMachineDetails(posTypeId : String)

        //获取购物车
        fun getShoppingCart()

    }
}
