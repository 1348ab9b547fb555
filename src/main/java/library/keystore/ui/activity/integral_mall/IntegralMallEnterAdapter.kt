/*
 * Binds IntegralMallBean items into order rows showing the name, a price chosen by selectPrice,
 * the quantity from selectNum and a Glide-loaded image, with v_img's visibility set by whether
 * merchaineType is non-empty.
 */
package library.keystore.ui.activity.integral_mall

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.IntegralMallBean
import library.keystore.utils.StringTool

class IntegralMallEnterAdapter(layoutResId: Int, data: MutableList<IntegralMallBean>?)
    : BaseQuickAdapter<IntegralMallBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: IntegralMallBean) {
        helper.setText(R.id.tv_machine_name, item.remarks)
        // With selectPrice 1 the row shows the remarksThree split, so "200+9.9" becomes
        // "200积分+9.9元". With any value other than 0 or 1, the price view keeps whatever text the
        // recycled holder already had.
        if(item.selectPrice==0){
             helper.setText(R.id.tv_machine_price, "${item.price}积分")
        }else if(item.selectPrice==1){
            helper.setText(R.id.tv_machine_price, "¥${item.price}")
            if (StringTool.isNotNull(item.remarksThree)) {
                helper.setText(R.id.tv_machine_price, "${(item.remarksThree?:"0+0").split("+")[0]}积分" + "+" + "${(item.remarksThree?:"0+0").split("+")[1]}元")
            }else{
                helper.setText(R.id.tv_machine_price,"0")
            }
        }
        if (StringTool.isNotNull(item.merchaineType)) {
            helper.setGone(R.id.v_img,true)
        }else{
            helper.setGone(R.id.v_img,false)
        }

        // selectNum is count × sort as set on the details screen, for example "x3".
        helper.setText(R.id.tv_machine_num,"x"+item.selectNum)

        Glide.with(mContext)
                .load(item.remarksTwo)
                .into(helper.getView<ImageView>(R.id.iv_machine))
    }
}
