/*
 * Fills one cart row per IntegralMallBean: the product image and text, the price in points, the
 * chosen quantity, a selected or unselected tick, and an optional points-plus-cash price. The
 * selectPrice field decides which of the two price options shows as chosen. Taps on the quantity
 * buttons, the delete icon and both price options are only registered here as child clicks. The
 * screen that hosts the adapter must handle those clicks and rebind the row.
 */
package library.keystore.ui.activity.integral_mall

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.IntegralMallBean
import library.keystore.utils.StringTool

class ShoppingIntegralAdapter(layoutResId: Int, data: MutableList<IntegralMallBean>?) :
    BaseQuickAdapter<IntegralMallBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: IntegralMallBean) {
        Glide.with(mContext).load(item.remarksTwo).into(helper.getView<ImageView>(R.id.iv_machine))
        helper.setText(R.id.tv_machine_des, item.remarks)

        // price is a decimal string cut down to whole points, so "120.5" shows as "120积分"; a null
        // price counts as 0.
        helper.setText(
            R.id.tv_price, "${(item.price ?: "0").toDouble().toInt()}积分"
        )
        helper.setText(R.id.tv_num, "${item.selectNum}")

        if (StringTool.isNotNull(item.merchaineType)) {
            helper.setGone(R.id.v_img,true)
        } else {
            helper.setGone(R.id.v_img,false)
        }
        if (item.isSelect) {
            Glide.with(mContext).load(R.mipmap.address_select)
                .into(helper.getView<ImageView>(R.id.iv_select_or_not))
        } else {
            Glide.with(mContext).load(R.mipmap.pay_not_select)
                .into(helper.getView<ImageView>(R.id.iv_select_or_not))
        }
        // remarksThree is read as points+cash, so "50.0+9.9" shows as "50积分+9.9元".
        if (StringTool.isNotNull(item.remarksThree)) {
            helper.setVisible(R.id.lin_remarksThree, true)
            helper.setText(
                R.id.tv_remarksThree,
                "${(item.remarksThree ?: "0+0").split("+")[0].toDouble().toInt()}积分+${(item.remarksThree
                    ?: "0+0").split("+")[1]}元"
            )
        } else {
            helper.setVisible(R.id.lin_remarksThree, false)
            helper.setText(R.id.tv_remarksThree, "0")
        }

        // A value of 0 marks the points-only option and 1 marks the points-plus-cash option. Any
        // other value leaves whatever backgrounds the recycled view already had.
        if (item.selectPrice == 0) {
            helper.setBackgroundRes(R.id.jf_img,R.mipmap.address_select)
            helper.setBackgroundRes(R.id.remarksThree_img,R.mipmap.pay_not_select)
        } else if (item.selectPrice == 1) {
            helper.setBackgroundRes(R.id.jf_img,R.mipmap.pay_not_select)
            helper.setBackgroundRes(R.id.remarksThree_img,R.mipmap.address_select)
        }
        helper.addOnClickListener(R.id.btnDecrease)
        helper.addOnClickListener(R.id.btnIncrease)
        helper.addOnClickListener(R.id.iv_machine_delete)
        helper.addOnClickListener(R.id.lin_jf)
        helper.addOnClickListener(R.id.lin_remarksThree)

    }
}
