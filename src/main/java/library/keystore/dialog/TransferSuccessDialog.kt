/*
 * Shows a centered success notice that cannot be cancelled and has only a close icon. The close
 * icon does not dismiss the dialog itself: it calls close on the TransferSuccessCallBack. Closing
 * therefore depends on the owner that set the callback calling dismissDialog. show and
 * dismissDialog keep isShow in step, and onStart applies full width, a transparent background and
 * the animation once the window exists.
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
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import library.keystore.R

class TransferSuccessDialog : DialogFragment() {
    var isShow = false
        private set

    /**
     * This is null until a callback is set, and while it is null the close icon does nothing.
     */
    private var transferSuccessCallBack: TransferSuccessCallBack? = null

    fun getTransferSuccessCallBack(): TransferSuccessCallBack? {
        return transferSuccessCallBack
    }

    fun setTransferSuccessCallBack(transferSuccessCallBack: TransferSuccessCallBack?) {
        this.transferSuccessCallBack = transferSuccessCallBack
    }

    fun show(fragmentManager: FragmentManager) {
        // An already added fragment returns early, so repeated calls do not stack a second
        // instance.
        if (isAdded) {
            return
        }
        this.show(fragmentManager, "TransferSuccessDialog")
        isShow = true
    }

    fun dismissDialog() {
        // Dismisses only after show has recorded the dialog, so a second call does nothing.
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
        return inflater.inflate(R.layout.dialog_transfer_success, null)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.attributes.windowAnimations = R.style.BottomDialogAnimation
        // Cancelling and outside touches are both disabled, so the callback path is the only way
        // to close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            getTransferSuccessCallBack()?.close()
        }
    }

    interface TransferSuccessCallBack {
        fun close()
    }
}
