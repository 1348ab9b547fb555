/*
 * Shows the machines that are in the middle of activation, lets the user select them for transfer,
 * and filters them by a range on the last four characters of their psamCode. loadData registers
 * the fragment with InterfaceUtils, so a later refresh(2) pulls a fresh list from the hosting
 * ActivateActivity through loadList. The fragment keeps two lists. notActivateMachine is the full
 * snapshot. notActivateMachineCache is the list the adapter displays, and the filter methods
 * rebuild it from the snapshot. Selection flags live on the list items, and getTransferMachineList
 * collects them from the full snapshot.
 */
package library.keystore.ui.fragment.activate_fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.google.gson.Gson

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_ing_machine.*

import library.keystore.R
import library.keystore.adapter.ActivateMachineAdapter
import library.keystore.base.BaseFragment
import library.keystore.bean.AllMachineListModel
import library.keystore.rxnetwork.InterfaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.ui.activity.activate_machine.AllMachineCallBack
import library.keystore.ui.activity.activate_machine.BindMachineActivity
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 *Use for: 激活中的机具
 */
class ActivingFragment :BaseFragment(), InterfaceUtils.ActiveListenersIng {
    /**
     * Cast again on every access, so the hosting activity must implement AllMachineCallBack or a
     * click on tv_activate or tv_rate throws ClassCastException.
     */
    private val callBack get() = activity as AllMachineCallBack
    private var adapter:ActivateMachineAdapter?=null
    /**
     * Full unfiltered snapshot of the current load. The filter methods always rebuild the
     * displayed list from this one.
     */
    private var notActivateMachine: ArrayList<AllMachineListModel> = ArrayList()
    /**
     * The same instance is handed to the adapter in loadData, so it must only be cleared and
     * refilled in place and never reassigned, or the adapter would keep showing a stale list.
     */
    private var notActivateMachineCache: ArrayList<AllMachineListModel> = ArrayList()
    private val transferMachineList: ArrayList<AllMachineListModel> = ArrayList()
    /**
     * Select-all toggle state flipped by upList. loadList does not reset it.
     */
    var isAll=false
    /**
     * Scratch copy used by upListAdapterSearch so sorting never reorders notActivateMachine.
     */
    var lis = ArrayList<AllMachineListModel>()

    override fun getLayout(): Int {
        return R.layout.fragment_ing_machine
    }

    override fun loadData() {
        // Registering here is what makes refresh get called. It runs on every loadData, but the
        // adapter below is built only once.
        InterfaceUtils.setActiveListenersIng(this)
        if(adapter==null){
        adapter = ActivateMachineAdapter(R.layout.item_activate_machine, notActivateMachineCache)
            adapter?.openLoadAnimation(4)
        recyclerView.adapter = adapter
        setClickListener()
        }
    }

    override fun refresh(pages: Int) {
        MLog.e("激活中",pages.toString())
        // Only page 2 does any work. The values -1, 0 and 1 are accepted and ignored.
        when (pages) {
            -1 -> {

            }
            0 -> {

            }
            1 -> {

            }
            //更新激活中数据
            2 -> {
                loadList()
            }
        }
    }

    //加载数据
    fun loadList(){
        // Reloading replaces both lists, so any filter typed into start_psam or end_psam is no
        // longer applied to what is shown.
        notActivateMachine.clear()
        notActivateMachineCache.clear()
        notActivateMachine.addAll((activity as ActivateActivity).getactivingteMachine())
        notActivateMachineCache.addAll((activity as ActivateActivity).getactivingteMachine())
        // Both branches notify the adapter. Only the empty-state image visibility differs.
        if (notActivateMachine.size > 0) {
            iv_none_data.visibility=View.GONE
            adapter?.notifyDataSetChanged()
            MLog.e(
                "ActivateIngMachine:",
                notActivateMachine.size.toString() + Gson().toJson(notActivateMachine)
            )
        } else {
            iv_none_data.visibility=View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }

    private fun setClickListener() {
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (notActivateMachineCache[position].bindingStatus == 1) {
                ToastUtils.showShort("已绑定无法转让")
            } else {
                notActivateMachineCache[position].isSelect =
                    !notActivateMachineCache[position].isSelect
                adapter.notifyDataSetChanged()
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_activate -> callBack.activate(adapter.getItem(position) as AllMachineListModel)
                R.id.tv_rate -> callBack.terminalRate(adapter.getItem(position) as AllMachineListModel)
                // Opens the binding screen with request code 1. It passes the machine id as a
                // string, plus its psamCode and posType.
                R.id.mTvBind_g -> startActivityForResult(
                    Intent(
                        activity, BindMachineActivity::class.java
                    ).putExtra(
                        "psamId", (adapter.getItem(position) as AllMachineListModel).id.toString()
                    ).putExtra(
                        "sns", (adapter.getItem(position) as AllMachineListModel).psamCode
                    ).putExtra("pingpais", (adapter.getItem(position) as AllMachineListModel).posType),1
                )
            }
        }
    }

    //获取当前选中的列表
    fun getTransferMachineList(): ArrayList<AllMachineListModel> {
        // Returns the same list instance every time, so a list obtained earlier changes on the
        // next call.
        transferMachineList.clear()
        // Reads the full snapshot rather than the displayed list, so selected items hidden by the
        // current filter are still included.
        notActivateMachine.forEachIndexed { index, allMachineListModel ->
            if (allMachineListModel.isSelect) {
                transferMachineList.add(allMachineListModel)
            }
        }
        return transferMachineList
    }

