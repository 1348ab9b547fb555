/*
 * Fills a business-transaction row from a BusinessTransactionListModel, showing the name, phone,
 * activation time, machine type, machine number and two amounts as plain text. It registers four
 * icons as child click targets for the adapter's item-child click listener. Unlike
 * BusinessFriAdapter, it shows remarks and reserve in full.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.BusinessTransactionListModel
import library.keystore.utils.StringTool

class BusinessAdapter(layoutResId: Int, data:List<BusinessTransactionListModel>?)
    : BaseQuickAdapter<BusinessTransactionListModel,BaseViewHolder>(layoutResId,data){

    override fun convert(helper: BaseViewHolder, item: BusinessTransactionListModel) {

        helper.setText(R.id.tv_name,item.remarks)
        helper.setText(R.id.tv_phone,if (StringTool.isNotNull(item.reserve)) item.reserve else "")
        helper.setText(R.id.tv_phone,if (StringTool.isNotNull(item.reserve)) item.reserve else "")
        helper.setText(R.id.tv_activate_time,if (StringTool.isNotNull(item.activeTime)) item.activeTime else "")
        helper.setText(R.id.tv_machine_type,item.activeName)
        helper.setText(R.id.tv_machine_number,item.psamCode)
        // outTime is shown with a yuan sign and a space in front, for example "￥ 120".
        helper.setText(R.id.tv_month_transaction, "￥ " + item.outTime)
        // Joining to an empty string turns activeMoney into the text passed to setText.
        helper.setText(R.id.tv_month_deal_num,"" + item.activeMoney)
        helper.addOnClickListener(R.id.iv_modify)
        helper.addOnClickListener(R.id.iv_call)
        helper.addOnClickListener(R.id.iv_detail)
        helper.addOnClickListener(R.id.iv_detail_l)

    }

}
