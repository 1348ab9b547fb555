/*
 * Binds one bank entry in the card-making bank picker: the bank name, a count taken from remarks
 * with 人 appended, an application count, and the bank icon loaded from imgUrlPath.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.utils.StringTool

/**
 * 制卡-选择提交的银行卡数据适配器
 */
class AllCardListAdapter(layoutResId: Int, data: MutableList<MakeCardSelectBankListModel>?) : BaseQuickAdapter<MakeCardSelectBankListModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: MakeCardSelectBankListModel) {
        helper?.setText(R.id.tv_activate_name, item.name)
        // Falls back to "0" when StringTool.isNotNull rejects remarks, so the row reads at least
        // "0人"; for example, remarks "12" shows "12人".
        helper?.setText(R.id.tv_machine_number, (if (StringTool.isNotNull(item.remarks)) item.remarks else "0") + "人")
        helper?.setText(R.id.tv_yj, if (StringTool.isNotNull(item.applicationNumber)) item.applicationNumber else "0")
        val options = RequestOptions()
                .signature(ObjectKey(System.currentTimeMillis()))
        Glide.with(mContext)
                .load(item.imgUrlPath)
                .into(helper?.getView<ImageView>(R.id.iv_bank_icon)!!)
    }
}
