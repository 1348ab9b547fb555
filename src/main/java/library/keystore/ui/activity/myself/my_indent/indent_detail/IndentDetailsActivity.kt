/*
 * Displays one order. initData reads the status, id and item list from the launching Intent and
 * sets up the item adapter. requestData asks the presenter for details when there is an id.
 * showIndentDetails fills in the address, price, order number, payment type, time and a status
 * label and icon. The presenter is attached in initView and detached in onDestroy.
 */
package library.keystore.ui.activity.myself.my_indent.indent_detail

import android.view.View

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_indent_details.*

import library.keystore.R
import library.keystore.adapter.IndentDetailsAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.IndentDetailModel
import library.keystore.bean.MyIndentCntModel
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class IndentDetailsActivity : BaseActivity(), IndentDetailsContract.View {
    private var indentId: String? = null
    private var mAdapter: IndentDetailsAdapter? = null
    private val mPresenter: IndentDetailsPresenter by lazy { IndentDetailsPresenter() }
    /**
     * The default of -1 matches no status branch, so the label and icon stay unset while the price
     * is still shown.
     */
    private var indentStatus = -1
    private var getMyIndentCntModel = ArrayList<MyIndentCntModel>()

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
        // When StringTool.isNotNull rejects the id, no request is made and only the Intent data is
        // shown.
        if (StringTool.isNotNull(indentId)) {
            mPresenter.getIndentDetails(indentId)
        }
    }

    override fun initData() {
        indentStatus = intent.getIntExtra("status", -1)
        indentId = intent.getStringExtra("id")
        getMyIndentCntModel = intent.getParcelableArrayListExtra("ListCnt")
        // The adapter is set only for a non-empty list; otherwise rv_indent_detail gets no
        // adapter.
        if (getMyIndentCntModel != null && getMyIndentCntModel.size > 0) {
            mAdapter = IndentDetailsAdapter(R.layout.item_myindent_cnt, getMyIndentCntModel)
            rv_indent_detail.adapter = mAdapter
        }
    }

    override fun showIndentDetails(it: IndentDetailModel) {
        val address = it.address
        tv_name.text = address?.name
        tv_phone.text = address?.phone
        tv_address.text = address?.address
        // For status 2 the price is never filled in.
        if (indentStatus != 2 && StringTool.isNotNull(it.orderPrice)) {
            val payPrice = if (it.orderPrice != null) it.orderPrice!! else ""
            var strPrice = ""
            // "积分/金额" 格式：只显示非零的部分
            if (payPrice.contains("/")) {
                val plus = if (payPrice.split("/")[1].toDouble().toInt() == 0) "" else "+"
                val points = if (payPrice.split("/")[0].toDouble().toInt() == 0) ""
                else "${payPrice.split("/")[0].toDouble().toInt()}积分" + plus
                if (payPrice.split("/")[1].toDouble().toInt() != 0) {
                    strPrice = "￥" + payPrice.split("/")[1]
                }
                tv_price.text = points + strPrice
            } else {
                tv_price.text = "￥" + MyUtils.stringToString(it.orderPrice)
            }
        }
        tv_order_num.text = it.dingDan
        tv_pay_method.text = it.payType
        tv_create_time.text = it.orderTime
        // Any status other than 0, 1 or 2 leaves the label and icon unchanged.
        when (indentStatus) {
            0 -> {
                tv_state.text = "待发货"
                iv_state.setImageResource(R.mipmap.indent2)
            }
            1 -> {
                tv_state.text = "已发货"
                iv_state.setImageResource(R.mipmap.indent3)
            }
            2 -> {
                tv_state.text = "待付款"
                iv_state.setImageResource(R.mipmap.indent1)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_indent_details
    }

    override fun initView() {
        mPresenter.attachView(this)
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
