/*
 * Shows a bottom-anchored, non-cancellable payment sheet that displays a price and a balance read
 * from its arguments and lets the user pick between two options. The choice is held in payType,
 * which is 0 for the ll1 option and 1 for the ll2 option. It is reset to 0 each time the view is
 * created. Pressing the pay button closes the sheet and then passes the chosen type to
 * payCallBack.
 */
package library.keystore.dialog

import android.annotation.SuppressLint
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

@SuppressLint("SetTextI18n")
class PayMethodDialog : DialogFragment(),View.OnClickListener {
    /**
     * Set only by show and cleared only by dismissDialog, so dismissDialog does nothing if show
     * was never called.
     */
    var isShow: Boolean = false
        private set
    var payCallBack: PayCallBack? = null
    /**
     * Only 0 or 1, matching the ll1 and ll2 rows whose iv1 and iv2 icons show the selection.
     */
    private var payType = 0
    private var priceResult: String? = null
    private var balance: String? = null
    fun show(fragmentManager: FragmentManager) {
        // Skips a second add while this instance is already attached.
        if (isAdded) {
            return
        }
        show(fragmentManager, "PayMethodDialog")
        isShow = true
    }

    private fun dismissDialog() {
        if (isShow) {
            dismiss()
            isShow = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_pay, null)
    }


    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Anchored to the bottom edge and full width, unlike ModifyRateDialog, which centres its
        // window.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomDialogAnimation //设置窗口弹出动画
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Both values are read as strings and shown as given, with no number formatting.
        if (bundle != null) {
            priceResult = bundle.getString("priceResult")
            balance = bundle.getString("balance")
        }

        requireView().findViewById<TextView>(R.id.tv_balance).text = "(¥" + balance + ")"
        requireView().findViewById<TextView>(R.id.tv_all_price1).text = "¥" + priceResult
        requireView().findViewById<TextView>(R.id.tv_close).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll1).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll2).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener(this)



        val ll1 = requireView().findViewById<LinearLayoutCompat>(R.id.ll1)
        ll1.visibility = View.VISIBLE
        // The first option is the default, so a pay press with no selection made sends 0.
        payType = 0
        requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.mipmap.machine_select)
        requireView().findViewById<ImageView>(R.id.iv2).setImageResource(R.mipmap.machine_not_select)
    }


    interface PayCallBack {
        fun sure(payType: Int)
    }

    /**
     * One listener serves every clickable view, and ids other than the four it registered are
     * ignored.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tv_close -> {
                dismissDialog()
            }
            R.id.ll1 ->{
                payType = 0
                requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.mipmap.machine_select)
                requireView().findViewById<ImageView>(R.id.iv2).setImageResource(R.mipmap.machine_not_select)
            }
            R.id.ll2 ->{
                payType = 1
                requireView().findViewById<ImageView>(R.id.iv1).setImageResource(R.mipmap.machine_not_select)
                requireView().findViewById<ImageView>(R.id.iv2).setImageResource(R.mipmap.machine_select)
            }
            R.id.btn_pay ->{
                // Dismissed before the callback runs, so the callback sees the sheet already
                // closing; payType is a field, so its value is still intact.
                dismissDialog()
                payCallBack?.sure(payType)
            }
        }
    }
}
