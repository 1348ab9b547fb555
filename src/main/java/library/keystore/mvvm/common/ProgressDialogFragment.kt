/*
 * show stores the string resource id in the arguments and sets cancelability, then shows the
 * dialog. onCreateView reads the id back through requireArguments. The dialog therefore has to be
 * shown through this three-argument show, because any other path leaves the arguments unset and
 * requireArguments throws. Since the id lives in the arguments, it is restored with the fragment
 * after recreation.
 */
package library.keystore.mvvm.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import library.keystore.R

/**
 * 加载动画对话框
 */
class ProgressDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = ProgressDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_progress_dialog, container, false)
        view.findViewById<TextView>(R.id.tv_message).setText(requireArguments().getInt("message"))
        return view
    }

    fun show(fragmentManager: FragmentManager, @StringRes message: Int, isCancelable: Boolean) {
        arguments = Bundle().apply { putInt("message", message) }
        this.isCancelable = isCancelable
        show(fragmentManager, "progressDialogFragment")
    }
}
