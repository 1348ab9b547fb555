/*
 * Shows the machines a user can order, driven by a presenter through the BuyMachineContract.View
 * callbacks. requestData asks for user info and the machine list, and onResume refreshes the cart
 * badge each time the screen returns. showMachineList fills a displayed list and a cached master
 * list with the same item objects; tab and search filters rebuild the displayed list from that
 * cache. Chosen quantities are written onto the cached items, totals are recomputed in
 * updateNumAndPrice, and both order paths check freeCount before opening BuyMachineEnterActivity.
 */
package library.keystore.ui.activity.buy_machine

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_buy_machine.*

import library.keystore.R
import library.keystore.adapter.MachineAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.MachineDetailsModel
import library.keystore.bean.MachineModel
import library.keystore.bean.ShoppingCartHomeModel
import library.keystore.bean.ShoppingCartListModel
import library.keystore.bean.UserLoginModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.activity.buy_machine.buy_machine_enter.BuyMachineEnterActivity
import library.keystore.ui.activity.shopping_cart.ShoppingCartActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

/**
 * 购买机器
 */
class BuyMachineActivity : BaseActivity(), BuyMachineContract.View {

    /**
     * Attached to this view in initView and detached in onDestroy.
     */
    private val mPresenter by lazy { BuyMachinePresenter() }

    /**
     * Created once on the first machine list and bound to machineList, so later changes only need
     * a notify.
     */
    private var mAdapter: MachineAdapter? = null

    //机器列表
    private val machineList = ArrayList<ShoppingCartListModel>()
    //缓存机器列表
    private val cacheMachineList = ArrayList<ShoppingCartListModel>()
    //所选的机器总数
    private var totalNum: Int = 0
    //可免费领取机器数量
    private var freeCount: Int = 0

    /**
     * url is set by showMachineDetails just before WebViewActivity starts; instance is set in
     * initView.
     */
    companion object {
        var url: String = ""
        var instance: BuyMachineActivity? = null
    }

    /**
     * Tab titles in tab order: index 0 is the all tab, then each distinct ext value in first-seen
     * order.
     */
    private var tabList = ArrayList<String>()

    /**
     * Holds only the item tapped with go_buy, so the enter screen gets one row.
     */
    private val machineListWillBuy = ArrayList<ShoppingCartListModel>()

