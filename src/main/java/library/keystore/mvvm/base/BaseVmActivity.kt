/*
 * onCreate gets the ViewModel from ViewModelProvider, so the same instance survives configuration
 * changes. Only after that does it call the hooks in order: initView, initListener, observe,
 * initData. mViewModel is not initialized until super.onCreate has assigned it.
 */
package library.keystore.mvvm.base

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

/**
 * 带viewModel的activity基类
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity() {

    @get:JvmName("mViewModelOf")
    protected lateinit var mViewModel: VM

    // Subclasses also read it as getMViewModel().
    fun getMViewModel() = mViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        initView()
        initListener()
        observe()
        initData()
    }

    abstract fun viewModelClass(): Class<VM>

    open fun initView() {}

    open fun initListener() {}

    open fun observe() {}

    open fun initData() {}
}
