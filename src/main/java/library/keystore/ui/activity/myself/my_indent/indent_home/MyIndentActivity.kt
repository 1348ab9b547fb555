/*
 * Shows the user's orders in four tabs backed by a ViewPager. requestData asks the presenter for
 * the order list. showIndent caches the list, splits it by status into three lists, rebuilds the
 * tabs and pager, and reselects tabPosition. Fragments reach cancelCallback through
 * IndentCallBack. A successful cancel reloads the whole list. The presenter is attached in
 * initView and detached in onDestroy.
 */
package library.keystore.ui.activity.myself.my_indent.indent_home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_my_order.*
import library.keystore.R
import library.keystore.adapter.IndentPagerAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.MyIndentListModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.fragment.indent.AllIndentFragment
import library.keystore.ui.fragment.indent.HaveSendIndentFragment
import library.keystore.ui.fragment.indent.IndentCallBack
import library.keystore.ui.fragment.indent.WaitPayIndentFragment
import library.keystore.ui.fragment.indent.WaitSendIndentFragment
import library.keystore.utils.showToast

/**
 *    desc   : 我的订单
 */
class MyIndentActivity : BaseActivity(),MyIndentContract.View, TabLayout.OnTabSelectedListener, IndentCallBack {


    /**
     * Created on first use; its view is attached in initView and detached in onDestroy.
     */
    private val mPresenter: MyIndentPresenter by lazy { MyIndentPresenter() }

    /**
     * Holds the full list from the last showIndent. Each of these lists is cleared and refilled in
     * place rather than replaced, so references returned by the getters still see the newest data
     * after a refresh.
     */
    private val mMyIndentListModel= ArrayList<MyIndentListModel>()
    private val mMyIndentListWaitPay= ArrayList<MyIndentListModel>()
    private val mMyIndentListWaitSend= ArrayList<MyIndentListModel>()
    private val mMyIndentListSended= ArrayList<MyIndentListModel>()
    private lateinit var adapter: IndentPagerAdapter
    /**
     * Titles run in the same order as the fragments added in initTabViewPager: all, wait pay, wait
     * send, sent.
     */
    private val mTitleArray = arrayListOf("全部订单","待付款","待发货","已发货")
    private var fragments = ArrayList<Fragment>()
    /**
     * Set to true after a successful cancel; nothing in this class resets it.
     */
    var isRefresh = false


    /**
     * Created once and reused on every refresh, so the pager always shows the same four instances.
     * Each reaches this activity, their callback, as its host.
     */
    private var allIndentFragment: AllIndentFragment = AllIndentFragment()
    private var haveSendIndentFragment: HaveSendIndentFragment= HaveSendIndentFragment()
    private var waitPayIndentFragment: WaitPayIndentFragment = WaitPayIndentFragment()
    private var waitSendIndentFragment: WaitSendIndentFragment = WaitSendIndentFragment()
    /**
     * Tab reselected after every reload. Nothing here changes it from 0, so a reload lands on the
     * "all" tab.
     */
    private var tabPosition=0

    override fun showWarn(msg: String) {
        showToast(this,msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this,errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * Order matters: the lists must be filled before the pager is rebuilt over the same fragment
     * instances.
     */
    override fun showIndent(it: ArrayList<MyIndentListModel>) {
        //缓存全部
        mMyIndentListModel.clear()
        mMyIndentListModel.addAll(it)
        traverseAllIndentListModel(it)
        //加载tab
        initTabLayout()
        //加载页面
        initTabViewPager()
        // Selection runs last because setupWithViewPager repopulates the tabs and would override
        // an earlier choice.
        tab_layout.getTabAt(tabPosition)?.select()
    }

    fun getIndentListModel(): ArrayList<MyIndentListModel> {
       return mMyIndentListModel
    }

    fun getIndentListWaitPay(): ArrayList<MyIndentListModel> {
       return mMyIndentListWaitPay
    }

    fun getIndentListWaitSend(): ArrayList<MyIndentListModel> {
       return mMyIndentListWaitSend
    }

    fun getIndentListHaveSend(): ArrayList<MyIndentListModel> {
       return mMyIndentListSended
    }
    /**
     * 初始化订单
     * */
    private fun traverseAllIndentListModel(mMyIndentListAll:ArrayList<MyIndentListModel>){
        mMyIndentListWaitPay.clear()
        mMyIndentListSended.clear()
        mMyIndentListWaitSend.clear()
        // Status 0 goes to wait send, 1 to sent and 2 to wait pay. Any other status appears only
        // in the full list. For example, statuses [2, 0, 5] give one wait-pay order, one wait-send
        // order, none sent, and all three in the full list.
        for ( i in 0 until mMyIndentListAll.size){
           when(mMyIndentListAll[i].status){
               0-> mMyIndentListWaitSend.add(mMyIndentListAll[i])
               1->mMyIndentListSended.add(mMyIndentListAll[i])
               2->mMyIndentListWaitPay.add(mMyIndentListAll[i])
           }
        }
    }
    private fun initTabLayout() {
        if (tab_layout!=null){
            tab_layout.removeAllTabs()
        }
        for (i in 0 until mTitleArray.size) {
            tab_layout.addTab(tab_layout.newTab().setText(mTitleArray[i]))
        }
        tab_layout.addOnTabSelectedListener(this)
    }

    private fun initTabViewPager() {
        vp_indent.removeAllViewsInLayout()
        fragments.clear()
        fragments.add(allIndentFragment)
        fragments.add(waitPayIndentFragment)
        fragments.add(waitSendIndentFragment)
        fragments.add(haveSendIndentFragment)
        // A new adapter is built on each reload, but it wraps the same four fragment objects.
        adapter = IndentPagerAdapter(mTitleArray, fragments, supportFragmentManager)
        vp_indent.adapter = adapter
        vp_indent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {

            }
        })
        // Links the tabs to the pager, which rebuilds the tab strip from the pager's adapter after
        // initTabLayout added its tabs.
        tab_layout.setupWithViewPager(vp_indent)
    }

    /**
     * Passes the order id chosen in a fragment to the presenter; a success comes back through
     * cancelIndentSuccess.
     */
    override fun cancelCallback(orderId: String) {
        mPresenter.cancelIndent(orderId)
    }

    override fun cancelIndentSuccess() {
        promptDialog?.showSuccess("取消订单成功")
        isRefresh=true
        // After a cancel, the list is fetched again from the server instead of the order being
        // removed locally.
        requestData()
    }

    override fun requestData() {
        // Orders are requested for the id of the logged-in user held by the UserLoginModel
        // singleton.
        mPresenter.getIndent(UserLoginModel.getInstance().id)
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_order
    }

    override fun initView() {
        mPresenter.attachView(this)
    }


    override fun initData() {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {

    }
    fun back(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
