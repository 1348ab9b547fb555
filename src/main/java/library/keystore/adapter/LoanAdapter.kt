/*
 * Binds each loan entry as a title taken from name and a head image loaded with Glide from the ext
 * field. It registers no child click listeners.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.LoanListModel

class LoanAdapter(layoutResId: Int, data: MutableList<LoanListModel>?):BaseQuickAdapter<LoanListModel,BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: LoanListModel) {
        helper.setText(R.id.title, item.name)
        Glide.with(mContext).load(item.ext).into(helper.getView<ImageView>(R.id.iv_head))
    }
}
