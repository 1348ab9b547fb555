/*
 * Shows a full-width, bottom-anchored payment sheet where the user picks points-only or
 * points-plus-money payment and, for the money case, one of two payment rows, then reports both
 * choices to a PayCallBack. Prices, balance and postage arrive as strings in the arguments Bundle
 * and are read once in onViewCreated, which also sets the starting visibility, labels and
 * selection icons. After that, onClick switches payType and integralOrMoney and mirrors them in
 * the icons. show() and dismissDialog() share the isShow flag, and payCallBack must be set before
 * the pay button is tapped or the choice goes nowhere.
 */
package library.keystore.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import library.keystore.R
import library.keystore.bean.IntegralMallBean

class IntegralMallPayDialog : DialogFragment(), View.OnClickListener {
    /**
     * Invoked from onClick after the dialog is dismissed, with the payType and integralOrMoney
     * held at that moment.
     */
    var payCallBack: PayCallBack? = null

    private var machineModel: IntegralMallBean? = null
    private var selectNum: String? = null
    private var balance: String? = null
    /**
     * Set true only in show() and cleared only in dismissDialog(), so it can lag behind isAdded
     * when the fragment goes away by other means.
     */
    var isShow = false
        private set
    /**
     * Parsed via toFloat().toInt(), so a value such as "12.9" is shown and kept as 12.
     */
    private var needIntegralOnly = 0
    private var needIntegral = 0
    private var needMoney = 0f
    /**
     * 0 means the ll1 row is chosen and 1 means the ll2 row; it stays 0 until one of those rows is
     * tapped.
     */
    private var payType = 0
    private var integralOrMoney = 0 //0 仅积分 1 积分+金额

    /**
     * Whole yuan; if the "postage" argument is absent this stays 0 and no postage line is shown.
     */
    private var postage = 0

    fun show(fragmentManager: FragmentManager) {
        // Showing an already added fragment again would throw, so a repeat call is ignored.
        if (isAdded) return
        show(fragmentManager, "IntegralMallPayDialog")
        isShow = true
    }

