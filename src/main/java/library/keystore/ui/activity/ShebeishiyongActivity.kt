/*
 * Shows equipment-use content in a ViewPager paired with a two-tab TabLayout. initView adds the
 * tabs and requests the data; observe shows a progress dialog while submitting is true and, once a
 * non-empty list arrives, stores it and builds the pager adapter. Listeners then keep the selected
 * tab and page in sync in both directions.
 */
package library.keystore.ui.activity

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_shebeishiyong.*
import library.keystore.R
import library.keystore.adapter.SheBeiCommonFragmentAdapter
import library.keystore.bean.Data
import library.keystore.mvvm.base.BaseVmActivity

class ShebeishiyongActivity : BaseVmActivity<ShebeishiyongViewModel>(), TabLayout.OnTabSelectedListener {
    override fun layoutRes(): Int {
        return R.layout.activity_shebeishiyong
    }

    override fun viewModelClass(): Class<ShebeishiyongViewModel> {
        return ShebeishiyongViewModel::class.java
    }

    override fun initView() {
        super.initView()
        tab_layout.addTab(tab_layout.newTab().setText("文字版"))
        tab_layout.addTab(tab_layout.newTab().setText("视频版"))
        // The result arrives through selectEquipmentUseResult in observe, not as a return value.
        mViewModel.selectEquipmentUse()
    }

    override fun initListener() {
        super.initListener()
        returndescend.setOnClickListener { finish() }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@ShebeishiyongActivity, {
                if (it) showProgressDialog(R.string.requesting) else hideProgressDialog()
            })
            selectEquipmentUseResult.observe(this@ShebeishiyongActivity,{
                // A null or empty result leaves the pager without an adapter.
                if (it!=null && it.size>0){
                    list=it
                    initAdapter()

                }
            })
        }
    }
    private var list:ArrayList<Data>?=null
    private fun initAdapter() {
        viewpagers.adapter = SheBeiCommonFragmentAdapter(supportFragmentManager, list)
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments.
        viewpagers.offscreenPageLimit = 3
        viewpagers.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tab_layout.getTabAt(position)?.select()
            }
        })
        // Registered only after the adapter exists, so tab taps before data loads do not move the
        // pager.
        tab_layout.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
        viewpagers.currentItem = p0!!.position
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }
}
