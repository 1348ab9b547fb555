/*
 * Feeds an indexed contact list of allies with the two view types of IndexableAdapter: a title row
 * for each index letter and a content row for each contact. The library calls the create methods
 * to build holders and the bind methods to fill them, so each bind casts to the holder type its
 * matching create method returns. Content rows show the name or a 未实名 fallback, the reserve text,
 * a round avatar and a call icon that opens the dialer.
 */
package library.keystore.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import library.keystore.R
import library.keystore.bean.FriendsTelListModel
import library.keystore.utils.StringTool

import me.yokeyword.indexablerv.IndexableAdapter

/**
 * 盟友通讯录数据适配器
 */

class AllyCommunicateAdapter(private var mContext: Context) : IndexableAdapter<FriendsTelListModel>() {
    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ally_communicate_head, parent, false)
        return TitleHolder(inflate)
    }

    override fun onBindTitleViewHolder(viewHolder: RecyclerView.ViewHolder?, indexTitle: String?) {
        // Relies on title rows receiving the holder built by onCreateTitleViewHolder; any other
        // holder type throws ClassCastException.
        viewHolder as TitleHolder
        viewHolder.tvAllyCommunicateHead.text = indexTitle
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder?, item: FriendsTelListModel?) {
        viewHolder as ContentHolder
        viewHolder.tvFriendName.text = if (StringTool.isNotNull(item!!.realName)) item.realName else "未实名"
        viewHolder.tvFriendLevel.text = item.reserve

        // Without reserveTwo no load is made and the avatar view is cleared.
        if (StringTool.isNotNull(item.reserveTwo)){
            val options = RequestOptions()
                    .signature(ObjectKey(System.currentTimeMillis()))
            Glide.with(mContext)
                    .load( item.reserveTwo)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(viewHolder.ivFriendHead)
        } else {
            Glide.with(mContext).clear(viewHolder.ivFriendHead)
        }

        // The listener is replaced on every bind, so a recycled row dials the contact it now
        // shows. ACTION_DIAL opens the dialer with the number filled in and places no call, e.g.
        // phone 123 becomes tel:123.
        viewHolder.ivCallFriend.setOnClickListener{view ->
            val intent = Intent(Intent.ACTION_DIAL);
            intent.data = Uri.parse("tel:"+item.phone)
            mContext.startActivity(intent)
        }
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ally_communicate_content, parent, false)
        return ContentHolder(inflate)
    }

    class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAllyCommunicateHead = itemView.findViewById(R.id.tv_ally_communicate_head) as TextView
    }

    /**
     * Looks up the four views once when the holder is created, so binding only sets their content.
     */
    class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFriendName = itemView.findViewById(R.id.tv_friend_name) as TextView
        var ivFriendHead = itemView.findViewById(R.id.iv_friend_head) as ImageView
        var ivCallFriend = itemView.findViewById(R.id.iv_call_friend) as ImageView
        var tvFriendLevel = itemView.findViewById(R.id.tv_friend_level) as TextView
    }
}
