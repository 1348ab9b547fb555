/*
 * Binds an integral-mall product row. It shows the name, a price remark built from remarksThree
 * and the price followed by 积分. It also loads an image with Glide, shows a 加购 button whose taps
 * reach the adapter's child click listener, and shows a machine marker when merchaineType is set.
 */
package library.keystore.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.IntegralMallBean
import library.keystore.rxnetwork.MLog
import library.keystore.utils.StringTool

class IntegralMallAdapter(layoutResId: Int, data: List<IntegralMallBean>?) :
    BaseQuickAdapter<IntegralMallBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: IntegralMallBean) {
        helper.setText(R.id.tv_machine_name, item.remarks)

        MLog.e("", "remarksThree jif: " + item.remarksThree)

        // remarksThree is split at its first '+': the part before it gets 积分 and the rest, '+'
        // included, gets 元, so "100+9.9" becomes "100积分+9.9元". Text with no '+' makes indexOf
        // return -1, and substring then throws.
        if (StringTool.isNotNull(item.remarksThree)) {
            helper.setText(
                R.id.tv_machine_remark,
                item.remarksThree!!.substring(0, item.remarksThree!!.indexOf("+")) + "积分" + item.remarksThree!!.substring(
                    item.remarksThree!!.indexOf("+")
                ) + "元"
            )
            helper.setGone(R.id.tv_machine_remark, true)
        } else {
            helper.setGone(R.id.tv_machine_remark, false)
        }
        // The non-null assertion makes a null price throw before the image is loaded.
        helper.setText(R.id.tv_machine_price, item.price!! + "积分")
        Glide.with(mContext).load(item?.remarksTwo)
            .into(helper.getView<ImageView>(R.id.iv_machine))
        helper.addOnClickListener(R.id.tv_buy)
        helper.setText(R.id.tv_buy, "加购")

        if (StringTool.isNotNull(item.merchaineType)) {//机器
            helper.setGone(R.id.v_img, true)
        } else {
            helper.setGone(R.id.v_img, false)
        }
    }
}
