/*
 * Base activity that sets the subclass's layout in onCreate and creates a PromptDialog for
 * subclasses. It also sets a dark status-bar font and lazily creates one reusable loading dialog
 * to show and hide.
 */
package library.keystore.mvvm.base

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import library.keystore.mvvm.common.ProgressDialogFragment
import me.leefeng.promptlibrary.PromptDialog

/**
 *
 * @属性说明 activity基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * 加载动画视图
     */
    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * 提示框（加载、错误、提示）
     */
    protected var promptDialog_k: PromptDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must override layoutRes to return a real layout id, because it is read here
        // before anything else is set up.
        setContentView(layoutRes())
        promptDialog_k = PromptDialog(this)
        //修改状态栏
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
    }

    /**
     * 布局文件id
     */
    open fun layoutRes(): Int = 0


    /**
     * 显示加载动画
     */
    fun showProgressDialog(@StringRes message: Int) {
        // The dialog fragment is created once and reused. The isVisible check keeps a second show
        // call from adding it again while it is on screen.
        if (progressDialogFragment == null)
            progressDialogFragment = ProgressDialogFragment.newInstance()
        progressDialogFragment?.run {
            if (!isVisible)
                show(supportFragmentManager, message, false)
        }
    }

    /**
     * 隐藏加载动画
     */
     fun hideProgressDialog() {
        // This does nothing if the dialog was never created or is already hidden.
        progressDialogFragment?.run {
            if (isVisible)
                dismiss()
        }
    }


}
