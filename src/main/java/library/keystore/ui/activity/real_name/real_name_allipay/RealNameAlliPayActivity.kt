/*
 * Lets the user bind or change a bank card or Alipay account, with the mode chosen by the stored
 * yonStatus value. initView fills the form from the logged-in user. If an account is already
 * bound, it asks the presenter to check that binding. commit validates the inputs and toCom sends
 * them through the presenter. Presenter callbacks then drive the verification-code row and the
 * resend countdown, and on success they save the user model and finish with result code 4.
 */
package library.keystore.ui.activity.real_name.real_name_allipay

import android.content.Intent
import android.os.CountDownTimer
import android.view.View

import kotlinx.android.synthetic.main.activity_real_name_allipay.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.ui.activity.real_name.select_bank.SelectBankActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

import me.leefeng.promptlibrary.PromptDialog

class RealNameAlliPayActivity : BaseActivity(), RealNameAlliPayContract.View {

    /**
     * True only when initView found no bound account name and number. It makes commit skip the
     * code check and makes toCom send type 0.
     */
    private var firstRealName: Boolean = false
    private var userLoginModel: UserLoginModel? = null

    //"yes" 为银行卡绑定，"no" 为支付宝绑定
    var yonStatus: String? = null
    /**
     * Kept so onDestroy can cancel a running resend countdown.
     */
    private var countDown: TimeCount? = null
    private val mPresenter by lazy { RealNameAlliPayPresenter() }
    private var bankName = ""//选择的银行


    /**
     * 当前绑定方式的名称
     */
    var name = ""
    /**
     * While true, commit refuses to change an already bound account; showVerifyUserBankDetail sets
     * it to false.
     */
    var flag: Boolean = true

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun initData() {
        // A value other than "yes" or "no" leaves the title unchanged and name empty.
        yonStatus = MShareFileUtils.getyonStatus()
        if (yonStatus == "yes") {
            tv_title.text = "银行卡绑定"
            name = "银行卡"
            ll_bank.visibility = View.VISIBLE
            // A stored reserve value preselects the bank, so commit's bank check passes without
            // opening the picker.
            if (StringTool.isNotNull(UserLoginModel.getInstance().reserve)) {
                bankName = UserLoginModel.getInstance().reserve.toString()
                tv_bank_name.text = bankName
            }
        } else if (yonStatus == "no") {
            tv_title.text = "支付宝绑定"
            name = "支付宝"
            ll_bank.visibility = View.GONE

        }

    }


    override fun getLayout(): Int = R.layout.activity_real_name_allipay


    /**
     * The presenter calls this after the binding check. Clearing flag shows the code row and lets
     * commit accept a modification.
     */
    override fun showVerifyUserBankDetail() {
        flag = false
        if (flag) {
            ll_verification_code.visibility = View.GONE
        } else {
            ll_verification_code.visibility = View.VISIBLE
        }
    }

    fun showCode() {
        var params = HashMap<String, String>()
        // userLoginModel is assigned in initView, so this must run after it.
        params["userId"] = userLoginModel!!.id.toString()
        mPresenter.verifyUserBankDetail(params)
    }


    override fun initView() {


        mPresenter.attachView(this)
        // Created here because every loading, error and success call dereferences promptDialog
        // with !!.
        promptDialog = PromptDialog(this)
        userLoginModel = UserLoginModel.getInstance()
        // A stored name and number together mean an account is already bound.
        if (StringTool.isNotNull(userLoginModel!!.blackAccountName) && StringTool.isNotNull(userLoginModel!!.blackNum)) {
            et_name.setText(userLoginModel!!.blackAccountName)
            et_alliPay_num.setText(userLoginModel!!.blackNum)
            btn_commit.text = "确认修改"
            //证明认证过支付宝 需要输入验证码
            showCode()

        } else {
            btn_commit.text = "确认提交"
            //未认证支付宝
            ll_verification_code.visibility = View.GONE
            firstRealName = true
        }

        tv_bank_name.setOnClickListener {
            val intent = Intent(this, SelectBankActivity::class.java)
            // Request code 5 is matched in onActivityResult.
            startActivityForResult(intent, 5)
        }


    }

    /**
     * 认证银行卡
     *
     * @param v
     */
    fun commit(v: View) {
        // Checks run in this order, and the first failure shows its error and returns. For
        // example, a bound account with flag still true stops here before the bank and code
        // checks.
        if (!StringTool.isNotNull(et_name.text.toString()) || !StringTool.isNotNull(et_alliPay_num.text.toString())) {
            promptDialog!!.showError("请正确输入以上内容")
            return
        }

        // Bank card binding also requires the card field on the user model.
        if (yonStatus == "yes" && !StringTool.isNotNull(UserLoginModel.getInstance().card)) {
            promptDialog?.showError("请先进行身份证实名认证")
            return
        }

        if (!firstRealName && flag) {
            promptDialog!!.showError(name + "已认证，无法修改，如需修改请联系管理员。")
            return
        }

        if (yonStatus == "yes" && bankName == ""){
            promptDialog?.showError("请先选择银行")
            return

        }

        // Changing an existing binding needs a code; a first binding does not.
        if (!firstRealName) {
            if (!StringTool.isNotNull(et_verification_code.text.toString())) {
                promptDialog!!.showError("请先获取并输入验证码")
                return
            }
        }

        toCom()

    }

    fun toCom() {
        var params = HashMap<String, String>()
        params["userId"] = userLoginModel!!.id.toString()
        params["blackAccountName"] = et_name.text.toString()
        params["blackNumber"] = et_alliPay_num.text.toString().trim().toString()
        params["phone"] = userLoginModel!!.phone.toString()
        // A blank field is sent as an empty code, as happens on a first binding.
        params["code"] = if (StringTool.isNotNull(et_verification_code.text.toString())) et_verification_code.text.toString() else ""
        // 0 marks a first binding and 1 a change.
        params["type"] = if (firstRealName) "0" else "1"
        params["bankName"] = bankName
        mPresenter.commit(params)
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(v: View) {
        mPresenter.getVerificationCode()
    }


    override fun getVerificationCodeSuccess() {
        promptDialog!!.showSuccess("发送成功")
        // Counts down 60 seconds, ticking once per second.
        countDown = TimeCount(60000, 1000)
        countDown!!.start()
    }

    override fun checkRealNameSuccess() {
        promptDialog!!.showSuccess("验证通过")
        // Stores the submitted values so a reopened screen treats the account as bound.
        userLoginModel!!.blackAccountName = et_name.text.toString()
        userLoginModel!!.blackNum = et_alliPay_num.text.toString()
        userLoginModel!!.setUserLoginModel(userLoginModel!!)

        var e = Intent()
        e.putExtra("result", "")
        // Result code 4 tells the caller that binding succeeded.
        setResult(4, e)
        finish()

    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)

    }

    override fun requestData() {

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result for request 5 that has result code 11 and data updates the chosen bank.
        if (requestCode == 5 && resultCode == 11 && data != null) {
            val check = data.getStringExtra("bank_name")
            tv_bank_name.text = check
            this.bankName = check

        }
    }

    /**
     * Shows the remaining seconds on the send-code view and blocks clicks until it finishes. For
     * example, 42000 ms left shows as 42秒.
     */
    inner class TimeCount(//倒计时
            millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            etv_verification_code.isClickable = false
            etv_verification_code.text = (millisUntilFinished / 1000).toString() + "秒"
        }

        override fun onFinish() {
            etv_verification_code.text = "重新发送"
            etv_verification_code.isClickable = true
        }
    }

    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Cancelling the countdown stops ticks from updating views after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        countDown?.cancel()
    }
}
