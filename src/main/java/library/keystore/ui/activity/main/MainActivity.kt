package library.keystore.ui.activity.main

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

import kotlinx.android.synthetic.main.activity_main.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.model.TabEntity

/**
 * 主页：底部四个tab，切换时隐藏其它fragment、显示所选的fragment
 */
class MainActivity : BaseActivity() {

    private val mTitles = arrayOf("首页", "收益", "商学院", "我的")

    private val mIconSelectIds = intArrayOf(R.mipmap.tab_home_select, R.mipmap.tab_income_select,
            R.mipmap.tab_school_select, R.mipmap.tab_mine_select)

    private val mIconUnSelectIds = intArrayOf(R.mipmap.tab_home_unselect, R.mipmap.tab_income_unselect,
            R.mipmap.tab_school_unselect, R.mipmap.tab_mine_unselect)

    private val mTabEntities = ArrayList<CustomTabEntity>()

    private val mFragments = arrayOfNulls<Fragment>(mTitles.size)

    override fun getLayout() = R.layout.activity_main

    override fun initView() {
        mTitles.indices.mapTo(mTabEntities) { TabEntity(mTitles[it], mIconSelectIds[it], mIconUnSelectIds[it]) }
        tab_layout.setTabData(mTabEntities)
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchFragment(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        switchFragment(0)
    }

    override fun initData() {
    }

    override fun requestData() {
    }

    private fun createFragment(position: Int): Fragment = when (position) {
        else -> Fragment()
    }

    private fun switchFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.forEach { it?.let { fragment -> transaction.hide(fragment) } }
        val fragment = mFragments[position] ?: createFragment(position).also {
            mFragments[position] = it
            transaction.add(R.id.fl_container, it, mTitles[position])
        }
        transaction.show(fragment).commitAllowingStateLoss()
        tab_layout.currentTab = position
    }
}
