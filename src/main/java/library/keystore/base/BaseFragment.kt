/*
 * Base for fragments: onCreateView inflates getLayout() without attaching it, and onViewCreated
 * creates the PromptDialog, then calls initView followed by loadData.
 */
package library.keystore.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import me.leefeng.promptlibrary.PromptDialog

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment() {

    protected var promptDialog: PromptDialog? = null

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun initView()
    abstract fun loadData()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check keeps one dialog when the view is recreated; it is cleared only in
        // onDestroy.
        if (promptDialog == null) promptDialog = PromptDialog(activity)
        initView()
        loadData()
    }



    override fun onDestroy() {
        super.onDestroy()
        if (promptDialog != null) promptDialog = null
    }
}
