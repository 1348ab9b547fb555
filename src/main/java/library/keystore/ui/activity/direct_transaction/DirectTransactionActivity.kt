/*
 * Shows the logged-in user's direct-sale transactions for one month, filtered by the selected role
 * tab, together with their summed total. requestData builds a query from searchTime and the
 * selected role's profitType and passes it to the presenter, which calls back
 * showDirectTransaction. That callback refills the shared mData list, creates the adapter on the
 * first non-empty result and recomputes the total. Selecting a tab and returning from the time
 * picker both update state and then call requestData. The presenter is attached in initView and
 * detached in onDestroy.
 */
package library.keystore.ui.activity.direct_transaction

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.activity_direct_transaction.*

import library.keystore.R
import library.keystore.adapter.DirectTransactionAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.DirectTransactModel
import library.keystore.bean.RoleHomeModel
import library.keystore.bean.RoleModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.business_transaction_detail.TransactionDetailActivity
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class DirectTransactionActivity : BaseActivity(), DirectTransactionContract.View {
    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String,errorCode:Int) {
        showToast(this, errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    private val mPresenter by lazy { DirectTransactionPresenter() }
    /**
     * Set in initData and replaced by the time picker's result; requestData dereferences it with
     * !!, so it must be set before any request.
     */
    private var searchTime:String? = null
    // 角色数据集合
    private var roles: ArrayList<RoleModel>? = null
    /**
     * Index of the selected tab; tabs are added in the same order as roles, so it also indexes
     * roles.
     */
    private var position = 0
    /**
     * One list instance is shared with the adapter and refilled in place, so notifyDataSetChanged
     * shows new results without a new adapter.
     */
    private val mData = arrayListOf<DirectTransactModel>()
    private var adapter: DirectTransactionAdapter? = null
    override fun requestData() {
        val map = hashMapOf<String, String>()
        map["userId"] = UserLoginModel.instance.id!!
        map["realName"] = ""
        map["searchTime"] = searchTime!!
        // With no roles, "-1" is sent as profitType; otherwise the selected role's profitType is
        // sent.
        map["profitType"] = if (roles!=null && roles!!.size>0) roles!![position].profitType.toString() else "-1"
        mPresenter.getDirectTransaction(map)
    }

    override fun showDirectTransaction(it: ArrayList<DirectTransactModel>) {
        mData.clear()
        // Resets the total so that sums from an earlier query do not carry over.
        totalPrice = "0"
        if (it.size > 0) {
            iv_none_data.visibility = View.GONE
            mData.addAll(it)
            // The adapter is created only on the first non-empty result, so after an empty first
            // result the ?. notify calls do nothing.
            if (adapter == null) {
                adapter = DirectTransactionAdapter(R.layout.item_direct_transaction, mData)
                recyclerView.adapter = adapter
                adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                        // Builds the detail screen's extras from the tapped item, using the first
                        // transList entry's transactionResult as psamName and "" for missing
                        // values.
                        val model = adapter.getItem(i) as DirectTransactModel
                        val intent = Intent(this@DirectTransactionActivity, TransactionDetailActivity::class.java)
                        intent.putExtra("psamCode",model.psamId.toString())
                        intent.putExtra("psamName",model.transList?.firstOrNull()?.transactionResult ?: "")
                        intent.putExtra("name", model.ascriptionName?:"")
                        intent.putExtra("code", model.snCode?:"")
                        startActivity(intent)
                    }
                }
            } else {
                adapter?.notifyDataSetChanged()
            }
        } else {
            iv_none_data.visibility = View.VISIBLE
            // mData was already cleared above, so this empties an existing list.
            adapter?.notifyDataSetChanged()
        }

        if (mData.size>0){
            for (item in mData) {
                if (StringTool.isNotNull(item.money))
                    // Adds the amounts as BigDecimal values from strings, so "10.50" plus "2.25"
                    // gives "12.75" without float rounding; items whose money fails
                    // StringTool.isNotNull are skipped.
                    totalPrice = item.money!!.toBigDecimal().add(totalPrice.toBigDecimal()).toString()
            }
        }
        tv_total_price.text = totalPrice
    }

    override fun initData() {
        searchTime = DateUtil.getThisMonth()
        tv_time.text = searchTime
        tv_time1.text = "${searchTime}直营交易总额(元)"
        // Role list comes from the RoleHomeModel singleton, and each role's reserve text becomes a
        // tab label.
        roles = RoleHomeModel.instance.roles
        roles?.forEach {
            tab_layout.addTab(tab_layout.newTab().setText(it.reserve))
        }
    }

    override fun getLayout(): Int = R.layout.activity_direct_transaction

    override fun initView() {
        mPresenter.attachView(this)
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Stores the new tab index before requestData, which reads it to choose
                // profitType.
                position = tab!!.getPosition()
                requestData()
            }
        })
    }

    /**
     * 切换时间
     */
    private val REQUEST_SELECT_TIME = 0x212
    fun selectTime(v: View) {
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), REQUEST_SELECT_TIME)
    }

    /**
     * The total is kept as a decimal string and rebuilt on each result.
     */
    private var  totalPrice = "0"
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 22 with data is accepted; any other result leaves the time unchanged
        // and sends no request.
        if (requestCode == REQUEST_SELECT_TIME && resultCode == 22 && data != null) {
            searchTime = data.getStringExtra("time")
            tv_time.text = searchTime
            tv_time1.text = "${searchTime}直营交易总额(元)"
            requestData()
        }
    }

    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
