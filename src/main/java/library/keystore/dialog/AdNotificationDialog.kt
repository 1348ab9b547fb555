/*
 * Shows an advertisement image in a centered, non-cancelable dialog fragment and reports when the
 * user taps its confirm button. The caller puts a SQSMod under the "ad" argument key, sets
 * adCallBack and calls show. onViewCreated then loads the model's url into the background image
 * with Glide and wires the two buttons. isShow records that show has run, and both buttons go
 * through dismissDialog so a second tap does not dismiss again; only the confirm button then calls
 * adGo.
 */
package library.keystore.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.bean.SQSMod

class AdNotificationDialog : DialogFragment() {
    var isShow = false
        private set
    var adCallBack: AdCallBack? = null

    /**
     * Returns without doing anything when the fragment is already added, so repeated calls do not
     * add a second instance under the same tag.
     */
    fun show(fragmentManager: FragmentManager) {
        if (this.isAdded) {
            return
        }

        super.show(fragmentManager, "AdNotificationDialog")

        isShow = true
    }

    private fun dismissDialog() {
        if (isShow) {
            dismiss()
            isShow = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ad_notification, null)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        // The window is reached with !!, so this throws if the fragment has no dialog. It is
        // stretched to full width, wraps its height and gets a fully transparent background so
        // only the layout's own shapes show.
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.attributes.windowAnimations = R.style.BottomDialogAnimation
        // Back presses and outside touches cannot close it; only the two buttons in the layout do.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws when the arguments are missing or "ad" does not hold a SQSMod.
        val mod = this.arguments?.get("ad") as SQSMod

        var options = RequestOptions().signature(ObjectKey(System.currentTimeMillis()))

        Glide.with(MyApplication.context)
            .load(mod.url)
            .into(view.findViewById<ImageView>(R.id.iv_ad_bg))

        val btn = view.findViewById<Button>(R.id.btn_ok)

        btn.setOnClickListener {
            dismissDialog()
            adCallBack?.adGo()
        }

        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            dismissDialog()
        }
    }

    interface AdCallBack{
        fun adGo()
    }
}
