/*
 * Shows a payment outcome from one boolean argument, payResult, which picks both the result
 * picture and the result text; the close text only dismisses the dialog. The argument has to be in
 * the arguments bundle before the view is created, because onViewCreated is the only place that
 * reads it.
 */
package library.keystore.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import library.keystore.R

/**
 * 余额支付结果（参数 payResult）
 */
class PayResultDialog : DialogFragment() {

    fun show(fragmentManager: FragmentManager) {
        // Returns early when this instance is already attached, so repeated calls do not try to
        // add the same fragment again.
        if (isAdded) {
            return
        }
        show(fragmentManager, "PayResultDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pay_result, null)
    }

    override fun onStart() {
        super.onStart()
        // Clears the default window background so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle and a missing key both count as failure, because getBoolean
        // defaults to false here.
        val payResult = arguments?.getBoolean("payResult") ?: false
        view.findViewById<ImageView>(R.id.iv_result_pic).setImageResource(
            if (payResult) R.mipmap.activity_buymachine_enter_paysuccess else R.mipmap.activity_buymachine_enter_payfailure)
        view.findViewById<TextView>(R.id.tv_result).text = if (payResult) "支付成功" else "支付失败"
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }
    }
}
