/*
 * Renders leaderboard rows with a rank number taken from the holder position, a medal background
 * for the top three, a circular avatar from Glide with CircleCrop, and name, count and amount
 * texts with fallbacks.
 */
package library.keystore.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.HeroListBean
import library.keystore.utils.StringTool

/**
 * 英雄榜
 */
class HeroAdapter(layoutResId: Int, data: List<HeroListBean>?) :
    BaseQuickAdapter<HeroListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HeroListBean) {
        // The position is zero-based, so position 0 shows rank "1".
        helper.setText(R.id.count_tv, (helper.position + 1).toString())
        // The medal is hidden first, so recycled rows ranked below three never keep a medal; the
        // cases below turn it back on.
        helper.setVisible(R.id.count_img, false)
        when (helper.position) {
            0 -> {
                helper.setVisible(R.id.count_img, true)
                helper.setBackgroundRes(R.id.count_img, R.mipmap.yxb_1)
            }
            1 -> {
                helper.setVisible(R.id.count_img, true)
                helper.setBackgroundRes(R.id.count_img, R.mipmap.yxb_2)
            }
            2 -> {
                helper.setVisible(R.id.count_img, true)
                helper.setBackgroundRes(R.id.count_img, R.mipmap.yxb_3)
            }
            else -> {
            }
        }
        // When picture fails the check, the literal "error" is passed to Glide as the model in
        // place of a picture.
        Glide.with(mContext)
            .load(if (StringTool.isNotNull(item.picture)) item.picture else "error")
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(helper.getView(R.id.head_img))
        // The ?: fallbacks cover null only, so an empty realName shows empty rather than the
        // placeholder.
        helper.setText(R.id.name, item.realName ?: "未实名")
        helper.setText(R.id.count_jh, item.activeCount ?: "0")
        // Concatenating with "" turns transPrice into text whatever its type; null shows "0".
        helper.setText(R.id.money, "" + (item.transPrice ?: "0"))
    }

}
