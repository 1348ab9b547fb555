/*
 * Hosts the income home screen: a tab bar tied to a pager of two child fragments, plus an
 * attention icon. initView attaches IncomePresenter, preloads the user's roles into RoleHomeModel,
 * builds the tabs and pager, and wires the icon to request the attention notice. The presenter
 * answers through showLoading, showAttention, showWarn or showError. onDestroy detaches the
 * presenter, so attachView in initView and detachView must stay paired.
 */
package library.keystore.ui.fragment.income_fragment.home

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlinx.android.synthetic.main.fragment_income.*

import library.keystore.R
import library.keystore.adapter.IncomePagerAdapter
import library.keystore.base.BaseFragment
import library.keystore.bean.RoleHomeModel
import library.keystore.bean.SQSMod
import library.keystore.bean.UserLoginModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.fragment.income_fragment.ExtendFragment
import library.keystore.ui.fragment.income_fragment.ally.AllyFragment
import library.keystore.ui.fragment.income_fragment.business.BusinessFragment
import library.keystore.ui.fragment.income_fragment.transaction.TransactionModel
import library.keystore.utils.showToast

class IncomeFragment : BaseFragment(), IncomeContract.View {

    private var incomePagerAdapter: IncomePagerAdapter? = null

    private var mTitle:String? = null
    override fun loadData() {

    }
    /**
     * Tab titles, whose order must match the fragments list because the adapter pairs titles and
     * pages by index.
     */
    private val mTitles = arrayListOf("数据", "推广员")

    private val fragments = ArrayList<Fragment>()

    override fun showLoading() {
        promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showError(errorMsg: String, errorCode: Int) {
       showToast(errorMsg)
    }
    companion object {
        fun getInstance(title: String): IncomeFragment {
            val fragment = IncomeFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            fragment.mTitle = title
            return fragment
        }
    }
    /**
     * A null result means no notice is available, so only a toast is shown; otherwise the notice
     * url opens in WebViewActivity with the title and isxyk extras.
     */
    override fun showAttention(map: SQSMod?) {
        if(map!=null){
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", "注意事项")
            intent.putExtra("url", map.url)
            intent.putExtra("isxyk", "yes")
            startActivity(intent)
        }else{
            showToast("暂无注意事项内容")
        }
    }

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    private val extendFragment = ExtendFragment()
    private val allyFragment = AllyFragment()
    private val businessFragment =  BusinessFragment()


    private val mPresenter by lazy { IncomePresenter() }
    override fun initView() {
        // Attach before any request so the presenter's checkViewAttached passes and its callbacks
        // reach this fragment.
        mPresenter.attachView(this)
        // The profit types (roles) that the team screens read from RoleHomeModel
        TransactionModel().getRole(UserLoginModel.instance.id ?: "").subscribe({ it.data?.let { roles -> RoleHomeModel.instance.setRoleHomeModel(roles) } }, {})
        initTabLayout()
        initViewPager()

        iv_attention.setOnClickListener {
            // Fixed request parameters for the attention notice, which the presenter passes
            // unchanged to IncomeModel.
            var map = HashMap<String, String>()
            map.put("name", "attention")
            map["oBrandId"] = "6617"
            mPresenter.getAttention(map)
        }
    }

    private fun initTabLayout() {
        tab_layout.removeAllTabs()
        mTitles.forEach {
            tab_layout.addTab(tab_layout.newTab().setText(it))
        }
    }

    private fun initViewPager() {
        // Clears the previous pages and fragments so that calling this again does not stack
        // duplicates.
        vp.removeAllViewsInLayout()
        fragments.clear()
        fragments.add(extendFragment)
        fragments.add(allyFragment)

        //设值给viewpager
        incomePagerAdapter = IncomePagerAdapter(mTitles, fragments, childFragmentManager)
        // A limit of 3 is more than the two pages, so both stay alive when switching tabs.
        vp.offscreenPageLimit = 3
        vp.adapter = incomePagerAdapter
        // Called after the adapter is set so the tabs follow the pager's pages and selection.
        tab_layout.setupWithViewPager(vp)
    }
    override fun getLayout(): Int {
        return R.layout.fragment_income
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

}
