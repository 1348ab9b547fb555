/*
 * Binds HotCard items to recommendation rows that show the card's name and description, with the
 * picture from imgUrlPath fetched by Glide.
 */
package library.keystore.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.HotCard

class HotRecommendAdapter(layoutResId: Int, data: List<HotCard>?) : BaseQuickAdapter<HotCard, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: HotCard?) {
        helper?.setText(R.id.tv_bank_name, item?.name)
        helper?.setText(R.id.tv_bank_description, item?.description)
        // iv_hot_card_img must exist in the row layout; the !! makes a null holder throw rather
        // than leave the image unset.
        Glide.with(mContext).load(item?.imgUrlPath).into(helper?.getView<ImageView>(R.id.iv_hot_card_img)!!)
    }
}
