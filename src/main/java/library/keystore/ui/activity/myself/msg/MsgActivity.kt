/*
 * Shows a four-tab message screen, where each tab is a fragment in msgViewPager and the TabLayout
 * tabs get custom title-and-icon views. onCreate sets up the transparent bars with ImmersionBar
 * and then calls three setup steps in a fixed order: initFragment fills the lateinit list that
 * initViewPager hands to the adapter, and initViewPager creates the tabs that initTabLayoutPic
 * then decorates. The selected tab's text is black and the others are gray; a listener swaps these
 * colors as the selection changes. back finishes the screen when the view with id iv_back is
 * clicked.
 */
package library.keystore.ui.activity.myself.msg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.activity_msg.*

import library.keystore.R
import library.keystore.adapter.IncomePagerAdapter
import library.keystore.ui.fragment.msg_fragment.platform.PlatformFragment
import library.keystore.ui.fragment.msg_fragment.profit.ProfitFragment
import library.keystore.ui.fragment.msg_fragment.system.SystemFragment
import library.keystore.ui.fragment.msg_fragment.transaction.TransactionMsgFragment

class MsgActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_msg)

        val bar = ImmersionBar.with(this)
        bar.statusBarColor(R.color.transparent)
        bar.navigationBarColor(R.color.transparent)
        bar.statusBarDarkFont(true)
        bar.init()

        // Order matters here: initViewPager reads the lateinit fragments list, so calling it
        // before initFragment would throw, and getTabAt only finds tabs after setupWithViewPager
        // has run.
        initFragment()
        initViewPager()
        initTabLayoutPic()
    }

//============================== ViewPager设置 ===================================================

    private lateinit var fragments: List<Fragment>
    /**
     * The position of each title must line up with the fragments list and the icon array, and its
     * size sets how many tabs the loop decorates.
     */
    private val mTitles = arrayListOf("收益消息", "交易消息", "系统消息", "活动消息")

    // 构造fragment
    private fun initFragment() {
        // Fragments are listed in the same order as mTitles, so index i is both the page and its
        // tab.
        fragments = arrayListOf(
                ProfitFragment.newInstance(),
                TransactionMsgFragment.newInstance(),
                SystemFragment.newInstance(),
                PlatformFragment.newInstance()
        )
    }

    private fun initViewPager() {
        // With four pages, a limit of 3 keeps every page alive: from page 0 the farthest page, 3,
        // is exactly 3 away.
        msgViewPager.offscreenPageLimit = 3
        msgViewPager.adapter = IncomePagerAdapter(mTitles, fragments, supportFragmentManager)
        // Creates one tab per adapter page and replaces any existing tabs; the custom views must
        // be added after this.
        tab_layout.setupWithViewPager(msgViewPager)
    }

    //============================== TabLayout ==================================================
    private val mIconUnSelectIds = intArrayOf(R.mipmap.msg0, R.mipmap.msg1, R.mipmap.msg2, R.mipmap.msg3)
    /**
     * One icon per tab, read by index in initTabLayoutPic.
     */
    private val mIconSelectIds = intArrayOf(R.mipmap.msg0, R.mipmap.msg1, R.mipmap.msg2, R.mipmap.msg3)

    private fun initTabLayoutPic() {
        for (i in mTitles.indices) {
            // If there are fewer tabs than titles, getTabAt returns null and that index is
            // skipped.
            val tab = tab_layout.getTabAt(i)
            tab?.let {
                val view = LayoutInflater.from(this).inflate(R.layout.tab_title_layout, null)
                val textview = view.findViewById(R.id.tv_tab_text) as TextView
                textview.text = mTitles[i]
                val imageView = view.findViewById(R.id.iv_tab_pic) as ImageView
                imageView.setImageResource(mIconSelectIds[i])
                // Index 0 starts black because the first page is the one shown at start; the
                // listener only reacts to later changes.
                if (i == 0) {
                    view.findViewById<TextView>(R.id.tv_tab_text).setTextColor(ContextCompat.getColor(this, R.color.home_text_black))
                }else{
                    view.findViewById<TextView>(R.id.tv_tab_text).setTextColor(ContextCompat.getColor(this, R.color.home_text_gray))
                }
                tab.customView = view
            }
        }
        // Only the text color changes on selection; the icon set above stays the same in both
        // states.
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply { this.findViewById<TextView>(R.id.tv_tab_text).setTextColor(ContextCompat.getColor(this@MsgActivity, R.color.home_text_gray)) }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply { this.findViewById<TextView>(R.id.tv_tab_text).setTextColor(ContextCompat.getColor(this@MsgActivity, R.color.home_text_black)) }
            }

        })
    }
//============================== 点击事件 ===================================================

    fun back(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }
}
