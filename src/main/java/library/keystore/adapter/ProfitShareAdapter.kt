/*
 * Loads each share image URL into the row's ImageView with Glide.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.ShareProfitImgList

class ProfitShareAdapter(layoutResId: Int, data: MutableList<ShareProfitImgList>?) :
    BaseQuickAdapter<ShareProfitImgList, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder?, item: ShareProfitImgList?) {
        // Both parameters are nullable. A null item passes a null URL to Glide, while a null
        // holder throws at the !! before the image is bound.
        Glide.with(mContext).load(item?.url).into(helper?.getView<ImageView>(R.id.iv_share_img)!!)
    }
}
