/*
 * Shows each MakeCardListModel as a row with the bank name and an icon that Glide loads from
 * iconPath.
 */
package library.keystore.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.MakeCardListModel

class CardListAdapter(layoutResId: Int, data: List<MakeCardListModel>?) :
    BaseQuickAdapter<MakeCardListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: MakeCardListModel?) {
        helper?.setText(R.id.tv_bank_name,item?.name)
         // Both parameters are nullable, but the !! on getView throws NullPointerException if
         // helper is null.
         Glide.with(mContext).load(item?.iconPath).into(helper?.getView(R.id.iv_bank_icon)!!)
    }

}
