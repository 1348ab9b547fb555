/*
 * Binds the item_integral_mall_new layout using the same "points+money" remarksThree pair as the
 * older mall row. Here a points part of "0" is hidden and the '+' is dropped. A "/" is added
 * before the separate points price unless price is "0".
 */
package library.keystore.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.IntegralMallBean
import library.keystore.utils.StringTool

class IntegralMallAdapterNew : BaseQuickAdapter<IntegralMallBean, BaseViewHolder>(R.layout.item_integral_mall_new) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: IntegralMallBean) {
        if (StringTool.isNotNull(item.remarksThree)) {
            // For example, "0+9.9" with price "50" gives "9.9元/" and "50积分", while "100+9.9" with
            // price "0" gives "100积分9.9元" and an empty mTvIntegralNum.
            val str_jf =   if(item.remarksThree!!.substring(0, item.remarksThree!!.indexOf("+"))=="0"){
                ""
            }else{

                item.remarksThree!!.substring(0, item.remarksThree!!.indexOf("+")) + "积分"
            }

            helper.setText(R.id.tv_machine_remark, str_jf + item.remarksThree!!.substring(item.remarksThree!!.indexOf("+") + 1,) + "元"+ if("0"==item.price)"" else "/")
            helper.setGone(R.id.tv_machine_remark, true)
        } else {
            helper.setGone(R.id.tv_machine_remark, false)
        }
        if (StringTool.isNotNull(item.merchaineType)) {//机器
            helper.setGone(R.id.v_img, true)
        } else {
            helper.setGone(R.id.v_img, false)
        }
        // Views are found with findViewById on itemView, not through the holder's getView;
        // addOnClickListener still registers mTvExchange so its taps reach the adapter's child
        // click listener.
        helper.itemView.run {
            Glide.with(mContext).load(item.remarksTwo).into(findViewById<ImageView>(R.id.mIvGoods))
            findViewById<TextView>(R.id.mTvGoodsName).text = item.remarks
            findViewById<TextView>(R.id.mTvIntegralNum).text =if("0"==item.price)"" else item.price+ "积分"
            findViewById<TextView>(R.id.mTvExchange).text = "加购"
            helper.addOnClickListener(R.id.mTvExchange)
        }
    }

}
