/*
 * Fills one terminal row on the activation screen from an AllMachineListModel. activeStatus picks
 * which action button shows and the badge text and tint. isSelect swaps the checkbox image, and a
 * config flag read through MShareFileUtils decides whether the bind labels appear. Each tap target
 * is registered as a child click, so the owning screen tells the buttons apart by view id through
 * the adapter's item-child click listener.
 */
package library.keystore.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.AllMachineListModel
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.utils.StringTool

/**
 * 机具激活-机具数据适配器
 */
class ActivateMachineAdapter(layoutResId: Int, data: MutableList<AllMachineListModel>) : BaseQuickAdapter<AllMachineListModel, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: AllMachineListModel) {
        helper.setText(R.id.tv_activate, "去激活")
        helper.setText(R.id.tv_activate_name, if (StringTool.isNotNull(item!!.posType)) item.posType else "")
        helper.setText(R.id.tv_psamCode, item.psamCode)
        helper.setText(R.id.tv_time, if (StringTool.isNotNull(item.termStatus)) item.termStatus else "")
        // setVisible keeps layout space: false makes tv_rate invisible rather than gone, so the
        // row height does not change with onOffSwitch.
        if (item!!.onOffSwitch == 1) {
            helper.setVisible(R.id.tv_rate, true)
        } else {
            helper.setVisible(R.id.tv_rate, false)
        }
        // Statuses 0 and 2 show the activate button, hide cash back and give a grey badge; status
        // 1 reverses that and tints the badge red. SRC_ATOP recolours the badge background's
        // opaque pixels while keeping its shape.
        when (item.activeStatus) {
            0 // --------------------------------未激活
            -> {
                helper.setGone(R.id.tv_activate, true)
                helper.setGone(R.id.tv_cash_back, false)
                helper.setText(R.id.tv_state, "未激活")
                helper.setTextColor(R.id.tv_activate, Color.parseColor("#F34159"))
                (helper.getView(R.id.tv_state) as TextView).background.colorFilter = PorterDuffColorFilter(Color.parseColor("#A0A0A0"), PorterDuff.Mode.SRC_ATOP)
            }
            1 // ----------------------------------已激活
            -> {
                helper.setGone(R.id.tv_activate, false)
                helper.setGone(R.id.tv_cash_back, true)
                helper.setText(R.id.tv_state, "已激活")
                (helper.getView(R.id.tv_state) as TextView).background.colorFilter = PorterDuffColorFilter(Color.parseColor("#F34159"), PorterDuff.Mode.SRC_ATOP)
            }
            2 // ------------------------------------激活中
            -> {
                helper.setGone(R.id.tv_activate, true)
                helper.setGone(R.id.tv_cash_back, false)
                helper.setText(R.id.tv_state, "激活中")
                helper.setTextColor(R.id.tv_activate, Color.parseColor("#F34159"))
                (helper.getView(R.id.tv_state) as TextView).background.colorFilter = PorterDuffColorFilter(Color.parseColor("#A0A0A0"), PorterDuff.Mode.SRC_ATOP)
            }
        }
        // This is set after the status branch, so tv_time is red for every status.
        helper.setTextColor(R.id.tv_time, Color.parseColor("#F34159"))



        if (item.isSelect) {
            helper.setImageResource(R.id.iv_select, R.mipmap.activate_select)
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.activate_not_select)
        }
        helper.addOnClickListener(R.id.tv_activate)
        helper.addOnClickListener(R.id.tv_cash_back)
        helper.addOnClickListener(R.id.tv_resubmit)
        helper.addOnClickListener(R.id.tv_rate)
        helper.addOnClickListener(R.id.mTvBind_g)

        // Each branch below sets both bind labels explicitly, since a recycled row may still carry
        // visibility from a different item.
        var itemView = helper.itemView
        // Only the config value "1" turns the bind labels on; any other value hides both.
        if (MShareFileUtils.getbangdinSnConfig().equals("1")) {
            if (item.bindingStatus==1) {

                var view = itemView.findViewById<TextView>(R.id.mTvBind_a)
                view.setVisibility(View.VISIBLE)
                var view1 = itemView.findViewById<TextView>(R.id.mTvBind_g)
                view1.setVisibility(View.GONE)

            } else {


                var view = itemView.findViewById<TextView>(R.id.mTvBind_a)
                view.setVisibility(View.GONE)
                var view1 = itemView.findViewById<TextView>(R.id.mTvBind_g)
                view1.setVisibility(View.VISIBLE)

                // A row already marked isBind ends with mTvBind_g gone even though bindingStatus
                // is not 1, so neither label shows.
                if (item.isBind) {

                    var view2 = itemView.findViewById<TextView>(R.id.mTvBind_g)
                    view2.setVisibility(View.GONE)

                }
            }
        } else {
            var view = itemView.findViewById<TextView>(R.id.mTvBind_a)
            view.setVisibility(View.GONE)
            var view1 = itemView.findViewById<TextView>(R.id.mTvBind_g)
            view1.setVisibility(View.GONE)
        }



    }
}
