/*
 * Pairs a view that receives avatar, user, order-flag and VIP results with a presenter whose four
 * request methods feed those callbacks.
 */
package library.keystore.ui.fragment.myself

import library.keystore.base.BaseView
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VipInfoModel

import okhttp3.MultipartBody

interface MyselfContract {

    interface View : BaseView {
        fun changeImgResult(pic: String)
        fun setUserInfo(data: UserLoginModel?)
        /**
         * Receives 0 when the server sent no data and 1 when it sent any.
         */
        fun showselectNoSendTerminalOrders(show: Int)
        fun showVipInfo(data: VipInfoModel?)
    }

    interface Presenter {
        fun getChangeHeadImg(id: String?, photoPart: MultipartBody.Part?)
        fun selectNoSendTerminalOrders()
        fun getUserInfo()
        fun getUserInfo2()
    }
}
