/*
 * Binds sign-in tasks to rows with an icon, name, description, reward points and an action button
 * whose look depends on completion status.
 */
package library.keystore.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.SignTaskListModel
import library.keystore.utils.StringTool

class SignTaskAdapter(layoutResId: Int, data: MutableList<SignTaskListModel>?) :
    BaseQuickAdapter<SignTaskListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SignTaskListModel) {
        // Tasks without a logo fall back to the bundled sign_task_img icon.
        if (StringTool.isNotNull(item.taskLogo)) {
            Glide.with(mContext).load(item.taskLogo).into(helper.getView<ImageView>(R.id.iv_task_img))
        } else {
            Glide.with(mContext).load(R.mipmap.sign_task_img).into(helper.getView<ImageView>(R.id.iv_task_img))
        }
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_des, item.pointsDetail)
        helper.setText(R.id.tv_count, "+" + item.points)
        // Status 0 shows a white-on-red 去完成 button, and any other value shows the gray 已完成 style.
        // Both branches set text, colour and background, so recycled rows don't carry over another
        // task's look.
        if (item.status == 0) {
            helper.setText(R.id.tv_sign, "去完成")
            helper.setTextColor(R.id.tv_sign, ContextCompat.getColor(mContext,R.color.white))
            helper.setBackgroundRes(R.id.tv_sign, R.drawable.red_btn_bg)
        } else {
            helper.setText(R.id.tv_sign, "已完成")
            helper.setTextColor(R.id.tv_sign, ContextCompat.getColor(mContext,R.color.home_text_black))
            helper.setBackgroundRes(R.id.tv_sign, R.drawable.gray_btn_bg)
        }
        // The button is registered for child clicks whatever the status, so taps on completed
        // tasks still reach the host.
        helper.addOnClickListener(R.id.tv_sign)
    }
}
