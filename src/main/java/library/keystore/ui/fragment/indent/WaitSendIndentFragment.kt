/*
 * Shows the wait-to-ship orders of the hosting MyIndentActivity as flat rows in a RecyclerView.
 * Order models are copied from the activity. traverseAllIndentListModel then turns each order into
 * a header row (the order itself), one item row per machine or receive entry, and a footer row
 * with totals. loadData puts those rows into mAllOrderList, the list the single OrderAdapter was
 * built over. Tapping an order's detail area collects that order's items with
 * traverseCntIndentListModel and opens IndentDetailsActivity; onCreate and loadData cast the host
 * to MyIndentActivity, so no other host works.
 */
package library.keystore.ui.fragment.indent

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import library.keystore.R
import library.keystore.adapter.OrderAdapter
import library.keystore.base.BaseFragment
import library.keystore.bean.Info
import library.keystore.bean.MyIndentBotmnModel
import library.keystore.bean.MyIndentCntModel
import library.keystore.bean.MyIndentListModel
import library.keystore.ui.activity.myself.my_indent.indent_detail.IndentDetailsActivity
import library.keystore.ui.activity.myself.my_indent.indent_home.MyIndentActivity
import library.keystore.utils.StringTool

@SuppressLint("ValidFragment")
class WaitSendIndentFragment : BaseFragment(), RecyclerExtras.OnItemClickListener, RecyclerExtras.OnItemLongClickListener{
    //适配器
    private var mAdapter: OrderAdapter? = null

    //回调接口
    private val callback get() = activity as IndentCallBack?

    override fun getLayout(): Int {
        return R.layout.tabhost_myindentall
    }

    /**
     * Raw order models from the activity; onItemClick searches this list by id, so it must hold
     * the orders that produced the shown rows.
     */
    private var mMyIndentListModel = ArrayList<MyIndentListModel>()

