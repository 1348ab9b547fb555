/*
 * Renders each ShoppingCartListModel as a cart row showing name, unit price, quantity and line
 * total, with an image that Glide loads from remarksTwo.
 */
package library.keystore.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.ShoppingCartListModel

class BuyMachineEnterAdapter(layoutResId: Int, data: List<ShoppingCartListModel>?) :
        BaseQuickAdapter<ShoppingCartListModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ShoppingCartListModel) {
        helper.setText(R.id.tv_machine_name, item.remarks)
        helper.setText(R.id.tv_machine_price,"¥"+ item.price)
        helper.setText(R.id.tv_machine_num, "x"+item.selectNum.toString())
        // price!! throws on null, and toFloat throws NumberFormatException on non-numeric text;
        // for example, "99.5" × 2 gives "¥199.0".
        helper.setText(R.id.tv_machine_total_price, "¥"+(item.price!!.toFloat() *  item.selectNum).toString())
        Glide.with(mContext).load(item.remarksTwo).into(helper.getView(R.id.iv_machine))
    }
}
