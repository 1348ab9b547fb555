/*
 * Binds each points-exchange item to a list row: name, redeemed count, description and a cost
 * label that also serves as the exchange button.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.PointExchangeMod

class PointExchangeAdapter(layoutResId: Int, data: MutableList<PointExchangeMod>?) :
    BaseQuickAdapter<PointExchangeMod, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PointExchangeMod) {
        helper.setText(R.id.tv_name, item.remarks)
        helper.setText(R.id.tv1, "已兑" + item.discount + "人")
        helper.setText(R.id.tv_des, item.reserve)
        helper.setText(R.id.tv2, item.satisfyNum.toString() + "积分兑换")
        // Registers the cost label for child clicks, so the host screen handles exchange taps
        // through the adapter's child-click listener.
        helper.addOnClickListener(R.id.tv2)
    }
}
