/*
 * Shows the user's points balance, the accumulated total and a paged list of points records, with
 * two tabs: earning records (type 1) and redemption records (type 2). requestData sends type, num
 * and userId to IntegralPresenter. The result arrives in showIntegralDetail, which appends the
 * page to myData and advances num. Switching tabs, or coming back from the exchange or transfer
 * screen with result code 2, resets num and myData so that paging starts again. Other buttons open
 * the rules web page, the mall, sign-in, exchange and transfer.
 */
package library.keystore.ui.activity.integral

import android.content.Intent
import android.view.View

import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_integral.*

import library.keystore.R
import library.keystore.adapter.IntegralAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.IntegralDetailModel
import library.keystore.bean.IntegralNewlModel
import library.keystore.bean.SQSMod
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.activity.JfDuiHuanActivity
import library.keystore.ui.activity.JfTransActivity
import library.keystore.ui.activity.integral_mall.IntegralMallActivity2
import library.keystore.ui.activity.sign_in.SignActivity
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

import me.goldze.mvvmhabit.utils.ToastUtils

class IntegralActivity : BaseActivity(), IntegralContract.View {

    private val mPresenter by lazy { IntegralPresenter() }
    private var adapter: IntegralAdapter? = null
    /**
     * Record type sent to the server: 1 for tab 0 and 2 for tab 1.
     */
    private var type = 1
    /**
     * Next page number to request. It starts at 1 and grows only when a non-empty page arrives.
     */
    private var num = 1
    private var position = 0
    /**
     * The same list instance is given to the adapter, so changing it and calling
     * notifyDataSetChanged is enough to refresh the list.
     */
    private var myData = arrayListOf<IntegralDetailModel>()
    private var totalIntegral: Int = 0
    override fun getLayout(): Int {
        return R.layout.activity_integral
    }

    override fun initData() {
        mPresenter.getUserInfo()
    }
    override fun setUserInfo(data: UserLoginModel?) {
        // Stores the balance on the shared UserLoginModel singleton, then shows only the text
        // before the first dot. For example, "125.50" shows as "125", and a value that StringTool
        // rejects shows as "0".
        UserLoginModel.getInstance().reserveThree = data?.reserveThree
        if (StringTool.isNotNull(UserLoginModel.getInstance().reserveThree)) {
            tv_integral.text = UserLoginModel.getInstance().reserveThree?.split(".")?.get(0)
        }else {
            tv_integral.text = "0"
        }
    }

    override fun initView() {
        // Binds this activity as the presenter's view. It is detached again in onDestroy.
        mPresenter.attachView(this)
        // Only loading more is enabled, with no pull-to-refresh. The footer is closed after 800 ms
        // whether or not the request has finished.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.finishLoadMore(800)
            requestData()
        }
        tab_layout.addTab(tab_layout.newTab().setText("积分获取"))
        tab_layout.addTab(tab_layout.newTab().setText("积分兑换"))
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Maps the tab index to a record type, then clears the list and restarts at page 1
                // before fetching, so records from the two tabs never mix.
                position = p0?.position!!
                if (position == 0) {
                    type = 1
                } else if (position == 1) {
                    type = 2
                }
                num = 1
                myData.clear()
                requestData()
            }

        })
        tv_role.setOnClickListener {
            // The rules request uses a fixed name and brand id. Its answer comes back in
            // showIntegralRole.
            val detailParams: HashMap<String, String> = HashMap()
            detailParams["name"] = "integralRules"
            detailParams["oBrandId"] = "6617"
            mPresenter.getIntegralRole(detailParams)
        }
        tv_sc_integral.setOnClickListener {
            startActivity(Intent(this, IntegralMallActivity2::class.java))
        }
        tv_get_integral.setOnClickListener {
            startActivity(Intent(this, SignActivity::class.java))
        }
        tv_integral_duihuan.setOnClickListener {
            // Passes the currently displayed balance text as "jfNow". Request code 1 is checked in
            // onActivityResult.
            startActivityForResult(Intent(this, JfDuiHuanActivity::class.java).putExtra("jfNow", tv_integral.text), 1)
        }
        tv_integral_zz.setOnClickListener {
            startActivityForResult(Intent(this, JfTransActivity::class.java).putExtra("jfNow", tv_integral.text), 1)
        }
        // The exchange and transfer entries are only made visible when MShareFileUtils holds a
        // value for them. Otherwise they keep the visibility set in the layout.
        if(StringTool.isNotNull(MShareFileUtils.getpointExchange())) {
            tv_integral_duihuan.visibility = View.VISIBLE
        }
        if(StringTool.isNotNull(MShareFileUtils.getpointTransfer())) {
            tv_integral_zz.visibility = View.VISIBLE
        }
    }

    override fun requestData() {
        //获取积分明细
        val detailParams: HashMap<String, String> = HashMap()
        // searchTime is sent empty. userId comes from the singleton, and the !! throws if it is
        // not set.
        detailParams["searchTime"] = ""
        detailParams["type"] = type.toString()
        detailParams["userId"] = UserLoginModel.getInstance().id!!
        detailParams["num"] = num.toString()
        mPresenter.getIntegral(detailParams)
    }

    override fun showIntegralRole(data: SQSMod?) {
        // When data is present, the rule content is used as the page title and its url is loaded
        // in WebViewActivity. A null result only shows the "no points rules" toast.
        if (data != null) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", data.content)
            intent.putExtra("url", data.url)
            intent.putExtra("isxyk", "yes")
            startActivity(intent)
        } else {
            showToast(this, "暂无积分规则")
        }
    }

    fun back(v: View?) {
        // Only iv_back finishes the screen. Any other id is ignored.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun showIntegralDetail(data: IntegralNewlModel?) {
        // The accumulated total is only updated on the first page. sumPrice is parsed as a double
        // and truncated, so "88.9" shows 88, and a missing value shows "0".
        if (num == 1) {
            tv_lj_integral.text = "累计积分：" + if(StringTool.isNotNull(data?.sumPrice)) java.lang.Double.parseDouble(data?.sumPrice.toString()).toInt() else "0"
        }

        // A non-empty page advances num and is appended. Every item in myData is then stamped with
        // type 0 on the redemption tab or type 1 on the earning tab. An empty page after the first
        // shows the "no more data" toast, while an empty first page just leaves the list empty.
        if (data?.list != null && data.list!!.size > 0) {
            num++
            myData.addAll(data.list!!)
            for (itemData in myData) {
                if (type == 2) {
                    itemData.type = 0
                } else {
                    itemData.type = 1
                }
            }
        } else if (num > 1) {
            ToastUtils.showShort("暂无更多数据")
        }
        // The adapter is created on the first result and bound to myData. Later results only
        // notify it.
        if (adapter == null) {
            adapter = IntegralAdapter(R.layout.item_integral, myData)
            recyclerView.adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
        // The empty-state image follows the size of the whole accumulated list, not the size of
        // the last page.
        if (myData.size > 0) {
            iv_none_data.visibility = View.GONE
        } else {
            iv_none_data.visibility = View.VISIBLE
        }
    }

    override fun showError(erroMsg: String, errorCode: Int) {
        showToast(this, erroMsg.toString())
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 2 from either child screen reloads the balance and restarts the list of the
        // current tab from page 1.
        if(requestCode == 1 && resultCode == 2) {
            num = 1
            myData.clear()
            mPresenter.getUserInfo()
            requestData()
        }
    }

}
