/*
 * Drives the forgotten-password flow, working with ForgetPwdPresenter through ForgetPwdContract.
 * The user requests an SMS code for an 11-digit phone number, then submits the code with a new
 * password entered twice. After a successful reset the screen logs in right away with the same
 * phone and new password. It then saves the session, closes LoginActivity if one exists and opens
 * MainActivity. initView attaches the presenter and onDestroy detaches it.
 */
package library.keystore.ui.activity.login_register.forget_pwd

import android.content.Intent
import android.view.View

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

import kotlinx.android.synthetic.main.activity_forget_pwd.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.login_register.login_page.LoginActivity
import library.keystore.ui.activity.main.MainActivity
import library.keystore.utils.SaveUserUtil
import library.keystore.utils.TimeCountUtil
import library.keystore.utils.showToast

class ForgetPwdActivity : BaseActivity(), ForgetPwdContract.View, View.OnClickListener {
    /**
     * Created lazily and attached in initView. Presenter results come back through the View
     * callbacks below.
     */
    private val mPresenter by lazy { ForgetPwdPresenter() }
    /**
     * The countdown is started only after the server confirms the code was sent. It runs for 60 s
     * and ticks each second on tv_get_ver_code.
     */
    private var countDown: TimeCountUtil? = null
    override fun initData() {

    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun getVerCodeSuccess() {
        promptDialog?.showSuccess("验证码发送成功")
        countDown?.start()
    }

    override fun modifyPwdSuccess() {
        promptDialog?.showSuccess("修改成功，正在登录")
        // The login request reuses the phone and new-password fields, the same obrandId as the
        // reset, and the push service's device id as clientid.
        var map = HashMap<String, String>()
        map.put("phone", etv_account.text.toString())
        map.put("obrandId", "6617")
        map.put("pwd", etv_new_pwd.text.toString())
        var clientid = PushServiceFactory.getCloudPushService().deviceId
        map.put("clientid", clientid)
        mPresenter.login(map)
    }

    override fun loginSuccess(data: UserLoginModel) {
        SaveUserUtil.setLoginSuccess(this, data, etv_new_pwd.text.toString(), true)
        // The static LoginActivity instance is finished so that back from MainActivity does not
        // return to the login screen.
        if (LoginActivity.instance != null) {
            LoginActivity.instance!!.finish()
        }
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onClick(view: View) {
        when (view) {
            tv_get_ver_code -> {
                // Only the length is checked, so any 11 characters pass.
                if (etv_account.text == null || etv_account.text.toString().length != 11) {
                    promptDialog?.showError("请先输入正确的手机号码！")
                } else {
                    mPresenter.getVerCode(etv_account.text.toString(), "6617")
                }

            }
            btn_set_pwd -> {
                // The passwords must be at least 6 characters (length > 5) and identical. For
                // example, "12345" fails, while "123456" typed twice passes if the phone has 11
                // characters and the code is not empty.
                if (etv_account.text.toString().length == 11
                    && etv_ver_code.text.toString().length > 0
                    && etv_new_pwd.text.toString().length > 5
                    && etv_new_pwd_again.text.toString().length > 5
                    && etv_new_pwd.text.toString() == etv_new_pwd_again.text.toString()
                ) {
                    var map = HashMap<String, String>()
                    map.put("phone", etv_account.text.toString())
                    map.put("obrandId", "6617")
                    map.put("pwd", etv_new_pwd.text.toString())
                    map.put("verificationCode", etv_ver_code.text.toString())
                    mPresenter.modifyPwd(map)
                } else {
                    showWarn("请检查以上输入是否正确")
                }
            }
        }
    }

    override fun getLayout() = R.layout.activity_forget_pwd
    override fun initView() {
        mPresenter.attachView(this)
        countDown = TimeCountUtil(60000, 1000, tv_get_ver_code)
        tv_get_ver_code.setOnClickListener(this)
        btn_set_pwd.setOnClickListener(this)
    }

    override fun requestData() {

    }

    /**
     * 按钮点击
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here stops presenter callbacks from reaching this destroyed activity.
        mPresenter.detachView()
    }
}
