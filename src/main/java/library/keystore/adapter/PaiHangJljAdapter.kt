/*
 * Renders a leaderboard row from the row's adapter position. Rank number, top-three medals, a
 * circle-cropped avatar, the name and the total amount are all filled in.
 */
package library.keystore.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.PaiJljBean
import library.keystore.utils.StringTool

class PaiHangJljAdapter(layoutResId: Int, data: MutableList<PaiJljBean>?) : BaseQuickAdapter<PaiJljBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PaiJljBean) {
        // The shown rank is the adapter position plus one, so the first row reads "1"; the number
        // follows list order, not any field of the item.
        helper.setText(R.id.count_tv,(helper.position+1).toString())
        // The medal view is hidden first because rows are recycled; only positions 0, 1 and 2 turn
        // it back on with their own image.
        helper.setVisible(R.id.count_img, false)
        when (helper.position) {
            0 ->{
                helper.setVisible(R.id.count_img, true)
                helper.setBackgroundRes(R.id.count_img, R.mipmap.yxb_one)
            }
            1 ->{
                helper.setVisible(R.id.count_img, true)
                helper.setBackgroundRes(R.id.count_img, R.mipmap.yxb_two)
            }
            2 ->{
                helper.setVisible(R.id.count_img, true)
                helper.setBackgroundRes(R.id.count_img, R.mipmap.yxb_three)
            }
        }
        // A missing avatar URL loads the string "error"; CircleCrop makes the image round.
        Glide.with(mContext).load(if (StringTool.isNotNull(item.userPicture)) item.userPicture else "error").apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper.getView<ImageView>(R.id.head_img))
        // Only null is replaced with 未实名 or "0"; an empty string is shown as it is.
        helper.setText(R.id.name, if (null == item.realName) "未实名" else item.realName)
        helper.setText(R.id.money, if (null == item.totalPrice) "0" else item.totalPrice)
    }
}
