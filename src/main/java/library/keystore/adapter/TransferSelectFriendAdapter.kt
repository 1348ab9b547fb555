/*
 * Binds each TransferListModel into a BaseQuickAdapter row showing a name, a masked phone number
 * and a round avatar. An empty realName is replaced with a placeholder. The avatar is loaded with
 * Glide from the URL in reserveThree, and the launcher icon is used when that is empty.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.TransferListModel
import library.keystore.utils.StringTool

class TransferSelectFriendAdapter: BaseQuickAdapter<TransferListModel, BaseViewHolder>{
    constructor(layoutResId: Int, data: List<TransferListModel>?) : super(layoutResId, data)
    override fun convert(helper: BaseViewHolder?, item: TransferListModel?) {
        // StringTool.isNotNull decides between realName and the fixed placeholder text.
        helper?.setText(R.id.tv_name,if (StringTool.isNotNull(item?.realName)) item?.realName else "未实名")
        // Only 11-digit numbers get their middle digits masked
        helper?.setText(R.id.etv_phone,if (StringTool.isNotNull(item?.phone))
            if (item?.phone?.length == 11) "${item?.phone?.substring(0,3)}*****${item?.phone?.substring(7,11)}" else item?.phone
            else "")
        // Both branches apply CircleCrop, so avatars and the fallback icon look the same.
        if (StringTool.isNotNull(item?.reserveThree)){
            Glide.with(mContext).load(item?.reserveThree).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper?.getView<ImageView>(R.id.iv_head)!!)
        }else{
            Glide.with(mContext).load(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper?.getView<ImageView>(R.id.iv_head)!!)
        }
    }
}
