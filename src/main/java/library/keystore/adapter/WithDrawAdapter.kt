/*
 * Feeds a list of WithDrawListModel items to a banner carousel, one inflated item_withdraw page
 * per item. onCreateHolder inflates the page and wraps it in a BannerViewHolder that only keeps
 * the root view. onBindView then finds the four text views and the image inside that root and
 * fills them from the item. The adapter-level view fields are shared by every holder and are
 * overwritten on each create and bind.
 */
package library.keystore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter

import library.keystore.R
import library.keystore.bean.WithDrawListModel

class WithDrawAdapter(data: ArrayList<WithDrawListModel>) : BannerAdapter<WithDrawListModel, WithDrawAdapter.BannerViewHolder>(data) {
    private var tv1: TextView? = null
    private var tv2: TextView? = null
    private var tv3: TextView? = null
    private var tvType: TextView? = null
    private var withDrawImg: ImageView? = null


    inner class BannerViewHolder : RecyclerView.ViewHolder {

        var view: View

        constructor(view: View) : super(view) {
            this.view = view
        }

    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val inflate = LayoutInflater.from(parent?.context).inflate(R.layout.item_withdraw, parent, false)
        tv1 = inflate.findViewById(R.id.tv1)
        tv2 = inflate.findViewById(R.id.tv2)
        tv3 = inflate.findViewById(R.id.tv3)
        tvType = inflate.findViewById(R.id.tv_type)
        withDrawImg = inflate.findViewById(R.id.iv_with_draw_type)

        return BannerViewHolder(inflate)
    }

    /**
     * Views are looked up again from this holder's own root, because the shared fields may still
     * point at another page. A null holder leaves every view null, so nothing is written. A null
     * item sets all texts to null. Every item gets the same with_draw3 image.
     */
    override fun onBindView(holder: BannerViewHolder?, data: WithDrawListModel?, position: Int, size: Int) {
        val itemView = holder?.view
        tv1 = itemView?.findViewById(R.id.tv1)
        tv2 = itemView?.findViewById(R.id.tv2)
        tv3 = itemView?.findViewById(R.id.tv3)
        tvType = itemView?.findViewById(R.id.tv_type)
        withDrawImg = itemView?.findViewById(R.id.iv_with_draw_type)
        tvType?.text = data?.billDetail
        tv1?.text = data?.allBalance
        tv2?.text = data?.dongjie
        tv3?.text = data?.balance
        withDrawImg?.setImageResource(R.mipmap.with_draw3)
    }
}
