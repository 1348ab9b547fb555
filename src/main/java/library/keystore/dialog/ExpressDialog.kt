/*
 * Dialog pinned to the bottom of the screen that offers three delivery choices and reports the one
 * chosen as 1, 2 or 3 through ExpressCallBack. onStart stretches the window to full width, clears
 * its background and anchors it at the bottom, and onViewCreated routes all four TextViews to
 * onClick.
 */
package library.keystore.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import library.keystore.R

/**
 * 配送方式：1 普通快递，2 自提，3 顺丰到付
 */
class ExpressDialog : DialogFragment(), View.OnClickListener {
    /**
     * Held only in memory, so a dialog the FragmentManager recreates comes back without a
     * callback.
     */
    private var expressCallBack: ExpressCallBack? = null

    fun setExpressCallBack(expressCallBack: ExpressCallBack?) {
        this.expressCallBack = expressCallBack
    }

    fun show(fragmentManager: FragmentManager) {
        // Calling show twice on one instance would otherwise add it twice.
        if (isAdded) {
            return
        }
        show(fragmentManager, "ExpressDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent drops the XML root's layout params, and onStart sizes the
        // window instead.
        return inflater.inflate(R.layout.dialog_express, null)
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_express_normal).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_express_self).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_express_sf).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener(this)
    }

    interface ExpressCallBack {
        fun sure(position: Int)
    }

    override fun onClick(view: View?) {
        val position = when (view?.id) {
            R.id.tv_express_normal -> 1
            R.id.tv_express_self -> 2
            R.id.tv_express_sf -> 3
            else -> 0
        }
        // Dismisses before calling back. tv_close maps to 0, so it only dismisses.
        dismiss()
        if (position > 0) expressCallBack?.sure(position)
    }
}
