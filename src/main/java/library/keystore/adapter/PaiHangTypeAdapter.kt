/*
 * Shows a selectable name row whose indicator image follows the item's isSelect flag.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.PaiTypeBean

class PaiHangTypeAdapter (layoutResId: Int, data: MutableList<PaiTypeBean>?) :
    BaseQuickAdapter<PaiTypeBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PaiTypeBean) {
        // setGone's second argument means visible, so a selected item shows pai_img and an
        // unselected one removes it from layout.
        if (item.isSelect) {
            helper.setGone(R.id.pai_img, true)
        }else {
            helper.setGone(R.id.pai_img, false)
        }
        helper.setText(R.id.real_name,item.realName)
    }

}
