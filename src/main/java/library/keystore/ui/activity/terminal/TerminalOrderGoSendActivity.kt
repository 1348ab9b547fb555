/*
 * Lets the user pick PSAM entries for a terminal order, grouped under one tab per type, and passes
 * their ids on to TerminalConfirmActivity. initData sends two view-model requests keyed by userId
 * and posReceiveId. The observers then build the tabs and the required count through initTab, and
 * store the item groups in psamListAll through upAdapter. psamList, the list the adapter shows, is
 * rebuilt in place from the group whose id matches the current tab. The two text fields narrow it
 * to a range on the last four characters of each psamCode, read as an integer. Selection flags
 * live on the item beans themselves, and goTo only moves on when the number of selected items
 * equals applyCount.
 */
package library.keystore.ui.activity.terminal

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_terminal_order_go_send.*

import library.keystore.R
import library.keystore.bean.SelectSnCountklbBean
import library.keystore.bean.SelectUserNoActivePsamsBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MyUtils

import me.goldze.mvvmhabit.utils.ToastUtils

class TerminalOrderGoSendActivity : BaseVmActivity<TerminalOrderGoSendViewModel>() {

    companion object {
        /**
         * Holds the last activity whose initView ran, so that finisha can close it from elsewhere.
         */
        var instance: TerminalOrderGoSendActivity? = null

        /**
         * Sets result code 1000 with an empty intent and finishes the stored instance, or does
         * nothing if none is stored.
         */
        fun finisha() {
            val intent = Intent()
            instance?.setResult(1000, intent);
            instance?.finish();
        }
    }


    /**
     * Holds the posTypeId of the selected tab and is compared with each group's id, so before any
     * tab is chosen only a group with id 0 matches.
     */
    var possionId = 0 //选中的tab
    /**
     * The exact number of items goTo requires, copied from activeCount of the current tab.
     */
    var applyCount = 0  //申请数量
    /**
     * Flipped only by upList, and not reset when the tab or the filter changes.
     */
    var isAll = false  //是否全选
    private var posReceiveId: String = ""
    private var adapter: TerminalOrderGoSendSnAdapter? = null

    /**
     * One entry per tab, in the order the tabs were added, so a tab's position indexes this list.
     */
    private var tabList: MutableList<SelectSnCountklbBean.PsamTypeCountBean> = ArrayList()
    /**
     * The adapter keeps a reference to this list, so every rebuild clears and refills it rather
     * than assigning a new list.
     */
    private var psamList: MutableList<SelectUserNoActivePsamsBean.PsamListBean> = ArrayList()
    /**
     * Every group as received from snList, kept unfiltered so that each rebuild can start from the
     * full data.
     */
    private var psamListAll: MutableList<SelectUserNoActivePsamsBean> = ArrayList()


    override fun layoutRes(): Int = R.layout.activity_terminal_order_go_send

    override fun viewModelClass()= TerminalOrderGoSendViewModel::class.java

