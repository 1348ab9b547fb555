/*
 * Lets the user withdraw balance: requestData asks the presenter for the balance, fee and payout
 * account, and showWithDrawData fills the screen. The code button asks the presenter to send a
 * verification code. The submit button checks that amount and code are filled in, keeps the amount
 * and sends both with the user id. On success the result page opens with that amount and this
 * screen closes. The presenter is attached in initView and detached in onDestroy, and reports back
 * through the View callbacks.
 */
package library.keystore.ui.activity.myself.with_draw

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.youth.banner.Banner

import library.keystore.PayResult.WithDrawResultNewActivity
import library.keystore.R
import library.keystore.adapter.WithDrawAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.bean.WithDrawDataModel
import library.keystore.bean.WithDrawListModel
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

/**
 * 提现：余额、到账账户和手续费，验证码，提交后打开提现结果页
 */
class WithDrawActivity : BaseActivity(), WithDrawContract.View, View.OnClickListener {

    private val mPresenter: WithDrawPresenter by lazy { WithDrawPresenter() }
    /**
     * Kept in a field because withDrawSuccess, which arrives later, passes it to the result page;
     * it holds the text typed at the last submit.
     */
    private var money = ""

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    override fun getLayout(): Int = R.layout.activity_with_draw

    override fun initView() {
        mPresenter.attachView(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_get_code).setOnClickListener(this)
        findViewById<View>(R.id.btn_with_draw).setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun requestData() {
        mPresenter.getWithDraw()
    }

    override fun showWithDrawData(s: WithDrawDataModel?) {
        // With a null model, the fee shows empty, the withdrawable amount shows 0 and the account
        // line is just a space.
        findViewById<TextView>(R.id.tv_rate).text = "手续费：" + (s?.rate ?: "")
        findViewById<TextView>(R.id.tv_tx_money).text = "可提现金额：" + (s?.txMoney ?: "0") + "元"
        findViewById<TextView>(R.id.tv_account).text = (s?.blackAccountName ?: "") + " " + (s?.blackNum ?: "")
        val list = s?.list
        // The banner is only given an adapter when the list has entries; a null or empty list
        // leaves it as it was.
        if (list != null && list.isNotEmpty()) {
            findViewById<Banner<WithDrawListModel, WithDrawAdapter>>(R.id.banner).setAdapter(WithDrawAdapter(list))
        }
    }

    override fun showWithDrawCode(data: String?) {
        // Only confirms that the code was sent; the returned data is not used.
        dismissLoading()
        showToast("验证码已发送")
    }

    override fun withDrawSuccess() {
        val intent = Intent(this, WithDrawResultNewActivity::class.java)
        intent.putExtra("payResultType", 1)
        intent.putExtra("payResultMoney", money)
        startActivity(intent)
        // This screen closes, so going back from the result page skips the filled-in form.
        finish()
    }

    override fun withDrawFail(msg: String) {
        showToast(msg)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_get_code -> mPresenter.getWithDrawCode()
            R.id.btn_with_draw -> {
                // The amount is stored before validation, so a later success always reports the
                // most recent submission.
                money = findViewById<EditText>(R.id.etv_money).text.toString()
                val code = findViewById<EditText>(R.id.etv_code).text.toString()
                // Only emptiness is checked here; the amount is sent as raw text, without any
                // number format check.
                if (!StringTool.isNotNull(money)) {
                    showToast("请输入提现金额")
                    return
                }
                if (!StringTool.isNotNull(code)) {
                    showToast("请输入验证码")
                    return
                }
                val params = HashMap<String, String>()
                params["userId"] = UserLoginModel.getInstance().id.toString()
                params["money"] = money
                params["code"] = code
                showLoading()
                mPresenter.withDraw(params)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detached after super.onDestroy so the presenter stops calling into this view once it is
        // gone.
        mPresenter.detachView()
    }
}