    override fun showWarn(msg: String) {
        showToast(this@BuyMachineActivity, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        // Message and code are joined with no spaces, e.g. "timeout" and 500 give
        // "timeoutcode500".
        getPromptDialog()!!.showWarn(errorMsg + "code" + errorCode)
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.activity_buy_machine
    }

    override fun initData() {

    }

    override fun requestData() {
        mPresenter.getUserInfo()
        mPresenter.getMachineList()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.getShoppingCart()
    }

    override fun setUserInfo(it: UserLoginModel?) {
        UserLoginModel.instance.remarks = it?.remarks
    }

    override fun showNoneData() {
        iv_none_data.visibility = View.VISIBLE
    }

    override fun showMachineList(it: MachineModel) {
        // Zero means no free limit; the limit checks below skip when it is 0.
        freeCount = it.activeCount
        this.machineList.clear()
        this.machineList.addAll(it.lists!!)
        this.cacheMachineList.clear()
        this.cacheMachineList.addAll(it.lists!!)
        tabList.clear()
        tabList.add("全部")

        // Example: ext values A, B, A and null give tabs 全部, A, B.
        machineList.forEach {
            if (it.ext != null && !tabList.contains(it.ext!!)) {
                tabList.add(it.ext!!)
            }
        }
        initTabLayout()

        // The adapter keeps a reference to machineList, which was refilled in place above, so
        // notifyDataSetChanged is enough on later loads.
        if (mAdapter == null) {
            //RecyclerView添加Adapter
            mAdapter = MachineAdapter(R.layout.item_machine, machineList)
            mAdapter?.apply {
                setOnItemChildClickListener { adapter, view, position ->
                    val machine = adapter.getItem(position) as ShoppingCartListModel
                    when (view.id) {
                        R.id.tv_buy -> {
                            mPresenter.addGoods(machine.posTypeId.toString(), UserLoginModel.instance.id!!)
                        }
                        R.id.iv_machine -> {
                            mPresenter.getMachineDetails(machine.posTypeId.toString())
                        }
                        R.id.go_buy -> {
                            machineListWillBuy.clear()
                            // Quantity is count times sort, e.g. count 2 and sort 3 give 6.
                            val increaseNumber = machineList[position].count
                            val selectNum = increaseNumber * machineList[position].sort + 0

                            machineList[position].selectNum = selectNum
                            // Writes the quantity onto the cached item with the same id and
                            // re-sums every cached item, so earlier selections still count toward
                            // totalNum.
                            updateNumAndPrice(machineList[position].id, selectNum)
                            //有免费数量限制且所选数量超出时需要提示
                            if (freeCount != 0 && totalNum > freeCount) {
                                showToast(this@BuyMachineActivity, "您目前只能免费领取" + freeCount + "台")
                            } else {
                                //增加其余参数
                                machineListWillBuy.add(machineList[position])
                                val intent = Intent(this@BuyMachineActivity, BuyMachineEnterActivity::class.java)
                                intent.putParcelableArrayListExtra("machineList", machineListWillBuy)
                                intent.putExtra("isFree", freeCount > 0)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

            //设置adapter
            recyclerView.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
    }


    override fun showMachineDetails(data: MachineDetailsModel?) {
        if (data != null) {
            // The details address is kept in the companion url, with an empty string when reserve
            // is null.
            url = data.reserve ?: ""

            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", data?.type)
            intent.putExtra("type", 103)
            intent.putExtra("isxyk", "yes")
            startActivity(intent)
        }
    }

    override fun showShoppingCart(it: ShoppingCartHomeModel) {
        //判断list是否有内容
        if (it.lists != null && it.lists?.size!! > 0) {
            count.visibility = View.VISIBLE
            count.text = it.lists!!.size.toString()
        } else {
            count.visibility = View.INVISIBLE
        }
    }

    override fun addGoodsSuccess() {
        getPromptDialog()?.showSuccess("加入购物车成功")
        // Reloads the cart so the badge includes the item just added.
        mPresenter.getShoppingCart()
    }

    override fun initView() {
        mPresenter.attachView(this)
        instance = this
        go_shop.text = "去购物车"
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes tabList, so tabs must be built from tabList in the same
                // order, as initTabLayout does.
                val name = tabList[tab?.position!!]
                machineList.clear()
                if (tab.position == 0) {
                    machineList.addAll(cacheMachineList)
                } else {
                    cacheMachineList.forEach {
                        // Only items whose ext equals the tab title are shown; items with null ext
                        // appear only under the all tab.
                        if (it.ext == name) {
                            machineList.add(it)
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        })

        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            // Each keystroke rebuilds the list from the full cache by a case-sensitive match on
            // remarks, so the selected tab filter is not applied to search results.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                var name = s.toString()
                machineList.clear()
                // Blank input restores the whole cache; items with empty remarks never match a
                // search.
                if (StringTool.isNotNull(name)) {
                    cacheMachineList.forEach {
                        if (!it.remarks.isNullOrEmpty() && it.remarks!!.contains(name)) {
                            machineList.add(it)
                        }
                    }
                } else {
                    machineList.addAll(cacheMachineList)
                }
                mAdapter?.notifyDataSetChanged()
            }
        })
    }


    /**
     * 添加tabLayout
     *
     */
    private fun initTabLayout() {
        // Clearing first keeps tabs from doubling when the machine list loads again.
        tab_layout.removeAllTabs()
        for (name in tabList) {
            tab_layout.addTab(tab_layout.newTab().setText(name))
        }
    }

    //点击去购物车
    fun goShoppingCart(v: View) {
        val intent = Intent(this, ShoppingCartActivity::class.java)
        intent.putExtra("freeCount", freeCount)
        startActivity(intent)
    }

    //点击事件
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()

    }

    //更新操作
    private fun updateNumAndPrice(id: Int, selectNum: Int) {
        // Totals are rebuilt from scratch over the whole cache, not only the visible rows.
        // Example: quantities 2 and 3 at prices 10 and 5 give 5 machines and ￥35.0.
        totalNum = 0
        var price: Float = 0f
        cacheMachineList.forEach {
            //记录选中机器的数量
            if (it.id == id) {
                it.selectNum = selectNum
            }
            totalNum += it.selectNum
            //机器总价
            price += (it.selectNum * (it.price?.toFloat()!!))
        }
        tv_total_price.text = "￥$price"
        tv_total_num.text = "共计${totalNum}台"
    }

    fun goPay(v: View) {

        // totalNum only becomes positive after a go_buy tap has stored a quantity.
        if (totalNum > 0) {
            //有免费数量限制且所选数量超出时需要提示
            if (freeCount != 0 && totalNum > freeCount) {
                showToast(this@BuyMachineActivity, "您目前只能免费领取" + freeCount + "台")
            } else {
                //增加其余参数
                val intent = Intent(this@BuyMachineActivity, BuyMachineEnterActivity::class.java)
                // Sends the full cached list, including rows with nothing selected.
                intent.putParcelableArrayListExtra("machineList", cacheMachineList)
                intent.putExtra("isfree", freeCount > 0)
                startActivity(intent)
            }
        } else {
            getPromptDialog()?.showError("请先购买机器！")
        }
    }
}
