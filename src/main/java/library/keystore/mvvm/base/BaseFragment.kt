/*
 * Base fragment that inflates the layout named by layoutRes and shows or hides one lazily created
 * loading dialog.
 */
package library.keystore.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import library.keystore.mvvm.common.ProgressDialogFragment

/**
 *
 * @属性说明  基类 fragment
 */
open class BaseFragment : Fragment() {

    /**
     * 加载动画view
     */
    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * The layout is inflated without attaching it to the container, because the fragment system
     * adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutRes(), container, false)


    /**
     * 布局文件id
     */
    open fun layoutRes(): Int = 0


    /**
     * 显示加载动画
     */
    fun showProgressDialog(@StringRes message: Int) {
        if (progressDialogFragment == null)
            progressDialogFragment = ProgressDialogFragment.newInstance()
        // fragmentManager is null while the fragment is not attached, and then nothing is shown.
        // Unlike BaseActivity, there is no isVisible check before showing.
        fragmentManager?.run {
            progressDialogFragment?.show(this, message, false)
        }
    }

    /**
     * 隐藏加载动画
     */
    fun hideProgressDialog() {
        // Dismissal only happens while the dialog is on screen, so calling this repeatedly is
        // harmless.
        progressDialogFragment?.run {
            if (isVisible)
                dismiss()
        }
    }

}