    /**
     * Only dismisses when show() set isShow or the fragment is added, and clears isShow so a later show() works.
     */
    private fun dismissDialog() {
        if (isShow || isAdded) {
            dismiss()
            isShow = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the window size and gravity are applied in onStart instead
        // of coming from the layout root.
        return inflater.inflate(R.layout.dialog_integtal_mall_pay, null)
    }

    override fun onStart() {
        super.onStart()
        val d = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(d)
        // The window must exist by onStart; the transparent background lets the layout's own
        // bottom-sheet shape show.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setGravity(Gravity.BOTTOM)
        dialog?.window!!.attributes.windowAnimations = R.style.BottomDialogAnimation
        // Back and outside touches are ignored, so only tv_close and btn_pay close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is bound and no click listener is attached, so the views keep
        // their layout defaults.
        if (arguments != null) {
            val isOnlyIntegral: Boolean = requireArguments().getBoolean("isOnlyIntegral")
            selectNum = requireArguments().getString("selectNum")
            balance = requireArguments().getString("balance")
            // The "!!" requires needIntegralOnly in both modes, because the points-only label uses
            // it even when mixed payment is offered.
            needIntegralOnly = requireArguments().getString("needIntegralOnly")!!.toFloat().toInt()
            postage = requireArguments().getString("postage")?.toInt() ?: 0
            // Mixed mode: both the ll3 and ll4 rows are involved, and points-plus-money starts
            // selected with the payment-type rows visible.
            if (!isOnlyIntegral) {
                needIntegral = requireArguments().getString("needIntegral")!!.toFloat().toInt()
                needMoney = requireArguments().getString("needMoney")!!.toFloat()
                requireView().findViewById<LinearLayoutCompat>(R.id.ll3).visibility = View.VISIBLE
                // For postage 5 the label reads "邮费：5元"; ll4 is hidden in both branches.
                if (postage > 0) {
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll4).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_yf).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_yf).text = "邮费：${postage}元"
                }else{
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll4).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tv_yf).visibility = View.GONE
                }
                requireView().findViewById<LinearLayoutCompat>(R.id.ll1).visibility = View.VISIBLE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll2).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.ll_line).visibility = View.VISIBLE
                // Example: needIntegral 100 and needMoney 9.9 give "100积分+¥9.9"; with needIntegral
                // 0 only "¥9.9" is shown. A float such as 10f prints as "¥10.0".
                val divider = if (needIntegral == 0) "" else "$needIntegral" + "积分+"
                requireView().findViewById<TextView>(R.id.tv_integral_money).text = (divider + "¥$needMoney")
                requireView().findViewById<TextView>(R.id.tv_all_price1).text = (divider + "¥$needMoney")

                integralOrMoney = 1
                requireView().findViewById<ImageView>(R.id.iv3).setImageResource(R.mipmap.address_select)
                requireView().findViewById<ImageView>(R.id.iv4).setImageResource(R.mipmap.pay_not_select)

            } else {
                requireView().findViewById<LinearLayoutCompat>(R.id.ll3).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll4).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_yf).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll1).visibility = View.GONE
                requireView().findViewById<LinearLayoutCompat>(R.id.ll2).visibility = View.GONE
                requireView().findViewById<View>(R.id.ll_line).visibility = View.GONE

                // Points-only mode has no money part, so the total is just the points count, for
                // example "200积分".
                requireView().findViewById<TextView>(R.id.tv_all_price1).text = ("${needIntegralOnly}积分")

                integralOrMoney = 0
                requireView().findViewById<ImageView>(R.id.iv4).setImageResource(R.mipmap.address_select)
                requireView().findViewById<ImageView>(R.id.iv3).setImageResource(R.mipmap.pay_not_select)
            }

            requireView().findViewById<TextView>(R.id.tv_balance).text = ("(¥$balance)")
            requireView().findViewById<TextView>(R.id.tv_integral).text = ("${needIntegralOnly}积分")
            requireView().findViewById<TextView>(R.id.tv_close).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll1).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll2).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll3).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll4).setOnClickListener(this)
            requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener(this)
        }
    }


    override fun onClick(v: View?) {
        // A null view maps to id 0, which matches no branch, so nothing happens.
        val id = v?.id ?: 0
        if (id == R.id.tv_close) {
            dismissDialog()
        }else if (id == R.id.ll1) {
            payType = 0
            requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.mipmap.address_select)
            requireView().findViewById<ImageView>(R.id.iv2).setImageResource(R.mipmap.pay_not_select)
        } else if (id == R.id.ll2) {
            payType = 1
            requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.mipmap.pay_not_select)
            requireView().findViewById<ImageView>(R.id.iv2).setImageResource(R.mipmap.address_select)
        } else if (id == R.id.ll3) {
            integralOrMoney = 1
            requireView().findViewById<ImageView>(R.id.iv3).setImageResource(R.mipmap.address_select)
            requireView().findViewById<ImageView>(R.id.iv4).setImageResource(R.mipmap.pay_not_select)
            // This label always includes the points part, so with needIntegral 0 it reads
            // "0积分+¥9.9", unlike the text set in onViewCreated.
            requireView().findViewById<TextView>(R.id.tv_all_price1).text = ("${needIntegral}积分+¥$needMoney")

            requireView().findViewById<LinearLayoutCompat>(R.id.ll1).visibility = View.VISIBLE
            requireView().findViewById<LinearLayoutCompat>(R.id.ll2).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.ll_line).visibility = View.VISIBLE
        } else if (id == R.id.ll4) {
            // Hiding the payment-type rows leaves payType at its last value, and that value is
            // still passed to sure().
            integralOrMoney = 0
            requireView().findViewById<ImageView>(R.id.iv4).setImageResource(R.mipmap.address_select)
            requireView().findViewById<ImageView>(R.id.iv3).setImageResource(R.mipmap.pay_not_select)
            requireView().findViewById<TextView>(R.id.tv_all_price1).text = ("${needIntegralOnly}积分")
            requireView().findViewById<LinearLayoutCompat>(R.id.ll1).visibility = View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.ll2).visibility = View.GONE
            requireView().findViewById<View>(R.id.ll_line).visibility = View.GONE
        } else if (id == R.id.btn_pay) {
            // The fields survive dismiss(), so the callback still gets the current selections
            // after the dialog closes.
            dismissDialog()
            payCallBack?.sure(payType, integralOrMoney)
        }
    }

    /**
     * Both arguments of sure() are 0 or 1, as set by the row clicks and by the mode chosen in
     * onViewCreated.
     */
    interface PayCallBack {
        fun sure(payType: Int, integralOrMoney: Int)
    }
}
