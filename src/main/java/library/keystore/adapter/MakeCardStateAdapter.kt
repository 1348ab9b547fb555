/*
 * Maps each card-review record to a status label and background, then fills in name, phone,
 * creation time and a card image loaded with Glide. Status 0 and 2 share the oval background and
 * status 1 uses the orange one.
 */
package library.keystore.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.StateMakeCardModel

/**
 * 是否通过制卡  0 待审核 1 。审核通过 2 审核未通过
 */
class MakeCardStateAdapter(layoutResId: Int, data: MutableList<StateMakeCardModel>?) : BaseQuickAdapter<StateMakeCardModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: StateMakeCardModel?) {
        // The when sets the background as a side effect and returns the label. Any status outside
        // 0–2, including null, gives an empty label and leaves the view's existing background
        // unchanged.
        val stateValue =
            when (item?.status) {
                0 -> {//待审核
                    helper?.setBackgroundRes(R.id.state,R.drawable.btn_common_bg_oval)
                    "待审核"}
                1 -> {//审核通过
                    helper?.setBackgroundRes(R.id.state,R.drawable.radiusbnt_full_orange)
                    "已通过"
                }
                2 -> {//审核未通过
                    helper?.setBackgroundRes(R.id.state,R.drawable.btn_common_bg_oval)
                    "未通过"
                }
                else ->
                    ""
            }
        helper?.setText(R.id.state,stateValue)
        helper?.setText(R.id.tv_activate_name,item?.name)
        helper?.setText(R.id.etv_phone,item?.tel)
        helper?.setText(R.id.tv_time,item?.createTime)
        // The image URL comes from cardImg and loads into the bank-icon view that is fetched from
        // the holder.
        val builder: RequestBuilder<Drawable> = Glide.with(mContext).load(item?.cardImg)
        builder.into(helper?.getView<ImageView>(R.id.iv_bank_icon)!!)
    }

}
