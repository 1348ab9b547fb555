/*
 * Shows one user's merchant list for a chosen date range, with search, activity tabs, volume
 * sorting and start/end time pickers. initView reads the intent extras, sets a default range and
 * installs the search and tab listeners. initData sends two requests through the view model, and
 * observe routes the replies to showBusiness and the total label. showBusiness refills both lists
 * and rebuilds the tabs; the search and tab listeners then rebuild the shown list from the cached
 * full result. onActivityResult checks each picked time against the other end of the range, then
 * queries again.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_friend_buss.*

import library.keystore.R
import library.keystore.adapter.BusinessFriAdapter
import library.keystore.bean.BusinessTransactionListModel
import library.keystore.bean.BusinessTransactionModel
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

class FriendBussActivity : BaseVmActivity<FriendBussViewmodel>() {
    var adapter: BusinessFriAdapter? = null
    private var profitType: Int = -1
    /**
     * Rows the adapter shows. The adapter holds this exact list instance, so it is always cleared
     * and refilled, never reassigned.
     */
    private var businesses = ArrayList<BusinessTransactionListModel>()
    /**
     * Full result of the last load. Search and tab filters always rebuild from this list, so one
     * filter never narrows another's output.
     */
    private var businessesCache = ArrayList<BusinessTransactionListModel>()
    /**
     * Tab labels kept in the same order as tab positions. Index 0 is the "all" entry, so
     * onTabSelected can map position n to an activeName.
     */
    private var businessesType = ArrayList<String>()
    /**
     * Sort direction. It is kept across reloads and applied to both lists by showBusiness.
     */
    private var sortAscending = true
    private var searchTime: String = ""
    private var startTime: String = ""
    private var endhTime: String = ""
    private var name: String = ""
    private var userId: String = ""
    /**
     * Copied from the "typess" extra. showBusiness stamps every row with 1 when this is "1" and
     * with 2 otherwise.
     */
    private var type: String = ""
    override fun layoutRes(): Int {
        return R.layout.activity_friend_buss
    }

    override fun viewModelClass(): Class<FriendBussViewmodel> {
        return FriendBussViewmodel::class.java
    }

    override fun initView() {
        super.initView()
        refreshLayout.setEnableLoadMore(false)
        // Clearing the search text fires the TextWatcher, which restores all cached rows before
        // initData asks for fresh data.
        refreshLayout.setOnRefreshListener {
            refreshLayout.finishRefresh(1000)
            et_search.setText("")
            initData()
        }
        name = intent?.getStringExtra("name").toString()
        userId = intent?.getStringExtra("userId").toString()
        type = intent?.getStringExtra("typess").toString()
        f_name.text = name
        tv_gr_sh.text = "${name}个人商户总数(个)"
        searchTime = DateUtil.getThisMonth()
        // The default range runs from this month to the month after it, in whatever string format
        // DateUtil returns. onActivityResult later compares picked times against these strings by
        // length.
        startTime = DateUtil.getThisMonth()
        endhTime = DateUtil.monthAddOne(DateUtil.getThisMonth())
        tv_time_start.text = startTime
        tv_time_end.text = endhTime
        tv_time1.text = "${startTime}至${endhTime}个人新增商户(户)"
        et_search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Rebuilds the shown rows on every keystroke. A row is kept when its remarks,
                // reserve or psamCode contains the text (case-sensitive). Empty text restores
                // every cached row. The selected tab is not applied here.
                val searchKey = text.toString()
                businesses.clear()
                if (StringTool.isNotNull(searchKey)) {
                    for (model in businessesCache) {
                        if ((StringTool.isNotNull(model.remarks) && model.remarks!!.contains(searchKey))
                            || (StringTool.isNotNull(model.reserve) && model.reserve!!.contains(searchKey))
                            || (StringTool.isNotNull(model.psamCode) && model.psamCode!!.contains(searchKey))
                        ) {
                            businesses.add(model)
                        }
                    }
                } else {
                    businesses.addAll(businessesCache)
                }
                adapter?.notifyDataSetChanged()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        tab_layoutt.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 shows every cached row. Any other position keeps rows whose
                // activeName equals businessesType[position], which relies on showBusiness adding
                // tabs and type names in the same order. The search text is not reapplied.
                val position = tab!!.position
                businesses.clear()
                if (position == 0) {
                    businesses.addAll(businessesCache)
                } else {
                    for (model in businessesCache) {
                        if (model.activeName == businessesType[position]) {
                            businesses.add(model)
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun initData() {
        // Only userId and the current start/end range carry values. pasmCode and realname are sent
        // as empty strings under these exact keys.
        var map: HashMap<String, String> = HashMap<String, String>()
        map.put("pasmCode", "")
        map.put("userId", userId)
        map.put("realname", "")
        map.put("startTime", startTime)
        map.put("endTime", endhTime)
        mViewModel.getBusiness(map)
        // The second request feeds the selectUserAllActiveSn observer, which writes the merchant
        // total label.
        mViewModel.selectUserAllActiveSn(userId)
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }
        tv_sort.setOnClickListener {
            sort()
        }
        iv_sort.setOnClickListener {
            sort()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })
        mViewModel.showBusiness.observe(this, Observer {
            if (null != it) showBusiness(it)
        })
        // Both this observer and the next one write toatal_sh, so whichever reply arrives last
        // sets the shown total.
        mViewModel.showSelectAllTran.observe(this, Observer {
            if (null != it) {
                val allActiveSn = it
                toatal_sh.text = allActiveSn.personAllCount.toString()
            }
        })
        mViewModel.selectUserAllActiveSn.observe(this, Observer {
            if (StringTool.isNotNull(it)) {
                toatal_sh.text = it
            }
        })
    }

    fun showBusiness(it: BusinessTransactionModel) {
        // The tab bar is hidden when the reply's list is null or empty and shown otherwise.
        if (it?.psamList != null) {
            if (it.psamList?.size == 0) {
                tab_layoutt.visibility = View.GONE
            } else {
                tab_layoutt.visibility = View.VISIBLE
            }
        } else {
            tab_layoutt.visibility = View.GONE
        }

        MLog.e("startTime", startTime)
        tv_total_price.text = it?.count.toString()
        tv_time1.text = "${startTime}至${endhTime}个人新增商户(户)"
        // Both lists are cleared before refilling. A reply with no rows therefore leaves the list
        // empty and shows the no-data panel below.
        businesses.clear()
        businessesCache.clear()
        if (it.psamList != null && it.psamList!!.size > 0) {
            for (model in it.psamList!!) {

                if (type.equals("1")) {
                    model.typess = 1
                } else {
                    model.typess = 2
                }
            }

            businesses.addAll(it.psamList!!)
            businessesCache.addAll(it.psamList!!)
            // The result of this call supplies one tab per entry after "all", labelled by
            // activeName and count.
            val removeBusinessTransactionListModel =
                MyUtils.removeBusinessTransactionListModel(it.psamList!!)
            // Tabs are torn down on each load. Adding the first tab to an empty TabLayout selects
            // it, which fires onTabSelected with position 0; that branch reads only the cache, so
            // it runs safely before businessesType is refilled.
            tab_layoutt?.let { it1 -> it1.removeAllTabs() }
            businessesType.clear()

            tab_layoutt.addTab(tab_layoutt.newTab().setText("全部"))

            businessesType.add("全部")
            // Each tab entry's count is increased once for every shown row with the same
            // activeName and status 1. For example, three rows named A with two of them at status
            // 1 add 2, giving the label "A(2)" when starting from zero.
            for (model in removeBusinessTransactionListModel) {
                for (model1 in businesses) {
                    if (model.activeName == model1.activeName && model1.status == 1) {
                        model.count++
                    }
                }
            }
            for (model in removeBusinessTransactionListModel) {
                tab_layoutt.addTab(tab_layoutt.newTab().setText("" + model.activeName + "(" + model.count + ")"))
                // A null activeName is stored as "" so that businessesType stays aligned with the
                // tab positions.
                businessesType.add(if (model.activeName != null) model.activeName!! else "")
            }
        }
        if (businesses.size > 0) {
            ll_none_data.visibility = View.GONE
            // Both lists are sorted the same way, so a later search or tab filter rebuilt from the
            // cache keeps the current order.
            if (sortAscending) {
                MyUtils.sortListUpM(businesses)
                MyUtils.sortListUpM(businessesCache)
            } else {
                MyUtils.sortListDownM(businesses)
                MyUtils.sortListDownM(businessesCache)
            }
            // The adapter is built only on the first load that has rows. Later loads just notify
            // it, because it is bound to the same businesses instance.
            if (adapter == null) {
                adapter = BusinessFriAdapter(R.layout.item_f_buss, businesses)
                adapter?.setOnItemChildClickListener { adapter, view, position ->
                    val model =
                        adapter.getItem(position) as BusinessTransactionListModel
                    when (view.id) {
                        R.id.iv_modify -> {
                            val intent =
                                Intent(this, BusinessEditActivity::class.java)
                            intent.putExtra("name", model?.remarks)
                            intent.putExtra("phone", model?.reserve)
                            intent.putExtra("psamCode", model?.psamCode)
                            // Request code 40. onActivityResult reloads the list when this screen
                            // returns result code 45.
                            startActivityForResult(intent, 40)
                        }
                        R.id.iv_call -> {
                            PhoneUtil.call(this@FriendBussActivity, model.reserve)
                        }
                        R.id.iv_detail, R.id.iv_detail_l -> {
                            val intent = Intent(
                                this@FriendBussActivity,
                                TransactionDetailActivity::class.java
                            )
                            // The "psamCode" extra carries the row's id, while "code" carries its
                            // psamCode, or "" when that is null.
                            intent.putExtra("psamCode", model.id.toString())
                            intent.putExtra("psamName", model.activeName)
                            intent.putExtra("name", model.remarks)
                            intent.putExtra("code", model.psamCode ?: "")
                            startActivity(intent)
                        }
                    }
                }
                rv_business.adapter = adapter
            } else {
                adapter?.notifyDataSetChanged()
            }
        } else {
            ll_none_data.visibility = View.VISIBLE
            // With no rows, the adapter is still notified so it drops any rows left over from the
            // previous load.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Flips the direction and re-sorts only the shown list, leaving the cache unchanged. The
     * refresh is posted 500 ms later while the loading prompt is shown.
     */
    fun sort() {
        promptDialog_k?.showLoading("加载中")
        if (sortAscending) {
            sortAscending = false
            tv_sort.text = "交易量倒序"
            iv_sort.setImageResource(R.mipmap.income_business_px1)
            MyUtils.sortListDownM(businesses)
        } else {
            sortAscending = true
            tv_sort.text = "交易量正序"
            iv_sort.setImageResource(R.mipmap.income_business_px)
            MyUtils.sortListUpM(businesses)
        }
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the delayed notify runs on the UI thread.
        Handler().postDelayed(
            {
                adapter?.notifyDataSetChanged()
                promptDialog_k?.dismiss()
            }, 500
        )
    }

    /**
     * selectTime and selectTimeStart both use request 530, so both pick the start time. Each takes
     * a View so it can serve as a click handler, but the view itself is not used.
     */
    fun selectTime(view: View) {
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 530)
    }

    fun selectTimeStart(view: View) {
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 530)
    }

    fun selectTimeEnd(view: View) {
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 531)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 40 && resultCode == 45) {
            initData()
        }
        if (requestCode == 530 && resultCode == 22 && data != null) {
            val time = data.getStringExtra("time")
            // A time is compared only when its length matches the current end time. Length gives
            // the granularity: 4 means yyyy, 7 means yyyy-MM, and anything else is parsed as
            // yyyy-MM-dd.
            if (time.length == endhTime.length) {
                if (time.length == 4) {
                    //比较大小
                    if (MDateUtils.getStringToDate(time, "yyyy") >= MDateUtils.getStringToDate(endhTime, "yyyy")) {
                        promptDialog_k?.showError("请选择小于结束的时间")
                        return
                    }
                } else if (time.length == 7) {
                    if (MDateUtils.getStringToDate(time, "yyyy-MM") >= MDateUtils.getStringToDate(endhTime, "yyyy-MM")) {
                        promptDialog_k?.showError("请选择小于结束的时间")
                        return
                    }
                } else {
                    if (MDateUtils.getStringToDate(time, "yyyy-MM-dd") >= MDateUtils.getStringToDate(endhTime, "yyyy-MM-dd")) {
                        promptDialog_k?.showError("请选择小于结束的时间")
                        return
                    }
                }
                startTime = time
                tv_time_start.text = time
                tv_time1.text = "${startTime}至${endhTime}个人新增商户(户)"
                initData()
            } else {
                // On a length mismatch, the new start is still stored and shown but no query is
                // sent. The next end pick must then match this new start's length.
                promptDialog_k?.showInfo("请重新选择结束时间")
                startTime = time
                tv_time_start.text = time
            }
        }

        if (requestCode == 531 && resultCode == 22 && data != null) {
            val time = data.getStringExtra("time")
            // The end time must have the same length, and so the same granularity, as the start
            // time. It must also be strictly later; only then is it stored and the data reloaded.
            if (time.length != startTime.length) {
                promptDialog_k?.showError("请选择相同类型时间")
                return
            }
            if (time.length == 4) {
                //比较大小
                if (MDateUtils.getStringToDate(time, "yyyy") <= MDateUtils.getStringToDate(startTime, "yyyy")) {
                    promptDialog_k?.showError("请选择大于开始的时间")
                    return
                }
            } else if (time.length == 7) {
                if (MDateUtils.getStringToDate(time, "yyyy-MM") <= MDateUtils.getStringToDate(startTime, "yyyy-MM")) {
                    promptDialog_k?.showError("请选择大于开始的时间")
                    return
                }
            } else {
                if (MDateUtils.getStringToDate(time, "yyyy-MM-dd") <= MDateUtils.getStringToDate(startTime, "yyyy-MM-dd")) {
                    promptDialog_k?.showError("请选择大于开始的时间")
                    return
                }
            }
            endhTime = time
            tv_time_end.text = time
            tv_time1.text = "${startTime}至${endhTime}个人新增商户(户)"
            initData()
        }
    }
}
