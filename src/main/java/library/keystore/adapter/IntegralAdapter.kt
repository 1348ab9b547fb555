/*
 * Shows points history rows with a title, a time and a signed amount. Type 0 gets a minus sign and
 * any other type a plus sign. A price of the form "a/b" keeps both parts only when b is above
 * zero.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.IntegralDetailModel
import library.keystore.utils.StringTool

class IntegralAdapter(layoutResId: Int, data: List<IntegralDetailModel>?) : BaseQuickAdapter<IntegralDetailModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: IntegralDetailModel) {
        helper.setText(R.id.tv1, item.title)
        helper.setText(R.id.tv2, item.time)
        if (item.type == 0) {
            if (StringTool.isNotNull(item.price) && item.price!!.contains("/")) {
                if (item.price!!.split("/")[1].toDouble() > 0) {
                    helper.setText(R.id.tv3, "-" + item.price)
                } else {
                    helper.setText(R.id.tv3, "-" + item.price!!.split("/")[0])
                }
            } else {
                helper.setText(R.id.tv3, "-" + item.price)
            }
        } else {
            // The same rules as the type 0 branch apply here with a plus sign, so "50/0" gives
            // +50.
            if (StringTool.isNotNull(item.price) && item.price!!.contains("/")) {
                if (item.price!!.split("/")[1].toDouble() > 0) {
                    helper.setText(R.id.tv3, "+" + item.price)
                } else {
                    helper.setText(R.id.tv3, "+" + item.price!!.split("/")[0])
                }
            } else {
                helper.setText(R.id.tv3, "+" + item.price)
            }
        }

    }
}
