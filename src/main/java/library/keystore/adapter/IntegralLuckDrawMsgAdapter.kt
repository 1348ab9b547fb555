/*
 * Binds one lucky-draw message row per PriceMsgBean. The item's status string picks the message
 * text and whether the row can be tapped to claim. The row is then filled with the prize image,
 * order date, count, draw code, prize name and auto-draw time. Rows are reused, so every bind
 * first clears the badge and click state that only one status turns back on.
 */
package library.keystore.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.PriceMsgBean
import library.keystore.rxnetwork.MDateUtils
import library.keystore.utils.StringTool

class IntegralLuckDrawMsgAdapter(layoutResId: Int, data: List<PriceMsgBean>?) :
    BaseQuickAdapter<PriceMsgBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: PriceMsgBean) {
        // Reset img_yzj and lin_click on every bind, because only the "待领奖" branch re-enables
        // them; otherwise a reused row would keep an earlier item's badge and click target.
        helper.setGone(R.id.img_yzj, false)
        helper.getView<View>(R.id.lin_click).setOnClickListener(null)
        helper.getView<View>(R.id.lin_click).isClickable = false
        // A status matching none of the four strings leaves msg_content with whatever text the
        // reused view last showed.
        when (item.status) {
            "待开奖" -> {
                helper.setText(R.id.msg_content, "待开奖")
            }

            "已领奖" -> {
                helper.setText(R.id.msg_content, "已领奖")
            }

            "待领奖" -> {
                helper.setText(R.id.msg_content, "恭喜你，中奖啦，快来领取奖品>>>")
                // Taps on lin_click are reported to the adapter's item child click listener, so
                // only rows in this status can start a claim.
                helper.addOnClickListener(R.id.lin_click)
                helper.setGone(R.id.img_yzj, true)
            }
            "未中奖" -> {
                helper.setText(
                    R.id.msg_content,
                    "很遗憾，未中奖，块去看看更多抽奖，说不定 下一个幸运儿就是你"
                )
            }
        }
        // An empty prizeImage loads the literal "error" instead.
        Glide.with(mContext)
            .load(if (StringTool.isNotNull(item.prizeImage)) item.prizeImage else "error")
            .into(helper.getView<ImageView>(R.id.luck_img))
        helper.setText(R.id.msg_when, item.orderDate)
        helper.setText(R.id.msg_count, item.num)
        helper.setText(R.id.msg_code, "抽奖码：" + item.code)
        helper.setText(R.id.luck_name, item.prizeName)
        // endTime must be a numeric string; toLong throws NumberFormatException otherwise, ending
        // the bind.
        helper.setText(R.id.luck_time, MDateUtils.getDateToString(item.endTime.toLong(),
            "MM月dd号 HH:mm") + "自动开奖")
    }
}
