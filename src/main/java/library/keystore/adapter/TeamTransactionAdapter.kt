/*
 * Renders a ranked list of team members' transaction totals: name, role, phone and amount, each
 * with a fallback for empty values. Each row also gets an avatar, and the first three rows get a
 * medal. Rank comes purely from list position, so the order of the data decides which rows get
 * medals.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.TeamTransactionListModel
import library.keystore.utils.StringTool

class TeamTransactionAdapter(layoutResId: Int, data: MutableList<TeamTransactionListModel>?) :
    BaseQuickAdapter<TeamTransactionListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: TeamTransactionListModel) {
        // A missing name reads 未实名, and a missing role or phone becomes blank, so a recycled row
        // never shows another member's text.
        helper.setText(R.id.tv1, if (StringTool.isNotNull(item.realName)) item.realName else "未实名")
        helper.setText(R.id.tv2, if (StringTool.isNotNull(item.roleName)) item.roleName else "")
        helper.setText(R.id.tv3, if (StringTool.isNotNull(item.phone)) item.phone else "")
        // An empty amount shows as ￥0.00 instead of a bare currency sign.
        helper.setText(R.id.tv4, if (StringTool.isNotNull(item.tranPrice)) "￥" + item.tranPrice else "￥0.00")
        // Remote avatars are cropped to a circle, but the default_head fallback is loaded without
        // the crop.
        if (StringTool.isNotNull(item.img)) {
            Glide.with(mContext).load(item.img).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper.getView<ImageView>(R.id.iv_head))
        } else {
            Glide.with(mContext).load(R.drawable.default_head).into(helper.getView<ImageView>(R.id.iv_head))
        }

        // Rank badge for the top three rows only
        when (helper.adapterPosition) {
            0 -> {
                // In this helper, setGone with true makes the view visible and false hides it. The
                // else branch uses false to hide the badge from position 3 onward.
                helper.setGone(R.id.iv_level, true)
                Glide.with(mContext).load(R.mipmap.level1).into(helper.getView<ImageView>(R.id.iv_level))
            }
            1 -> {
                helper.setGone(R.id.iv_level, true)
                Glide.with(mContext).load(R.mipmap.level2).into(helper.getView<ImageView>(R.id.iv_level))
            }
            2 -> {
                helper.setGone(R.id.iv_level, true)
                Glide.with(mContext).load(R.mipmap.level3).into(helper.getView<ImageView>(R.id.iv_level))
            }
            else -> helper.setGone(R.id.iv_level, false)
        }
    }
}
