/*
 * Binds each Menu item to a list row: its value becomes the label text, and its url is loaded into
 * the icon image through Glide.
 */
package library.keystore.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.Menu

class HomeMenuAdapter(layoutResId: Int, data: List<Menu>?) : BaseQuickAdapter<Menu, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Menu) {
        helper.setText(R.id.tv_menu, item.value)
        // Resets the label to the plain default typeface on every bind, so a recycled row shows
        // the normal style whatever was set on that view before.
        helper.getView<TextView>(R.id.tv_menu).setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        Glide.with(mContext).load(item.url).into(helper.getView<View>(R.id.iv_menu) as AppCompatImageView)
    }

}
