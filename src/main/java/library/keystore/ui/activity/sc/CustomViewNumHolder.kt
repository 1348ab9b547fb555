/*
 * Supplies banner pages as full-size images: createView builds one stretched ImageView per holder,
 * and onBind loads that page's data into it with Glide, so onBind relies on createView having run
 * first.
 */
package library.keystore.ui.activity.sc

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ms.banner.holder.BannerViewHolder

class CustomViewNumHolder : BannerViewHolder<Any?> {

    private var mImageView: ImageView? = null

    override fun createView(context: Context?): View {
        mImageView = ImageView(context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mImageView!!.layoutParams = params
        mImageView!!.scaleType = ImageView.ScaleType.FIT_XY
        return mImageView!!
    }

    override fun onBind(context: Context?, position: Int, data: Any?) {
        // Context and data must be non-null here, or the !! throws.
        Glide.with(context!!).load(data!!).into(mImageView!!)
    }
}
