/*
 * Shows the terminal's orders that are still waiting to be sent as one scrolling list. The orders
 * are copied from the host TerminalOrderActivity's indentListWaitSend into mMyIndentListModel.
 * loadData flattens them into mAllOrderList: each order becomes a header (the order itself), then
 * one MyIndentCntModel row per posReceive entry, then a MyIndentBotmnModel footer with totals. The
 * TerminalOrderAdapter is built once over that same list, so each load refills it in place. A tap
 * on a row's go_send view opens TerminalOrderGoSendActivity for that order.
 */
package library.keystore.ui.activity.terminal.terminal_order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.base.BaseFragment
import library.keystore.bean.MyIndentBotmnModel
import library.keystore.bean.MyIndentCntModel
import library.keystore.bean.MyIndentListModel
import library.keystore.ui.activity.terminal.TerminalOrderActivity
import library.keystore.ui.activity.terminal.TerminalOrderAdapter
import library.keystore.ui.activity.terminal.TerminalOrderGoSendActivity
import library.keystore.ui.fragment.indent.RecyclerExtras
import library.keystore.utils.StringTool

/**
 * Acts as the adapter's click and long-click listener; only clicks on go_send views lead to any
 * action.
 */
class UnSendOrderFragment : BaseFragment(),
    RecyclerExtras.OnItemClickListener, RecyclerExtras.OnItemLongClickListener {

    /**
     * Orders from the host activity, one entry per order; both the list build and the click lookup
     * read from it.
     */
    private val mMyIndentListModel = ArrayList<MyIndentListModel>()
    /**
     * Rows the adapter draws, mixing headers, item rows and footers in display order; the adapter
     * keeps this instance, so it is only cleared and refilled, never replaced.
     */
    private val mAllOrderList = ArrayList<Any>()
    private var mAdapter: TerminalOrderAdapter? = null
    private val callback get() = activity as TerminalOrderActivity

    override fun getLayout(): Int {
        return R.layout.un_send_fragment
    }

    override fun initView() {

    }

    /**
     * Takes a snapshot of the activity's waiting orders and creates the adapter once, over the
     * still empty mAllOrderList that loadData fills later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mAllOrderList.clear()
        this.mMyIndentListModel.clear()
        this.mMyIndentListModel.addAll((activity as TerminalOrderActivity).indentListWaitSend)
        if (mAdapter == null) {
            mAdapter = TerminalOrderAdapter(context, mAllOrderList)
        }

    }

    override fun loadData() {
        // Without isRefresh the snapshot from onCreate is reused; with it, the orders are copied
        // again from the activity so that new data is shown.
        if ((activity as TerminalOrderActivity).isRefresh) {
            this.mMyIndentListModel.clear()
            this.mMyIndentListModel.addAll((activity as TerminalOrderActivity).indentListWaitSend)
        }
        if (mMyIndentListModel.size > 0) {
            this.mAllOrderList.clear()
            //遍历我的订单所有数据
            val resultEdit = traverseAllIndentListModel(mMyIndentListModel)
            this.mAllOrderList.addAll(resultEdit)
            // Listeners are attached on every load, before the adapter is set on the RecyclerView,
            // so the rebound rows report their clicks to this fragment.
            LoadClickListener()
            // requireView means loadData may only run while the fragment's view exists; setting
            // the adapter again makes the RecyclerView rebind every row from the refilled list.
            val preDate = requireView().findViewById<RecyclerView>(R.id.rv_all_indent)
            preDate!!.adapter = mAdapter
            val noneData = requireView().findViewById<ImageView>(R.id.iv_none_data)
            noneData.visibility = View.GONE
        } else {
            // With no orders the rows are cleared and the adapter notified, so rows from an
            // earlier load disappear and the empty image shows instead.
            this.mAllOrderList.clear()
            mAdapter?.notifyDataSetChanged()
            val noneData = requireView().findViewById<ImageView>(R.id.iv_none_data)
            noneData.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.go_send -> {
                val posRecList = java.util.ArrayList<MyIndentListModel>()
                for (i in 0 until mMyIndentListModel.size) {
                    // The tapped view's tag_second tag holds the order id as text, and toInt
                    // throws if the tag is missing or not a number; only orders with that id are
                    // collected.
                    if (mMyIndentListModel[i].id == (view.getTag(R.id.tag_second).toString()).toInt()) {
                        posRecList.add(mMyIndentListModel[i])
                    }
                }

                traverseCntIndentListModel(posRecList)

               val intent = Intent(context, TerminalOrderGoSendActivity::class.java)
                intent.putExtra("posReceiveId", view.getTag(R.id.tag_second).toString())
                // posRecList[0] needs at least one matching order, and the user id is taken from
                // the first match.
                intent.putExtra("userId", posRecList[0].userId.toString())
                startActivityForResult(intent, 2)
            }
            else -> {}
        }
    }

    override fun onItemLongClick(view: View, position: Int) {

    }


    /**
     * mAdapter is non-null here because onCreate always creates it before any load.
     */
    private fun LoadClickListener() {
        mAdapter!!.setOnItemClickListener(this)
        mAdapter!!.setOnItemLongClickListener(this)
    }


    /**
     * Builds one MyIndentCntModel per item of each given order, picking quantities the same way as
     * traverseAllIndentListModel but adding no header or footer rows.
     */
    private fun traverseCntIndentListModel(mMyIndentListAll: java.util.ArrayList<MyIndentListModel>): java.util.ArrayList<MyIndentCntModel> {
        val mAllOrderList = ArrayList<MyIndentCntModel>()
        for (i in 0 until mMyIndentListAll.size) {
            //循环订单以及订单内的所有商品信息
            for (k in 0 until mMyIndentListAll[i].posReceive.size) {
                val result = mMyIndentListAll[i].posReceive[k] as MyIndentListModel
                // Item k reads its quantity from the k-th typeNum field and keeps the text after
                // the first "/": "3/5" gives "5". Text with no "/" is kept whole, since indexOf
                // gives -1 and the substring starts at 0. Items past the fifth get "".
                val numStri = when (k) {
                    0 -> {
                        mMyIndentListAll[i].typeNum.substring(
                            mMyIndentListAll[i].typeNum.indexOf("/") + 1
                        )
                    }
                    1 -> {
                        mMyIndentListAll[i].typeNumTwo.substring(
                            mMyIndentListAll[i].typeNumTwo.indexOf("/") + 1
                        )
                    }
                    2 -> {
                        mMyIndentListAll[i].typeNumThree.substring(
                            mMyIndentListAll[i].typeNumThree.indexOf("/") + 1
                        )
                    }
                    3 -> {
                        mMyIndentListAll[i].typeNumFour.substring(
                            mMyIndentListAll[i].typeNumFour.indexOf("/") + 1
                        )
                    }
                    4 -> {
                        mMyIndentListAll[i].typeNumFive.substring(
                            mMyIndentListAll[i].typeNumFive.indexOf("/") + 1
                        )
                    }
                    else -> {
                        ""
                    }
                }
                //获得订单内商品信息数据
                mAllOrderList.add(
                    MyIndentCntModel(
                        mMyIndentListAll[i].id, result.remarks,
                        result.remarksOne, result.remarksTwo, numStri
                    )
                )
            }
        }
        return mAllOrderList
    }

    /**
     * 遍历所有行头行尾
     */
    private fun traverseAllIndentListModel(mMyIndentListAll: java.util.ArrayList<MyIndentListModel>): java.util.ArrayList<Any> {
        // For each order this emits the order itself, then its item rows, then a footer. An order
        // whose posReceive is empty yields only its header, because the footer is added inside the
        // item loop.
        val mAllOrderList = ArrayList<Any>()
        for (i in 0 until mMyIndentListAll.size) {
            mAllOrderList.add(mMyIndentListAll[i])
            // The totals restart at zero for each order.
            var completedNum = 0
            var orderPrice = 0f
            var emptyNum = 0
            //循环订单以及订单内的所有商品信息
            for (k in 0 until mMyIndentListAll[i].posReceive.size) {
                // Each posReceive entry is cast to MyIndentListModel, so an entry of any other
                // type throws ClassCastException.
                val result = mMyIndentListAll[i].posReceive[k] as MyIndentListModel
                val numStri = when (k) {
                    0 -> {
                        mMyIndentListAll[i].typeNum.substring(
                            mMyIndentListAll[i].typeNum.indexOf("/") + 1
                        )
                    }
                    1 -> {
                        mMyIndentListAll[i].typeNumTwo.substring(
                            mMyIndentListAll[i].typeNumTwo.indexOf("/") + 1
                        )
                    }
                    2 -> {
                        mMyIndentListAll[i].typeNumThree.substring(
                            mMyIndentListAll[i].typeNumThree.indexOf("/") + 1
                        )
                    }
                    3 -> {
                        mMyIndentListAll[i].typeNumFour.substring(
                            mMyIndentListAll[i].typeNumFour.indexOf("/") + 1
                        )
                    }
                    4 -> {
                        mMyIndentListAll[i].typeNumFive.substring(
                            mMyIndentListAll[i].typeNumFive.indexOf("/") + 1
                        )
                    }
                    else -> {
                        ""
                    }
                }
                var num = 0
                // "null", and the "" of a sixth item on, count as 0. Any other non-numeric text
                // makes toInt throw.
                if (numStri != "null" && numStri != "") {
                    num = numStri.toInt()
                }
                // completedNum sums the item quantities: the quantities "5", "null" and "2" give
                // 7.
                completedNum += num
                //订单总价：取 remarksTwo 中 "/" 之后的部分
                if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                    // The price is read from the order's remarksTwo, not the item's, so every pass
                    // writes the same value. "2/15.5" gives 15.5, and "15.5" with no slash is
                    // parsed whole.
                    val price = if (mMyIndentListAll[i].remarksTwo.indexOf("/")
                        > -1
                    ) mMyIndentListAll[i].remarksTwo.substring(
                        mMyIndentListAll[i].remarksTwo.indexOf("/") + 1
                    ) else {
                        mMyIndentListAll[i].remarksTwo
                    }
                    orderPrice = price.toFloat()
                }
                //取 remarksTwo 中 "/" 之前的数量
                if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                    if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) {
                        emptyNum = mMyIndentListAll[i].remarksTwo.substring(
                            0,
                            mMyIndentListAll[i].remarksTwo.indexOf("/")
                        ).toDouble().toInt()
                    }
                }
                //获得订单内商品信息数据
                mAllOrderList.add(
                    MyIndentCntModel(
                        mMyIndentListAll[i].id, result.remarks,
                        result.remarksOne, result.remarksTwo, numStri
                    )
                )
                //将所尾键信息存入

                if (k == mMyIndentListAll[i].posReceive.size - 1) {
                    mAllOrderList.add(
                        MyIndentBotmnModel(
                            completedNum,
                            orderPrice,
                            mMyIndentListAll[i].status,
                            mMyIndentListAll[i].id,
                            emptyNum,
                            mMyIndentListAll[i].orderTime
                        )
                    )
                }
            }
        }


        return mAllOrderList
    }
}
