/*
 * Lists GetPosTypeBeawn entries using their remarks text in item_select_type0 rows. The selected
 * entry is coloured colorF34159 and the others black.
 */
package library.keystore.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.GetPosTypeBeawn

class TypeSelectorTwoAdapter : BaseQuickAdapter<GetPosTypeBeawn, BaseViewHolder>(R.layout.item_select_type0) {
    override fun convert(helper: BaseViewHolder, item: GetPosTypeBeawn) {
        helper.itemView.findViewById<TextView>(R.id.mTvName).text = item.remarks
        // Both branches set the colour, so a reused row never keeps the colour of the item it
        // showed before.
        if(item.isSelect){
            helper.itemView.findViewById<TextView>(R.id.mTvName).setTextColor(helper.itemView.resources.getColor(R.color.colorF34159))
        }else{
            helper.itemView.findViewById<TextView>(R.id.mTvName).setTextColor(helper.itemView.resources.getColor(R.color.colorBlack))
        }
    }
}
