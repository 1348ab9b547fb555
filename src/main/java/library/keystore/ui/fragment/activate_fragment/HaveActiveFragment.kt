/*
 * Shows the machines that are already activated in a recycler list, lets the user narrow it to a
 * range on the last four characters of each PSAM code, and lets them mark machines for transfer.
 * The full list lives in haveActivateMachine and the visible subset in haveActivateMachineCache.
 * The adapter holds the cache list directly, so every filter or selection change rewrites the
 * cache in place and then calls notifyDataSetChanged. loadData must run first: it registers the
 * fragment with InterfaceUtils and builds the adapter once. A later refresh(1) copies the lists
 * from ActivateActivity, and getTransferMachineList reads back the selection flags stored on the
 * model objects.
 */
package library.keystore.ui.fragment.activate_fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_have_activate_machine.*
import kotlinx.android.synthetic.main.fragment_have_activate_machine.view.*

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

class HaveActiveFragment : BaseFragment(),
    InterfaceUtils.ActiveListenersHave {

    /**
     * The host activity is cast on every access, so the host must implement AllMachineCallBack or
     * the cast throws when an item child is tapped.
     */
    private val callBack get() = activity as AllMachineCallBack

    /**
     * Holds the select-all toggle state; upList flips it and sets the header icon to match.
     */
    var isAll = false

    private var haveActivateMachine = arrayListOf<AllMachineListModel>()
    private var adapter: ActivateMachineAdapter? = null
    /**
     * This is the list instance handed to the adapter, so it must be cleared and refilled rather
     * than reassigned for the rows on screen to change.
     */
    private var haveActivateMachineCache = arrayListOf<AllMachineListModel>()

    /**
     * A reused buffer: callers of getTransferMachineList get this same instance each time, and its
     * contents change on the next call.
     */
    private val transferMachineList = arrayListOf<AllMachineListModel>()


    override fun initView() {
        // Both the label and the icon toggle select-all.
        allSelect.setOnClickListener {
            upList()
        }
        img_select.setOnClickListener {
            upList()
        }

        start_psam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed and upper-cased before filtering. When it ends up empty,
                // upListAdapter drops only this bound and keeps the other one.
                val sp = s.toString().trim()
                val toUpperCaseUS = sp.toUpperCase(Locale.getDefault())
                if (toUpperCaseUS.isNotEmpty()) {
                    upListAdapterSearch(toUpperCaseUS, 1)
                } else {
                    upListAdapter(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        end_psam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val sp = s.toString().trim()
                val toUpperCaseUS = sp.toUpperCase(Locale.getDefault())
                if (toUpperCaseUS.isNotEmpty()) {
                    upListAdapterSearch(toUpperCaseUS, 2)
                } else {
                    upListAdapter(2)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * A scratch copy for upListAdapterSearch, so that sorting does not reorder haveActivateMachine
     * itself.
     */
    var lis = arrayListOf<AllMachineListModel>()
    /**
     * Select-all touches only the rows now shown in the cache and never marks rows with
     * bindingStatus 1. Clearing unmarks every shown row, bound or not.
     */
    fun upList() {
        if (isAll) {
            MLog.e("", "1")
            isAll = false
            img_select.setBackgroundResource(R.mipmap.pay_not_select)
            haveActivateMachineCache.forEach {
                it.isSelect = false
            }
        } else {
            MLog.e("", "2")
            isAll = true
            img_select.setBackgroundResource(R.mipmap.address_select)
            haveActivateMachineCache.forEach {
                if (it.bindingStatus != 1) {
                    it.isSelect = true
                }
            }
        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds the cache from a sorted copy of the full list. ps is the text of the field that
     * changed (isW 1 is the start field, 2 is the end field), and the other bound is read from its
     * field. Codes are compared by their last four characters as strings, so the comparison is
     * lexicographic: with only start "5" typed, "6001" and "5000" pass and "4999" does not.
     * psamCode must be non-null and at least four characters long, or this throws.
     */
    fun upListAdapterSearch(ps: String, isW: Int) {
        haveActivateMachineCache.clear()

        lis.clear()
        lis.addAll(haveActivateMachine)
        MyUtils.sortListUpActivateMachine(lis)

        // These bounds are upper-cased but not trimmed, unlike ps.
        val start = start_psam.text.toString().toUpperCase(Locale.getDefault())
        val end = end_psam.text.toString().toUpperCase(Locale.getDefault())

        lis.forEach {

            when (isW) {
                //起始号段输入
                1 -> {

                    if (end.isEmpty()) {
                        if (it.psamCode!!.substring(it.psamCode!!.length - 4) >= ps) {
                            haveActivateMachineCache.add(it)
                        }
                    } else {
                        // The bounds may be typed in either order. With start "0010" and end
                        // "0005", this test fails and the last branch keeps codes whose last four
                        // characters lie from "0005" to "0010" inclusive.
                        if (end > start) {

                            if (it.psamCode!!.substring(it.psamCode!!.length - 4) >= start && it.psamCode!!.substring(
                                    it.psamCode!!.length - 4
                                ) <= end
                            ) {
                                haveActivateMachineCache.add(it)
                            }
                        } else {
                            // When both bounds are equal, only an exact match on the last four
                            // characters is kept.
                            if (end == start) {
                                if (it.psamCode!!.substring(it.psamCode!!.length - 4) == start) {
                                    haveActivateMachineCache.add(it)
                                }
                            } else {
                                if (it.psamCode!!.substring(it.psamCode!!.length - 4) >= end && it.psamCode!!.substring(
                                        it.psamCode!!.length - 4
                                    ) <= start
                                ) {
                                    haveActivateMachineCache.add(it)
                                }
                            }
                        }
                    }
                }


                //结束号段输入
                2 -> {


                    // With no start bound, the typed end text acts alone as an inclusive upper
                    // bound.
                    if (start.isEmpty()) {
                        if (it.psamCode!!.substring(it.psamCode!!.length - 4) <= ps) {
                            haveActivateMachineCache.add(it)
                        }
                    } else {
                        if (end > start) {
                            if (it.psamCode!!.substring(it.psamCode!!.length - 4) >= start && it.psamCode!!.substring(
                                    it.psamCode!!.length - 4
                                ) <= end
                            ) {
                                haveActivateMachineCache.add(it)
                            }

                        } else {
                            if (end == start) {
                                if (it.psamCode!!.substring(it.psamCode!!.length - 4) == start) {
                                    haveActivateMachineCache.add(it)
                                }
                            } else {
                                if (it.psamCode!!.substring(it.psamCode!!.length - 4) >= end && it.psamCode!!.substring(
                                        it.psamCode!!.length - 4
                                    ) <= start
                                ) {
                                    haveActivateMachineCache.add(it)
                                }
                            }
                        }
                    }
                }


            }

        }
        adapter?.notifyDataSetChanged()

    }


    /**
     * Runs when a field is cleared and rebuilds the filter from the other field alone. isWhich 1
     * means start was cleared and 2 means end was cleared. Unlike the search path, it keeps the
     * order of haveActivateMachine.
     */
    fun upListAdapter(isWhich: Int) {
        haveActivateMachineCache.clear()
        val start = start_psam.text.toString().toUpperCase(Locale.getDefault())
        val end = end_psam.text.toString().toUpperCase(Locale.getDefault())


        when (isWhich) {
            1 -> {


                if (end.isEmpty()) {
                    haveActivateMachine.forEach {
                        haveActivateMachineCache.add(it)
                    }
                } else {
                    haveActivateMachine.forEach {
                        // Only the end bound remains, so codes whose last four characters sort at
                        // or below it are kept.
                        if (it.psamCode!!.substring(it.psamCode!!.length - 4) <= end) {
                            haveActivateMachineCache.add(it)
                        }
                    }
                }
            }

            2 -> {

                if (start.isEmpty()) {
                    haveActivateMachine.forEach {

                        haveActivateMachineCache.add(it)
                    }
                } else {
                    haveActivateMachine.forEach {
                        // Only the start bound remains, so codes whose last four characters sort
                        // at or above it are kept.
                        if (it.psamCode!!.substring(it.psamCode!!.length - 4) >= start) {
                            haveActivateMachineCache.add(it)
                        }
                    }
                }

            }


        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Reads from the full list rather than the cache, so marked rows hidden by the current filter
     * are still returned. A mark made through the cache counts here because every cache rebuilt by
     * a filter holds the same objects as the full list.
     */
    fun getTransferMachineList(): ArrayList<AllMachineListModel> {

        transferMachineList.clear()

        haveActivateMachine.forEach {

            if (it.isSelect) {
                transferMachineList.add(it)
            }
        }
        return transferMachineList
    }


    override fun getLayout(): Int {
        return R.layout.fragment_have_activate_machine
    }

    /**
     * Registration repeats on every call, but the adapter and its click listeners are created only
     * on the first one.
     */
    override fun loadData() {
        InterfaceUtils.setActiveListenersHave(this)


        if (adapter == null) {
            adapter = ActivateMachineAdapter(R.layout.item_activate_machine, haveActivateMachineCache)
            adapter?.openLoadAnimation(4)
            // view!! requires the fragment's view to exist when loadData runs.
            view!!.recyclerView.adapter = adapter
            setClickListener()
        }
    }


    /**
     * Replaces both lists with the host's current data, so the whole list shows unfiltered
     * whatever text sits in the range fields. The host must be ActivateActivity.
     */
    fun loadList() {
        haveActivateMachine.clear()
        haveActivateMachineCache.clear()
        haveActivateMachine.addAll((activity as ActivateActivity).getHaveActivateMachine())
        haveActivateMachineCache.addAll((activity as ActivateActivity).getHaveActivateMachine())

        // Shows the empty-state image only when nothing came back.
        if (haveActivateMachine.size > 0) {
            view!!.iv_none_data.visibility = View.GONE
            adapter?.notifyDataSetChanged()
            MLog.e("haveActivateMachine:", "${haveActivateMachine.size}")
        } else {
            view!!.iv_none_data.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }


    }

    private fun setClickListener() {
        // Positions index the cache, since that is the adapter's data. A tap toggles the row's
        // mark, except that a bound machine (bindingStatus 1) is refused with a short toast.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (haveActivateMachineCache[position].bindingStatus == 1) {
                ToastUtils.showShort("已绑定无法转让")
            } else {
                haveActivateMachineCache[position].isSelect = !haveActivateMachineCache[position].isSelect
                adapter?.notifyDataSetChanged()
            }
        }
        // Cash-back and rate taps pass the tapped model to the host callback. A bind tap opens
        // BindMachineActivity with request code 1 and passes the id as a string, plus psamCode and
        // posType.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {


                R.id.tv_cash_back -> {
                    callBack.cashBack(adapter?.getItem(position) as AllMachineListModel)
                }
                R.id.tv_rate -> {
                    callBack.terminalRate(adapter?.getItem(position) as AllMachineListModel)
                }
                //绑定pos
                R.id.mTvBind_g -> {
                    startActivityForResult(
                        Intent(activity, BindMachineActivity::class.java)
                            .putExtra("psamId", (adapter?.getItem(position) as AllMachineListModel).id.toString())
                            .putExtra("sns", (adapter?.getItem(position) as AllMachineListModel).psamCode)
                            .putExtra(
                                "pingpais",
                                (adapter?.getItem(position) as AllMachineListModel).posType
                            ),
                        1
                    )
                }
            }
        }

    }


    /**
     * Invoked through the InterfaceUtils listener. Only status 1 does anything, which is to reload
     * the list; 0 and -1 are ignored.
     */
    override fun refresh(status: Int) {
        MLog.e("已激活", status.toString())
        when (status) {
            1 -> loadList()
            0 -> {

            }
            -1 -> {

            }

        }
    }
}
