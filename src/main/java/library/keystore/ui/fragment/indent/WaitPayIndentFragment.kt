/*
 * The fragment shows the wait-pay orders that it copies from its host MyIndentActivity, turning
 * each order into one flat row list that OrderAdapter draws: the order itself, one row per item,
 * and a totals row after the last item. onCreate copies the orders and creates the adapter over
 * mAllOrderList. loadData may copy the orders again, rebuilds the rows in place and attaches the
 * adapter, or shows the empty-data image instead. Taps come back through onItemClick, which opens
 * the detail screen, opens the buy screen, or asks for confirmation before passing the order id to
 * the host's cancelCallback. The host must be both a MyIndentActivity and an IndentCallBack, since
 * the `as` casts throw otherwise.
 */
package library.keystore.ui.fragment.indent

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.google.gson.Gson

import kotlinx.android.synthetic.main.tabhost_myindentall.*

import library.keystore.R
import library.keystore.adapter.OrderAdapter
import library.keystore.base.BaseFragment
import library.keystore.bean.Info
import library.keystore.bean.MyIndentBotmnModel
import library.keystore.bean.MyIndentCntModel
import library.keystore.bean.MyIndentListModel
import library.keystore.ui.activity.buy_machine.BuyMachineActivity
import library.keystore.ui.activity.myself.my_indent.indent_detail.IndentDetailsActivity
import library.keystore.ui.activity.myself.my_indent.indent_home.MyIndentActivity
import library.keystore.utils.StringTool

import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener

/**
 * 我的订单列表 待支付 Fragment
 */

class WaitPayIndentFragment : BaseFragment(), RecyclerExtras.OnItemClickListener, RecyclerExtras.OnItemLongClickListener {

    /**
     * Holds the id of the order whose cancel button was tapped last; the confirm button's listener
     * reads it later, when the dialog is answered.
     */
    private var orderId: String? = null
    /**
     * A getter, so the activity is cast on every read rather than once; only the cancel
     * confirmation uses it.
     */
    private val callback get() = activity as IndentCallBack
    /**
     * Bound once to mAllOrderList, so refilling that list in place is what changes the rows it
     * shows.
     */
    private var mAdapter: OrderAdapter? = null
    /**
     * Raw orders copied from the host; detail taps also search this list by order id.
     */
    private val mMyIndentListModel: ArrayList<MyIndentListModel> = ArrayList()
    /**
     * Rows of mixed types for the adapter: for each order, the MyIndentListModel, then its
     * MyIndentCntModel items, then one MyIndentBotmnModel after the last item.
     */
    private val mAllOrderList:ArrayList<Any>  = ArrayList()

    override fun initView() {

    }

