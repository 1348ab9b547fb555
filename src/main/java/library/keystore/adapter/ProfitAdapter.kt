/*
 * Fills a profit row with the bill detail text and a price.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.ProfitsModel
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool

class ProfitAdapter(layoutResId: Int, data: MutableList<ProfitsModel>?) :
    BaseQuickAdapter<ProfitsModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ProfitsModel) {
        helper.setText(R.id.tv1, item.billDetail)
        // A price that fails StringTool.isNotNull shows as 0.00. Any other price passes through
        // MyUtils.stringToString before display.
        helper.setText(R.id.tv2, if (StringTool.isNotNull(item.price)) MyUtils.stringToString(item.price) else "0.00")
    }
}
