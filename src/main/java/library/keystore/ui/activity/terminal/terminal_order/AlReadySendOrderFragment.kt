/*
 * Shows the orders that the host TerminalOrderActivity holds as already sent, as one flat
 * RecyclerView list. onCreate copies the activity's indentListHaveSend and builds a single
 * TerminalOrderAdapter over mAllOrderList, and later steps refill that list in place. loadData
 * copies the orders again when the activity flags a refresh, flattens each order into a header,
 * item rows and a summary row, and shows or hides the empty-state image. Tapping a row's
 * look_details view opens TerminalOrderDetailsActivity for that order's id.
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
import library.keystore.ui.activity.terminal.TerminalOrderDetailsActivity
import library.keystore.ui.fragment.indent.RecyclerExtras
import library.keystore.utils.StringTool

class AlReadySendOrderFragment : BaseFragment(),RecyclerExtras.OnItemClickListener,RecyclerExtras.OnItemLongClickListener {

    /**
     * Created once in onCreate, and LoadClickListener dereferences it with !!, so loadData has to
     * run after onCreate.
     */
    private var mAdapter: TerminalOrderAdapter? = null
    private val callback get() = activity as TerminalOrderActivity
    /**
     * Working copy of the activity's sent orders. It is reloaded from the activity only in
     * onCreate and when isRefresh is set.
     */
    private val mMyIndentListModel = ArrayList<MyIndentListModel>()
    /**
     * Holds mixed rows for the adapter: MyIndentListModel headers, MyIndentCntModel items and
     * MyIndentBotmnModel summaries. The adapter keeps this same instance, so the list is cleared
     * and refilled and never reassigned.
     */
    private val mAllOrderList = ArrayList<Any>()


    override fun getLayout(): Int = R.layout.un_send_fragment

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAllOrderList.clear()
        mMyIndentListModel.clear()
        // Copies the elements instead of keeping the activity's list, so later changes on the
        // activity show up here only after a refresh in loadData.
        mMyIndentListModel.addAll((activity as TerminalOrderActivity).indentListHaveSend)
        if (mAdapter == null) {
            mAdapter = TerminalOrderAdapter(context, mAllOrderList)
        }
    }
    override fun loadData() {
        if ((activity as TerminalOrderActivity).isRefresh) {
            mMyIndentListModel.clear()
            mMyIndentListModel.addAll((activity as TerminalOrderActivity).indentListHaveSend)
        }
        if (mMyIndentListModel.size > 0) {
            mAllOrderList.clear()
            mAllOrderList.addAll(traverseAllIndentListModel(mMyIndentListModel))
            LoadClickListener()
            // Setting the adapter again makes the RecyclerView rebind from the refilled list,
            // since this branch makes no notifyDataSetChanged call.
            requireView().findViewById<RecyclerView>(R.id.rv_all_indent).adapter = mAdapter
            requireView().findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
        } else {
            mAllOrderList.clear()
            // This clears any rows left from an earlier load now that there are no orders to show.
            mAdapter?.notifyDataSetChanged()
            requireView().findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.look_details -> {
                val intent = Intent(context, TerminalOrderDetailsActivity::class.java)
                // The order id comes from the tag_second tag on the tapped view and not from
                // position. The position indexes the flattened row list, which also holds header
                // and summary rows.
                intent.putExtra("id", view.getTag(R.id.tag_second).toString())
                // Started for a result with request code 1.
                startActivityForResult(intent, 1)
            }
        }
    }
    override fun onItemLongClick(view: View, position: Int) {
    }

    private fun LoadClickListener() {
        mAdapter!!.setOnItemClickListener(this)
        mAdapter!!.setOnItemLongClickListener(this)
    }
    /**
     * Builds only the item rows, like the inner loop of traverseAllIndentListModel, with no
     * headers or summaries. Item index 0 reads typeNum, index 1 reads typeNumTwo, and so on up to
     * index 4 with typeNumFive, each taking the text after the first "/". For example "3/12" gives
     * "12". A string with no "/" is kept whole, because indexOf returns -1 and substring then
     * starts at 0. Items from the sixth on get "".
     */
    private fun traverseCntIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<MyIndentCntModel> {
        val mIndentCntModelList = ArrayList<MyIndentCntModel>()
        for (mNum in mMyIndentListAll.indices) {
            for (mIndent in mMyIndentListAll[mNum].posReceive.indices) {
                val mAllCnt: String =
                    when (mIndent) {
                        0 -> {
                            mMyIndentListAll[mNum].typeNum.substring(mMyIndentListAll[mNum].typeNum.indexOf("/") + 1)
                        }
                        1 -> {
                            mMyIndentListAll[mNum].typeNumTwo.substring(mMyIndentListAll[mNum].typeNumTwo.indexOf("/") + 1)
                        }
                        2 -> {
                            mMyIndentListAll[mNum].typeNumThree.substring(mMyIndentListAll[mNum].typeNumThree.indexOf("/") + 1)
                        }
                        3 -> {
                            mMyIndentListAll[mNum].typeNumFour.substring(mMyIndentListAll[mNum].typeNumFour.indexOf("/") + 1)
                        }
                        4 -> {
                            mMyIndentListAll[mNum].typeNumFive.substring(mMyIndentListAll[mNum].typeNumFive.indexOf("/") + 1)
                        }
                        else -> {
                            ""
                        }
                    }
                val mIndentModel = MyIndentCntModel(mMyIndentListAll[mNum].id, mMyIndentListAll[mNum].posReceive[mIndent].remarks, mMyIndentListAll[mNum].posReceive[mIndent].remarksOne, mMyIndentListAll[mNum].posReceive[mIndent].remarksTwo, mAllCnt)
                mIndentCntModelList.add(mIndentModel)

            }
        }
        return mIndentCntModelList
    }

    // Flattens each order into its header, one row per item and a closing summary row
    private fun traverseAllIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<Any> {
        val mIndentAllList = ArrayList<Any>()
        for (mNum in mMyIndentListAll.indices) {
            mIndentAllList.add(mMyIndentListAll[mNum])
            var mAllCntAdd = 0  //总数量
            var mAllCost = 0f
            var mOverProportionAll = 0
            for (mIndent in mMyIndentListAll[mNum].posReceive.indices) {
                // Uses the same per-index count rule as traverseCntIndentListModel: "3/12" gives
                // "12", and a sixth item gives "".
                val mAllCnt = when (mIndent) {
                    0 -> {
                        mMyIndentListAll[mNum].typeNum.substring(mMyIndentListAll[mNum].typeNum.indexOf("/") + 1)
                    }
                    1 -> {
                        mMyIndentListAll[mNum].typeNumTwo.substring(mMyIndentListAll[mNum].typeNumTwo.indexOf("/") + 1)
                    }
                    2 -> {
                        mMyIndentListAll[mNum].typeNumThree.substring(mMyIndentListAll[mNum].typeNumThree.indexOf("/") + 1)
                    }
                    3 -> {
                        mMyIndentListAll[mNum].typeNumFour.substring(mMyIndentListAll[mNum].typeNumFour.indexOf("/") + 1)
                    }
                    4 -> {
                        mMyIndentListAll[mNum].typeNumFive.substring(mMyIndentListAll[mNum].typeNumFive.indexOf("/") + 1)
                    }
                    else -> {
                        ""
                    }
                }
                // The literal text "null", or no count (a sixth item on), counts as zero toward the
                // order total.
                val mInt = if (mAllCnt != "null" && mAllCnt != ""){
                    mAllCnt.toInt()
                }else{
                    0
                }
                mAllCntAdd += mInt
                // The cost belongs to the order, since it is read from the order's remarksTwo, so
                // every item pass gives the same value. "80/150.5" gives 150.5, "150.5" gives
                // 150.5, and an empty value gives 0.
                mAllCost = if (StringTool.isNotNull(mMyIndentListAll[mNum].remarksTwo)) {
                    if (mMyIndentListAll[mNum].remarksTwo.indexOf("/") > -1) {
                        mMyIndentListAll[mNum].remarksTwo.substring(mMyIndentListAll[mNum].remarksTwo.indexOf("/") + 1).toFloat()
                    } else {
                        mMyIndentListAll[mNum].remarksTwo.toFloat()
                    }
                } else {
                    0f
                }
                if (StringTool.isNotNull(mMyIndentListAll[mNum].remarksTwo) && mMyIndentListAll[mNum].remarksTwo.indexOf("/") > -1) {
                    // The text before "/" is parsed as a double and then truncated, so
                    // "80.0/150.5" gives 80. When there is no "/", the proportion stays 0.
                    val mOverProportionTwo = mMyIndentListAll[mNum].remarksTwo.substring(0, mMyIndentListAll[mNum].remarksTwo.indexOf("/")).toDouble().toInt()
                    mOverProportionAll = mOverProportionTwo
                }

                val mIndentModel = MyIndentCntModel(mMyIndentListAll[mNum].id, mMyIndentListAll[mNum].posReceive[mIndent].remarks, mMyIndentListAll[mNum].posReceive[mIndent].remarksOne, mMyIndentListAll[mNum].posReceive[mIndent].remarksTwo, mAllCnt)
                mIndentAllList.add(mIndentModel)

                // The summary row goes after the order's last item and carries the running totals.
                // For example, item counts "12" and "null" give a total of 12. An order with no
                // posReceive items gets only its header row and no summary.
                if (mIndent == mMyIndentListAll[mNum].posReceive.size - 1) {
                    val mMyIndentBotmnModel = MyIndentBotmnModel(mAllCntAdd, mAllCost, mMyIndentListAll[mNum].status, mMyIndentListAll[mNum].id, mOverProportionAll, mMyIndentListAll[mNum].orderTime)
                    mIndentAllList.add(mMyIndentBotmnModel)
                }
            }
        }
        return mIndentAllList
    }


}