    override fun getLayout(): Int {
        return R.layout.tabhost_myindentall
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing first keeps a repeated onCreate on the same instance from doubling the copied
        // orders.
        mAllOrderList.clear()
        mMyIndentListModel.clear()
        mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListWaitPay())
        // The null check creates the adapter only once per instance, so it stays bound to the same
        // mAllOrderList.
        if (mAdapter == null) {
            mAdapter = OrderAdapter(context, mAllOrderList)
        }
    }

    override fun loadData() {
                // When the host sets isRefresh, the orders are copied again; otherwise the copy
                // made in onCreate is reused.
                if ((activity as MyIndentActivity).isRefresh) {
                    mMyIndentListModel.clear()
                    mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListWaitPay())
                }
                // With orders present, the rows are rebuilt, both listeners are registered, and
                // the adapter is set again, which makes the list redraw.
                if(mMyIndentListModel.size > 0) {
                    mAllOrderList.clear()
                    mAllOrderList.addAll(traverseAllIndentListModel(mMyIndentListModel))
                    LoadClickListener()
                    rv_all_indent.adapter = mAdapter
                    iv_none_data.visibility = View.GONE
                } else  {
                    // With no orders, the old rows are dropped and the adapter is notified so
                    // stale entries vanish; the adapter is not reattached here.
                    mAllOrderList.clear()
                    mAdapter?.notifyDataSetChanged()
                    iv_none_data.visibility = View.VISIBLE
                }
    }

    /**
     * Dispatch is by the id of the tapped child view, not by position; the order id comes from the
     * view's R.id.tag_second tag.
     */
    override fun onItemClick(view: View, position: Int) {
        when(view.id) {
            R.id.ll_indent_detail -> {
                val intent = Intent(context, IndentDetailsActivity::class.java)
                val mMyIndentListAll:ArrayList<MyIndentListModel> = ArrayList()
                // Collects every order whose id equals the tag read as an Int; the status of the
                // first match is sent along.
                for (i in mMyIndentListModel.indices) {
                    if (mMyIndentListModel[i].id == view.getTag(R.id.tag_second).toString().toInt()) {
                        mMyIndentListAll.add(mMyIndentListModel[i])
                    }
                }
                // The matching orders' posReceive rows become the "ListCnt" list; for example, tag
                // "42" sends the item rows of order 42 with the id "42".
                val mMyIndentCntList = traverseCntIndentListModel(mMyIndentListAll)
                intent.putExtra("status", mMyIndentListAll[0].status)
                intent.putExtra("id", view.getTag(R.id.tag_second).toString())
                intent.putParcelableArrayListExtra("ListCnt", mMyIndentCntList)
                startActivity(intent)
            }
            R.id.tv_go_pay -> {
                // Opens the buy screen without any extras, so no order data is passed.
                val intent = Intent(context, BuyMachineActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_cancel -> {
                // The id is kept in a field so the confirm listener, which runs later, can read
                // it.
                orderId = view.getTag(R.id.tag_second).toString()
                val button = PromptButton("确定", PromptButtonListener {
                    callback.cancelCallback(orderId!!)
                })
                button.setTextColor(Color.parseColor("#00BFFF"))
                button.focusBacColor = Color.parseColor("#F0F8FF")
                button.setDelyClick(true)
                // The first button's listener is empty, so only the confirm button reaches
                // cancelCallback.
                promptDialog!!.showWarnAlert("确定要取消这个订单吗？", PromptButton("取消", PromptButtonListener {

                }), button)
            }
        }
    }

    override fun onItemLongClick(view: View, position: Int) {

    }

    /**
     * Registers this fragment for both click kinds; it runs on every non-empty load and sets the
     * same listeners again.
     */
    private fun LoadClickListener() {
        mAdapter!!.setOnItemClickListener(this)
        mAdapter!!.setOnItemLongClickListener(this)
    }

    /**
     * Builds the item rows sent to the detail screen, from posReceive only. Row j takes its count
     * from the j-th of typeNum through typeNumFive, using the text after the first "/". Rows from
     * the sixth on get "". The output keeps the input order.
     */
    private fun traverseCntIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<MyIndentCntModel> {
        val mMyIndentCntList = ArrayList<MyIndentCntModel>()
        for (i in mMyIndentListAll.indices) {
            for(j in mMyIndentListAll[i].posReceive.indices) {
                val receive = mMyIndentListAll[i].posReceive[j]
                when(j) {
                    0 -> {
                        // When there is no "/", indexOf gives -1, so substring(0) keeps the whole
                        // text: "A/3" gives "3", and "5" stays "5".
                        val nub: String = mMyIndentListAll[i].typeNum.substring(mMyIndentListAll[i].typeNum.indexOf("/")+1)
                        mMyIndentCntList.add(MyIndentCntModel(mMyIndentListAll[i].id, receive.remarks, receive.remarksOne, receive.remarksTwo,receive.remarksThree,nub))
                    }
                    1 -> {
                        val nub: String = mMyIndentListAll[i].typeNumTwo.substring(mMyIndentListAll[i].typeNumTwo.indexOf("/")+1)
                        mMyIndentCntList.add(MyIndentCntModel(mMyIndentListAll[i].id, receive.remarks, receive.remarksOne, receive.remarksTwo,receive.remarksThree,nub))
                    }
                    2 -> {
                        val nub: String = mMyIndentListAll[i].typeNumThree.substring(mMyIndentListAll[i].typeNumThree.indexOf("/")+1)
                        mMyIndentCntList.add(MyIndentCntModel(mMyIndentListAll[i].id, receive.remarks, receive.remarksOne, receive.remarksTwo,receive.remarksThree,nub))
                    }
                    3 -> {
                        val nub: String = mMyIndentListAll[i].typeNumFour.substring(mMyIndentListAll[i].typeNumFour.indexOf("/")+1)
                        mMyIndentCntList.add(MyIndentCntModel(mMyIndentListAll[i].id, receive.remarks, receive.remarksOne, receive.remarksTwo,receive.remarksThree,nub))
                    }
                    4 -> {
                        val nub: String = mMyIndentListAll[i].typeNumFive.substring(mMyIndentListAll[i].typeNumFive.indexOf("/")+1)
                        mMyIndentCntList.add(MyIndentCntModel(mMyIndentListAll[i].id, receive.remarks, receive.remarksOne, receive.remarksTwo,receive.remarksThree,nub))
                    }
                    else -> {
                        val nub: String = ""
                        mMyIndentCntList.add(MyIndentCntModel(mMyIndentListAll[i].id, receive.remarks, receive.remarksOne, receive.remarksTwo,receive.remarksThree,nub))
                    }
                }
            }
        }
        return mMyIndentCntList
    }

    /**
     * Flattens the orders for the list. When info is non-blank, it is parsed as JSON into Info and
     * its machine entries become the item rows; otherwise the posReceive rows are used. The count
     * text for row j comes from the same typeNum fields as in traverseCntIndentListModel.
     */
    private fun traverseAllIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<Any> {
        val mOrderList = ArrayList<Any>()
        for (i in mMyIndentListAll.indices) {
            mOrderList.add(mMyIndentListAll[i])
            if (StringTool.isNotNull(mMyIndentListAll[i].info)) {
                var number: Int = 0
                var amount: Float = 0F
                var weigh: Int = 0
                // A new Gson is created for each order that has info.
                val info: Info = Gson().fromJson(mMyIndentListAll[i].info, Info::class.java)
                for (j in info.machine.indices ) {
                    val machine = info.machine[j]
                    val nub:String?
                    when(j) {
                        0 -> {
                            nub = mMyIndentListAll[i].typeNum.substring(mMyIndentListAll[i].typeNum.indexOf("/")+1)
                        }
                        1 -> {
                            nub = mMyIndentListAll[i].typeNumTwo.substring(mMyIndentListAll[i].typeNumTwo.indexOf("/")+1)
                        }
                        2 -> {
                            nub = mMyIndentListAll[i].typeNumThree.substring(mMyIndentListAll[i].typeNumThree.indexOf("/")+1)
                        }
                        3 -> {
                            nub = mMyIndentListAll[i].typeNumFour.substring(mMyIndentListAll[i].typeNumFour.indexOf("/")+1)
                        }
                        4 -> {
                            nub = mMyIndentListAll[i].typeNumFive.substring(mMyIndentListAll[i].typeNumFive.indexOf("/")+1)
                        }
                        else -> nub = ""
                    }
                    // number sums the counts over every row of the order. The literal text "null",
                    // and the "" of a sixth row on, count as 0. Any other text must parse as an
                    // integer.
                    number += if (nub == null || nub == "null" || nub == "") 0 else Integer.valueOf(nub)
                    // Amount is recomputed on every row from the order-level remarksTwo, so every
                    // row gives the same value. It is the text after "/" read as a float, or the
                    // whole text when there is no "/".
                    amount = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) {
                            ((mMyIndentListAll[i].remarksTwo.substring(mMyIndentListAll[i].remarksTwo.indexOf("/")+1)).toFloat())
                        } else {
                            (mMyIndentListAll[i].remarksTwo.toFloat())
                        }
                    } else {
                        (0F)
                    }
                    // Weight keeps its previous value when remarksTwo has no "/"
                    weigh = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        // Weight is the text before "/" read as a double and truncated:
                        // "2.5/199.0" gives weight 2 and amount 199.0.
                        if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) {
                            (mMyIndentListAll[i].remarksTwo.substring(0,mMyIndentListAll[i].remarksTwo.indexOf("/")).toDouble().toInt())
                        }else {
                            weigh
                        }
                    } else {
                        weigh
                    }
                    // The item row carries the machine's id, image and price together with the
                    // count text.
                    mOrderList.add(
                        MyIndentCntModel(
                            mMyIndentListAll[i].id, machine.machineId,
                            machine.image, machine.price, nub
                        )
                    )
                    // The totals row is added only after the last item, so an order whose machine
                    // list is empty shows only its header row.
                    if (j == info.machine.size - 1) {
                        mOrderList.add(
                            MyIndentBotmnModel(
                                number, amount, mMyIndentListAll[i].status,
                                mMyIndentListAll[i].id, weigh, mMyIndentListAll[i].orderTime
                            )
                        )
                    }
                }
            }else {
                // The fallback branch computes the totals the same way, but builds its rows with
                // the five-argument MyIndentCntModel constructor, which leaves out remarksThree.
                var number:Int = 0
                var amount:Float = 0F
                var weigh:Int = 0
                for (j in mMyIndentListAll[i].posReceive.indices) {
                    val receive = mMyIndentListAll[i].posReceive[j]
                    val nub:String?
                    when(j) {
                        0 -> {
                            nub = mMyIndentListAll[i].typeNum.substring(mMyIndentListAll[i].typeNum.indexOf("/")+1)
                        }
                        1 -> {
                            nub = mMyIndentListAll[i].typeNumTwo.substring(mMyIndentListAll[i].typeNumTwo.indexOf("/")+1)
                        }
                        2 -> {
                            nub = mMyIndentListAll[i].typeNumThree.substring(mMyIndentListAll[i].typeNumThree.indexOf("/")+1)
                        }
                        3 -> {
                            nub = mMyIndentListAll[i].typeNumFour.substring(mMyIndentListAll[i].typeNumFour.indexOf("/")+1)
                        }
                        4 -> {
                            nub = mMyIndentListAll[i].typeNumFive.substring(mMyIndentListAll[i].typeNumFive.indexOf("/")+1)
                        }
                        else -> nub = ""
                    }
                    number += if (nub == null || nub == "null" || nub == "") 0 else Integer.valueOf(nub)
                    amount = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) {
                            ((mMyIndentListAll[i].remarksTwo.substring(mMyIndentListAll[i].remarksTwo.indexOf("/")+1)).toFloat())
                        } else {
                            (mMyIndentListAll[i].remarksTwo.toFloat())
                        }
                    } else {
                        (0F)
                    }
                    weigh = if (StringTool.isNotNull(mMyIndentListAll[i].remarksTwo)) {
                        if (mMyIndentListAll[i].remarksTwo.indexOf("/") > -1) {
                            (mMyIndentListAll[i].remarksTwo.substring(0,mMyIndentListAll[i].remarksTwo.indexOf("/")).toDouble().toInt())
                        }else {
                            weigh
                        }
                    } else {
                        weigh
                    }
                    mOrderList.add(
                        MyIndentCntModel(
                            mMyIndentListAll[i].id, receive.remarks,
                            receive.remarksOne, receive.remarksTwo,  nub
                        )
                    )
                    // As above, the totals row follows the last posReceive row; with no rows, the
                    // order gets no totals row.
                    if (j == mMyIndentListAll[i].posReceive.size - 1) {
                        mOrderList.add(
                            MyIndentBotmnModel(
                                number, amount, mMyIndentListAll[i].status,
                                mMyIndentListAll[i].id, weigh, mMyIndentListAll[i].orderTime
                            )
                        )
                    }
                }
            }
        }
        // The rows come out in order: each header, then its items, then its totals row.
        return mOrderList
    }

}
