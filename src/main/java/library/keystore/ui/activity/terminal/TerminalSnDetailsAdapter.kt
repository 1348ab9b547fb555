/*
 * Binds each serial-number entry of a terminal order to a row laid out from layoutResId, showing
 * its activeName and its psamCode.
 */
package library.keystore.ui.activity.terminal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.SelectTerminalOrdersByIdBean

class TerminalSnDetailsAdapter(
    layoutResId: Int,
    data: List<SelectTerminalOrdersByIdBean.SnlistBean>?
) :
    BaseQuickAdapter<SelectTerminalOrdersByIdBean.SnlistBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(
        helper: BaseViewHolder,
        item: SelectTerminalOrdersByIdBean.SnlistBean
    ) {
        helper.setText(R.id.name_machine, item.activeName)
        // The psamCode is shown with a fixed prefix, so a psamCode of 123 displays as SN:123.
        helper.setText(R.id.name_sn, "SN:" + item.psamCode)

    }
}
