/*
 * Fills the same row view ids as BusinessAdapter. For every item whose typess is not 100, it hides
 * part of the name in remarks and part of the phone in reserve. It also shows activeStatus, not
 * activeMoney, in tv_month_deal_num.
 */
package library.keystore.adapter

import android.annotation.SuppressLint

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.BusinessTransactionListModel
import library.keystore.utils.StringTool

class BusinessFriAdapter(layoutResId: Int, data:List<BusinessTransactionListModel>?)
    : BaseQuickAdapter<BusinessTransactionListModel,BaseViewHolder>(layoutResId,data){
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BusinessTransactionListModel) {

        // Names and phone numbers are masked unless typess is 100
        helper.setText(R.id.tv_name,if (StringTool.isNotNull(item.remarks)) {
            if (item.typess == 100){
                item.remarks
            }else{
                // A one-character name stays whole, a two-character name keeps its first character
                // plus "*", and a longer name has only its second character replaced, so "ABCD"
                // becomes "A*CD".
                if (item.remarks?.length == 1){
                    item.remarks
                }else if (item.remarks?.length == 2){
                    item.remarks?.substring(0,1)+"*"
                }else{
                    item.remarks?.substring(0,1)+"*" + item.remarks?.substring(2)
                }
            }

        } else "未实名")
        // Masked or not, a reserve for which StringTool.isNotNull is false is shown as an empty
        // string, while a name that fails the same check is shown as 未实名.
        if (item.typess == 100){
            helper.setText(R.id.tv_phone,if (StringTool.isNotNull(item.reserve)) item.reserve else "")
        }else{
            // The first 3 and characters 7 to 10 are kept, so "12345678901" becomes "123****8901";
            // a shorter reserve keeps only the parts of those ranges that exist.
            helper.setText(R.id.tv_phone,if (StringTool.isNotNull(item.reserve)) item.reserve?.take(3) +"****" + item.reserve?.drop(7)?.take(4) else "")
        }
        helper.setText(R.id.tv_activate_time,if (StringTool.isNotNull(item.activeTime)) item.activeTime else "")
        helper.setText(R.id.tv_machine_type,item.activeName)
        helper.setText(R.id.tv_machine_number,item.psamCode)
        helper.setText(R.id.tv_month_transaction, "￥ " + item.outTime)
        helper.setText(R.id.tv_month_deal_num,"" + item.activeStatus)
        // These are the same four child ids that BusinessAdapter registers.
        helper.addOnClickListener(R.id.iv_modify)
        helper.addOnClickListener(R.id.iv_call)
        helper.addOnClickListener(R.id.iv_detail)
        helper.addOnClickListener(R.id.iv_detail_l)

    }


}
