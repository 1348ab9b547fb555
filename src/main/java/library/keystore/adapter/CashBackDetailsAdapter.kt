/*
 * Lists cash-back entries, one row per CashBackDetailListModel, showing the ordinal label, the
 * target date and the amount.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.CashBackDetailListModel

class CashBackDetailsAdapter(layoutResId: Int, data: List<CashBackDetailListModel>) :
        BaseQuickAdapter<CashBackDetailListModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CashBackDetailListModel) {
        // For example, targetCount 3 renders as "第3次返现".
        helper.setText(R.id.tv_cash_back_num, "第" + item.targetCount + "次返现")
        helper.setText(R.id.tv_cash_back_time, item.targetDate)
        // The amount text comes from remarks, prefixed with a full-width yen sign.
        helper.setText(R.id.tv_cash_back_money, "￥" + item.remarks)

    }
}
