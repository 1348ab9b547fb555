/*
 * Lets the user pick a POS type and then a transfer reward option, loads that user's machines for
 * the pair page by page, and forwards them to TransferSelectFriendNewActivity once the selected
 * count equals the option's transfer number. Requests chain through view model LiveData: initData
 * asks for types, the types observer picks the first and asks for rewards, the rewards observer
 * picks the first and calls getList, and the machines observer appends a page. Choosing in either
 * dropdown clears the dependent state and reruns the chain from that point. The type, reward and
 * machine lists are changed in place, then the adapters are notified or handed the list again.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import kotlinx.android.synthetic.main.activity_transfer_new.*

import library.keystore.R
import library.keystore.adapter.TransferMachineNewAdapter
import library.keystore.adapter.TypeSelectorAdapter
import library.keystore.adapter.TypeSelectorTwoAdapter
import library.keystore.bean.AllMachineListModel
import library.keystore.bean.GetPosTypeBeawn
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.utils.animHide
import library.keystore.utils.animShow

import me.goldze.mvvmhabit.utils.ToastUtils

class TransferNewActivity : BaseVmActivity<TransferNewViewModel>() {
    /**
     * Adapter for machine rows, built over transferMachineLists.
     */
    var adaper: TransferMachineNewAdapter? = null
    private lateinit var typeSelectorAdapter: TypeSelectorAdapter
    private lateinit var typeSelectorAdapterTwo: TypeSelectorTwoAdapter
    /**
     * POS types for the first dropdown, filled by the getPosTypeByUser observer.
     */
    private var stateList = arrayListOf<GetPosTypeBeawn>()
    /**
     * Reward options for the chosen type, shown in the second dropdown; clear0 empties it when the
     * type changes.
     */
    private var stateListTwo = arrayListOf<GetPosTypeBeawn>()
    private var transferMachineLists = ArrayList<AllMachineListModel>()
    /**
     * Page number sent as num; starts at 1, is reset by clear0 and clear1, and goes up after each
     * non-empty page.
     */
    var num = 1
    /**
     * Required selection count, taken from the chosen reward's remarks and parsed with toInt on
     * confirm and on every loaded page.
     */
    var transferNum = "0"
    var posTypeId = ""
    var transferRewardId = ""

    override fun layoutRes(): Int {
        return R.layout.activity_transfer_new
    }

    override fun viewModelClass(): Class<TransferNewViewModel> {
        return TransferNewViewModel::class.java
    }

    override fun initView() {
        super.initView()
        typeSelectorAdapter = TypeSelectorAdapter()
        typeSelectorAdapter.bindToRecyclerView(mRcDropSelector)
        typeSelectorAdapter.setNewData(stateList)
        // Choosing a type marks only that one, closes the dropdown, drops machines and reward
        // options via clear0, then getType asks for that type's rewards.
        typeSelectorAdapter.setOnItemClickListener { _, _, position ->
            run {
                for (stateModel in stateList) {
                    stateModel.isSelect = false
                }
                stateList[position].isSelect = true
                setDropSelectorVisibility(View.GONE)
                clear0()
                getType(position)
            }
        }
        typeSelectorAdapterTwo = TypeSelectorTwoAdapter()
        typeSelectorAdapterTwo.bindToRecyclerView(mRcDropSelectorTwo)
        typeSelectorAdapterTwo.setNewData(stateListTwo)
        // Choosing a reward works the same way, but clear1 keeps the reward list and getCount
        // reloads machines from page 1.
        typeSelectorAdapterTwo.setOnItemClickListener { _, _, position ->
            run {
                for (stateModel in stateListTwo) {
                    stateModel.isSelect = false
                }
                stateListTwo[position].isSelect = true
                setDropSelectorTwoVisibility(View.GONE)
                clear1()
                getCount(position)
            }
        }

        adaper = TransferMachineNewAdapter(R.layout.item_tansfer_machines_new, transferMachineLists)
        rv_select_friend.adapter = adaper
        // Toggle the selection of a single machine
        adaper?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                transferMachineLists[position].isSelect = !transferMachineLists[position].isSelect
                getToatal()
                adapter.notifyDataSetChanged()
            }
        }
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The footer closes after 800 ms whenever the next page arrives; getList asks for
                // page num.
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(800)
                getList()
            }

        })
    }

    /**
     * Select-all toggle: 0 means the next tap selects every loaded machine, 1 means it clears
     * them; row taps don't change it.
     */
    var state = 0
    override fun initListener() {
        super.initListener()

        iv_back.setOnClickListener {
            finish()
        }
        rel_name.setOnClickListener {
            setDropSelectorVisibility(View.VISIBLE)
            setDropSelectorTwoVisibility(View.GONE)
        }
        rel_count.setOnClickListener {
            setDropSelectorVisibility(View.GONE)
            setDropSelectorTwoVisibility(View.VISIBLE)
        }
        zr_confirm.setOnClickListener {
            // Confirm needs at least one selected machine and exactly transferNum selected, e.g.
            // transferNum 5 with 4 selected shows a toast and stays on this screen.
            if (count == 0) {
                ToastUtils.showShort("请先选择机器")
                return@setOnClickListener
            }
            if (count != transferNum.toInt()) {
                ToastUtils.showShort("请选择$transferNum" + "台")
                return@setOnClickListener
            }
            val intent =
                Intent(this@TransferNewActivity, TransferSelectFriendNewActivity::class.java)
            // The whole loaded list goes along, selected and unselected rows alike, with isSelect
            // carrying the choice.
            intent.putParcelableArrayListExtra("transferMachineList", transferMachineLists)
            intent.putExtra("posTypeId", posTypeId)
            intent.putExtra("transferRewardId", transferRewardId)
            intent.putExtra("transferNum", transferNum)
            startActivity(intent)
        }
        // Select or deselect all machines
        lin_select.setOnClickListener {
            if (state == 0) {
                for (i in transferMachineLists!!.indices) {
                    transferMachineLists!![i].isSelect = true
                }
                adaper?.notifyDataSetChanged()
                findViewById<ImageView>(R.id.img_selects).setImageResource(R.mipmap.address_select)
                state = 1

                getToatal()
                MLog.e("", "66")


            } else {
                for (i in transferMachineLists!!.indices) {
                    transferMachineLists!![i].isSelect = false
                }
                adaper?.notifyDataSetChanged()
                findViewById<ImageView>(R.id.img_selects).setImageResource(R.mipmap.pay_not_select)
                state = 0

                getToatal()
            }
        }
    }

    /**
     * Number of selected machines, recomputed by getToatal after each change.
     */
    var count = 0
    /**
     * Counts isSelect over all loaded machines and writes the total into count_zr.
     */
    fun getToatal() {
        count = 0
        for (i in transferMachineLists.indices) {
            if (transferMachineLists!![i].isSelect) {
                count++
            }
        }
        findViewById<TextView>(R.id.count_zr).setText("共" + count + "台")
    }

    /**
     * Reset for a new type: back to page 1, with machines and reward options emptied.
     */
    fun clear0() {
        num = 1
        transferMachineLists!!.clear()
        adaper?.notifyDataSetChanged()
        stateListTwo!!.clear()
    }

    /**
     * Reset for a new reward option: back to page 1 with machines emptied, keeping the reward
     * options.
     */
    fun clear1() {
        num = 1
        transferMachineLists!!.clear()
        adaper?.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        mViewModel.getPosTypeByUser()
    }

    override fun observe() {
        super.observe()
        // Shows the progress dialog while the view model reports a request in flight and hides it
        // otherwise.
        mViewModel.submitting.observe(this, Observer { submitting ->
            if (submitting == true) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })
        mViewModel.getPosTypeByUser.observe(this, Observer {
            // A null or empty type list leaves the screen unchanged and ends the chain here.
            if (it != null && it.size > 0) {
                stateList!!.clear()
                stateList!!.addAll(it)
                getType(0)
            }
        })
        mViewModel.getTransferRewardByPosTypeId.observe(this, Observer {
            // A null or empty reward list ends the chain, so no machines are requested.
            if (it != null && it.size > 0) {
                stateListTwo!!.clear()
                stateListTwo!!.addAll(it)
                getCount(0)
            }

        })
        mViewModel.getUserPosByPosTypeId.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            // A non-empty page moves num forward and is appended; an empty later page means no
            // more data, while an empty first page just refreshes the count and list.
            if (it.list != null && it.list.size > 0) {
                num += 1
                transferMachineLists?.addAll(it.list)
                MLog.e("", "1")
                // Preselect the first transferNum machines, or all of them if fewer are loaded
                if (transferNum.toInt() <= transferMachineLists.size) {
                    MLog.e("", "2")
                    for (i in 0 until transferNum.toInt()) {
                        transferMachineLists!![i].isSelect = true
                    }
                } else {
                    MLog.e("", "3")
                    for (i in transferMachineLists!!.indices) {
                        val listDTO = transferMachineLists!![i]
                        listDTO.isSelect = true
                    }
                }
                MLog.e("", "4")
                getToatal()
                if (adaper != null) {
                    adaper!!.notifyDataSetChanged()
                }

            } else if (num > 1) {
                ToastUtils.showShort("暂无更多数据")
            } else {
                getToatal()
                if (adaper != null) {
                    adaper!!.notifyDataSetChanged()
                }
            }

        })
    }

    /**
     * Marks and shows the type at possion, stores its posTypeId and asks for its reward options,
     * whose observer then calls getCount(0).
     */
    fun getType(possion: Int) {
        stateList!![possion].isSelect = true
        typeSelectorAdapter.setNewData(stateList)
        posTypeId = stateList!![possion].posTypeId.toString()
        findViewById<TextView>(R.id.name_machine)!!.setText(stateList!![possion].posTypeName)
        mViewModel.getTransferRewardByPosTypeId(posTypeId)
    }

    /**
     * Takes transferNum from the option's remarks and transferRewardId from its id, shows the
     * number, then loads machines with getList.
     */
    fun getCount(possion: Int) {
        stateListTwo!![possion].isSelect = true
        typeSelectorAdapterTwo.setNewData(stateListTwo)
        transferNum = stateListTwo!![possion].remarks.toString()
        transferRewardId = stateListTwo!![possion].id.toString()
        findViewById<TextView>(R.id.count_machine)!!.setText(stateListTwo!![possion].remarks)
        getList()
    }

    /**
     * Builds the query from the current type, the logged-in user's id, transferNum and page num,
     * so posTypeId and transferNum must be set before the first call.
     */
    fun getList() {
        val map = HashMap<String, String>()
        map["posTypeId"] = posTypeId.toString()
        map["userId"] = (UserLoginModel.getInstance().id.toString())
        map["transferNum"] = (transferNum.toString())
        map["num"] = (num.toString())
        MLog.e("map:", Gson().toJson(map))
        mViewModel.getUserPosByPosTypeId(map)
    }

    /**
     * Acts as a toggle: asking for the visibility the panel already has hides it, otherwise it
     * sets that visibility and animates the list in or out, so a second tap on rel_name closes the
     * panel.
     */
    private fun setDropSelectorVisibility(visibleType: Int) {
        if (findViewById<LinearLayout>(R.id.mLlDropSelector).visibility == visibleType) {
            findViewById<LinearLayout>(R.id.mLlDropSelector).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mLlDropSelector).visibility = visibleType
            if (visibleType == View.VISIBLE) {
                animShow(findViewById(R.id.mRcDropSelector))
            } else {
                animHide(findViewById(R.id.mRcDropSelector))
            }
        }
    }

    /**
     * Same toggle for the reward panel, shown by rel_count and closed after a reward is chosen.
     */
    private fun setDropSelectorTwoVisibility(visibleType: Int) {
        if (findViewById<LinearLayout>(R.id.mLlDropSelectorTwo).visibility == visibleType) {
            findViewById<LinearLayout>(R.id.mLlDropSelectorTwo).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mLlDropSelectorTwo).visibility = visibleType
            if (visibleType == View.VISIBLE) {
                animShow(findViewById(R.id.mRcDropSelectorTwo))
            } else {
                animHide(findViewById(R.id.mRcDropSelectorTwo))
            }
        }
    }
}
