/*
 * Renders a list of selectable section tags. Each name is shown in white on red_btn_bg when
 * isSelect is true, and in home_text_black on gray_btn_bg otherwise.
 */
package library.keystore.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.IntegralSectionModel

class IntegralSectionAdapter(layoutResId: Int, data: MutableList<IntegralSectionModel>?) : BaseQuickAdapter<IntegralSectionModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: IntegralSectionModel) {
        helper.setText(R.id.tv_name, item.name)
        // Both branches set color and background, so a reused view never keeps the other state;
        // styling is applied only here, so a selection change needs the data updated and the
        // adapter notified.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.white))
            helper.setBackgroundRes(R.id.tv_name, R.drawable.red_btn_bg)
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.home_text_black))
            helper.setBackgroundRes(R.id.tv_name, R.drawable.gray_btn_bg)
        }
    }
}
