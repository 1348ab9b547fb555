/*
 * Lists machines as numbered rows with their PSAM code.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.AllMachineListModel
import library.keystore.utils.StringTool

class TransferMachineAdapter(layoutResId: Int, data: MutableList<AllMachineListModel>?) : BaseQuickAdapter<AllMachineListModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: AllMachineListModel?) {
        // Numbering is 1-based from the adapter position. With posType X at position 0 the label
        // reads "1. X：", and without a type it reads just "1. ".
        helper?.setText(R.id.tv_name, if (StringTool.isNotNull(item?.posType)) (helper.adapterPosition+1).toString() + ". " + item?.posType + "：" else (helper.adapterPosition+1).toString() + ". ")
        helper?.setText(R.id.tv_psam_code, item?.psamCode)
    }
}
