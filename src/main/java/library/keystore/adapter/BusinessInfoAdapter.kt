/*
 * Binds an indexed list of BusinessesInfoListModel into a RecyclerView through IndexableAdapter,
 * which calls the title hooks for each index header and the content hooks for each entry. Header
 * rows inflate item_business_head into a TitleHolder, and entry rows inflate item_business_content
 * into a ContentHolder. On each bind, item fields are copied into the cached views, and the call
 * icon gets a click handler that opens the dialer. The Context given at construction is used both
 * to inflate the rows and to start the dial activity.
 */
package library.keystore.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.bean.BusinessesInfoListModel
import library.keystore.utils.StringTool

import me.yokeyword.indexablerv.IndexableAdapter

class BusinessInfoAdapter(private var mContext: Context) : IndexableAdapter<BusinessesInfoListModel>() {

    override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_business_head, parent, false)
        return TitleHolder(inflate)
    }

    /**
     * The cast relies on the holder coming from onCreateTitleViewHolder; a holder of any other
     * type throws ClassCastException.
     */
    override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, indexTitle: String?) {
        (holder as TitleHolder).tvBusinessHead.text = indexTitle
    }

    override fun onBindContentViewHolder(viewHolder: RecyclerView.ViewHolder?, item: BusinessesInfoListModel?) {
        val contentHolder = viewHolder as ContentHolder
        // item!! throws NullPointerException if the library passes a null item; when
        // StringTool.isNotNull rejects remarks, a fixed placeholder label is shown instead.
        contentHolder.tvName.text = if (StringTool.isNotNull(item!!.remarks)) item.remarks else "未实名"
        contentHolder.tvPhone.text = item.reserve
        contentHolder.tvTime.text = item.activeTime
        contentHolder.tvPsamCode.text = item.psamCode
        contentHolder.tvTotalDeal.text = item.outTime
        // For example, activeStatus "5" renders as "交易数：5  >".
        contentHolder.tvDealNumber.text = "交易数：" + item.activeStatus+"  >"
        // The listener is replaced on every bind, so a recycled row dials the number of the item
        // it currently shows.
        contentHolder.ivCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in; a null reserve
            // concatenates to "tel:null".
            val data = Uri.parse("tel:" + item.reserve)
            intent.data = data
            mContext.startActivity(intent)
        }
    }

    override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.item_business_content, parent, false)
        return ContentHolder(inflate)
    }

    inner class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBusinessHead: TextView

        init {
            this.tvBusinessHead = itemView.findViewById(R.id.tv_business_head)
        }
    }

    /**
     * The views are looked up once per holder, so repeated binds don't repeat findViewById.
     */
    inner class ContentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var tvPhone: TextView
        var tvTime: TextView
        var tvPsamCode: TextView
        var tvTotalDeal: TextView
        var tvProfit: TextView
        var ivCall: ImageView
        var tvDealNumber: TextView
        init {
            this.tvName = itemView.findViewById(R.id.tv_activate_name)
            this.tvPhone = itemView.findViewById(R.id.etv_phone)
            this.tvTime = itemView.findViewById(R.id.tv_time)
            this.tvPsamCode = itemView.findViewById(R.id.tv_psam_code)
            this.tvTotalDeal = itemView.findViewById(R.id.tv_total_deal)
            this.tvProfit = itemView.findViewById(R.id.tv_profit)
            this.ivCall = itemView.findViewById(R.id.iv_business_call)
            this.tvDealNumber = itemView.findViewById(R.id.tv_deal_number)
        }
    }
}