    /**
     * Mixed rows for the adapter, in display order: MyIndentListModel, MyIndentCntModel and
     * MyIndentBotmnModel objects. It is cleared and refilled in place and never reassigned, so the
     * adapter built in onCreate keeps working on this same object.
     */
    private var mAllOrderList = ArrayList<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lists are emptied, then the activity's wait-send orders are copied; rows are built
        // only later, in loadData.
        mAllOrderList.clear()
        mMyIndentListModel.clear()
        mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListWaitSend())
        // Built only when absent and always over mAllOrderList, so later refills of that list
        // reach it without a new adapter.
        if (mAdapter == null) {
            mAdapter = OrderAdapter(context, mAllOrderList)
        }
    }

    override fun initView() {}

    override fun loadData() {
        // When the activity flags a refresh, the models are read from it again; otherwise the copy
        // taken in onCreate is reused.
        if ((activity as MyIndentActivity).isRefresh) {
            mMyIndentListModel.clear()
            mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListWaitSend())
        }
        // An empty list empties the rows and shows the placeholder. Any adapter already set on the
        // list stays in place.
        if (mMyIndentListModel.size > 0) { //判断Ui加载
            // Rows are rebuilt from scratch: two orders with two items each give 2 × (1 header + 2
            // items + 1 footer) = 8 rows.
            mAllOrderList.clear()
            mAllOrderList.addAll(traverseAllIndentListModel(mMyIndentListModel))
            LoadClickListener()
            // Setting the adapter again makes the RecyclerView rebind from the refilled list;
            // view!! requires the fragment's view to exist when loadData runs.
            view!!.findViewById<RecyclerView>(R.id.rv_all_indent).adapter = mAdapter
            view!!.findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
        } else {
            mAllOrderList.clear()
            mAdapter?.notifyDataSetChanged()
            view!!.findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }

    /**
     * Handles taps routed from OrderAdapter; the id of the tapped child view picks the action, and
     * position is not used.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.ll_indent_detail -> {
                val intent = Intent(context, IndentDetailsActivity::class.java)
                // The tapped view carries the order id as its tag under R.id.tag_second, and every
                // loaded order with that id is collected. At least one must match, since list[0]
                // supplies the status extra.
                val list = ArrayList<MyIndentListModel>()
                var i = 0
                val size1 = mMyIndentListModel.size
                while (i < size1) {
                    val id1 = mMyIndentListModel[i].id
                    val id2 = Integer.valueOf(view.getTag(R.id.tag_second).toString())
                    if (id2 != null && id1 == id2) {
                        list.add(mMyIndentListModel[i])
                    }
                    i++
                }
                // The matched orders become item models, passed to IndentDetailsActivity with the
                // status and the raw id tag under "status", "id" and "ListCnt".
                val cntOrderList = traverseCntIndentListModel(list)
                intent.putExtra("status", list[0].status)
                intent.putExtra("id", view.getTag(R.id.tag_second).toString())
                intent.putParcelableArrayListExtra("ListCnt", cntOrderList)
                startActivity(intent)
            }
            // Only shows a success message through promptDialog.
            R.id.tv_remind -> //点击提醒发货
                promptDialog?.showSuccess("提醒发货成功")
        }
    }

    override fun onItemLongClick(view: View, position: Int) {

    }


    /**
     * Registers this fragment for both click kinds; called on each non-empty load, before the
     * adapter is attached.
     */
    private fun LoadClickListener() {
        mAdapter!!.setOnItemClickListener(this)
        mAdapter!!.setOnItemLongClickListener(this)
    }

    /**
     * Builds one MyIndentCntModel per posReceive entry of each given order, in order. The count
     * for entry m comes from the m-th of typeNum, typeNumTwo … typeNumFive, keeping the text after
     * the first "/": "A/3" gives "3". A value with no "/" is kept whole, because indexOf returns
     * -1 and the cut starts at 0. Entries past the fifth keep an empty count.
     */
    private fun traverseCntIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<MyIndentCntModel> {
        val mMyIndentCntModelAll: ArrayList<MyIndentCntModel> = ArrayList<MyIndentCntModel>()
        for (n in mMyIndentListAll.indices) {
            for (m in mMyIndentListAll[n].posReceive.indices) {
                val posReceive = mMyIndentListAll[n].posReceive[m]
                var number = ""
                when (m) {
                    0 -> number = mMyIndentListAll[n].typeNum.substring(mMyIndentListAll[n].typeNum.indexOf("/") + 1)
                    1 -> number = mMyIndentListAll[n].typeNumTwo.substring(mMyIndentListAll[n].typeNumTwo.indexOf("/") + 1)
                    2 -> number = mMyIndentListAll[n].typeNumThree.substring(mMyIndentListAll[n].typeNumThree.indexOf("/") + 1)
                    3 -> number = mMyIndentListAll[n].typeNumFour.substring(mMyIndentListAll[n].typeNumFour.indexOf("/") + 1)
                    4 -> number = mMyIndentListAll[n].typeNumFive.substring(mMyIndentListAll[n].typeNumFive.indexOf("/") + 1)
                }
                mMyIndentCntModelAll.add(MyIndentCntModel(
                    mMyIndentListAll[n].id,
                    posReceive.remarks,
                    posReceive.remarksOne,
                    posReceive.remarksTwo,
                    posReceive.remarksThree,
                    number
                ))
            }
        }
        return mMyIndentCntModelAll
    }

    //遍历集合得到订单底部数据模型
    private fun traverseAllIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<Any> {
        // This local list shadows the field; loadData copies the result into the field rather than
        // replacing it.
        val mAllOrderList= ArrayList<Any>() //所有订单数据
        for (n in mMyIndentListAll.indices) {
            mAllOrderList.add(mMyIndentListAll[n])
            // Orders whose info passes StringTool.isNotNull take their item rows from the machine
            // list that Gson parses out of it; the rest use posReceive. In both branches the rows
            // are header, items, then a footer after the last item, so an order with no items gets
            // only its header row.
            if (StringTool.isNotNull(mMyIndentListAll[n].info)) {
                val infoModel: Info = Gson().fromJson(mMyIndentListAll[n].info, Info::class.java)
                // Running totals for the footer; PosReceiveNum adds each item's count, so counts
                // "3" and "2" give 5.
                var PosReceiveNum = 0 //机方总台数
                var PosReceiveJFTotal = 0 //机方总积分
                for (i in 0 until infoModel.machine.size) {
                    val machineModel = infoModel.machine[i]
                    var number = ""
                    when (i) {
                        0 -> number = mMyIndentListAll[n].typeNum.substring(
                            mMyIndentListAll[n].typeNum.indexOf("/") + 1)
                        1 -> number = mMyIndentListAll[n].typeNumTwo.substring(
                            mMyIndentListAll[n].typeNumTwo.indexOf("/") + 1)
                        2 -> number = mMyIndentListAll[n].typeNumThree.substring(
                            mMyIndentListAll[n].typeNumThree.indexOf("/") + 1)
                        3 -> number = mMyIndentListAll[n].typeNumFour.substring(
                            mMyIndentListAll[n].typeNumFour.indexOf("/") + 1)
                        4 -> number = mMyIndentListAll[n].typeNumFive.substring(
                            mMyIndentListAll[n].typeNumFive.indexOf("/") + 1)
                    }
                    // The literal text "null" counts as zero; any other count must parse as an
                    // integer.
                    PosReceiveNum += if (number != "null") Integer.valueOf(number) else 0
                    //机方花呗
                    var HuaTotal = 0f
                    // HuaTotal and PosReceiveJFTotal depend only on the order's remarksTwo, so
                    // every pass gives the same values. The string is split at the first "/":
                    // "120.5/30" gives HuaTotal 30.0 and PosReceiveJFTotal 120, with the double
                    // truncated. Without a "/", the whole string becomes HuaTotal and
                    // PosReceiveJFTotal stays 0.
                    if (StringTool.isNotNull(mMyIndentListAll[n].remarksTwo)) {
                        HuaTotal =
                            if (mMyIndentListAll[n].remarksTwo.indexOf("/") > -1) mMyIndentListAll[n].remarksTwo.substring(
                                mMyIndentListAll[n].remarksTwo.indexOf("/") + 1).toFloat() else mMyIndentListAll[
                            n].remarksTwo.toFloat()
                    }
                    if (StringTool.isNotNull(mMyIndentListAll[n].remarksTwo)) {
                        val KB: String = mMyIndentListAll[n].remarksTwo
                        if (KB.indexOf("/") > -1) {
                            val JFTotalStr = KB.substring(0, KB.indexOf("/"))
                            PosReceiveJFTotal = JFTotalStr.toDouble().toInt()
                        }
                    }
                    //获取当前订单数据
                    mAllOrderList.add(MyIndentCntModel(
                        mMyIndentListAll[n].id,
                        machineModel.machineId,
                        machineModel.image,
                        machineModel.price,
                        number
                    ))
                    // The footer is appended only after the last machine, so it carries the count
                    // summed over all of them.
                    if (i == infoModel.machine.size - 1) {
                        //获取当前订单底部数据
                        mAllOrderList.add(MyIndentBotmnModel(
                            PosReceiveNum,
                            HuaTotal,
                            mMyIndentListAll[n].status,
                            mMyIndentListAll[n].id,
                            PosReceiveJFTotal,
                            mMyIndentListAll[n].orderTime
                        ))
                    }
                }
            } else {
                // Same steps as the info branch, with posReceive entries in place of machines and
                // their remarks fields in place of machine id, image and price.
                var PosReceiveNum = 0 //机方总台数
                var PosReceiveJFTotal = 0 //机方总积分
                for (m in mMyIndentListAll[n].posReceive.indices) {
                    val posReceive = mMyIndentListAll[n].posReceive[m]
                    var number = ""
                    when (m) {
                        0 -> number = mMyIndentListAll[n].typeNum.substring(
                            mMyIndentListAll[n].typeNum.indexOf("/") + 1)
                        1 -> number = mMyIndentListAll[n].typeNumTwo.substring(
                            mMyIndentListAll[n].typeNumTwo.indexOf("/") + 1)
                        2 -> number = mMyIndentListAll[n].typeNumThree.substring(
                            mMyIndentListAll[n].typeNumThree.indexOf("/") + 1)
                        3 -> number = mMyIndentListAll[n].typeNumFour.substring(
                            mMyIndentListAll[n].typeNumFour.indexOf("/") + 1)
                        4 -> number = mMyIndentListAll[n].typeNumFive.substring(
                            mMyIndentListAll[n].typeNumFive.indexOf("/") + 1)
                    }
                    PosReceiveNum += if (number != "null") Integer.valueOf(number) else 0
                    //机方花呗
                    var HuaTotal = 0f
                    if (StringTool.isNotNull(mMyIndentListAll[n].remarksTwo)) {
                        HuaTotal =
                            if (mMyIndentListAll[n].remarksTwo.indexOf("/") > -1) mMyIndentListAll[n].remarksTwo.substring(
                                mMyIndentListAll[n].remarksTwo.indexOf("/") + 1).toFloat() else mMyIndentListAll[
                            n].remarksTwo.toFloat()
                    }
                    if (StringTool.isNotNull(mMyIndentListAll[n].remarksTwo)) {
                        val KB: String = mMyIndentListAll[n].remarksTwo
                        if (KB.indexOf("/") > -1) {
                            val JFTotalStr = KB.substring(0, KB.indexOf("/"))
                            PosReceiveJFTotal = JFTotalStr.toDouble().toInt()
                        }
                    }
                    //获取当前订单数据
                    mAllOrderList.add(MyIndentCntModel(
                        mMyIndentListAll[n].id,
                        posReceive.remarks,
                        posReceive.remarksOne,
                        posReceive.remarksTwo,
                        number
                    ))
                    // The footer follows the last receive entry, with the totals summed over every
                    // entry.
                    if (m == mMyIndentListAll[n].posReceive.size - 1) {
                        //获取当前订单底部数据
                        mAllOrderList.add(MyIndentBotmnModel(
                            PosReceiveNum,
                            HuaTotal,
                            mMyIndentListAll[n].status,
                            mMyIndentListAll[n].id,
                            PosReceiveJFTotal,
                            mMyIndentListAll[n].orderTime
                        ))
                    }
                }
            }
        }
        // Rows for all orders, in input order, ready to be copied into the adapter's list.
        return mAllOrderList
    }

}
