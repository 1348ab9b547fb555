/*
 * Shows a merchant list with summary counts, a text search, an order toggle and per-row actions.
 * lazyLoadData sends a request map through BusinessPresenter, which calls back into showBusiness
 * or the warn and error methods. showBusiness fills two lists: businesses, which the adapter
 * displays, and businessesCache, which holds the full copy for search. Search and reorder change
 * businesses in place and then notify the adapter. Returning from the edit screen with result 45
 * triggers a reload.
 */
package library.keystore.ui.fragment.income_fragment.business

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_business.*

import library.keystore.R
import library.keystore.adapter.BusinessAdapter
import library.keystore.base.BaseLazyFragment
import library.keystore.bean.BusinessTransactionListModel
import library.keystore.bean.BusinessTransactionModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.business_transaction_detail.TransactionDetailActivity
import library.keystore.ui.activity.business_transaction_detail.business_edit_phone.BusinessEditActivity
import library.keystore.ui.activity.team_activate.TeamActivateActivity
import library.keystore.utils.PhoneUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

/**
 * 商户管理
 */
class BusinessFragment : BaseLazyFragment(), BusinessContract.View {

    /**
     * Created on the first non-empty result and bound directly to businesses, so every later
     * update must mutate that same list instance and then call notifyDataSetChanged.
     */
    var adapter: BusinessAdapter? = null
    /**
     * Lazy, so the presenter is built on first use, which is the attachView call in initView.
     */
    private val mPresenter by lazy { BusinessPresenter() }
    private var profitType = -1
    /**
     * Null until initView runs; the safe calls before that do nothing.
     */
    var promptDialog: PromptDialog? = null
    /**
     * The list the adapter displays. It holds the search matches drawn from businessesCache while
     * the search text is non-empty.
     */
    var businesses: ArrayList<BusinessTransactionListModel> = arrayListOf()
    //只用作搜索使用
    private var businessesCache: ArrayList<BusinessTransactionListModel> = arrayListOf()
    /**
     * Flips on each tap and only chooses the icon. The list is reversed in place, so two taps
     * restore the order of the last load.
     */
    var sortAscending = true

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }


    /**
     * Attaches the presenter first so that results from any refresh or load can reach this view.
     */
    override fun initView() {
        mPresenter.attachView(this)
        promptDialog = PromptDialog(activity)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // Ends the refresh animation after a 1000 ms delay rather than waiting for the request
            // to return.
            refreshLayout.finishRefresh(1000)
            lazyLoadData()
        }
        tv_sort.setOnClickListener {
            promptDialog?.showLoading("加载中")
            if (sortAscending) {
                sortAscending = false
                iv_sort.setImageResource(R.mipmap.income_business_px1)
            } else {
                sortAscending = true
                iv_sort.setImageResource(R.mipmap.income_business_px)
            }
            // Emits the backing list, reverses it on an io thread (for example [A,B,C] becomes
            // [C,B,A]), then notifies the adapter and hides the dialog on the main thread.
            // reverse() returns Unit, so the subscriber ignores the emitted value.
            Observable.create<ArrayList<BusinessTransactionListModel>> {
                it.onNext(businesses)
            }
                .map {
                    businesses.reverse()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter?.notifyDataSetChanged()
                    promptDialog?.dismiss()
                }
        }
        tv4.setOnClickListener {
            startActivity(Intent(activity, TeamActivateActivity::class.java))
        }
        //搜索
        et_search.addTextChangedListener(object : TextWatcher {
            // Rebuilds businesses from the cache on every edit. A row matches if its remarks or
            // reserve contains the text as a case-sensitive substring, so typing "138" keeps rows
            // whose reserve contains "138". Empty text restores the full cache.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString()
                businesses.clear()
                if (StringTool.isNotNull(value)) {
                    businessesCache.forEach {
                        if ((StringTool.isNotNull(it.remarks) && it.remarks!!.contains(value))
                                || (StringTool.isNotNull(it.reserve) && it.reserve!!.contains(value))) {
                            businesses.add(it)
                        }
                    }
                } else {
                    businesses.addAll(businessesCache)
                }
                adapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        // pasmCode and realname are sent as empty strings. Only userId, taken from the logged-in
        // user singleton, carries a value.
        val map = HashMap<String, String>().apply {
            put("pasmCode", "")
            put("userId", UserLoginModel.getInstance().id.toString())
            put("realname", "")
        }
        mPresenter.getBusiness(map)
    }

    /**
     * Fills the four counter labels and then replaces both lists. A null or empty psamList leaves
     * both lists empty, which shows the empty-state view.
     */
    override fun showBusiness(it: BusinessTransactionModel) {
        tv1.text = "当日新增商户：" + it.dayPersonCount.toString()
        tv2.text = "当月新增商户：" + it.monthPersonCount.toString()
        tv3.text = "当日新增商户：" + it.dayTeamCount.toString()
        tv4.text = "当月新增商户：" + it.monthTeamCount.toString()
        businesses.clear()
        businessesCache.clear()
        it.psamList?.let { list ->
            if (list.size > 0) {
                businesses.addAll(list)
                businessesCache.addAll(list)
            }
        }
        //更新数据列表
        if (businesses.size > 0) {
            ll_none_data.visibility = View.GONE
            // The click listener is registered only here, once, when the adapter is first built.
            // Later loads reuse it.
            if (adapter == null) {
                adapter = BusinessAdapter(R.layout.item_business, businesses)
                adapter?.setOnItemChildClickListener { adapter, view, position ->
                    val info = adapter.getItem(position) as BusinessTransactionListModel
                    when (view.id) {
                        R.id.iv_modify -> {
                            // Request code 40 pairs with the check in onActivityResult, so a
                            // successful edit reloads the list.
                            startActivityForResult(Intent(activity, BusinessEditActivity::class.java)
                                    .apply {
                                        putExtra("name", info.remarks)
                                        putExtra("phone", info.reserve)
                                        putExtra("psamCode", info.psamCode)
                                    }, 40)
                        }
                        R.id.iv_call -> {
                            PhoneUtil.call(context, info.reserve)
                        }
                        R.id.iv_detail, R.id.iv_detail_l -> {
                            val intent = Intent(activity, TransactionDetailActivity::class.java)
                            // The detail screen receives info.id under "psamCode" and the real
                            // psamCode under "code", with an empty string when it is null.
                            intent.putExtra("psamCode", info.id.toString())
                            intent.putExtra("psamName", info.activeName)
                            intent.putExtra("name", info.remarks)
                            intent.putExtra("code", info.psamCode ?: "")
                            startActivity(intent)
                        }
                    }
                }
                rv_business.adapter = adapter
            } else
                adapter?.notifyDataSetChanged()
        } else {
            // Notifying here clears stale rows when an earlier load had already built the adapter.
            ll_none_data.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }

    }


    override fun getLayout(): Int {
        return R.layout.fragment_business
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the edit screen for request 40 returns result 45. Any other request or
        // result leaves the list as it is.
        if (requestCode == 40 && resultCode == 45) {
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in initView.
        mPresenter.detachView()
    }
}
