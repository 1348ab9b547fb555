/*
 * Pairs the card detail view, which receives the returned URL on success, with the presenter,
 * which takes the request map.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail

import library.keystore.base.BaseView

/**
 * File descripition:  办理卡详情 相关接口
 *
 */
interface MakeCardDetailsContract {

    interface View : BaseView {
        fun  saveCardInfoSuccess(url:String) //创建或修改用户办理的信用卡信息(必须已登陆)成功
    }

    interface Presenter {
        //创建或修改用户办理的信用卡信息(必须已登陆)
        fun saveCardInfo( params: HashMap<String, String>)
    }
}
