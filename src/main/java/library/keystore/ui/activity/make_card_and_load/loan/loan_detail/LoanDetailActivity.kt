/*
 * Collects a loan application for the product chosen in LoanActivity and submits it through
 * LoanDetailPresenter. Intent extras supply the title, the product id and the type flag. When type
 * is true the product is free, and the flag adds price and bank card fields to the form, to the
 * request and to the success handling. The next button validates the form, goLoan builds the
 * request, and loanSuccess either closes the screen or opens the returned page.
 */
package library.keystore.ui.activity.make_card_and_load.loan.loan_detail

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class LoanDetailActivity : BaseActivity(), LoanDetailContract.View {
    private val mPresenter by lazy { LoanDetailPresenter() }
    /**
     * Product id from the intent, sent as oemChannelId; it stays empty when the extra is missing.
     */
    private var id = ""
    /**
     * Set once in initView. It decides which fields are shown, checked and sent, which endpoint is
     * used, and what loanSuccess does.
     */
    private var type = false
    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter
    }


    override fun initData() {
    }

    override fun getLayout() = R.layout.activity_loan_detail


    override fun initView() {
        mPresenter.attachView(this)
        val view: TextView = findViewById(R.id.tv_title)
        view.text = if (StringTool.isNotNull(intent?.getStringExtra("name"))) intent?.getStringExtra("name") else ""
        id = intent?.getStringExtra("id") ?: ""
        type = intent?.getBooleanExtra("type", false)?: false
        if (type) {
            val ll_price: LinearLayout = findViewById(R.id.ll_price)
            ll_price.visibility = View.VISIBLE
            val ll_back_card: LinearLayout = findViewById(R.id.ll_back_card)
            ll_back_card.visibility = View.VISIBLE
        }
        val next: Button = findViewById(R.id.next)
        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val tv_name: EditText = findViewById(R.id.tv_name)
                // Checks run in order and stop at the first failure: name, then phone, then bank
                // card and price for the free type. Only emptiness is checked, except for the
                // phone, which must also pass isChinaPhoneLegal.
                if (tv_name.text.toString().isEmpty()) {
                    promptDialog?.showError("请先填写姓名")
                    return
                }
                val tv_phone: EditText = findViewById(R.id.tv_phone)
                if (tv_phone.text.toString().isEmpty() || !StringTool.isChinaPhoneLegal(tv_phone.text.toString())) {
                    promptDialog?.showError("请先正确填写电话号码")
                    return
                }
                if (type) {
                    val tv_card_num: EditText = findViewById(R.id.tv_card_num)
                    if (tv_card_num.text.toString().isEmpty()) {
                        promptDialog?.showError("请先填写银行卡号")
                        return
                    }
                    val tv_price: EditText = findViewById(R.id.tv_price)
                    if (tv_price.text.toString().isEmpty()) {
                        promptDialog?.showError("请先正确金额")
                        return
                    }

                }
                goLoan()
            }
        })
    }

    private fun goLoan() {
        val map = HashMap<String, String>()
        // Both user fields come from the logged-in UserLoginModel; the !! calls throw if the
        // instance or its id is null.
        map["oBrandId"] = UserLoginModel.instance!!.obrandId.toString()
        map["userId"] = UserLoginModel.instance!!.id!!
        val tv_phone: EditText = findViewById(R.id.tv_phone)
        map["phone"] = tv_phone.text.toString()
        map["oemChannelId"] = id
        // Relative endpoint path handed to the presenter; the free type switches it to
        // saveCreDitChannelFree. For example, type false sends four fields (oBrandId, userId,
        // phone, oemChannelId), while type true sends seven by adding price, bankCard and name.
        var url = "loan_four/saveCreDitChannel"
        if (type) {
            url = "loan_four/saveCreDitChannelFree"
            val tv_price: EditText = findViewById(R.id.tv_price)
            map["price"] = tv_price.text.toString()
            val tv_card_num: EditText = findViewById(R.id.tv_card_num)
            map["bankCard"] = tv_card_num.text.toString()
            val tv_name: EditText = findViewById(R.id.tv_name)
            map["name"] = tv_name.text.toString()
        }
        mPresenter.loan(url, map)
    }


    override fun loanSuccess(data: String?) {
        // For the free type the data string is ignored and the screen closes after the success
        // prompt. Otherwise data is opened as the URL in WebViewActivity.
        if (type) {
            promptDialog?.showSuccess("申请成功,等待审核中！")
            finish()
        } else {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("url", data)
            intent.putExtra("isxyk", "yes")
            startActivity(intent)
        }
    }

    fun back(v: View?) {
        // Only a click on iv_back closes the screen; a null view or any other id does nothing.
        when (v?.id) {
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
