/*
 * Shows a centered notice that cannot be cancelled, whose text arrives as one "notification"
 * argument string that is split at its first slash into a title and a body. Callers open it
 * through show(FragmentManager), which records isShow. The OK button and the close icon both go
 * through dismissDialog, which dismisses only while isShow is true. Window sizing and the
 * animation are applied in onStart, once the dialog window exists.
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
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import library.keystore.R

class SystemNotificationDialog : DialogFragment() {
    /**
     * Only show and dismissDialog change this, so it does not follow dismissals made any other
     * way.
     */
    var isShow = false
        private set

    fun show(fragmentManager: FragmentManager) {
        // An already added fragment returns early, so repeated calls never add a second instance
        // under the tag.
        if (isAdded) {
            return
        }
        this.show(fragmentManager, "SystemNotificationDialog")
        isShow = true
    }

    private fun dismissDialog() {
        if (isShow) {
            dismiss()
            isShow = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.system_notification, null)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        // Full width and content height are set here because the dialog's window exists by
        // onStart.
        dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.attributes.windowAnimations = R.style.BottomDialogAnimation
        // Back presses and outside taps cannot close it, so only the OK button and the close icon
        // do.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must be present and be a String, otherwise this cast throws.
        val notification = arguments?.get("notification") as String
        // "Update/Restart now" gives the title "Update" and the content "Restart now". With no
        // slash, the title keeps its layout text and the whole string becomes the content.
        if (notification.indexOf("/") != -1) {
            requireView().findViewById<TextView>(R.id.tv_title).text =
                notification.substring(0, notification.indexOf("/"))
        }
        if (notification.indexOf("/") != -1) {
            requireView().findViewById<TextView>(R.id.tv_content).text =
                notification.substring(notification.indexOf("/") + 1)
        } else {
            requireView().findViewById<TextView>(R.id.tv_content).text = notification
        }

        requireView().findViewById<Button>(R.id.btn_ok).setOnClickListener {
            dismissDialog()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismissDialog()
        }
    }
}
