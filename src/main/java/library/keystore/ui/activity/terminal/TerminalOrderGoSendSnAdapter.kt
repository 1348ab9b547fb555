/*
 * Binds each PSAM entry to a list row. The row shows a selected or unselected marker image on
 * img_sn and the psamCode prefixed with "SN:" on name_sn.
 */
package library.keystore.ui.activity.terminal

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.SelectUserNoActivePsamsBean

class TerminalOrderGoSendSnAdapter(
    layoutResId: Int,
    data: MutableList<SelectUserNoActivePsamsBean.PsamListBean>?
) : BaseQuickAdapter<SelectUserNoActivePsamsBean.PsamListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SelectUserNoActivePsamsBean.PsamListBean) {
        // isSelect is read on every bind, so toggling it on an item and refreshing that row
        // redraws the marker.
        if (item.isSelect) {
            helper.setBackgroundRes(R.id.img_sn, R.mipmap.address_select)
        } else {
            helper.setBackgroundRes(R.id.img_sn, R.mipmap.pay_not_select)
        }
        helper.setText(R.id.name_sn, "SN:" + item.psamCode)
    }
}
