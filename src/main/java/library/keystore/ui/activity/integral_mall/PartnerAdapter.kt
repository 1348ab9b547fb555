/*
 * Binds each partner row to a label made of the name and a masked phone number. A null name
 * becomes a fixed label, and a row's marker icon is tinted red when it is selected. The phone
 * keeps characters 0–2, then four asterisks, then everything from index 7. For example,
 * "13812345678" becomes "138****5678".
 */
package library.keystore.ui.activity.integral_mall

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.SelectProvidersBean

class PartnerAdapter(layoutResId: Int, data: MutableList<SelectProvidersBean>?
) : BaseQuickAdapter<SelectProvidersBean, BaseViewHolder>(layoutResId,data ) {
    override fun convert(helper: BaseViewHolder, item: SelectProvidersBean) {
        helper.setText(R.id.tv_selector,(item.realName?:"未实名")+"  "+item.phone?.substring(0,3)+"****"+item.phone?.substring(7))
        // The marker is hidden first because rows are recycled. Without this, a reused row would
        // keep a previous row's tick.
        helper.setVisible(R.id.img_select,false)
        if (item.isSelect){
            helper.setVisible(R.id.img_select,true)
            helper.getView<ImageView>(R.id.img_select).setColorFilter(Color.parseColor("#F33131"), PorterDuff.Mode.SRC_ATOP);
        }

    }
}
