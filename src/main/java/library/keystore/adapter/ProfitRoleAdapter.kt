/*
 * Renders each profit-share grade as a row. The row shows its appKey as the grade label, a
 * monthly-volume ceiling sentence built from value, and a reward-per-ten-thousand sentence built
 * from remarks.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.DefaultLevel

class ProfitRoleAdapter(layoutResId: Int, data: MutableList<DefaultLevel.GradeBean>?) :
    BaseQuickAdapter<DefaultLevel.GradeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: DefaultLevel.GradeBean) {
        helper.setText(R.id.dj, item.appKey)
        helper.setText(R.id.jye, "月交易量累计" + item.value + "万以下")
        helper.setText(R.id.djmc, "分润奖励万" + item.remarks)
    }
}
