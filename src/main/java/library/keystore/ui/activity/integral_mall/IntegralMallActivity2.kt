/*
 * Hosts a ScFragment in the fl_frame2 container with a plain BaseViewModel and stores itself in
 * the companion instance during initView.
 */
package library.keystore.ui.activity.integral_mall

import library.keystore.R
import library.keystore.mvvm.base.BaseViewModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.ui.activity.sc.ScFragment

class IntegralMallActivity2 : BaseVmActivity<BaseViewModel>() {
    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        var instance: IntegralMallActivity2? = null

    }

    override fun layoutRes(): Int {
        return R.layout.activity_integral_mall2
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initView() {
        super.initView()
        instance = this
        initFragment()
    }

    private fun initFragment() {
        val fm = supportFragmentManager
        // After recreation the FragmentManager restores the fragment, so returning here keeps a
        // second copy from being added.
        if (fm.findFragmentById(R.id.fl_frame2) != null) return
        val transaction = fm.beginTransaction()
        val mainFragment = ScFragment.newInstance()
        // If newInstance gives null, an empty transaction is committed.
        if (mainFragment != null) {
            transaction.add(R.id.fl_frame2, mainFragment)
        }
        transaction.commit()
    }
}
