/*
 * This base does the same setup as the activity base, but in onViewCreated. The ViewModel is
 * scoped to this fragment, and the four hooks run again, in the same order, every time the view is
 * created.
 */
package library.keystore.mvvm.base

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

/**
 * 带viewModel的fragment基类
 */
abstract class BaseVmFragment<VM : BaseViewModel> : BaseFragment() {

    protected lateinit var mViewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
