/*
 * Binds PriceBean prizes to lucky-draw rows with the prize image, name, draw time and an action
 * button. The button's text, background and click handling depend on participantStatus, and only
 * entries not yet drawn pass clicks to the adapter's child click listener.
 */
package library.keystore.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.bean.PriceBean
import library.keystore.rxnetwork.MDateUtils
import library.keystore.utils.StringTool

class IntegralLuckDrawAdapter(layoutResId: Int, data: List<PriceBean>?) : BaseQuickAdapter<PriceBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PriceBean) {
        Glide.with(mContext).load(if (StringTool.isNotNull(item.prizeImage)) item.prizeImage else "error")
                .into(helper.getView<ImageView>(R.id.luck_img));
        helper.setText(R.id.luck_name, item.prizeName);
        helper.setText(R.id.luck_time, MDateUtils.getDateToString(item.endTime.toLong(), "MM月dd号 HH:mm") + "自动开奖")
        if (item.participantStatus > 0) {
            helper.setText(R.id.luck_button, "已抽奖("+item.num+")")
            helper.setBackgroundRes(R.id.luck_button, R.drawable.bg_gray_but);
            // Rows are recycled, so the listener is cleared here; otherwise a row that earlier
            // registered a child click would still react.
            helper.getView<View>(R.id.luck_button).setOnClickListener(null)
        } else {
            helper.setText(R.id.luck_button, "" + item.point + "积分抽奖")
            helper.setBackgroundRes(R.id.luck_button, R.drawable.bg_grad_button);
            helper.addOnClickListener(R.id.luck_button)
        }

    }
}
