/*
 * Binds each FriendsTelListModel to one list row through BaseQuickAdapter, whose convert runs
 * every time a row is shown or reused for another item. It writes the name, avatar, level badge
 * and activeCount total into fixed view ids. It also registers five child views, so taps on them
 * reach the adapter's item-child click listener, where the caller tells them apart by view id.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.FriendsTelListModel
import library.keystore.utils.StringTool

class AllyListAdapter(layoutResId: Int, data:List<FriendsTelListModel>?)
    : BaseQuickAdapter<FriendsTelListModel,BaseViewHolder>(layoutResId,data){

    override fun convert(helper: BaseViewHolder, item: FriendsTelListModel) {
        helper.setText(R.id.tv_name, if (StringTool.isNotNull(item.realName)) item.realName else "未实名")
        if (StringTool.isNotNull(item.reserveTwo)){
            // A remote avatar from reserveTwo is cropped to a circle, while the bundled default on
            // the else branch is loaded without that crop.
            Glide.with(mContext).load(item.reserveTwo).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper.getView<ImageView>(R.id.iv_head))
        }else{
            Glide.with(mContext).load(R.drawable.default_head).into(helper.getView<ImageView>(R.id.iv_head))
        }
        helper.setText(R.id.tv_ally_level,"V"+if (StringTool.isNotNull(item.successRecommend)) item.successRecommend else "1")
        helper.setText(R.id.tv_machine_numb,"拉新总数："+  item.activeCount)
        helper.addOnClickListener(R.id.tv_modify_rate)
        helper.addOnClickListener(R.id.tv_modify_level)
        helper.addOnClickListener(R.id.iv_call)
        helper.addOnClickListener(R.id.item_lin)
        helper.addOnClickListener(R.id.iv_head)
        // In this adapter library, setGone with true makes the view VISIBLE, so the call icon is
        // always shown.
        helper.setGone(R.id.iv_call, true)

    }

}
