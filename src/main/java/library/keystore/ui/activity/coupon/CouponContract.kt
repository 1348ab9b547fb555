/*
 * Pairs the presenter's single coupon fetch with the view callback that receives the fetched list.
 */
package library.keystore.ui.activity.coupon

import library.keystore.base.BaseView
import library.keystore.bean.CouponsModel

interface CouponContract {

    interface Presenter {
        fun getCoupon()

    }

    interface View : BaseView {

        fun showCoupons(it : ArrayList<CouponsModel>)
    }

}
