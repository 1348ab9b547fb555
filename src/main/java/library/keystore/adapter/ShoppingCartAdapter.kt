/*
 * Binds shopping-cart entries to rows showing the product image from remarksTwo, the description,
 * price, chosen quantity and a selected or unselected mark. The quantity buttons and delete icon
 * only register child clicks. The host screen must change selectNum or isSelect and rebind,
 * because the adapter never edits an item.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.ShoppingCartListModel

class ShoppingCartAdapter(layoutResId: Int, data: MutableList<ShoppingCartListModel>?) :
    BaseQuickAdapter<ShoppingCartListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ShoppingCartListModel) {
        Glide.with(mContext).load(item.remarksTwo).into(helper.getView<ImageView>(R.id.iv_machine))
        helper.setText(R.id.tv_machine_des, item.remarks)
        helper.setText(R.id.tv_price, item.price)
        helper.setText(R.id.tv_num, item.selectNum.toString())
        // The mark image is set on both branches, so a recycled row never keeps the previous
        // item's selection.
        if (item.isSelect) {
            Glide.with(mContext).load(R.mipmap.machine_select).into(helper.getView<ImageView>(R.id.iv_select_or_not))
        } else {
            Glide.with(mContext).load(R.mipmap.machine_not_select).into(helper.getView<ImageView>(R.id.iv_select_or_not))
        }
        helper.addOnClickListener(R.id.btnDecrease)
        helper.addOnClickListener(R.id.btnIncrease)
        helper.addOnClickListener(R.id.iv_machine_delete)
    }
}
