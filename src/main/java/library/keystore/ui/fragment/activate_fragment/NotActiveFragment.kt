/*
 * Shows the host screen's not-yet-activated machines in a list that can be narrowed by typing a
 * start and an end four-character code and from which machines can be picked for transfer.
 * loadList copies the full list from ActivateActivity into notActivateMachine and into
 * notActivateMachineCache, and the adapter draws the second list in place, so every filter or
 * selection change edits that list and then calls notifyDataSetChanged. Each edit of either code
 * box rebuilds the visible list from the full list. Row taps toggle selection, and row buttons
 * hand a machine to the activity callback or open BindMachineActivity. getTransferMachineList
 * reads the selection back out.
 */
package library.keystore.ui.fragment.activate_fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import java.util.Locale

/**
 * Registered through InterfaceUtils.setActiveListenersUn in loadData, so refresh receives codes
 * from outside; only code 0 reloads the list.
 */
class NotActiveFragment : BaseFragment(), InterfaceUtils.ActiveListenersUn {
    /**
     * A getter, so the host activity is cast again on each use; it fails if the fragment is
     * detached or the host is not an AllMachineCallBack.
     */
    private val callBack get() = activity as AllMachineCallBack
    /**
     * Full, unfiltered copy of the host's list, used as the source for every filter pass.
     */
    private val notActivateMachine=ArrayList<AllMachineListModel>()
    /**
     * The list the adapter was built with, holding what is on screen; its contents are replaced by
     * loadList, upListAdapter and upListAdapterSearch rather than the object being swapped.
     */
    private val notActivateMachineCache=ArrayList<AllMachineListModel>()
    /**
     * Scratch copy that upListAdapterSearch sorts before filtering, so the full list keeps its
     * original order.
     */
    var lis=ArrayList<AllMachineListModel>()
    private var adapter: ActivateMachineAdapter? = null
    private val transferMachineList = ArrayList<AllMachineListModel>()
    /**
     * Select-all state that only upList flips; reloading or filtering does not reset it, so the
     * icon can disagree with the rows after the list changes.
     */
    var isAll = false
    override fun initView() {
        requireView().findViewById<TextView>(R.id.allSelect).setOnClickListener { upList() }
        requireView().findViewById<ImageView>(R.id.img_select).setOnClickListener { upList() }
        requireView().findViewById<EditText>(R.id.start_psam).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-blank text filters from this box as the start bound; blanking it calls
                // upListAdapter(1), which falls back to the end box alone or to the full list.
                if (s.toString().trim().uppercase(Locale.getDefault()).length>0){
                    upListAdapterSearch(s.toString().trim().uppercase(Locale.getDefault()),1)
                }else{
                    upListAdapter(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        requireView().findViewById<EditText>(R.id.end_psam).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().trim().uppercase(Locale.getDefault()).length>0){
                    upListAdapterSearch(s.toString().trim().uppercase(Locale.getDefault()),2)
                }else{
                    upListAdapter(2)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun getLayout(): Int =R.layout.fragment_not_activate_machine

    override fun loadData() {
        // Registers this fragment on each loadData call, while the adapter and click handlers
        // below are set up only once.
        InterfaceUtils.setActiveListenersUn(this)
        if (adapter==null){
            adapter=ActivateMachineAdapter(R.layout.item_activate_machine,notActivateMachineCache)
            adapter?.openLoadAnimation(4)
            val recyclerView=requireView().findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter=adapter
            setClickListener()
        }
    }

    /**
     * The value -1 and any value other than 0 are logged and then ignored.
     */
    override fun refresh(n: Int) {
        MLog.e("未激活",n.toString())
        if (n!=-1){
            when(n){
                0->{
                    loadList()
                }
            }
        }
    }

    fun loadList(){
        notActivateMachine.clear()
        notActivateMachineCache.clear()
        // getNotActivateMachine is called twice, and both lists are filled from its results, so
        // they start with the same items; any text still in the code boxes is not applied again
        // here.
        notActivateMachine.addAll((activity as ActivateActivity).getNotActivateMachine())
        notActivateMachineCache.addAll((activity as ActivateActivity).getNotActivateMachine())
        if (notActivateMachine.size>0){
            requireView().findViewById<ImageView>(R.id.iv_none_data).visibility=View.GONE
            adapter?.notifyDataSetChanged()
            MLog.e("notActivateMachine:",notActivateMachine.size.toString())
        }else{
            requireView().findViewById<ImageView>(R.id.iv_none_data).visibility=View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }
    private fun setClickListener(){
        // Toggles selection on the tapped row; rows with bindingStatus 1 are refused with a toast,
        // so bound machines never become selected this way.
        adapter?.setOnItemClickListener { adapter, view, i ->
            val team = notActivateMachineCache[i]
            if (team.bindingStatus == 1) { //已经绑定
                ToastUtils.showShort("已绑定无法转让")
                return@setOnItemClickListener
            } else {
                team.isSelect = !team.isSelect
                adapter.notifyDataSetChanged()
            }
        }
        // Child views of a row act on the adapter's item at that position, which is the filtered,
        // visible machine and not the one at the same index in the full list.
        adapter?.setOnItemChildClickListener { adapter1, view, i ->
            when (view.id) {
                R.id.tv_rate -> {
                    callBack.terminalRate(adapter1.getItem(i) as AllMachineListModel)
                }
                R.id.tv_activate -> {
                    callBack.activate(adapter1.getItem(i) as AllMachineListModel)
                }
                //绑定
                R.id.mTvBind_g -> {
                    val intent = Intent(activity, BindMachineActivity::class.java)
                        .putExtra("psamId",(adapter1.getItem(i) as AllMachineListModel).id.toString())
                        .putExtra("sns", (adapter1.getItem(i) as AllMachineListModel).psamCode)
                        .putExtra(
                            "pingpais",
                            (adapter1.getItem(i) as AllMachineListModel).posType
                        )
                    // Request code 1 is used, but this fragment declares no onActivityResult
                    // override, so the outcome is handled by the base class or host if at all.
                    startActivityForResult(intent, 1)
                }
            }
        }
    }
    /**
     * Flips the select-all state for the visible rows only; selecting skips machines with
     * bindingStatus 1, so those stay unselected, and clearing unselects every visible row.
     */
    fun upList(){
        if (isAll) {
            MLog.e("","1")
            isAll = false
            requireView().findViewById<ImageView>(R.id.img_select).setBackgroundResource(R.mipmap.pay_not_select)
            for (bean in notActivateMachineCache) {
                bean.isSelect = false
            }
        } else {
            MLog.e("","2")
            isAll = true
            requireView().findViewById<ImageView>(R.id.img_select).setBackgroundResource(R.mipmap.address_select)
            for (bean in notActivateMachineCache) {
                if(bean.bindingStatus!=1){
                    bean.isSelect = true
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
    /**
     * isW tells which box changed (1 start, 2 end). If the other box is empty, ps acts as a single
     * bound; otherwise both boxes form a range that works in either order.
     */
    fun upListAdapterSearch(ps:String,isW:Int){
        notActivateMachineCache.clear()
        lis.clear()
        lis.addAll(notActivateMachine)
        // Results are filtered from this sorted copy, so the visible list follows the order left
        // by MyUtils.sortListUpActivateMachine.
        MyUtils.sortListUpActivateMachine(lis)
        val startPsam=requireView().findViewById<EditText>(R.id.start_psam).text.toString().uppercase(Locale.getDefault())
        val endPsam=requireView().findViewById<EditText>(R.id.end_psam).text.toString().uppercase(Locale.getDefault())

        for (nei in lis){
            when(isW){
                1->{
                    if (endPsam.isEmpty()){
                        // Only the last four characters of psamCode are compared, as text rather
                        // than numbers, so each psamCode must be non-null and at least four
                        // characters long. For example, "00A1" sorts after "0099" because 'A'
                        // comes after '9'.
                        if (nei.psamCode!!.substring(nei.psamCode!!.length-4) >= ps){
                            notActivateMachineCache.add(nei)
                        }
                    }else{
                        // The two-bound case uses the raw box texts, which are uppercased but not
                        // trimmed, while the one-bound case uses the trimmed ps.
                        if (endPsam>startPsam){
                            if (nei.psamCode!!.substring(nei.psamCode!!.length-4) in startPsam..endPsam){
                                notActivateMachineCache.add(nei)
                            }
                        }else if (endPsam == startPsam){
                            if (nei.psamCode!!.substring(nei.psamCode!!.length-4) == startPsam){
                                notActivateMachineCache.add(nei)
                            }
                        }else{
                            // The bounds were typed high-to-low, so they are swapped. For example,
                            // start "0010" and end "0005" keep suffixes from "0005" through
                            // "0010".
                            if (nei.psamCode!!.substring(nei.psamCode!!.length-4) in endPsam..startPsam){
                                notActivateMachineCache.add(nei)
                            }
                        }
                    }
                }
                2->{
                    if (startPsam.isEmpty()){
                        // With only the end box filled, suffixes up to ps are kept. For example,
                        // end "0050" keeps "0049" and "0050" but drops "0051".
                        if (nei.psamCode!!.substring(nei.psamCode!!.length-4) <= ps){
                            notActivateMachineCache.add(nei)
                        }
                    }else{
                        if (endPsam>startPsam){
                            if (nei.psamCode!!.substring(nei.psamCode!!.length-4) in startPsam..endPsam){
                                notActivateMachineCache.add(nei)
                            }
                        }else if (endPsam == startPsam){
                            if (nei.psamCode!!.substring(nei.psamCode!!.length-4) == startPsam){
                                notActivateMachineCache.add(nei)
                            }
                        }else{
                            if (nei.psamCode!!.substring(nei.psamCode!!.length-4) in endPsam..startPsam){
                                notActivateMachineCache.add(nei)
                            }
                        }
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
    /**
     * Runs when box i has just been cleared and rebuilds from the full, unsorted list, using the
     * other box as the only bound.
     */
    fun upListAdapter(i:Int){
        notActivateMachineCache.clear()
        val startPsam=requireView().findViewById<EditText>(R.id.start_psam).text.toString().uppercase(Locale.getDefault())
        val endPsam=requireView().findViewById<EditText>(R.id.end_psam).text.toString().uppercase(Locale.getDefault())
        when(i){
            1->{
                if (endPsam.isEmpty()){
                    for (nei in notActivateMachine){
                        notActivateMachineCache.add(nei)
                    }
                }else{
                        for (nei in notActivateMachine){
                            // The start box is blank, so only the end bound applies and the
                            // comparison is inclusive.
                            if (nei.psamCode!!.substring(nei.psamCode!!.length-4) <= endPsam){
                                notActivateMachineCache.add(nei)
                            }
                    }
                }
            }
            2->{
                if (startPsam.isEmpty()){
                    for (nei in notActivateMachine){
                        notActivateMachineCache.add(nei)
                    }
                }else{
                    for (nei in notActivateMachine){
                        // The end box is blank, so only the start bound applies; suffixes equal to
                        // startPsam are kept.
                        if (nei.psamCode!!.substring(nei.psamCode!!.length-4) >= startPsam){
                            notActivateMachineCache.add(nei)
                        }
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }
    /**
     * Only selected rows that are currently visible are collected; selected machines hidden by a
     * filter are left out.
     */
    fun getTransferMachineList(): ArrayList<AllMachineListModel> {
        transferMachineList.clear()
        for (activateMachineData in notActivateMachineCache) {
            if (activateMachineData.isSelect) {
                transferMachineList.add(activateMachineData)
            }
        }
        // The same list object is returned on every call and cleared at the next one, so a caller
        // that keeps it will see its contents change.
        return transferMachineList
    }


}
