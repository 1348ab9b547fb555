/*
 * Shows the user's shopping cart in a list, lets the user select items and change quantities, and
 * computes totals before checkout. The presenter loads the cart into showShoppingCart, which fills
 * machineList and wires the adapter's click handlers. Every selection or quantity change goes
 * through updateNumAndPrice, which rewrites one item's selectNum and recomputes totalNum,
 * totalNumSort and the labels from all selected items. goPay reads totalNumSort and freeCount to
 * decide whether checkout may go ahead, then passes the selected items to the next screen.
 * Deletion updates the list locally right after asking the presenter to delete on the server.
 */
package library.keystore.ui.activity.shopping_cart

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import library.keystore.R
import library.keystore.adapter.ShoppingCartAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.ShoppingCartHomeModel
import library.keystore.bean.ShoppingCartListModel
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.buy_machine.buy_machine_enter.BuyMachineEnterActivity
import library.keystore.utils.ViewTool
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener

class ShoppingCartActivity : BaseActivity(), ShoppingCartContract.View {

    companion object {
        /**
         * Holds the most recent activity, assigned in initView.
         */
        var instance: ShoppingCartActivity? = null
    }

    internal val mPresenter by lazy { ShoppingCartPresenter() }

    /**
     * Backing list of the adapter; items are changed in place, so any change needs
     * notifyDataSetChanged to reach the screen.
     */
    internal val machineList = ArrayList<ShoppingCartListModel>()
    private val machineListWillBuy = ArrayList<ShoppingCartListModel>()
    private val cacheMachineList = ArrayList<ShoppingCartListModel>()
    private var adapter: ShoppingCartAdapter? = null
    private var totalNum: Int = 0
    /**
     * Sum of selectNum times sort over selected items; goPay compares this, not totalNum, against
     * freeCount.
     */
    private var totalNumSort: Int = 0
    private var freeCount = 0//当前可免费领取的数量

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        promptDialog!!.showWarn("${errorMsg}code${errorCode}")
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")

    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()

    }

    override fun getLayout(): Int = R.layout.activity_shopping_cart

    override fun initView() {
        // Paired with detachView in onDestroy.
        mPresenter.attachView(this)
        instance = this
        // A missing extra gives 0, which goPay treats as no free-claim limit.
        freeCount = intent.getIntExtra("freeCount", 0)
    }

    override fun initData() {
    }

    override fun requestData() {
        mPresenter.getShoppingCart()
    }

    override fun showShoppingCart(it: ShoppingCartHomeModel) {
        if (it.lists != null && it.lists!!.size > 0) {
            val ivNoneData = findViewById<ImageView>(R.id.iv_none_data)
            ivNoneData.visibility = View.GONE
            machineList.clear()

            cacheMachineList.clear()
            machineList.addAll(it.lists!!)
            cacheMachineList.addAll(it.lists!!)
            // Handlers and initial quantities are set up only on the first load; later loads only
            // refresh the existing adapter over the refilled list.
            if (adapter == null) {
                adapter = ShoppingCartAdapter(R.layout.item_shopping_cart, machineList)
                adapter?.setOnItemClickListener { adapter, view, position ->
                    val shoppingCartListModel = adapter.getItem(position) as ShoppingCartListModel
                    // Toggling selection leaves the quantity unchanged; passing the item's own
                    // selectNum only recomputes the totals.
                    shoppingCartListModel.isSelect = !shoppingCartListModel.isSelect
                    updateNumAndPrice(shoppingCartListModel.id, shoppingCartListModel.selectNum)
                    adapter.notifyDataSetChanged()
                }
                adapter?.setOnItemChildClickListener { adapter, view, position ->
                    val shoppingCartListModel = adapter.getItem(position) as ShoppingCartListModel
                    when {
                        view.id == R.id.iv_machine_delete -> {
                            //删除购物车中的该商品
                            val promptButton = PromptButton("确认删除", object : PromptButtonListener {
                                override fun onClick(button: PromptButton?) {
                                    val gson = Gson()
                                    val list = ArrayList<String>()
                                    // The server receives the id as a string inside a JSON array,
                                    // so id 7 is sent as ["7"].
                                    list.add(shoppingCartListModel.id.toString())
                                    mPresenter.deleteMachine(UserLoginModel.instance.id.toString(), gson.toJson(list))
                                    // The row is removed locally without waiting for the delete to
                                    // succeed; the update that follows finds no matching id, so it
                                    // only recomputes totals from the remaining items.
                                    remove(machineList, shoppingCartListModel.id)
                                    updateNumAndPrice(shoppingCartListModel.id, shoppingCartListModel.selectNum)
                                    adapter.notifyDataSetChanged()
                                    if (machineList.size > 0) {
                                        val ivNoneData = findViewById<ImageView>(R.id.iv_none_data)
                                        ivNoneData.visibility = View.GONE
                                    } else {
                                        val ivNoneData = findViewById<ImageView>(R.id.iv_none_data)
                                        ivNoneData.visibility = View.VISIBLE
                                    }
                                }
                            })
                            promptButton.textColor = Color.parseColor("#00BFFF")
                            promptButton.focusBacColor = Color.parseColor("#F0F8FF")
                            promptButton.isDelyClick = true
                            promptDialog?.showWarnAlert("确认删除该商品？", PromptButton("我再看看", object : PromptButtonListener {
                                override fun onClick(button: PromptButton?) {

                                }
                            }), promptButton)
                        }
                        view.id == R.id.btnDecrease -> {
                            //数量按单位数量减少，最小为0
                            val llShoppingCart = ViewTool.parents(view, R.id.ll_shopping_cart)
                            if (llShoppingCart != null) {
                                val tvNum = llShoppingCart.findViewById<View>(R.id.tv_num) as TextView
                                // Steps down by the item's unit count, starting from the row's
                                // current text and clamped at zero: text 6 with count 2 gives 4,
                                // and text 1 with count 2 gives 0. toInt throws if the label is
                                // not a whole number.
                                var numDecrease = tvNum.text.toString().toInt() - shoppingCartListModel.count
                                if (numDecrease < 0) {
                                    numDecrease = 0
                                }
                                tvNum.text = numDecrease.toString()
                                updateNumAndPrice(shoppingCartListModel.id, numDecrease)
                            }
                        }
                        view.id == R.id.btnIncrease -> {
                            //数量按单位数量增加
                            val llShoppingCart = ViewTool.parents(view, R.id.ll_shopping_cart)
                            if (llShoppingCart != null) {
                                val tvNum = llShoppingCart.findViewById<View>(R.id.tv_num) as TextView
                                // No upper bound: text 4 with count 2 gives 6.
                                val numIncrease = tvNum.text.toString().toInt() + shoppingCartListModel.count
                                tvNum.text = numIncrease.toString()
                                updateNumAndPrice(shoppingCartListModel.id, numIncrease)
                            }
                        }
                    }
                }
                val rvShoppingCart = findViewById<RecyclerView>(R.id.rv_shopping_cart)
                rvShoppingCart.adapter = adapter
                // Each item starts with its unit count as the chosen quantity, so the totals
                // include any item already marked selected.
                machineList.forEach {
                    it.selectNum = it.count
                    updateNumAndPrice(it.id, it.selectNum)
                }
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyDataSetChanged()
            }
        } else {
            val ivNoneData = findViewById<ImageView>(R.id.iv_none_data)
            ivNoneData.visibility = View.VISIBLE
        }

    }

    override fun deleteMachineSuccess() {
        promptDialog?.showSuccess("删除成功")
    }

    fun selectAll(v: View) {
        val textView = v as TextView
        // The button's own label stores the select-all state, so changing that text elsewhere
        // would break the toggle.
        if (textView.text == "全选") {
            textView.text = "取消全选"
            machineList.forEach {
                it.isSelect = true
                // Recomputes the totals once per item; only the last pass decides the final
                // labels.
                updateNumAndPrice(it.id, it.selectNum)
            }
            adapter?.notifyDataSetChanged()
        } else {
            textView.text = "全选"
            machineList.forEach {
                it.isSelect = false
                updateNumAndPrice(it.id, it.selectNum)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    fun goPay(v: View) {
        MLog.e("", "freeCount${freeCount}-totalNumSort${totalNumSort}")
        if (totalNumSort > 0) {
            // A freeCount of 0 means no limit; with freeCount 3, a weighted total of 4 is refused.
            if (freeCount != 0 && totalNumSort > freeCount) {
                showToast(this, "您目前只能免费领取${freeCount}台")
            } else {
                machineListWillBuy.clear()
                machineList.forEach {
                    // Only selected items with a positive quantity are sent, and more than five
                    // distinct items are rejected.
                    if (it.isSelect && it.selectNum > 0) {
                        machineListWillBuy.add(it)
                    }
                }
                if (machineListWillBuy.size > 5) {
                    promptDialog?.showError("最多选择5种机型")
                    return
                }
                val intent = Intent(this, BuyMachineEnterActivity::class.java)
                intent.putParcelableArrayListExtra("machineList", machineListWillBuy)
                intent.putExtra("isFree", freeCount > 0)
                startActivity(intent)
            }
        } else {
            promptDialog?.showError("请先选择机器！")
        }

    }

    /**
     * 更新个数和总金额
     */
    internal fun updateNumAndPrice(id: Int, selectNum: Int) {
        // Totals are rebuilt from scratch on every call, so the result depends only on the current
        // list, not on earlier calls.
        totalNum = 0
        totalNumSort = 0
        var totalPrice = 0.0f
        machineList.forEach {
            if (it.id == id) {
                it.selectNum = selectNum
            }
            if (it.isSelect) {
                totalNum += it.selectNum
                // Example: selected items (selectNum 2, sort 1, price "10.5") and (selectNum 3,
                // sort 2, price "4") give totalNum 5, totalNumSort 8 and the price label ¥33.0. A
                // null price on a selected item throws.
                totalNumSort += it.selectNum * it.sort
                totalPrice += it.selectNum * it.price!!.toFloat()

            }
        }
        val tvTotalPrice = findViewById<TextView>(R.id.tv_total_price)
        tvTotalPrice.text = "¥" + totalPrice
        // When free claims are available, the label shows the free allowance; otherwise it ends
        // with a total caption.
        if (freeCount > 0) {
            val tvTotalNum = findViewById<TextView>(R.id.tv_total_num)
            tvTotalNum.text = "共${
            totalNum.toString()
            }件，(当前可免费领取${freeCount}件)"
        } else {
            val tvTotalNum = findViewById<TextView>(R.id.tv_total_num)
            tvTotalNum.text = "共" + totalNum.toString() + "件，合计"
        }
    }

    internal fun remove(list: ArrayList<ShoppingCartListModel>, target: Int) {
        // Removing through the iterator avoids ConcurrentModificationException and deletes every
        // item with the target id, not just the first.
        val it = list.iterator()
        while (it.hasNext()) {
            val next = it.next()
            if (next.id == target) {
                it.remove()
            }
        }
    }

    fun back(v: View?) {
        // Only the iv_back view finishes the activity; other views and null are ignored.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

}
