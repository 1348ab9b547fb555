/*
 * Binds one shopping-cart product row in a quick-adapter list: name, an optional cashback line,
 * price, stock, a remaining-time label and a Glide-loaded product image. It also registers three
 * child views for clicks, so the owning screen's item-child-click listener receives taps on the
 * add-to-cart button, the go_buy view and the image.
 */
package library.keystore.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.ShoppingCartListModel
import library.keystore.utils.StringTool

class MachineAdapter(layoutResId: Int, data: MutableList<ShoppingCartListModel>?)
    : BaseQuickAdapter<ShoppingCartListModel, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: ShoppingCartListModel) {
        helper?.setText(R.id.tv_machine_name,  item?.remarks)
//        ￥3000 激活1台，返现1000元
        if (StringTool.isNotNull(item?.remarksThree)) {
            // A remarksThree that parses to zero, such as "0" or "0.00", hides the cashback line;
            // "1000" shows "激活1台，返现1000元".
            if (item?.remarksThree?.toDouble() == 0.0){
                helper?.setVisible(R.id.tv_machine_remark,false);
            }else{
                helper?.setVisible(R.id.tv_machine_remark,true);
                helper?.setText(R.id.tv_machine_remark,  "激活1台，返现${ if (StringTool.isNotNull(item?.remarksThree)) item?.remarksThree else 0 }元")
            }
        }else{
            helper?.setVisible(R.id.tv_machine_remark,false);
        }

       // The price string gets a yuan sign prefix, so "3000" becomes "¥3000"; a null inventory is
       // shown as "库存0".
       helper?.setText(R.id.tv_machine_price, "¥"+item?.price!!)
       helper?.setText(R.id.tv_stock, "库存${item.inventory?:"0"}")
       // termStatus is either the literal "已过期" (expired) or a day count, so "15" becomes
       // "剩余时间：15天"; a missing value leaves the number out.
       if (StringTool.isNotNull(item.termStatus)){
           if (item.termStatus == "已过期") {
               helper?.setText(R.id.tv_remaining_time, "剩余时间：已过期")
           }else{
               helper?.setText(R.id.tv_remaining_time,"剩余时间："+ item.termStatus+"天")

           }
       }else{
           helper?.setText(R.id.tv_remaining_time, "剩余时间：天")
       }
        helper?.setVisible(R.id.tv_remaining_time,false)
        Glide.with(mContext).load(item.remarksTwo).into(helper?.getView<ImageView>(R.id.iv_machine) as ImageView)
        helper?.setText(R.id.tv_buy, "加购")
        // Each registered id reaches the adapter's child-click callback under its own id, so the
        // listener can tell which view was tapped.
        helper?.addOnClickListener(R.id.tv_buy)
        helper?.addOnClickListener(R.id.go_buy)
        helper?.addOnClickListener(R.id.iv_machine)

    }


}
