/*
 * Shows each profit detail entry as a row of bill date and price. Both values are set as given,
 * with no formatting or fallback.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.ProfitDetailsModel

class ProfitDetailAdapter(layoutResId: Int, data: MutableList<ProfitDetailsModel>?) :
    BaseQuickAdapter<ProfitDetailsModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ProfitDetailsModel) {
        helper.setText(R.id.tv1, item.billDate)
        helper.setText(R.id.tv2, item.price)
    }
}
