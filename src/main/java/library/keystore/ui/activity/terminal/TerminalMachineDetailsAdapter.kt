/*
 * Binds each SelectTerminalOrdersByIdBean.ListBean row of a BaseQuickAdapter list: remarks becomes
 * the name text, count becomes the quantity text, and remarksOne is the image source loaded by
 * Glide.
 */
package library.keystore.ui.activity.terminal

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.bean.SelectTerminalOrdersByIdBean

class TerminalMachineDetailsAdapter(layoutResId: Int, data: MutableList<SelectTerminalOrdersByIdBean.ListBean>?) :
    BaseQuickAdapter<SelectTerminalOrdersByIdBean.ListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: SelectTerminalOrdersByIdBean.ListBean) {
       helper.run {
           setText(R.id.indentname,item.remarks?:"")
           // A null count gives an empty label; otherwise a count of 3 is shown with the unit
           // suffix appended.
           setText(R.id.indentcntnum,if (item.count != null)item.count.toString() + "件" else "" )
           // Glide is bound to the application context, so the load follows the application
           // lifecycle rather than this list's.
           Glide.with(MyApplication.context).load(item.remarksOne).into(helper.getView<ImageView>(R.id.indentimg))
       }
    }
}
