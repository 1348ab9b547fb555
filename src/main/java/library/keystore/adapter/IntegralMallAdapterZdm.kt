/*
 * Image-only mall row for item_integral_mall_zdm. Each bind loads remarksTwo into mIvGoods through
 * Glide and changes no other view or listener.
 */
package library.keystore.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.IntegralMallBean

class IntegralMallAdapterZdm : BaseQuickAdapter<IntegralMallBean, BaseViewHolder>(R.layout.item_integral_mall_zdm) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: IntegralMallBean) {
        helper.itemView.run {
            Glide.with(mContext).load(item.remarksTwo).into(findViewById<ImageView>(R.id.mIvGoods))
        }
    }

}