    override fun initView() {
        instance = this

        if (intent != null) {
            posReceiveId = intent.getStringExtra("posReceiveId")
        }

        // The adapter is given psamList itself, which is why notifyDataSetChanged alone shows each
        // rebuild.
        adapter = TerminalOrderGoSendSnAdapter(R.layout.item_terminal_send_sn, psamList)
        recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Flips the tapped item's flag, refreshes the whole list and then recounts through
                // upView.
                if (psamList[position].isSelect) {
                    psamList[position].isSelect = false
                } else {
                    psamList[position].isSelect = true
                }
                this@TerminalOrderGoSendActivity.adapter?.let {
                    it.notifyDataSetChanged()
                }
                upView()
            }
        })
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                var position = 0
                if (tab != null) {
                    position = tab.position
                }
                // posTypeId is converted to Int so it can be compared with the group ids in
                // psamListAll.
                possionId = tabList[position].posTypeId.toInt()
                apply_count.text = "申请数量：${tabList[position].activeCount}台"
                applyCount = tabList[position].activeCount.toInt()
                // Clearing the fields fires their watchers, which rebuild the list as well;
                // upListAdapter then rebuilds it unfiltered for the new tab.
                start_psam.setText("")
                end_psam.setText("")
                upListAdapter()
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        start_psam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // A non-empty start value filters with both fields; an empty one falls back to the
                // end field's bound alone.
                if (p0.toString().trim().isNotEmpty()) {
                    upListAdapterSearch(p0.toString().trim(), 1)
                } else {
                    upListAdapter(1)
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }


        })
        end_psam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                // Mirrors the start watcher, with 2 telling the filters that the end field
                // changed.
                if (p0.toString().trim().isNotEmpty()) {
                    upListAdapterSearch(p0.toString().trim(), 2)
                } else {
                    upListAdapter(2)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    override fun initData() {
        // Both requests share this map, and their results arrive later through the observers in
        // observe.
        val map = HashMap<String, String>()
        map["userId"] = UserLoginModel.getInstance().id.toString()
        map["posReceiveId"] = posReceiveId
        mViewModel.selectSnCount_klb(map)
        mViewModel.selectUserNoActivePsams(map)
    }

    override fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }

        // The label and the icon both toggle select-all.
        allSelect.setOnClickListener {
            upList()
        }
        img_select.setOnClickListener {
            upList()
        }
        next.setOnClickListener {
            goTo()
        }
    }

    /**
     * Counts and collects only items in psamList, so items hidden by the current filter are
     * ignored even if they are flagged. Example: applyCount 3 with two visible items selected
     * shows the toast and stays; three selected sends their ids as a Gson JSON array such as
     * [12,15,20].
     */
    fun goTo() {
        var select_count = 0
        var idAs: ArrayList<Int> = ArrayList()
        for (bean in psamList) {
            if (bean.isSelect) {
                select_count += 1
                idAs.add(bean.id)
            }
        }
        if (select_count == 0) {
            ToastUtils.showShort("请选择 $applyCount 台申请数量")
            return
        } else if (select_count != applyCount) {
            ToastUtils.showShort("请选择 $applyCount 台申请数量")
            return
        }

        val intent = Intent(this@TerminalOrderGoSendActivity, TerminalConfirmActivity::class.java)
        intent.putExtra("posReceiveId", posReceiveId)
        intent.putExtra("psamJson", Gson().toJson(idAs))
        startActivity(intent)
    }

    /**
     * Sets every item currently in psamList to the new state; items filtered out keep their old
     * flags.
     */
    fun upList() {
        if (isAll) {
            isAll = false
            img_select.setBackgroundResource(R.mipmap.pay_not_select)
            for (bean in psamList) {
                bean.isSelect = false
            }
        } else {
            isAll = true
            img_select.setBackgroundResource(R.mipmap.address_select)
            for (bean in psamList) {
                bean.isSelect = true
            }
        }
        adapter?.let {
            it.notifyDataSetChanged()
        }
        upView()
    }

    /**
     * The count covers only the visible list, matching what goTo will check.
     */
    fun upView() {
        var selectedCount = 0
        for (bean in psamList) {
            if (bean.isSelect) {
                selectedCount += 1
            }
        }
        select_count.setText("已选中：${selectedCount}台")
    }

    override fun observe() {
        super.observe()
        // Shows the progress dialog while a request is running and hides it otherwise.
        mViewModel.submitting.observe(this, Observer { aBoolean ->//加载
            if (aBoolean) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })
        mViewModel.templateResult.observe(this, Observer {
            if (it != null) {
                initTab(it)
            }
        })

        // A null or empty result is ignored, so the previous list stays on screen.
        mViewModel.snList.observe(this, Observer {
            if (it != null && it.size > 0) {
                upAdapter(it)
            }
        })
    }

    /**
     * Fills tabList and appends a tab for each entry, then takes the required count from the first
     * entry; a null or empty psamTypeCount changes nothing.
     */
    fun initTab(it: SelectSnCountklbBean) {

        if (it.psamTypeCount != null && it.psamTypeCount.size > 0) {
            tabList.clear()
            tabList.addAll(it.psamTypeCount)
            for (bean in tabList) {
                tab_layout.addTab(tab_layout.newTab().setText(bean.posName))
            }

            apply_count.text = "申请数量：${it.psamTypeCount[0].activeCount}台"
            applyCount = it.psamTypeCount[0].activeCount.toInt()
        }


    }

    /**
     * Replaces the stored groups and rebuilds the visible list for the current tab.
     */
    fun upAdapter(it: ArrayList<SelectUserNoActivePsamsBean>) {
        psamListAll.clear()
        psamListAll.addAll(it)
        upListAdapter()
    }

    /**
     * Every group whose id equals possionId is added, so two matching groups would be shown
     * together.
     */
    fun upListAdapter() {
        psamList.clear()
        for (bean in psamListAll) {
            if (bean.id == possionId) {
                psamList.addAll(bean.psamList!!)
            }
        }
        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    /**
     * Runs when one field has been emptied and filters by the other field's bound alone. The
     * suffix is the last four characters of psamCode as an integer: a code ending in 0123 gives
     * 123. With type 1 and an end value of 150 it is kept, and with 100 it is dropped. Unlike the
     * search path, no sorting is done here.
     */
    fun upListAdapter(type: Int) {
        psamList.clear()
        when (type) {
            1 -> {// start
                if (end_psam.text.toString().trim().isEmpty()) {
                    for (bean in psamListAll) {
                        if (bean.id == possionId) {
                            psamList.addAll(bean.psamList!!)
                        }
                    }
                } else {
                    for (bean in psamListAll) {
                        if (bean.id == possionId) {
                            for (bean1 in bean.psamList)
                                if (bean1.psamCode.substring(bean1.psamCode.length - 4)
                                        .toInt() <= end_psam.text.toString().trim().toInt()
                                ) {
                                    psamList.add(bean1)
                                }
                        }
                    }
                }

            }

            2 -> {//end
                // The start field was not emptied by this call, so it is read here as a lower
                // bound.
                if (start_psam.text.toString().trim().isEmpty()) {
                    for (bean in psamListAll) {
                        if (bean.id == possionId) {
                            psamList.addAll(bean.psamList!!)
                        }
                    }
                } else {
                    for (bean in psamListAll) {
                        if (bean.id == possionId) {
                            for (bean1 in bean.psamList)
                                if (bean1.psamCode.substring(bean1.psamCode.length - 4)
                                        .toInt() >= start_psam.text.toString().trim().toInt()
                                ) {
                                    psamList.add(bean1)
                                }
                        }
                    }
                }
            }
        }

        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    /**
     * Copies the current group into a temporary list and passes it to MyUtils.sortListUpTerm, then
     * refills psamList from that copy, so the result keeps the order that call leaves.
     */
    fun upListAdapterSearch(ps: String, isW: Int) {
        var tempBeanList: ArrayList<SelectUserNoActivePsamsBean.PsamListBean> = ArrayList()
        psamList.clear()
        for (bean in psamListAll) {
            if (bean.id == possionId) {
                psamList.addAll(bean.psamList!!)
            }
        }
        tempBeanList.addAll(psamList)
        psamList.clear()
        MyUtils.sortListUpTerm(tempBeanList)
        for (bean in tempBeanList) {
            when (isW) {
                1 -> {// start
                    // Only the start is typed, so items whose suffix is at least ps are kept.
                    if (end_psam.text.toString().trim().isEmpty()) {
                        if (bean.psamCode.substring(bean.psamCode.length - 4).toInt() >= ps.toInt()
                        ) {
                            psamList.add(bean)
                        }
                    } else {
                        // Both fields are filled and end is larger, so the range is inclusive.
                        // Example: start 100 and end 150 keep suffix 120 and drop 160.
                        if (end_psam.text.toString().trim().toInt()
                                .compareTo(start_psam.text.toString().trim().toInt()) > 0
                        ) {
                            if (bean.psamCode.substring(bean.psamCode.length - 4).toInt() >= start_psam.text.toString()
                                    .toInt()
                                && bean.psamCode.substring(bean.psamCode.length - 4)
                                    .toInt() <= end_psam.text.toString().toInt()
                            ) {
                                psamList.add(bean)
                            }
                        } else if (end_psam.text.toString()
                                .trim() == start_psam.text.toString().trim()
                        ) {
                            // The two trimmed strings are equal, so only items whose suffix equals
                            // that number are kept.
                            if (bean.psamCode.substring(bean.psamCode.length - 4)
                                    .toInt() == start_psam.text.toString().toInt()
                            ) {
                                psamList.add(bean)
                            }
                        } else {
                            // End is below start, so the bounds are swapped and the range stays
                            // inclusive. Example: start 150 and end 100 keep suffixes 100 through
                            // 150.
                            if (bean.psamCode.substring(bean.psamCode.length - 4).toInt() >= end_psam.text.toString().toInt()
                                && bean.psamCode.substring(bean.psamCode.length - 4)
                                    .toInt() <= start_psam.text.toString().toInt()
                            ) {
                                psamList.add(bean)
                            }
                        }
                    }
                }

                2 -> {//end
                    // Only the end is typed, so items whose suffix is at most ps are kept.
                    if (start_psam.text.toString().trim().isEmpty()) {
                        if (bean.psamCode.substring(bean.psamCode.length - 4)
                                .toInt() <= ps.toInt()
                        ) {
                            psamList.add(bean)
                        }
                    } else {
                        // Uses the same three cases as the start branch, so when both fields are
                        // filled the result depends only on their values and not on which field
                        // changed.
                        if (end_psam.text.toString().trim().toInt()
                                .compareTo(start_psam.text.toString().trim().toInt()) > 0
                        ) {
                            if (bean.psamCode.substring(bean.psamCode.length - 4).toInt() >= start_psam.text.toString()
                                    .toInt()
                                && bean.psamCode.substring(bean.psamCode.length - 4)
                                    .toInt() <= end_psam.text.toString().toInt()
                            ) {
                                psamList.add(bean)
                            }
                        } else if (end_psam.text.toString()
                                .trim() == start_psam.text.toString().trim()
                        ) {
                            if (bean.psamCode.substring(bean.psamCode.length - 4)
                                    .toInt() == start_psam.text.toString().toInt()
                            ) {
                                psamList.add(bean)
                            }
                        } else {
                            if (bean.psamCode.substring(bean.psamCode.length - 4).toInt() >= end_psam.text.toString().toInt()
                                && bean.psamCode.substring(bean.psamCode.length - 4)
                                    .toInt() <= start_psam.text.toString().toInt()
                            ) {
                                psamList.add(bean)
                            }
                        }
                    }
                }
            }
        }

        // psamList was refilled in place, so a full refresh is enough to show the filtered items.
        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

}
