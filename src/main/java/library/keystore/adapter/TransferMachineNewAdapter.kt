/*
 * Shows machines as numbered, selectable rows with a PSAM code, a reward flag and a selection
 * mark.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.AllMachineListModel

class TransferMachineNewAdapter(layoutResId: Int, data: MutableList<AllMachineListModel>?) :
    BaseQuickAdapter<AllMachineListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: AllMachineListModel?) {
        // Row number, zero-padded to two digits
        helper?.setText(R.id.iv_count, (if (helper.adapterPosition < 9) "0" else "") + (helper.adapterPosition+1))
        helper?.setText(R.id.tv_psam_code, item?.psamCode)
        // Only the exact string "1" counts as rewardable; null or any other value shows 不可奖励.
        helper?.setText(R.id.tv_types, if (item?.transferReward == "1") "可奖励" else "不可奖励")
        // The selection mark is set as a background on both branches, so recycled rows always
        // reset to the current item's state.
        if (item!!.isSelect) {
            helper?.setBackgroundRes(R.id.img_select,R.mipmap.address_select)
        } else {
            helper?.setBackgroundRes(R.id.img_select,R.mipmap.pay_not_select)
        }
    }
}
