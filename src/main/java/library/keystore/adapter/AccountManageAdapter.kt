/*
 * Binds each saved account row in the account-management list: name, a masked phone number, a
 * round avatar or the default head image, and click hooks. The delete button is registered for
 * every row, while the delete icon's visibility and whether the row body registers a tap depend on
 * loginState.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.sql.sqlite.UserInfoModel

/**
 * 账号管理-账号数据适配器
 */
class AccountManageAdapter(layoutResId: Int, data: MutableList<UserInfoModel>?) : BaseQuickAdapter<UserInfoModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: UserInfoModel) {
        helper.setText(R.id.tv_name, item!!.userName)
        // 手机号中间部分用星号遮盖
        helper.setText(R.id.tv_phone, item.userPhone!!.substring(0, 3) + "*****" + item.userPhone!!.substring(7, 11))
        helper.addOnClickListener(R.id.delbnt)
        if (item.userImg != null) {
            val options = RequestOptions()
                    .signature(ObjectKey(System.currentTimeMillis()))
            Glide.with(mContext)
                    .load(item.userImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(helper.getView<ImageView>(R.id.iv_head))
        } else {
            helper.setImageResource(R.id.iv_head, R.drawable.iv_head_default)
        }

        // In BaseQuickAdapter, setGone shows the view for true and removes it from layout for
        // false, so the delete icon appears only for loginState 1, and only other states register
        // a tap on the row body.
        if (item.loginState != 1) {
            helper.setGone(R.id.iv_del_account, false)
            helper.addOnClickListener(R.id.ll_item)
        } else {
            helper.setGone(R.id.iv_del_account, true)
        }
    }
}
