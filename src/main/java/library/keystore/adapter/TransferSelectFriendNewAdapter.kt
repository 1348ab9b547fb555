/*
 * Binds TransferListModel rows like the plain friend-select adapter and adds a selection mark
 * driven by each item's isSelect. Phone masking is applied at any length. A five-character phone
 * such as 12345 shows as 123*****, and an empty phone shows nothing. The avatar uses reserveThree
 * through Glide, with the launcher icon as fallback.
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

class TransferSelectFriendNewAdapter : BaseQuickAdapter<TransferListModel, BaseViewHolder> {
    constructor(layoutResId: Int, data: List<TransferListModel>?) : super(layoutResId, data)

    override fun convert(helper: BaseViewHolder?, item: TransferListModel?) {
        helper?.setText(R.id.tv_name,if (StringTool.isNotNull(item?.realName)) item?.realName else "未实名")
        // The phone keeps characters 0–2 and 7–10; a shorter phone keeps only the parts of those
        // ranges that exist. For example, 12345678901 shows 123*****8901.
        helper?.setText(R.id.etv_phone,if (StringTool.isNotNull(item?.phone))
            "${item?.phone?.take(3)}*****${item?.phone?.drop(7)?.take(4)}" else "")
        // Passing a URL string or a drawable resource id to the same Glide chain lets one
        // CircleCrop transform cover both cases.
        if (StringTool.isNotNull(item?.reserveThree)){
            Glide.with(mContext).load(item?.reserveThree).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper?.getView<ImageView>(R.id.iv_head)!!)
        }else{
            Glide.with(mContext).load(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(CircleCrop())).into(helper?.getView<ImageView>(R.id.iv_head)!!)
        }
        // The item must be non-null here because of the !!. The mark only reflects isSelect at
        // bind time, so a caller that toggles the flag has to refresh the row to see the change.
        if(item?.isSelect!!){
            helper?.setBackgroundRes(R.id.img_select,R.mipmap.address_select)
        }else{
            helper?.setBackgroundRes(R.id.img_select,R.mipmap.pay_not_select)
        }
    }
}
