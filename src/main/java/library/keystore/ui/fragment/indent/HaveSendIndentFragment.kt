/*
 * Shows the orders supplied by the host MyIndentActivity through getIndentListHaveSend, and opens
 * logistics or detail screens when a row is tapped. onCreate copies the host's orders into
 * mMyIndentListModel and builds an OrderAdapter over mAllOrderList. loadData re-reads the host's
 * list when its isRefresh flag is set, then flattens each order into a header row, item rows and a
 * totals footer, and binds the adapter. Clicks come back to onItemClick, which reads the order id
 * from the clicked view's tag and, for details, rebuilds the item rows with
 * traverseCntIndentListModel before starting IndentDetailsActivity.
 */
package library.keystore.ui.fragment.indent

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
import library.keystore.ui.activity.myself.my_indent.logistics.LogisticsActivity
import library.keystore.utils.StringTool

class HaveSendIndentFragment : BaseFragment(),
    RecyclerExtras.OnItemClickListener, RecyclerExtras.OnItemLongClickListener {
    /**
     * Resolved on every access by casting the host activity, so a host that is not an
     * IndentCallBack throws ClassCastException at the point of use.
     */
    private val callback get() = activity as IndentCallBack

    /**
     * Source orders for this tab, copied from the host activity; onItemClick searches it by id, so
     * it must stay in step with the rows shown.
     */
    private var mMyIndentListModel = ArrayList<MyIndentListModel>()
    /**
     * Flattened rows of mixed types: each MyIndentListModel header is followed by its
     * MyIndentCntModel item rows and one MyIndentBotmnModel footer. This same instance is given to
     * OrderAdapter, so loadData clears and refills it instead of assigning a new list.
     */
    private var mAllOrderList = ArrayList<@JvmSuppressWildcards Any>()
    private var mAdapter: OrderAdapter? = null
    override fun initView() {}

    override fun getLayout(): Int = R.layout.tabhost_myindentall

    /**
     * The host must be a MyIndentActivity, or the cast throws. The null check keeps a single
     * adapter bound to mAllOrderList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAllOrderList.clear()
        mMyIndentListModel.clear()
        mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListHaveSend())
        if (mAdapter == null) {
            mAdapter = OrderAdapter(
                context,
                mAllOrderList
            )
        }

    }

    /**
     * Uses view!!, so it must run only while the fragment's view exists. When the host has no
     * orders, it shows the empty-state image over a cleared adapter.
     */
    override fun loadData() {

        // Without a refresh, the copy taken in onCreate or in an earlier refresh is reused.
        if ((activity as MyIndentActivity).isRefresh) {
            mMyIndentListModel.clear()
            mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListHaveSend())
        }

        if (mMyIndentListModel.size > 0) {
            mAllOrderList.clear() //清除数据
            mAllOrderList.addAll(
                traverseAllIndentListModel(
                    mMyIndentListModel
                )
            )
            // Listeners are registered only on the non-empty path, before the adapter is attached
            // to the RecyclerView.
            LoadClickListener()
            // Setting the adapter again makes the RecyclerView rebind every row from the refilled
            // list.
            view!!.findViewById<RecyclerView>(R.id.rv_all_indent).adapter = mAdapter
            view!!.findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
        } else {
            mAllOrderList.clear()
            mAdapter?.notifyDataSetChanged()
            view!!.findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }

    /**
     * The clicked view carries the order id as its R.id.tag_second tag; position is not used.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.logistics -> {
                startActivity(
                    Intent(
                        context,
                        LogisticsActivity::class.java
                    ).putExtra("id", view.getTag(R.id.tag_second).toString())
                )
            }

            // Collects every source order whose numeric id matches the tag, turns them into item
            // rows and passes the first match's status. A tag that is not an integer makes toInt
            // throw.
            R.id.ll_indent_detail -> {
                val intent = Intent(context, IndentDetailsActivity::class.java)
                var mMyIndentListCnt = ArrayList<MyIndentListModel>()
                for (i in mMyIndentListModel.indices) {
                    if (mMyIndentListModel[i].id == view.getTag(R.id.tag_second).toString()
                            .toInt()
                    ) {
                        mMyIndentListCnt.add(mMyIndentListModel[i])
                    }
                }
                var mMyIndentListAll: ArrayList<MyIndentCntModel>? =
                    traverseCntIndentListModel(mMyIndentListCnt)//数据转换
                intent.putExtra("status", mMyIndentListCnt[0].status)
                intent.putExtra("id", view.getTag(R.id.tag_second).toString())
                intent.putParcelableArrayListExtra("ListCnt", mMyIndentListAll)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun onItemLongClick(view: View, position: Int) {}

    /**
     * 加载item的点击事件
     */
    private fun LoadClickListener() {
        mAdapter!!.setOnItemClickListener(this)
        mAdapter!!.setOnItemLongClickListener(this)
    }

    /**
     * 订单详情
     * */
    private fun traverseCntIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<MyIndentCntModel> {

        // Shadows the field of the same name, so the displayed rows are not touched.
        var mAllOrderList = ArrayList<MyIndentCntModel>()

        for (i in mMyIndentListAll.indices) {
            // One MyIndentCntModel is made per posReceive entry, so an order without entries adds
            // nothing.
            for (a in mMyIndentListAll[i].posReceive.indices) {

                val mPosReceive = mMyIndentListAll[i].posReceive[a]

                // Each of the first five entries takes its count from the matching typeNum field,
                // using the text after the first "/". For example, "3/2" gives "2". With no "/",
                // indexOf returns -1, so substring(0) keeps the whole string, and "5" gives "5".
                // Entries from index 5 on get "".
                val typeNum: String = when (a) {
                    0 -> mMyIndentListAll[i].typeNum.substring(
                        mMyIndentListAll[i].typeNum.indexOf("/") + 1
                    )
                    1 -> mMyIndentListAll[i].typeNumTwo.substring(
                        mMyIndentListAll[i].typeNumTwo.indexOf("/") + 1
                    )
                    2 -> mMyIndentListAll[i].typeNumThree.substring(
                        mMyIndentListAll[i].typeNumThree.indexOf("/") + 1
                    )
                    3 -> mMyIndentListAll[i].typeNumFour.substring(
                        mMyIndentListAll[i].typeNumFour.indexOf("/") + 1
                    )
                    4 -> mMyIndentListAll[i].typeNumFive.substring(
                        mMyIndentListAll[i].typeNumFive.indexOf("/") + 1
                    )
                    else -> ""
                }

                mAllOrderList.add(MyIndentCntModel(
                        mMyIndentListAll[i].id,
                        mPosReceive.remarks,
                        mPosReceive.remarksOne,
                        mPosReceive.remarksTwo,
                        mPosReceive.remarksThree,typeNum))
            }
        }
        return mAllOrderList
    }

    /**处理数据*/
    private fun traverseAllIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<@JvmSuppressWildcards Any> {

        // Each order first adds itself as a header row. Its items then come from the parsed info
        // JSON when info is non-null, or from posReceive otherwise.
        var mAllOrderList = ArrayList<@JvmSuppressWildcards Any>()

        for (i in mMyIndentListAll.indices) {
            mAllOrderList.add(mMyIndentListAll[i])

            if(StringTool.isNotNull(mMyIndentListAll[i].info)){
                // The info text is parsed as an Info, and its machine list supplies the item rows.
                val gson = Gson()
                val taobaoModel: Info
                taobaoModel = gson.fromJson(mMyIndentListAll[i].info, Info::class.java)

                var mNum = 0
                var mTotalPrice = 0f
                var mTotalUsePower = 0

                for (a in taobaoModel.machine.indices) {

                    val machine = taobaoModel.machine[a]

                    val typeNum: String = when (a) {
                        0 -> mMyIndentListAll[i].typeNum.substring(
                            mMyIndentListAll[i].typeNum.indexOf("/") + 1
                        )
                        1 -> mMyIndentListAll[i].typeNumTwo.substring(
                            mMyIndentListAll[i].typeNumTwo.indexOf("/") + 1
                        )
                        2 -> mMyIndentListAll[i].typeNumThree.substring(
                            mMyIndentListAll[i].typeNumThree.indexOf("/") + 1
                        )
                        3 -> mMyIndentListAll[i].typeNumFour.substring(
                            mMyIndentListAll[i].typeNumFour.indexOf("/") + 1
                        )
                        4 -> mMyIndentListAll[i].typeNumFive.substring(
                            mMyIndentListAll[i].typeNumFive.indexOf("/") + 1
                        )
                        else -> ""
                    }
                    // A count stored as the text "null", or with no count field, counts as 0 toward mNum.
                    val cnt: Int = if (typeNum != "null" && typeNum != "") typeNum.toInt() else 0
                    // mNum sums the counts of every item row and ends up in the footer.
                    mNum += cnt

                    // The price is taken from the order's remarksTwo, not from the item, so each
                    // pass yields the same value. For "120/45.5", the text after "/" gives 45.5,
                    // and "45.5" alone also gives 45.5. Text that is not numeric makes toFloat
                    // throw.
                    mTotalPrice = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        ((if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) mMyIndentListAll[i].remarksTwo.substring(
                            mMyIndentListAll[i].remarksTwo.indexOf("/") + 1
                        )
                        else mMyIndentListAll[i].remarksTwo).toFloat())
                    } else {
                        0f
                    }

                    // The power is the part before "/", read as a double and truncated. "120.7/45"
                    // gives 120, and a value with no "/" gives 0.
                    mTotalUsePower = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) mMyIndentListAll[i].remarksTwo.substring(
                            0,
                            mMyIndentListAll[i].remarksTwo.indexOf("/")
                        ).toDouble().toInt()
                        else 0
                    } else {
                        0
                    }

                    mAllOrderList.add(
                        MyIndentCntModel(
                            mMyIndentListAll[i].id,
                            machine.machineId,
                            machine.image,
                            machine.price,
                            typeNum))

                    // The footer is added only after the last machine, so an empty machine list
                    // leaves the header without a footer.
                    if (a == taobaoModel.machine.size - 1) {
                        mAllOrderList.add(
                            MyIndentBotmnModel(
                                mNum, mTotalPrice, mMyIndentListAll[i].status,mMyIndentListAll[i].id,mTotalUsePower,mMyIndentListAll[i].orderTime))
                    }

                }
            }else {
                var mNum = 0
                var mTotalPrice = 0f
                var mTotalUsePower = 0

                // This has the same layout as the machine branch, but the item rows hold the
                // posReceive remarks instead of the machine id, image and price.
                for (a in mMyIndentListAll[i].posReceive.indices) {

                    val mPosReceive = mMyIndentListAll[i].posReceive[a]

                    val typeNum: String = when (a) {
                        0 -> mMyIndentListAll[i].typeNum.substring(
                            mMyIndentListAll[i].typeNum.indexOf("/") + 1
                        )
                        1 -> mMyIndentListAll[i].typeNumTwo.substring(
                            mMyIndentListAll[i].typeNumTwo.indexOf("/") + 1
                        )
                        2 -> mMyIndentListAll[i].typeNumThree.substring(
                            mMyIndentListAll[i].typeNumThree.indexOf("/") + 1
                        )
                        3 -> mMyIndentListAll[i].typeNumFour.substring(
                            mMyIndentListAll[i].typeNumFour.indexOf("/") + 1
                        )
                        4 -> mMyIndentListAll[i].typeNumFive.substring(
                            mMyIndentListAll[i].typeNumFive.indexOf("/") + 1
                        )
                        else -> ""
                    }
                    // A count that is not numeric and not "null" makes toInt throw
                    // NumberFormatException, which aborts loadData.
                    val cnt: Int = if (typeNum != "null" && typeNum != "") typeNum.toInt() else 0
                    mNum += cnt

                    mTotalPrice = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        ((if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) mMyIndentListAll[i].remarksTwo.substring(
                            mMyIndentListAll[i].remarksTwo.indexOf("/") + 1
                        )
                        else mMyIndentListAll[i].remarksTwo).toFloat())
                    } else {
                        0f
                    }

                    mTotalUsePower = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) mMyIndentListAll[i].remarksTwo.substring(
                            0,
                            mMyIndentListAll[i].remarksTwo.indexOf("/")
                        ).toDouble().toInt()
                        else 0
                    } else {
                        0
                    }

                    mAllOrderList.add(
                        MyIndentCntModel(
                            mMyIndentListAll[i].id,
                            mPosReceive.remarks,
                            mPosReceive.remarksOne,
                            mPosReceive.remarksTwo,
                            typeNum))

                    // Like the machine branch, the footer follows the last posReceive entry, and
                    // no footer is added when the list is empty.
                    if (a == mMyIndentListAll[i].posReceive.size - 1) {
                        mAllOrderList.add(
                            MyIndentBotmnModel(
                                mNum, mTotalPrice, mMyIndentListAll[i].status,mMyIndentListAll[i].id,mTotalUsePower,mMyIndentListAll[i].orderTime)
                        )
                    }

                }
            }

        }

        return mAllOrderList
    }
}
