/*
 * Shows every order of the hosting MyIndentActivity as one flat RecyclerView list and routes taps
 * on its rows. Order data is copied from the activity in onCreate, and copied again in loadData
 * when the activity's isRefresh flag is set. traverseAllIndentListModel then expands each order
 * into a header row, one row per product and a footer row, and these go into mAllOrderList, which
 * OrderAdapter is built over. onItemClick reads the order id from the tapped view's tag_second tag
 * and opens logistics, details or payment, or asks before cancelling through the activity. The
 * host activity is cast both to MyIndentActivity and to IndentCallBack, so it must be both.
 */
package library.keystore.ui.fragment.indent

import android.content.Intent
import android.graphics.Color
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
import library.keystore.ui.activity.buy_machine.BuyMachineActivity
import library.keystore.ui.activity.myself.my_indent.indent_detail.IndentDetailsActivity
import library.keystore.ui.activity.myself.my_indent.indent_home.MyIndentActivity
import library.keystore.ui.activity.myself.my_indent.logistics.LogisticsActivity
import library.keystore.utils.StringTool
import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener

/**
 * @类型: class
 * @描述: (全部订单)
 */
class AllIndentFragment : BaseFragment(),
        RecyclerExtras.OnItemClickListener,
        RecyclerExtras.OnItemLongClickListener {
    /**
     * Created once in onCreate and reused on every loadData, so taps keep reaching this fragment's
     * listeners.
     */
    private var mAdapter: OrderAdapter? = null
    /**
     * Set when the cancel prompt opens and read when its confirm button is pressed, so the button
     * cancels the order whose row was tapped.
     */
    private var orderId: String? = null
    /**
     * A getter, so the cast is made against the current activity on each access rather than
     * stored.
     */
    private val callback get() = activity as IndentCallBack
    /**
     * The raw orders from the activity, kept so detail clicks can find an order's fields by id.
     */
    private val mMyIndentListModel = ArrayList<MyIndentListModel>()
    /**
     * The flat rows shown by the adapter: MyIndentListModel headers, MyIndentCntModel products and
     * MyIndentBotmnModel footers, in that order per order.
     */
    private val mAllOrderList = ArrayList<Any>()

    override fun initView() {}

    override fun getLayout(): Int {
        return R.layout.tabhost_myindentall //返回布局文件
    }

    /**
     * The lists are cleared before the copy, so running onCreate again does not add the activity's
     * orders twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAllOrderList.clear()
        mMyIndentListModel.clear()

        mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListModel())

        // The adapter is built over mAllOrderList, which later code refills in place rather than
        // replacing, so the adapter and the list stay the same object pair.
        if (mAdapter == null) {
            mAdapter = OrderAdapter(context, mAllOrderList)
        }
    }

    /**
     * Called after the view exists, since it looks up views through view!!.
     */
    override fun loadData() {
        // Without the refresh flag the copy taken in onCreate is used as is.
        if ((activity as MyIndentActivity).isRefresh) {
            mMyIndentListModel.clear()
            mMyIndentListModel.addAll((activity as MyIndentActivity).getIndentListModel())
        }

        // With no orders, the empty image is shown, no adapter is set, and mAllOrderList is
        // emptied.
        if (mMyIndentListModel.size > 0) {
            // Rebuilt from scratch each time, so repeated loads do not stack rows.
            mAllOrderList.clear()
            mAllOrderList.addAll(traverseAllIndentListModel(mMyIndentListModel))
            LoadClickListener()
            // The adapter is set only after the list is filled, and only in this branch.
            view!!.findViewById<RecyclerView>(R.id.rv_all_indent).adapter = mAdapter
            view!!.findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
        } else {
            mAllOrderList.clear()
            mAdapter?.notifyDataSetChanged()
            view!!.findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }

    /**
     * Every branch except the remind and pay branches reads the order id as a string from the
     * clicked view's tag_second tag.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.logistics -> {
                val intent = Intent(context, LogisticsActivity::class.java)
                intent.putExtra("id", view.getTag(R.id.tag_second).toString())
                startActivity(intent)
            }
            R.id.ll_indent_detail -> {
                val intent = Intent(context, IndentDetailsActivity::class.java)
                //找出与点击项 id 相同的订单
                val mMyIndentListCnt = ArrayList<MyIndentListModel>()
                // Keeps every stored order whose numeric id equals the tapped id, so duplicate ids
                // give several matches whose rows are all passed on.
                for (i in mMyIndentListModel.indices) {
                    val itemId = mMyIndentListModel[i].id
                    // Parses the tag as an integer, so a tag that is not a number throws here.
                    val cntId = Integer.valueOf(view.getTag(R.id.tag_second).toString())
                    if (cntId != null && itemId == cntId) {
                        mMyIndentListCnt.add(mMyIndentListModel[i])
                    }
                }
                // Product rows for the detail screen, built from the matched orders' getPosReceive
                // lists.
                val ListNumber = traverseCntIndentListModel(mMyIndentListCnt)
                // The status sent is that of the first matching order.
                intent.putExtra("status", mMyIndentListCnt[0].status)
                intent.putExtra("id", view.getTag(R.id.tag_second).toString())
                intent.putParcelableArrayListExtra("ListCnt", ListNumber)
                startActivity(intent)
            }
            R.id.tv_remind -> {
                /*提醒发货*/
                val promptDialog = promptDialog
                promptDialog?.showSuccess("提醒发货成功")
            }
            R.id.tv_go_pay -> startActivity(Intent(context, BuyMachineActivity::class.java))
            R.id.tv_cancel -> {
                // Stored in the field because the confirm listener runs later, after this method
                // returns.
                orderId = view.getTag(R.id.tag_second).toString()
                val button = PromptButton("确定", object : PromptButtonListener {
                    override fun onClick(button: PromptButton) {
                        // The host activity, as IndentCallBack, does the cancelling with the
                        // stored id.
                        callback.cancelCallback(orderId!!)

                    }
                })
                button.textColor = Color.parseColor("#00BFFF")
                button.focusBacColor = Color.parseColor("#F0F8FF")
                button.isDelyClick = true

                val promptDialog = promptDialog
                // The cancel button's listener is empty, so it only dismisses the warning.
                promptDialog!!.showWarnAlert("确定要取消这个订单吗？", PromptButton("取消", object : PromptButtonListener {
                    override fun onClick(button: PromptButton) {
                    }
                }), button)
            }
        }
    }

    override fun onItemLongClick(view: View, position: Int) {

    }

    /**
     * Registers this fragment for both click kinds; called from loadData after the adapter exists.
     */
    private fun LoadClickListener() {
        mAdapter!!.setOnItemClickListener(this)
        mAdapter!!.setOnItemLongClickListener(this)
    }

    /**
     * 传递参数
     */
    private fun traverseCntIndentListModel(
            mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<MyIndentCntModel> {
        // One MyIndentCntModel per getPosReceive entry of each order, in order, with the item
        // count as the sixth argument.
        val ListNumber = ArrayList<MyIndentCntModel>()
        for (j in mMyIndentListAll.indices) {
            // The item's place k picks which type-number field holds its count: getTypeNum for 0
            // up to getTypeNumFive for 4.
            for (k in 0 until mMyIndentListAll[j].getPosReceive().size) {
                val posData = mMyIndentListAll[j].getPosReceive()[k]
                val num: String
                when (k) {
                    0 -> {
                        val typeNum = mMyIndentListAll[j].getTypeNum()
                        var pos = typeNum.indexOf("/")
                        // The count is the text after the first slash, e.g. "A/3" gives "3"; with
                        // no slash indexOf is -1, so the whole string is kept.
                        num = typeNum.substring(pos + 1)
                    }
                    1 -> {
                        val typeNumTwo = mMyIndentListAll[j].getTypeNumTwo()
                        var pos = typeNumTwo.indexOf("/")
                        num = typeNumTwo.substring(pos + 1)
                    }
                    2 -> {
                        val typeNumThree = mMyIndentListAll[j].getTypeNumThree()
                        var pos = typeNumThree.indexOf("/")
                        num = typeNumThree.substring(pos + 1)
                    }
                    3 -> {
                        val typeNumFour = mMyIndentListAll[j].getTypeNumFour()
                        var pos = typeNumFour.indexOf("/")
                        num = typeNumFour.substring(pos + 1)
                    }
                    4 -> {
                        val typeNumFive = mMyIndentListAll[j].getTypeNumFive()
                        var pos = typeNumFive.indexOf("/")
                        num = typeNumFive.substring(pos + 1)
                    }
                    else -> num = ""
                }
                // Fields come from the receive entry's remarks fields, here including
                // remarksThree.
                val id = mMyIndentListAll[j].id
                val machineId = posData.remarks
                val machineImage = posData.remarksOne
                val machinePrice = posData.remarksTwo
                val machineId1 = posData.remarksThree
                ListNumber.add(
                        MyIndentCntModel(id, machineId, machineImage, machinePrice, machineId1, num))
            }
        }

        return ListNumber
    }

    /**
     * An order with a non-empty info string takes its products from the JSON; otherwise its
     * products come from getPosReceive, as in the detail method.
     */
    private fun traverseAllIndentListModel(mMyIndentListAll: ArrayList<MyIndentListModel>): ArrayList<Any> {
        // 每个订单展开为：订单本身、各商品行、底部汇总
        val table = ArrayList<Any>()
        // Any exception, such as a non-numeric count or price, stops the build, and the rows added
        // so far are returned.
        try {
            for (j in mMyIndentListAll.indices) {
                table.add(mMyIndentListAll[j])
                if (StringTool.isNotNull(mMyIndentListAll[j].info)) {
                    val gson = Gson()
                    // Parsed once per order; the products are read from its machine list.
                    val myProductList = gson.fromJson(mMyIndentListAll[j].info, Info::class.java)
                    var sum = 0
                    var productPrice = 0f
                    var TypeNum = 0
                    // An order whose product list is empty gets only its header row and no footer,
                    // since the footer is added at the last product.
                    for (k in myProductList.machine.indices) {
                        val posData = myProductList.machine[k]
                        val num: String
                        when (k) {
                            0 -> {
                                val typeNum = mMyIndentListAll[j].getTypeNum()
                                var pos = typeNum.indexOf("/")
                                num = typeNum.substring(pos + 1)
                            }
                            1 -> {
                                val typeNumTwo = mMyIndentListAll[j].getTypeNumTwo()
                                var pos = typeNumTwo.indexOf("/")
                                num = typeNumTwo.substring(pos + 1)
                            }
                            2 -> {
                                val typeNumThree = mMyIndentListAll[j].getTypeNumThree()
                                var pos = typeNumThree.indexOf("/")
                                num = typeNumThree.substring(pos + 1)
                            }
                            3 -> {
                                val typeNumFour = mMyIndentListAll[j].getTypeNumFour()
                                var pos = typeNumFour.indexOf("/")
                                num = typeNumFour.substring(pos + 1)
                            }
                            4 -> {
                                val typeNumFive = mMyIndentListAll[j].getTypeNumFive()
                                var pos = typeNumFive.indexOf("/")
                                num = typeNumFive.substring(pos + 1)
                            }
                            else -> num = ""
                        }
                        // A count of the literal text "null", or none (a sixth item on), adds zero.
                        // TypeNum totals the counts of all items in the order.
                        TypeNum += if (num != null && num != "null" && num != "") Integer.valueOf(num) else 0

                        // The unit price is the text after the slash in remarksTwo, e.g.
                        // "120.5/99" gives 99.0, and a value with no slash, e.g. "50", is used
                        // whole; it is recomputed for each product with the same result.
                        productPrice = if (StringTool.isNotNull(mMyIndentListAll[j].remarksTwo))
                            java.lang.Float.valueOf(
                                    if (mMyIndentListAll[j].remarksTwo.indexOf("/") > -1) {
                                        mMyIndentListAll[j].remarksTwo.substring(mMyIndentListAll[j].remarksTwo.indexOf("/") + 1)
                                    } else {
                                        mMyIndentListAll[j].remarksTwo
                                    })!!
                        else
                            0f

                        if (StringTool.isNotNull(mMyIndentListAll[j].remarksTwo)) {
                            val allPrice = mMyIndentListAll[j].remarksTwo
                            if (allPrice.indexOf("/") > -1) {
                                // The total is the text before the slash, read as a double and cut
                                // to an int, so "120.5/99" gives 120; with no slash sum stays 0.
                                val mAllPrice = allPrice.substring(0, allPrice.indexOf("/")).toDouble().toInt()
                                sum = mAllPrice
                            }
                        }

                        val id = mMyIndentListAll[j].id
                        val machineId = posData.machineId
                        val machineImage = posData.image
                        val machinePrice = posData.price
                        // The parsed count is stored as the fifth argument here, not a field of
                        // the product.
                        val machineId1 = num
                        table.add(MyIndentCntModel(id, machineId, machineImage, machinePrice, machineId1))
                        // The footer follows the last product, so it carries the count summed over
                        // all of them.
                        if (k == myProductList.machine.size - 1) {
                            val status = mMyIndentListAll[j].status
                            val remarksTwo = mMyIndentListAll[j].id
                            val allTime = mMyIndentListAll[j].orderTime
                            // The fourth value passed is the order id, not remarksTwo.
                            table.add(MyIndentBotmnModel(TypeNum, productPrice, status, remarksTwo, sum, allTime))
                        }
                    }
                } else {
                    // Same count, price and total rules as the JSON branch, applied to the
                    // getPosReceive entries.
                    var sum = 0
                    var productPrice = 0f
                    var TypeNum = 0
                    // An order with no receive entries likewise gets only its header row.
                    for (k in 0 until mMyIndentListAll[j].getPosReceive().size) {
                        val posData = mMyIndentListAll[j].getPosReceive()[k]
                        val num: String
                        when (k) {
                            0 -> {
                                val typeNum = mMyIndentListAll[j].getTypeNum()
                                var pos = typeNum.indexOf("/")
                                num = typeNum.substring(pos + 1)
                            }
                            1 -> {
                                val typeNumTwo = mMyIndentListAll[j].getTypeNumTwo()
                                var pos = typeNumTwo.indexOf("/")
                                num = typeNumTwo.substring(pos + 1)
                            }
                            2 -> {
                                val typeNumThree = mMyIndentListAll[j].getTypeNumThree()
                                var pos = typeNumThree.indexOf("/")
                                num = typeNumThree.substring(pos + 1)
                            }
                            3 -> {
                                val typeNumFour = mMyIndentListAll[j].getTypeNumFour()
                                var pos = typeNumFour.indexOf("/")
                                num = typeNumFour.substring(pos + 1)
                            }
                            4 -> {
                                val typeNumFive = mMyIndentListAll[j].getTypeNumFive()
                                var pos = typeNumFive.indexOf("/")
                                num = typeNumFive.substring(pos + 1)
                            }
                            else -> num = ""
                        }
                        // The count is summed under the same rules as the JSON branch above.
                        TypeNum += if (num != null && num != "null" && num != "") Integer.valueOf(num) else 0

                        productPrice = if (StringTool.isNotNull(mMyIndentListAll[j].remarksTwo))
                            java.lang.Float.valueOf(
                                    if (mMyIndentListAll[j].remarksTwo.indexOf("/") > -1) {
                                        mMyIndentListAll[j].remarksTwo.substring(mMyIndentListAll[j].remarksTwo.indexOf("/") + 1)
                                    } else {
                                        mMyIndentListAll[j].remarksTwo
                                    })!!
                        else
                            0f

                        if (StringTool.isNotNull(mMyIndentListAll[j].remarksTwo)) {
                            val allPrice = mMyIndentListAll[j].remarksTwo
                            if (allPrice.indexOf("/") > -1) {
                                val mAllPrice = allPrice.substring(0, allPrice.indexOf("/")).toDouble().toInt()
                                sum = mAllPrice
                            }
                        }

                        val id = mMyIndentListAll[j].id
                        val machineId = posData.remarks
                        val machineImage = posData.remarksOne
                        val machinePrice = posData.remarksTwo
                        // Product fields come from the receive entry's remarks, remarksOne and
                        // remarksTwo.
                        table.add(MyIndentCntModel(id, machineId, machineImage, machinePrice, num))
                        // As in the JSON branch, the footer row closes the order after its last
                        // product.
                        if (k == mMyIndentListAll[j].getPosReceive().size - 1) {
                            val status = mMyIndentListAll[j].status
                            val remarksTwo = mMyIndentListAll[j].id
                            val allTime = mMyIndentListAll[j].orderTime
                            table.add(MyIndentBotmnModel(TypeNum, productPrice, status, remarksTwo, sum, allTime))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The trace is printed and the partial table is returned, so the list may show fewer
            // orders than were loaded.
            e.printStackTrace()
        }
        return table
    }
}
