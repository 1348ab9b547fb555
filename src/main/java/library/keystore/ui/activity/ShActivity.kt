/*
 * Shows the current user's merchant entries for a start–end date range, with filtering by search
 * text or by activity-type tab and re-sorting in either direction. initData sends the range to
 * ShViewModel, and observe passes each non-null result to showBusiness. showBusiness refills the
 * displayed list `businesses` and the full copy `businessesCache`, then rebuilds the tabs and
 * `businessesType` side by side, so a tab's position indexes its type. Search and tab filters each
 * rebuild `businesses` from the cache and notify the adapter, so neither keeps the other's filter.
 * Date picks come back through onActivityResult, which checks the order of start and end before
 * reloading.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_sh.*
import library.keystore.R
import library.keystore.adapter.BusinessAdapter
import library.keystore.bean.BusinessTransactionListModel
import library.keystore.bean.BusinessTransactionModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MDateUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.ui.activity.business_transaction_detail.TransactionDetailActivity
import library.keystore.ui.activity.business_transaction_detail.business_edit_phone.BusinessEditActivity
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import library.keystore.utils.PhoneUtil
import library.keystore.utils.StringTool

class ShActivity : BaseVmActivity<ShViewModel>() {

    override fun layoutRes(): Int {
        return R.layout.activity_sh
    }

    override fun viewModelClass(): Class<ShViewModel> {
        return ShViewModel::class.java
    }

    /**
     * Created once, on the first non-empty result, around the `businesses` list itself; later
     * updates only call notifyDataSetChanged, so `businesses` must be changed in place and never
     * reassigned.
     */
    var adapter: BusinessAdapter? = null
    private var profitType = -1
    /**
     * The list the adapter shows; filters, sorting and reloads all clear or reorder it in place.
     */
    private var businesses: java.util.ArrayList<BusinessTransactionListModel> =
        ArrayList()
    /**
     * Full copy of the latest result, used as the source when a filter is applied or removed.
     */
    private var businessesCache: java.util.ArrayList<BusinessTransactionListModel> =
        ArrayList()
    /**
     * Kept parallel to the tabs: index 0 is the all-entries label and index i holds the activeName
     * of tab i.
     */
    private var businessesType = ArrayList<String>()
    /**
     * Survives reloads; showBusiness applies this direction to both lists after every fetch.
     */
    private var sortAscending = true

    private var searchTime: String = ""

    private var startTime: String = ""
    /**
     * End of the range; its string length (4, 7 or 10) decides which date pattern onActivityResult
     * uses when comparing it with startTime.
     */
    private var endhTime: String = ""
    var nameAdd = "新增商户"

    override fun initView() {
        super.initView()
        //刷新
        refreshLayout.setEnableLoadMore(false)
        // Clearing the search text fires onTextChanged, which refills `businesses` from the cache
        // before the new request's result replaces it.
        refreshLayout.setOnRefreshListener {
            refreshLayout.finishRefresh(1000)
            et_search.setText("")
            initData()
        }
        //初始化搜索时间
        searchTime = DateUtil.getThisMonth()
        startTime = DateUtil.getThisMonth()
        endhTime = DateUtil.monthAddOne(DateUtil.getThisMonth())
        tv_time_start.text = startTime
        tv_time_end.text = endhTime
        tv_time1.text = "$startTime" + "至" + "$endhTime" + "新增商户(户)"

        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty text restores the whole cache; otherwise an entry is kept when remarks,
            // reserve or psamCode contains the text as a case-sensitive substring. The flag stops
            // the checks after the first match, so each entry is added at most once, and results
            // follow the cache's order.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val content = s.toString()
                businesses.clear()
                if (StringTool.isNotNull(content)) {
                    for (businessModel in businessesCache) {
                        var flag = false
                        if (StringTool.isNotNull(businessModel.remarks)) {
                            if (businessModel.remarks!!.contains(content)) {
                                flag = true
                            }
                        }
                        if (!flag && StringTool.isNotNull(businessModel.reserve)) {
                            if (businessModel.reserve!!.contains(content)) {
                                flag = true
                            }
                        }
                        if (!flag && StringTool.isNotNull(businessModel.psamCode)) {
                            if (businessModel.psamCode!!.contains(content)) {
                                flag = true
                            }
                        }
                        if (flag) {
                            businesses.add(businessModel)
                        }
                    }
                } else {
                    businesses.addAll(businessesCache)
                }

                adapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        tab_layoutt.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Throws if the listener is given a null tab.
                val index = tab?.position!!
                businesses.clear()
                // Index 0 shows everything; any other index looks up businessesType[index], e.g.
                // tab 1 keeps only entries whose activeName equals businessesType[1]. The search
                // text is not applied here.
                if (index == 0) {
                    businesses.addAll(businessesCache)
                } else {
                    for (businessModel in businessesCache!!) {
                        if (businessModel.activeName == businessesType!![index]) {
                            businesses!!.add(businessModel)
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() {

        // pasmCode and realname are sent empty; only the user id and the date range narrow the
        // request.
        val map = HashMap<String, String>()
        map["pasmCode"] = ""
        map["userId"] = UserLoginModel.getInstance().id.toString()
        map["realname"] = ""
        map["startTime"] = startTime.toString()
        map["endTime"] = endhTime.toString()
        mViewModel.getBusiness(map)
    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
        tv_sort.setOnClickListener { sort() }
        iv_sort.setOnClickListener { sort() }
    }

    override fun observe() {
        super.observe()
        // Shows or hides the progress dialog as the request starts and ends.
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })

        mViewModel.showBusiness.observe(this, Observer {
            // A null result is ignored, leaving the previous list on screen.
            if (it != null) {
                showBusiness(it)
            }
        })
    }

    fun showBusiness(it: BusinessTransactionModel) {

        // The tab row is hidden when the result has no entries.
        if (it?.psamList == null) {
            tab_layoutt.visibility = View.GONE
        } else if (it.psamList!!.size == 0) {
            tab_layoutt.visibility = View.GONE
        } else {
            tab_layoutt.visibility = View.VISIBLE
        }
        MLog.e("startTime", "$startTime")
        tv_time1.text = "$startTime" + "至" + "$endhTime" + nameAdd + "(户)"
        // Both lists are cleared before refilling, so an empty result leaves nothing shown.
        businesses.clear()
        businessesCache.clear()
        if (it.psamList != null) {
            if (it.psamList!!.size > 0) {
                tv_total_price.text = it.psamList!!.size.toString() + ""
                businesses.addAll(it.psamList!!)
                businessesCache.addAll(it.psamList!!)
                // Each element of listmodel becomes one tab after the all-entries tab; its count
                // is added to for every entry with the same activeName and status 1, e.g. three
                // type-A entries with two at status 1 add 2, shown as "A(2)".
                val listmodel = MyUtils.removeBusinessTransactionListModel(it.psamList!!)
                if (tab_layoutt != null) {
                    // Tabs and businessesType are cleared together so indices stay aligned across
                    // reloads. Adding the first tab to an empty TabLayout selects it, which runs
                    // the index-0 branch; the cache is already filled at that point, so
                    // `businesses` gets every entry again.
                    tab_layoutt!!.removeAllTabs()
                }
                businessesType.clear()
                tab_layoutt.addTab(tab_layoutt.newTab().setText("全部"))
                businessesType.add("全部")

                // count the active entries of each activity type
                for (model in listmodel) {
                    for (modelType in businesses!!) {
                        if (model.activeName == modelType.activeName) {
                            if (modelType.status == 1) {
                                model.count += 1
                            }
                        }
                    }
                }
                for (model in listmodel) {
                    tab_layoutt.addTab(tab_layoutt.newTab().setText(model.activeName + "(" + model.count + ")"))
                    businessesType.add(model.activeName ?: "")
                }
            }
        }
        // Both lists are sorted in the same direction so that filtering from the cache keeps the
        // displayed order.
        if (businesses.size > 0) {
            ll_none_data.visibility = View.GONE
            if (sortAscending == true) {
                MyUtils.sortListUpM(businesses)
                MyUtils.sortListUpM(businessesCache)
            } else {
                MyUtils.sortListDownM(businesses)
                MyUtils.sortListDownM(businessesCache)

            }

            if (adapter == null) {
                adapter =
                    BusinessAdapter(R.layout.item_business, businesses!!)
                // Child views route by id: edit opens with request code 40, call dials the reserve
                // number, and either detail view opens the detail screen.
                adapter?.setOnItemChildClickListener { adapter, view, position ->
                    val model = adapter.getItem(position) as BusinessTransactionListModel
                    when (view.id) {
                        R.id.iv_modify -> {
                            val intent = Intent(this@ShActivity, BusinessEditActivity::class.java)
                            intent.putExtra("name", model.remarks)
                            intent.putExtra("phone", model.reserve)
                            intent.putExtra("psamCode", model.psamCode)
                            startActivityForResult(intent, 40)

                        }
                        R.id.iv_call -> PhoneUtil.call(this@ShActivity, model.reserve)
                        R.id.iv_detail, R.id.iv_detail_l -> {
                            val intent =
                                Intent(this@ShActivity, TransactionDetailActivity::class.java)
                            // The "psamCode" extra carries the entry's id, while the entry's
                            // psamCode goes in "code", with null sent as an empty string.
                            intent.putExtra("psamCode", model.id.toString() + "")
                            intent.putExtra("psamName", model.activeName)
                            intent.putExtra("name", model.remarks)
                            intent.putExtra(
                                "code",
                                if (model.psamCode == null) "" else model.psamCode
                            )
                            startActivity(intent)
                        }
                    }
                }
                rv_business.adapter = adapter
            } else {
                adapter?.notifyDataSetChanged()
            }
        } else {
            // Shows the empty-state view; the adapter still refreshes so old rows disappear.
            ll_none_data.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Flips the direction and re-sorts only `businesses`; the cache keeps its load-time order, so
     * a later search or tab switch shows entries in that order. The refresh waits 500 ms behind a
     * loading dialog.
     */
    fun sort() {
        promptDialog_k?.showLoading("加载中")
        if (sortAscending == true) {
            sortAscending = false
            tv_sort.text = "交易量倒序"
            MyUtils.sortListDownM(businesses)

        } else {
            sortAscending = true
            tv_sort.text = "交易量正序"
            MyUtils.sortListUpM(businesses)
        }
        Handler().postDelayed({
            adapter?.notifyDataSetChanged()
            promptDialog_k?.dismiss()
        }, 500)
    }

    fun selectTime(v: View) {
        // Request code 530 marks the result as a start time; selectTime and selectTimeStart both
        // use it.
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 530)
    }

    fun selectTimeStart(v: View) {
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 530)
    }

    fun selectTimeEnd(v: View) {
        // Request code 531 marks the result as an end time.
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 531)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 45 from the edit screen means the list should be reloaded.
        if (requestCode == 40 && resultCode == 45) {
            initData()
        }

        // A picked start is compared with the end only when both strings have the same length: 4
        // uses yyyy, 7 uses yyyy-MM and any other length uses yyyy-MM-dd. The start must be
        // strictly earlier; for example, picking the same month as the end is rejected and nothing
        // changes.
        if (requestCode == 530 && resultCode == 22 && data != null) {
            val time = data.getStringExtra("time")
            // Throws if the result has no "time" extra.
            if (time!!.length == endhTime.length) {
                if (time.length == 4) {
                    if (MDateUtils.getStringToDate(time, "yyyy") >= MDateUtils.getStringToDate(
                            endhTime,
                            "yyyy"
                        )
                    ) {
                        promptDialog_k?.showError("请选择小于结束的时间")
                        return
                    }
                } else if (time.length == 7) {
                    if (MDateUtils.getStringToDate(time, "yyyy-MM") >= MDateUtils.getStringToDate(
                            endhTime,
                            "yyyy-MM"
                        )
                    ) {
                        promptDialog_k?.showError("请选择小于结束的时间")
                        return
                    }
                } else {
                    if (MDateUtils.getStringToDate(
                            time,
                            "yyyy-MM-dd"
                        ) >= MDateUtils.getStringToDate(endhTime, "yyyy-MM-dd")
                    ) {
                        promptDialog_k?.showError("请选择小于结束的时间")
                        return
                    }
                }
                startTime = time
                tv_time_start.text = time
                tv_time1.text = "$startTime" + "至" + "$endhTime" + "个人新增商户(户)"
                initData()
            } else {
                // A start with a different length than the end is stored and shown but not loaded;
                // the next end pick must then match this new length.
                promptDialog_k?.showInfo("请重新选择结束时间")
                startTime = time
                tv_time_start.text = time
            }
        }
        if (requestCode == 531 && resultCode == 22 && data != null) {
            val time = data.getStringExtra("time")
            // The end must have the same length as the start, then be strictly later under the
            // matching pattern; only then is it stored and the list reloaded.
            if (time!!.length != startTime.length) {
                promptDialog_k?.showError("请选择相同类型时间")
                return
            }
            if (time.length == 4) {
                if (MDateUtils.getStringToDate(time, "yyyy") <= MDateUtils.getStringToDate(
                        startTime,
                        "yyyy"
                    )
                ) {
                    promptDialog_k?.showError("请选择大于开始的时间")
                    return
                }
            } else if (time.length == 7) {
                if (MDateUtils.getStringToDate(time, "yyyy-MM") <= MDateUtils.getStringToDate(
                        startTime,
                        "yyyy-MM"
                    )
                ) {
                    promptDialog_k?.showError("请选择大于开始的时间")
                    return
                }
            } else {
                if (MDateUtils.getStringToDate(
                        time,
                        "yyyy-MM-dd"
                    ) <= MDateUtils.getStringToDate(startTime, "yyyy-MM-dd")
                ) {
                    promptDialog_k?.showError("请选择大于开始的时间")
                    return
                }
            }
            endhTime = time
            tv_time_end.text = time
            tv_time1.text = "$startTime" + "至" + "$endhTime$nameAdd(户)"
            initData()
        }

    }
}
