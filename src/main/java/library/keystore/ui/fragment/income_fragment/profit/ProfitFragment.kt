/*
 * Shows the user's available points and a list of profit entries with their total. initView
 * creates the loading dialog and attaches ProfitPresenter. lazyLoadData runs from the lazy base
 * class and from pull-to-refresh; it caches the user model and asks the presenter for both values.
 * The results come back through showAvailableIntegral and showProfit.
 */
package library.keystore.ui.fragment.income_fragment.profit

import android.content.Intent

import kotlinx.android.synthetic.main.fragment_profit.*

import library.keystore.R
import library.keystore.adapter.ProfitAdapter
import library.keystore.base.BaseLazyFragment
import library.keystore.bean.ProfitsModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.integral.IntegralActivity
import library.keystore.ui.activity.profit_detail.ProfitDetailActivity
import library.keystore.ui.activity.ranking_list.RankingListActivity
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

class ProfitFragment : BaseLazyFragment(), ProfitContract.View {

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    private val mPresenter by lazy { ProfitPresenter() }
    private var promptDialog: PromptDialog? = null
    private var adapter: ProfitAdapter? = null

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    /**
     * Set in lazyLoadData; showAvailableIntegral updates it only if loading has already run.
     */
    private var userLoginModel: UserLoginModel? = null

    override fun lazyLoadData() {
        userLoginModel = UserLoginModel.getInstance()
        mPresenter.getAvailableIntegral()
        mPresenter.getProfit()
    }

    override fun showAvailableIntegral(integral: String) {
        // Stores the points in reserveThree and saves the model, then reads it back and shows only
        // the integer part: 123.45 becomes 123, and a null value shows 0.
        userLoginModel?.reserveThree = integral

        userLoginModel?.let {
            it.setUserLoginModel(it)
        }
        tv_integral.text = "${UserLoginModel.getInstance().reserveThree?.split(".")?.get(0) ?: "0"}"
    }

    override fun showProfit(profits: ArrayList<ProfitsModel>) {
        adapter = ProfitAdapter(R.layout.item_profit, profits)
        // Opens the detail screen for the tapped entry, passing its billDetail as type.
        adapter?.setOnItemClickListener { adapter, view, i ->
            var details = adapter.getItem(i) as ProfitsModel
            var intent = Intent(activity, ProfitDetailActivity::class.java)
            intent.putExtra("type", details.billDetail)
            startActivity(intent)
        }
        recyclerView.adapter = adapter
        // Prices are summed as BigDecimal strings to avoid floating-point rounding: prices 1.5 and
        // 2.25 give 0 + 1.5 = 1.5, then 3.75.
        var totalProfit = "0"
        profits.forEach {
            totalProfit = it.price!!.toBigDecimal().add(totalProfit.toBigDecimal()).toString()
        }
        tv_personal_profit.text = totalProfit
    }

    override fun initView() {
        promptDialog = PromptDialog(activity)
        mPresenter.attachView(this)

        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // Ends the refresh animation after one second, whenever the reload itself completes.
            refreshLayout.finishRefresh(1 * 1000)
            lazyLoadData()
        }

        iv_integral.setOnClickListener {
            startActivity(Intent(context, IntegralActivity::class.java))
        }

        tv_personal_profit.setOnClickListener {
            startActivity(Intent(context,RankingListActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_profit
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
