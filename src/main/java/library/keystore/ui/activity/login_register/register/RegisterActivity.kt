/*
 * Runs a phone-number registration screen: an invitation code must be verified first, then an SMS
 * verification code can be requested and the form submitted, after which the screen logs in with
 * the same phone and password. Each user action is checked locally and handed to RegisterPresenter
 * as a map of request fields, and the presenter answers through the RegisterContract.View
 * callbacks implemented here. The flag and pid fields carry the invitation-code result from the
 * verification callback to the later click handlers, so requesting a code or registering is
 * refused until verificationSuccess has run.
 */
package library.keystore.ui.activity.login_register.register

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

import kotlinx.android.synthetic.main.activity_register.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.RegisterUer
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.login_register.login_page.LoginActivity
import library.keystore.ui.activity.main.MainActivity
import library.keystore.utils.SaveUserUtil
import library.keystore.utils.TimeCountUtil
import library.keystore.utils.showToast

import me.goldze.mvvmhabit.utils.ToastUtils

class RegisterActivity : BaseActivity() , RegisterContract.View, View.OnClickListener {

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast("$errorMsg")
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    /**
     * Created on first access in initView, where it is attached to this view. It is detached again
     * in onDestroy so the presenter stops calling back into a finished screen.
     */
    private val mPresenter: RegisterPresenter by lazy {
        RegisterPresenter()
    }

    /**
     * Stays null until initData builds it: 60000 ms in total with 1000 ms ticks, driving
     * tv_get_ver_code. It is started only from getVerCodeSuccess.
     */
    private var countDown: TimeCountUtil? = null

    override fun requestData() {

    }

    override fun initData() {
        countDown = TimeCountUtil(60000, 1000, tv_get_ver_code)
    }

    override fun getLayout(): Int {
        return R.layout.activity_register
    }
    /**
     * Holds the id of the verified invitation code, which is sent as parentId on registration. It
     * stays empty until verificationSuccess fills it.
     */
    var pid = ""
    /**
     * Set true by verificationSuccess and false by errorCode. Both click paths in onClick return
     * early while it is false.
     */
    var flag=false
    override fun initView() {
        mPresenter.attachView(this)
        tv_get_ver_code.setOnClickListener(this)
        btn_register.setOnClickListener(this)
        etv_yqm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The text is trimmed, so surrounding spaces do not count toward the six
                // characters that start the check.
                var account=s.toString().trim()
                // 邀请码输满6位时收起键盘并校验
                if(account.isNotEmpty()&&account.length==6){
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                            this@RegisterActivity.window.decorView.windowToken, 0)
                    val map = hashMapOf<String, String>()
                    map["tjm"]= account
                    map["obrandId"] = "6617"
                    mPresenter.verificationCode(map)
                }
            }
        })
    }

    /**
     * 验证码获取成功
     */
    override fun getVerCodeSuccess() {
        promptDialog?.showSuccess("验证码发送成功")
        countDown?.start()
    }



    /**
     * 登录请求
     */
    override fun registerSuccess() {
        // Registration is followed straight away by a login that uses the phone and password still
        // in the form. The cloud push device id is sent as clientid, and loginSuccess handles the
        // reply.
        promptDialog?.showSuccess("注册成功，正在登录")
        val map = hashMapOf<String, String>()
        map["phone"] = etv_account.text.toString()
        map["obrandId"] = "6617"
        map["pwd"] = etv_new_pwd.text.toString()
        val deviceId = PushServiceFactory.getCloudPushService().deviceId
        map["clientid"] = deviceId
        mPresenter.login(map)

    }

    /**
     * 登录成功
     */
    override fun loginSuccess(it: UserLoginModel) {
        // Saves the login model together with the password taken from the form, since the model
        // itself is not given the password here.
        SaveUserUtil.setLoginSuccess(this, it, etv_new_pwd.text.toString(), true)
        // Finishes any LoginActivity still alive, so that leaving MainActivity does not return to
        // the login screen.
        if (LoginActivity.instance!=null) {
            LoginActivity.instance!!.finish()
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun verificationSuccess(data: RegisterUer) {
        ToastUtils.showShort("邀请码验证通过")
        pid=data.id.toString()
        flag=true
    }

    override fun errorCode() {
        promptDialog?.showError("不存在的推荐码")
        flag=false
    }


    override fun onClick(p0: View?) {
        if (p0 == tv_get_ver_code) {
            if(!flag){
                ToastUtils.showShort("请输入正确的邀请码")
                return
            }
            // The phone number must be exactly 11 characters. For example, a 10-digit entry shows
            // the error and no code is requested.
            if (etv_account.text == null || etv_account.text.toString().length != 11) {
                promptDialog?.showError("请先输入正确的手机号码！")
                return
            }
            mPresenter.getVerCode(etv_account.text.toString(), "6617")
        } else if (p0 == btn_register) {
            if(!flag){
                ToastUtils.showShort("请输入正确的邀请码")
                return
            }
            // Registration needs an 11-character phone, a non-empty verification code, and two
            // identical passwords of at least 6 characters. For example, "abc12" (5 characters)
            // falls through to the warning.
            if ((etv_account.text.toString().isNotEmpty()
                            && etv_account.text!!.toString().length == 11)
                    && etv_ver_code.text.toString().isNotEmpty()
                    && (etv_new_pwd.text.toString().isNotEmpty()
                            && etv_new_pwd.text.toString().length > 5)
                    && (etv_new_pwd_again.text.toString().isNotEmpty()
                            && etv_new_pwd_again.text.toString().length > 5)
                    && etv_new_pwd.text.toString() == etv_new_pwd_again.text.toString()) {

                val map = hashMapOf<String, String>()
                map["phone"] = etv_account.text.toString()
                map["oBrandId"] = "6617"
                map["pwd"] = etv_new_pwd.text.toString()
                map["parentId"] = pid.toString()
                map["verificationCode"] = etv_ver_code.text.toString()
                mPresenter.register(map)
            } else {
                showWarn("请检查以上输入是否正确")
            }
        }
    }

    /**
     * Finishes only when called with the view whose id is iv_back. Any other view, or null, is
     * ignored.
     */
    fun back(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


}
