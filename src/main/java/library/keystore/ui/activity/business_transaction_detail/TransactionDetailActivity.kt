/*
 * Shows one month's transactions for a PSAM code. initData sets the current month and reads the
 * code and display strings from the intent. requestData, and any time picked in
 * SelectTimeActivity, ask the presenter for details. showDetail then fills the list and the total
 * price. Every request reads searchTime and psamCode, and the !! on searchTime means initData must
 * run before requestData.
 */
package library.keystore.ui.activity.business_transaction_detail

import android.content.Intent
import android.view.View

import kotlinx.android.synthetic.main.activity_business_detail.*

import library.keystore.R
import library.keystore.adapter.TransactionDetailAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.TransactDetailListModel
import library.keystore.bean.TransactDetailModel
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import library.keystore.utils.showToast

/**
 * 经营金额管理-交易详情
 */
class TransactionDetailActivity: BaseActivity(), TransactionDetailContract.View {
    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getTransactionDetail(psamCode.toString(), searchTime!!)
    }

    private val mPresenter by lazy { TransactionDetailPresenter() }
    private var searchTime : String?= null
    private var psamCode : String?= null
    private var psamName : String?= null
    private var name : String?= null

    override fun initData() {
        searchTime = DateUtil.getThisMonth()
        // tv_time gets the month with two trailing spaces and tv_detail the month plus a suffix;
        // onActivityResult rebuilds both labels the same way.
        tv_time.text = searchTime+"  "
        tv_detail.text = searchTime + "交易详情"
        psamCode = intent.getStringExtra("psamCode")
        psamName = intent.getStringExtra("psamName")
        name = intent.getStringExtra("name")
        tv_title.text = name
        tv_psam_name.text = "  "+ psamName
        // A missing code extra falls back to an empty label instead of null.
        var code = intent?.getStringExtra("code")
        if (code == null) {
            code = ""
        }
        tv_psam_code.text = code
    }

    /**
     * The adapter is built on this list, so showDetail changes it in place rather than replacing
     * it.
     */
    private var data : ArrayList<TransactDetailListModel> = arrayListOf()
    private var adapter : TransactionDetailAdapter ?= null

    override fun showDetail(it: TransactDetailModel) {
        data.clear()
        // A null or empty transaction list leaves data empty, which clears the previous month's
        // rows.
        if (it.transaction!=null && it.transaction!!.size>0) {
            data.addAll(it.transaction!!)
        }
        tv_price.text = "¥"+it.monthPrice

        // The adapter is created on the first response only. Later responses just notify it,
        // relying on the shared data list having been updated above.
        if (adapter == null) {
            adapter = TransactionDetailAdapter(R.layout.item_transaction_detail, data)
            rv_transaction_detail.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
    }


    override fun getLayout() = R.layout.activity_business_detail

    override fun initView() {
        mPresenter.attachView(this)
    }

    fun selectTime(v: View) {
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 11)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 11 matches selectTime. Only result code 22 with non-null data is taken as a
        // new time; any other result keeps the current month.
        if (requestCode == 11 && resultCode== 22 && data!=null) {
            searchTime = data.getStringExtra("time")
            tv_time.text = searchTime+"  "
            tv_detail.text = searchTime + "交易详情"
            mPresenter.getTransactionDetail(psamCode.toString(), searchTime!!)
        }
    }

    fun back(v : View?) {
        when(v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

}