    override fun initView() {
        allSelect.setOnClickListener {
            upList()
        }
        img_select.setOnClickListener {
            upList()
        }
        start_psam.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A non-empty start value filters by range with field 1 as the trigger. Clearing
                // it falls back to upListAdapter(1), which still honours the end value.
                val input=p0.toString().trim().toUpperCase()
                if (input.isNotEmpty()){
                    upListAdapterSearch(input,1)
                }else{
                upListAdapter(1)
            }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        end_psam.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Mirror of the start field's logic with 2 as the trigger, so the single-sided
                // comparison becomes "at most" instead of "at least".
                val input=p0.toString().trim().toUpperCase()
                if (input.isNotEmpty()){
                    upListAdapterSearch(input,2)
                }else{
                    upListAdapter(2)
                }

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    fun upList() {
        // Clearing removes the selection from every displayed item. Selecting all skips items with
        // bindingStatus 1. Both act only on notActivateMachineCache, so items hidden by a filter
        // keep their flags.
        if (isAll) {
            MLog.e("","1")
            isAll = false
            img_select.setBackgroundResource(R.mipmap.pay_not_select)
            notActivateMachineCache.forEachIndexed { index, allMachineListModel ->
                allMachineListModel.isSelect = false
            }
        } else {
            MLog.e("","2")
            isAll = true
            img_select.setBackgroundResource(R.mipmap.address_select)
            notActivateMachineCache.forEachIndexed { index, allMachineListModel ->
                if (allMachineListModel.bindingStatus == 1) {
                } else {
                    allMachineListModel.isSelect = true
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
    //根据输入搜索终端
    fun upListAdapterSearch(ps:String,isW:Int){
        // ps is the trimmed text of the field that changed, while input1 and input2 are reread
        // untrimmed from both fields. Matches compare the last four characters of psamCode as
        // strings, so the order is lexicographic.
        notActivateMachineCache.clear()
        lis.clear()
        lis.addAll(notActivateMachine)
        // Sorting the copy means filtered results appear in MyUtils.sortListUpActivateMachine
        // order. An unfiltered restore through upListAdapter keeps the snapshot's order instead.
        MyUtils.sortListUpActivateMachine(lis)
        val input1 = start_psam.text.toString().toUpperCase(Locale.getDefault())
        val input2 = end_psam.text.toString().toUpperCase(Locale.getDefault())
        lis.forEachIndexed { index, allMachineListModel ->
            when (isW) {
                1 -> {
                    // With only the start field filled, the result keeps codes whose suffix is at
                    // least ps. For example, ps "0100" keeps "...0150" but drops "...0099".
                    if (input2.isEmpty()){
                        if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(ps)>=0){
                            notActivateMachineCache.add(allMachineListModel)
                        }
                    }else{
                        // With both fields filled, the bounds are used in whichever order makes a
                        // range. Start "0100" with end "0200", or start "0200" with end "0100",
                        // both keep suffixes from "0100" to "0200" inclusive. Equal bounds keep
                        // only exact suffix matches.
                        if (input2.compareTo(input1) > 0) {
                            if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input1)>=0&&allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input2)<=0){
                                notActivateMachineCache.add(allMachineListModel)
                            }

                        }else if (input2==input1){
                            if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4)==input1){
                                notActivateMachineCache.add(allMachineListModel)
                            }

                        }else{
                            if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input2)>=0&&allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input1)<=0){
                                notActivateMachineCache.add(allMachineListModel)
                            }

                        }
                    }
                }
                2 -> {
                    // With only the end field filled, the result keeps codes whose suffix is at
                    // most ps. For example, ps "0200" keeps "...0150".
                    if (input1.isEmpty()){
                        if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(ps)<=0){
                            notActivateMachineCache.add(allMachineListModel)
                        }
                    }else{
                        if (input2.compareTo(input1) > 0) {
                            if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input1)>=0&&allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input2)<=0){
                                notActivateMachineCache.add(allMachineListModel)
                            }

                        }else if (input2==input1){
                            if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4)==input1){
                                notActivateMachineCache.add(allMachineListModel)
                            }

                        }else{
                            if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input2)>=0&&allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input1)<=0){
                                notActivateMachineCache.add(allMachineListModel)
                            }

                        }
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
    /**
     * Called when field i has just been cleared, so only the other field can still constrain the
     * list. If both are empty, every machine from the snapshot is shown again.
     */
    fun upListAdapter(i: Int){
        notActivateMachineCache.clear()
        val input1 = start_psam.text.toString().toUpperCase(Locale.getDefault())
        val input2 = end_psam.text.toString().toUpperCase(Locale.getDefault())
        when (i) {
            1 -> {
                if (input2.isEmpty()) {
                    notActivateMachine.forEachIndexed { index, allMachineListModel ->
                        notActivateMachineCache.add(allMachineListModel)
                    }
                } else {
                    // Start was cleared, so only the upper bound remains. With end "0200", a
                    // suffix of "0150" stays and "0300" is dropped.
                    notActivateMachine.forEachIndexed { index, allMachineListModel ->
                        if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input2)<=0){
                            notActivateMachineCache.add(allMachineListModel)
                        }
                    }
                }
            }
            2 -> {
                if (input1.isEmpty()) {
                    notActivateMachine.forEachIndexed { index, allMachineListModel ->
                        notActivateMachineCache.add(allMachineListModel)
                    }
                } else {
                    // End was cleared, so only the lower bound remains. With start "0100",
                    // suffixes of "0100" and above stay.
                    notActivateMachine.forEachIndexed { index, allMachineListModel ->
                        if (allMachineListModel.psamCode!!.substring(allMachineListModel.psamCode!!.length-4).compareTo(input1)>=0){
                            notActivateMachineCache.add(allMachineListModel)
                        }
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
}
