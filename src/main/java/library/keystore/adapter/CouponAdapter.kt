/*
 * Renders coupons whose background comes from the adapter-wide position field rather than from
 * each row's index, so every row bound at a given time shares one background. The tv4 and tv5
 * texts are chosen first by type and then by an exact match on remarks.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.CouponsModel
import library.keystore.utils.StringTool

class CouponAdapter(layoutResId: Int, data: List<CouponsModel>?) :
    BaseQuickAdapter<CouponsModel, BaseViewHolder>(layoutResId, data) {
     /**
      * Values 0, 1 and 2 pick coupon_not_use, coupon_have_use and coupon_over; other values leave
      * the background untouched. A change only reaches rows bound after it is made.
      */
     var position: Int = 0
    override fun convert(helper: BaseViewHolder, item: CouponsModel) {
        when (position) {
            0 -> {
                helper.setBackgroundRes(R.id.ll_coupon, R.mipmap.coupon_not_use)
            }
            1 -> {
                helper.setBackgroundRes(R.id.ll_coupon, R.mipmap.coupon_have_use)
            }
            2 -> {
                helper.setBackgroundRes(R.id.ll_coupon, R.mipmap.coupon_over)
            }
        }
        helper.setText(R.id.tv1, item.remarks)
        helper.setText(R.id.tv2,item.reserve)
        // When time fails the StringTool check, the label reads just "领取时间：".
        helper.setText(R.id.tv3, "领取时间：" + if (StringTool.isNotNull(item.time)) { item.time } else { "" })
        // Types 3 and 4 take the shipping texts whatever remarks holds.
        if (item.type == 3 || item.type == 4) {
            helper.setText(R.id.tv4, "包邮")
            helper.setText(R.id.tv5, "偏远地区除外")
        } else {
            // For any remarks other than these three, tv4 and tv5 keep whatever text a recycled
            // view last held.
            if (item.remarks == "提现券") {
                helper.setText(R.id.tv4, "提现")
                helper.setText(R.id.tv5, "提现免手续费")
            } else if (item.remarks == "满减券") {
                // For example, discount "10" and satisfy_num 100 give "10元" and "满100元可使用".
                helper.setText(R.id.tv4, item.discount + "元")
                helper.setText(R.id.tv5, "满" + item.satisfy_num + "元可使用")
            } else if (item.remarks == "普通红包") {
                helper.setText(R.id.tv4, item.discount + "元")
                helper.setText(R.id.tv5, "满" + item.satisfy_num + "元可使用")
            }
        }
    }

}
