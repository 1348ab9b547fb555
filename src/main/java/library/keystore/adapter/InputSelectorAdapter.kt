/*
 * Lists InputSelectListModel brands in the item_select_input_type layout and highlights the
 * selected one. Views are reached through Kotlin synthetic lookups on itemView.
 */
package library.keystore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlinx.android.synthetic.main.item_select_input_type.view.*
import library.keystore.R
import library.keystore.bean.InputSelectListModel

class InputSelectorAdapter : BaseQuickAdapter<InputSelectListModel, BaseViewHolder>(R.layout.item_select_input_type){
    override fun convert(helper: BaseViewHolder, item: InputSelectListModel) {
        helper.itemView.mTvName.text = item.brandName
        // Both branches set a colour, so a recycled row never keeps the highlight of an earlier
        // item.
        if (item.isSelect)
            helper.itemView.mTvName.setTextColor(helper.itemView.resources.getColor(R.color.colorF34159))
        else
            helper.itemView.mTvName.setTextColor(helper.itemView.resources.getColor(R.color.colorBlack))
    }
}
