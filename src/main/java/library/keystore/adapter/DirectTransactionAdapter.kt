/*
 * Shows direct-transaction rows with a name or placeholder, phone, formatted money and SN code.
 * The first three adapter positions also get a level badge image, and every other row hides the
 * badge.
 */
package library.keystore.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.DirectTransactModel
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool

class DirectTransactionAdapter (layoutResId: Int, data: List<DirectTransactModel>?) :
        BaseQuickAdapter<DirectTransactModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DirectTransactModel) {
        helper.setText(R.id.tv1, if (StringTool.isNotNull(item.ascriptionName)) item.ascriptionName else "未实名")
        helper.setText(R.id.tv3, if (StringTool.isNotNull(item.ascriptionPhone)) item.ascriptionPhone else "")
        // Money that fails the StringTool check skips MyUtils.stringToString and shows "￥0.00".
        helper.setText(R.id.tv4, if (StringTool.isNotNull(item.money)) "￥"+MyUtils.stringToString(item.money) else "￥0.00")
        helper.setText(R.id.tv_sn, if (StringTool.isNotNull(item.snCode)) "SN："+item.snCode  else "")
        // The badge follows list order: positions 0, 1 and 2 get level1, level2 and level3.
        when (helper.adapterPosition) {
            0 -> {
                // setGone with true makes the badge visible before Glide fills it.
                helper.setGone(R.id.iv_level, true)
                Glide.with(mContext).load(R.mipmap.level1).into(helper.getView(R.id.iv_level))
            }
            1 -> {
                helper.setGone(R.id.iv_level, true)
                Glide.with(mContext).load(R.mipmap.level2).into(helper.getView(R.id.iv_level))
            }
            2 -> {
                helper.setGone(R.id.iv_level, true)
                Glide.with(mContext).load(R.mipmap.level3).into(helper.getView(R.id.iv_level))
            }
            else -> {
                // Hiding the badge here matters because a recycled holder may still show a badge
                // from a top-three row.
                helper.setGone(R.id.iv_level, false)
            }
        }
    }

}
