/*
 * Binds HotActiveModel items to rows that show the title, a time line built from the start and end
 * times, and the merchant image loaded with Glide.
 */
package library.keystore.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.HotActiveModel

class HotActiveAdapter(layoutResId: Int, data: List<HotActiveModel>?) : BaseQuickAdapter<HotActiveModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: HotActiveModel?) {
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, "${item?.startTime}${item?.endTime}")
        // The !! makes a null holder throw here rather than skip the image load.
        Glide.with(mContext).load(item?.merchantImg).into(helper?.getView<ImageView>(R.id.iv_img)!!)
    }

}
