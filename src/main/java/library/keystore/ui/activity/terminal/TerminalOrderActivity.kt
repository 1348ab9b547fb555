/*
 * Shows the logged-in user's terminal orders in two tabs, waiting and shipped, each backed by a
 * fragment in a ViewPager. initData asks TerminalOrderViewModel for the orders. When showIndent
 * emits a list, the orders are split by status into two lists, the tab titles get their counts,
 * and the tabs and pager are rebuilt. A result code of 1000 from a child activity runs the same
 * fetch again, which repeats the whole rebuild.
 */
package library.keystore.ui.activity.terminal

import android.content.Intent

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import library.keystore.R
import library.keystore.adapter.IndentPagerAdapter
import library.keystore.bean.MyIndentListModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.terminal.terminal_order.AlReadySendOrderFragment
import library.keystore.ui.activity.terminal.terminal_order.UnSendOrderFragment
import library.keystore.ui.fragment.indent.IndentCallBack

class TerminalOrderActivity : BaseVmActivity<TerminalOrderViewModel>(),
    TabLayout.OnTabSelectedListener, IndentCallBack {
    override fun cancelCallback(orderId: String) {

    }

    private var adapter: IndentPagerAdapter? = null
    /**
     * Public; set to true before a reload from onActivityResult and not read within this class.
     */
    var isRefresh = false
    /**
     * Stays 0 in this class, so showIndent always selects the first tab.
     */
    private var tabPosition = 0
    private val mMyIndentListWaitSend = ArrayList<MyIndentListModel>()//等待发货数据
    private val mMyIndentListSended = ArrayList<MyIndentListModel>()//已经发货

    private val mTitleArray = arrayListOf("未发货", "已发货")
    private var fragments = ArrayList<Fragment>()

    /**
     * 等待发货的fragment
     */
    private var waitSendIndentFragment: UnSendOrderFragment = UnSendOrderFragment()

    /**
     * 已发货的fragment
     */
    private var haveSendIndentFragment: AlReadySendOrderFragment = AlReadySendOrderFragment() // 已经发货


    /**
     * These return the backing lists themselves, which traverseAllIndentListModel clears and
     * refills in place, so anyone holding the reference sees each reload.
     */
    val indentListWaitSend: ArrayList<MyIndentListModel> get() = mMyIndentListWaitSend
    val indentListHaveSend: ArrayList<MyIndentListModel> get() = mMyIndentListSended


    override fun layoutRes(): Int = R.layout.activity_terminal_order
    override fun initView() {


    }

    override fun viewModelClass(): Class<TerminalOrderViewModel> = TerminalOrderViewModel::class.java

    override fun initData() {
        mViewModel.findTerminalOrders(
            UserLoginModel.getInstance().id.toString()
        )
    }

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@TerminalOrderActivity, Observer {
                if (it) showProgressDialog(R.string.requesting) else hideProgressDialog()

            })

            showIndent.observe(this@TerminalOrderActivity, Observer {
                // Null emissions are ignored, so the previous tabs stay as they were.
                if (it!=null) showIndent(it)
            })
        }
    }

    fun showIndent(indents: ArrayList<MyIndentListModel>) {
        MLog.e("终端订单：",Gson().toJson(indents))
        traverseAllIndentListModel(indents)

        // The titles must be updated by traverseAllIndentListModel first, because both the tabs
        // and the pager adapter are built from mTitleArray.
        initTabLayout()
        initTabViewPager()
        //默认选中 待发货 状态
        findViewById<TabLayout>(R.id.tab_layout).getTabAt(tabPosition)?.run {
            select()
        }
    }

    /**
     * 将所有订单根据状态分类，统计数量
     * @param allIndents ArrayList<MyIndentListModel> 所有status订单列表
     */
    private fun traverseAllIndentListModel(allIndents: ArrayList<MyIndentListModel>) {
        mMyIndentListSended.clear()
        mMyIndentListWaitSend.clear()
        var countWaitSend = 0
        var countHaveSend = 0
        // Status 0 goes to the waiting list and status 1 to the shipped list; any other status is
        // left out of both lists and both counts. For example, statuses [0, 1, 0, 2] give 2
        // waiting and 1 shipped, and the 2 is dropped.
        for (i in allIndents.indices) {
            when (allIndents[i].status) {
                0 -> {
                    mMyIndentListWaitSend.add(allIndents[i])
                    countWaitSend++
                }
                1 -> {
                    mMyIndentListSended.add(allIndents[i])
                    countHaveSend++
                }
                else -> {

                }
            }
        }

        // The titles are overwritten in place, so a reload replaces the counts instead of
        // appending them, and mTitleArray keeps its two entries.
        mTitleArray[0] = "未发货($countWaitSend)"
        mTitleArray[1] = "已发货($countHaveSend)"
    }


    /**
     * 初始化顶部Tab列表
     */
    private fun initTabLayout() {
        // Existing tabs are removed first so that a reload does not add a second pair.
        findViewById<TabLayout>(R.id.tab_layout)?.run { removeAllTabs() }
        for (i in mTitleArray.indices) {
            findViewById<TabLayout>(R.id.tab_layout).addTab(findViewById<TabLayout>(R.id.tab_layout).newTab().setText(mTitleArray[i]))
        }
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(this)
    }

    /**
     * 初始化订单内容ViewPager
     */
    private fun initTabViewPager() {
        findViewById<ViewPager>(R.id.vp_indent).removeAllViewsInLayout()
        fragments.clear()

        // The same two fragment instances are reused on every rebuild. The order must match
        // mTitleArray: index 0 is waiting and index 1 is shipped.
        fragments.add(waitSendIndentFragment)

        fragments.add(haveSendIndentFragment)


        adapter = IndentPagerAdapter(mTitleArray, fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.vp_indent).adapter = adapter
        findViewById<ViewPager>(R.id.vp_indent).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pos: Int) {
            }
        })
        // setupWithViewPager links tab selection with page swipes and, with a ViewPager adapter,
        // also repopulates the tabs from the adapter's page titles.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.vp_indent))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1000 triggers a reload; the request code is logged but not checked.
        MLog.e("00000","$requestCode   $resultCode")
        //结果码为1000时重新加载订单
        if (resultCode == 1000) {
            MLog.e("1000","")
            isRefresh = true
            // This fetch ends in showIndent through the observer, which sorts the orders again and
            // rebuilds the tabs and pager.
            mViewModel.findTerminalOrders(
                UserLoginModel.getInstance().id.toString()
            )
        }
    }



}
