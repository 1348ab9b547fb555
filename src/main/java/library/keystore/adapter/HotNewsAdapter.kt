/*
 * Binds AppDynamics items to news rows: remarks becomes the title, reserve the time text, and
 * value is the image address that Glide loads into iv_img.
 */
package library.keystore.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.AppDynamics

class HotNewsAdapter(layoutResId: Int, data: List<AppDynamics>?) : BaseQuickAdapter<AppDynamics, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: AppDynamics?) {
        helper?.setText(R.id.tv_title, item?.remarks)
        helper?.setText(R.id.tv_time, item?.reserve)
        // Glide replaces any earlier request on the same target view, so a recycled row drops its
        // old load.
        Glide.with(mContext).load(item?.value).into(helper?.getView<ImageView>(R.id.iv_img)!!)
    }

}
