/*
 * Lists the machines supplied by the host ActivateActivity, lets the user narrow them by a start
 * and end code range, and lets them pick machines for transfer. loadList copies the host's
 * machines into allMachine, the full list, and into allMachineCache, the list the adapter draws.
 * Each filter rebuilds allMachineCache from allMachine in place and then notifies the adapter.
 * Selection is kept in each model's isSelect flag, which item taps and the select-all control
 * toggle, and getTransferMachineList reads it back. Row buttons pass the tapped model to the host
 * through AllMachineCallBack or open BindMachineActivity, and refresh(-1) reloads the list.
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

import java.util.Locale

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

class AllMachineFragment : BaseFragment(),
    InterfaceUtils.ActiveListeners {
    private var adapter: ActivateMachineAdapter? = null
    /**
     * Tracks the select-all toggle that upList flips; filtering and reloading do not reset it.
     */
    var isAll = false
    /**
     * Casts the host activity on every access, so any activity hosting this fragment must
     * implement AllMachineCallBack or a row-button tap throws ClassCastException.
     */
    private val callBack get() = activity as AllMachineCallBack
    private var allMachine = arrayListOf<AllMachineListModel>()
    /**
     * The adapter is built on this exact instance and every filter mutates it in place; assigning
     * a new list here would leave the adapter showing stale rows.
     */
    private var allMachineCache = arrayListOf<AllMachineListModel>()
    private val transferMachineList = arrayListOf<AllMachineListModel>()
    var lis = arrayListOf<AllMachineListModel>()

    /**
     * Registers for refresh callbacks on every load but builds the adapter, attaches it and wires
     * the click handlers only the first time.
     */
    override fun loadData() {
        MLog.e("chushihua", "all");
        InterfaceUtils.setActiveListeners(this)
        if (adapter != null) {
        } else {
            adapter = ActivateMachineAdapter(R.layout.item_activate_machine, allMachineCache)
            adapter!!.openLoadAnimation(4)
            requireView().findViewById<RecyclerView>(R.id.recyclerView)
                .adapter = adapter
            setClickListener()

        }
    }

    /**
     * Both lists are cleared and refilled in place rather than replaced, because the adapter keeps
     * a reference to allMachineCache.
     */
    fun loadList() {
        allMachine.clear()
        allMachineCache.clear()
        allMachine.addAll((activity as ActivateActivity).getAllMachine())
        allMachineCache.addAll((activity as ActivateActivity).getAllMachine())
        // The adapter is notified in both cases; the placeholder image is shown when the list is empty.
        if (allMachine.size > 0) {
            requireView().findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
            adapter?.notifyDataSetChanged()

            MLog.e("allMachine:", allMachine.size.toString())
        } else {
            requireView().findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_all_machine
    }

    private fun setClickListener() {
        // Positions index allMachineCache, the adapter's backing list. A machine with
        // bindingStatus 1 cannot be picked: a short toast is shown and its flag is left unchanged.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val model = allMachineCache[position]
            if (model!!.bindingStatus == 1) {
                ToastUtils.showShort("已绑定无法转让")
                return@setOnItemClickListener
            }
            model.isSelect = !model.isSelect
            adapter.notifyDataSetChanged()
        }
        // Both the resubmit and the activate buttons route to callBack.activate. The bind button
        // starts BindMachineActivity with request code 1, passing the machine id, psamCode and
        // posType as extras.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val model: AllMachineListModel = adapter.getItem(position) as AllMachineListModel
            when (view.id) {
                R.id.tv_cash_back -> {
                    callBack.cashBack(model)
                }
                R.id.tv_resubmit -> {
                    callBack.activate(model)
                }
                R.id.tv_activate -> {
                    callBack.activate(model)
                }
                R.id.tv_rate -> {
                    callBack.terminalRate(model)
                }
                R.id.mTvBind_g -> {
                    startActivityForResult(
                        Intent(activity, BindMachineActivity::class.java)
                            .putExtra("psamId", model.id.toString())
                            .putExtra("sns", model.psamCode)
                            .putExtra("pingpais", model.posType), 1
                    )
                }
            }
        }
    }

    /**
     * Walks allMachine rather than the filtered display list, so the result does not depend on the
     * current filter. The same list instance is returned and is cleared again on the next call.
     */
    fun getTransferMachineList(): ArrayList<AllMachineListModel> {
        transferMachineList.clear()
        for (model in allMachine) {
            if (model.isSelect)
                transferMachineList.add(model)
        }
        return transferMachineList
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.allSelect).setOnClickListener {
            upList()
        }
        requireView().findViewById<ImageView>(R.id.img_select).setOnClickListener {
            upList()
        }
        requireView().findViewById<EditText>(R.id.start_psam)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Runs on every keystroke. The trimmed, upper-cased text is used as the bound;
                    // an empty field falls back to filtering by the end field alone.
                    val text = s.toString().trim().uppercase(Locale.getDefault())

                    if (text.isNotEmpty()) {
                        upListAdapterSearch(text, 1)
                    } else {
                        upListAdapter(1)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        requireView().findViewById<EditText>(R.id.end_psam)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Mirrors the start field: a non-empty value filters with the end role (2),
                    // and clearing it filters by the start field alone.
                    val text = s.toString().trim().uppercase(Locale.getDefault())
                    if (text.isNotEmpty()) {
                        upListAdapterSearch(text, 2)
                    } else {
                        upListAdapter(2)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })


    }

    /**
     * Selecting all skips machines with bindingStatus 1, matching the item-tap rule, while
     * deselecting clears every displayed machine. Only the displayed rows are touched.
     */
    fun upList() {
        if (isAll) {
            MLog.e("", "1")
            isAll = false

            requireView().findViewById<ImageView>(R.id.img_select)
                .setBackgroundResource(R.mipmap.pay_not_select)
            for (dueBean in allMachineCache) {
                dueBean.isSelect = false
            }
        } else {
            MLog.e("", "2")
            isAll = true
            requireView().findViewById<ImageView>(R.id.img_select)
                .setBackgroundResource(R.mipmap.address_select)
            for (dueBean in allMachineCache) {
                if (dueBean.bindingStatus != 1)
                    dueBean.isSelect = true
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * 按起止编号筛选（比较编号末四位）
     * isW = 1 开始
     * isW = 2 结束
     */
    fun upListAdapterSearch(ps: String, isW: Int) {
        // The candidates are copied from allMachine and ordered by
        // MyUtils.sortListUpActivateMachine, so the filtered rows follow that order.
        allMachineCache.clear()
        lis.clear()
        lis.addAll(allMachine)
        MyUtils.sortListUpActivateMachine(lis)

        // Both fields are re-read untrimmed here, while ps holds the trimmed text of the field
        // being edited, so the range checks below use the raw field values.
        val s1 = requireView().findViewById<EditText>(R.id.start_psam).text.toString().uppercase(Locale.getDefault())
        val s3 = requireView().findViewById<EditText>(R.id.end_psam).text.toString().uppercase(Locale.getDefault())
        for (machineListModel in lis) {
            if (isW == 1 || isW == 2) {
                // Only the last four characters of psamCode are compared, and the comparison is by
                // String order, not by number. For example, "0099" < "0100", but "99" > "0100".
                val s = machineListModel.psamCode!!.substring(machineListModel.psamCode!!.length-4)
                if (isW == 2) {
                    // When the start field is empty, the end value is an upper bound only. With
                    // end "0200", a code ending "0150" is kept and one ending "0250" is dropped.
                    if (s1.isEmpty()) {
                        if (s <= ps) {
                            allMachineCache.add(machineListModel)
                        }
                    } else if (s3 > s1) {
                        if (!(s < s1 || s > s3)) {
                            allMachineCache.add(machineListModel)
                        }
                    } else if (s3 == s1) {
                        if ((s == s1)) {
                            allMachineCache.add(machineListModel)
                        }
                    } else {
                        if (!(s < s3 || s > s1)) {
                            allMachineCache.add(machineListModel)
                        }
                    }
                } else {
                    // When the end field is empty, the start value is a lower bound only. The
                    // three range cases below repeat the end-field branch.
                    if (s3.isEmpty()) {
                        if (s >= ps) {
                            allMachineCache.add(machineListModel)
                        }
                    } else if (s3 > s1) {
                        if (!(s < s1 || s > s3)) {
                            allMachineCache.add(machineListModel)
                        }
                    } else if (s3 == s1) {
                        if ((s == s1)) {
                            allMachineCache.add(machineListModel)
                        }
                    } else {
                        if (!(s < s3 || s > s1)) {
                            allMachineCache.add(machineListModel)
                        }
                    }
                }
            }

        }

        adapter?.notifyDataSetChanged()
    }

    /**
     * 输入框清空后按另一端编号筛选
     * type = 1 开始
     * type = 2 结束
     */
    fun upListAdapter(type: Int) {
        // Runs when one field is cleared and filters by the other field alone, using the same
        // four-character tail comparison. The list is left unsorted, in allMachine order.
        allMachineCache.clear()
        val s1 = requireView().findViewById<EditText>(R.id.start_psam).text.toString().uppercase(Locale.getDefault())
        val s3 = requireView().findViewById<EditText>(R.id.end_psam).text.toString().uppercase(Locale.getDefault())
        // The start field was cleared. If the end field is also empty, every machine is shown;
        // otherwise only tails up to the end value are kept.
        if (type == 1) {
            if (s3.isEmpty()) {
                allMachineCache.addAll(allMachine)
            } else {
                for (machineListModel in allMachine) {

                    val s = machineListModel.psamCode!!.substring(machineListModel.psamCode!!.length-4)
                    if (s <= s3) {
                        allMachineCache.add(machineListModel)
                    }
                }
            }
        } else if (type == 2) {
            if (s1.isEmpty()) {
                allMachineCache.addAll(allMachine)
            } else {
                for (machineListModel in allMachine) {
                    val s = machineListModel.psamCode!!.substring(machineListModel.psamCode!!.length-4)
                    if (s >= s1) {
                        allMachineCache.add(machineListModel)
                    }
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only -1 triggers a reload from the host; any other value is just logged.
     */
    override fun refresh(n: Int) {
        MLog.e("全部", n.toString());
        if (n == -1) {
            loadList()
        }
    }
}
