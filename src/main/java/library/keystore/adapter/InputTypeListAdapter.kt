/*
 * Lists customer info groups. Each row shows the customer name, the creation time and a review
 * status, above a nested list of the group's key/value details. Every bind builds a fresh
 * InputTypeItemAdapter for the row's inner RecyclerView.
 */
package library.keystore.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.FindCustomerInfoGroupBean

class InputTypeListAdapter : BaseQuickAdapter<FindCustomerInfoGroupBean, BaseViewHolder>(R.layout.item_input_list_type) {
    override fun convert(helper: BaseViewHolder, item: FindCustomerInfoGroupBean) {
        helper.itemView.findViewById<TextView>(R.id.content).text = item.cusName
        helper.itemView.findViewById<TextView>(R.id.content_time).text = item.creatTime
        // Status "1" shows approved and "2" shows under review; any other value, null included,
        // shows failed.
        if (item.status == "1") {
            helper.itemView.findViewById<TextView>(R.id.content_type).text = "审核通过"
        } else if (item.status == "2") {
            helper.itemView.findViewById<TextView>(R.id.content_type).text = "审核中"
        } else {
            helper.itemView.findViewById<TextView>(R.id.content_type).text = "审核失败"
        }
        val main = item.details

        // A new inner adapter replaces any earlier one on the recycled RecyclerView, so details
        // from a previous item are not carried over.
        val adapter = InputTypeItemAdapter()
        adapter.bindToRecyclerView(helper.itemView.findViewById<RecyclerView>(R.id.recycle))
        adapter.setNewData(main)
    }

}
