/*
 * Binds one transaction per row: time, yuan-prefixed amount, a name line and the account number.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.TransactDetailListModel
import library.keystore.utils.StringTool

class TransactionDetailAdapter(layoutResId: Int, data: MutableList<TransactDetailListModel>?) :
    BaseQuickAdapter<TransactDetailListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TransactDetailListModel) {
        helper.setText(R.id.tv1, item.transactionTime)
        helper.setText(R.id.tv2, "￥" + item.transactionPrice)
        // With cleanTime A and realName B, the line reads A(B); with no real name it reads just A.
        // The ?: guards against null a second time.
        if (StringTool.isNotNull(item.realName)) {
            helper.setText(R.id.tv_name, item.cleanTime + "(" + (item.realName ?: "") + ")")
        } else {
            helper.setText(R.id.tv_name, item.cleanTime)
        }
        helper.setText(R.id.tv_num, item.account)

    }
}
