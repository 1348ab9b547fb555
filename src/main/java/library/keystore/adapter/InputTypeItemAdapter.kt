/*
 * Renders CustomerInfo entries as key/value rows, with isKey in the name text and isValue in the
 * content text. InputTypeListAdapter uses it for each group's nested details list.
 */
package library.keystore.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.CustomerInfo

class InputTypeItemAdapter : BaseQuickAdapter<CustomerInfo, BaseViewHolder>(R.layout.item_input_item_type) {
    override fun convert(helper: BaseViewHolder, item: CustomerInfo) {
        helper.itemView.findViewById<TextView>(R.id.name).text = item.isKey
        helper.itemView.findViewById<TextView>(R.id.content).text = item.isValue
    }

}
