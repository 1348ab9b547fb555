/*
 * Shows a list of invite images, loading each item's url into iv_invite_friend_img with Glide.
 * Rows carry no text and register no child clicks.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.InviteFriendImgListModel

class InviteFriendAdapter(layoutResId: Int, data: MutableList<InviteFriendImgListModel>?):BaseQuickAdapter<InviteFriendImgListModel,BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: InviteFriendImgListModel) {
        Glide.with(mContext).load(item.url).into(helper.getView<ImageView>(R.id.iv_invite_friend_img))
    }
}
