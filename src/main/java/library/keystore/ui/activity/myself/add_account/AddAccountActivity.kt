/*
 * Signs the user in to an additional account. The login button checks that both fields are filled
 * and that the phone is not already stored locally, then passes a parameter map to the presenter.
 * The presenter calls back either loginSuccess or one of the error methods. On success, the user
 * is stored in the UserLoginModel singleton, every stored account is marked logged out, and the
 * new account is inserted as the logged-in one. MainActivity then starts in a fresh task. Each
 * database use opens a write link and closes it before moving on.
 */
package library.keystore.ui.activity.myself.add_account

import android.content.Intent
import android.view.View
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import kotlinx.android.synthetic.main.activity_add_account.*
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.sql.UserInfoHelper
import library.keystore.sql.sqlite.UserInfoModel
import library.keystore.ui.activity.login_register.forget_pwd.ForgetPwdActivity
import library.keystore.ui.activity.login_register.register.RegisterActivity
import library.keystore.ui.activity.main.MainActivity
import library.keystore.utils.showToast

class AddAccountActivity : BaseActivity(), AddAccountContract.View {

    private val mPresenter by lazy { AddAccountPresenter() }
    /**
     * Shared by isLogin and loginSuccess, and reassigned from getInstance each time either one
     * runs.
     */
    private var mUserHelper: UserInfoHelper? = null

    override fun getLayout(): Int {
        return R.layout.activity_add_account
    }

    override fun initView() {
        mPresenter.attachView(this)
        tv_register.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        tv_forget_pwd.setOnClickListener {
            startActivity(Intent(this, ForgetPwdActivity::class.java))
        }
        btn_login.setOnClickListener {
            if (tv_phone.text.isNotEmpty() && tv_password.text.toString().isNotEmpty()) {
                // This duplicate check runs before any network call, so a phone number already
                // saved locally never reaches the presenter.
                if (!isLogin(tv_phone.text.toString())) {
                    val params = HashMap<String, String>()
                    params["phone"] = tv_phone.text.toString()
                    params["pwd"] = tv_password.text.toString()
                    params["obrandId"] = "6617"
                    //获取推送id
                    params["clientid"] = PushServiceFactory.getCloudPushService().deviceId
                    mPresenter.login(params)
                } else {
                    promptDialog?.showError("您已经添加了这个账号的登录了,请勿重复登录！")
                }
            } else {
                promptDialog?.showError("请正确输入账号及密码")
            }
        }

    }

    override fun initData() {


    }


    override fun requestData() {


    }

    override fun loginSuccess(data: UserLoginModel) {
        //登录成功
        promptDialog?.showSuccess("登录成功")
        val model = UserLoginModel.getInstance()
        model.setUserLoginModel(data)
        mUserHelper = UserInfoHelper.getInstance(this, 2)
        mUserHelper?.openWriteLink()
        // The selection "1=1" matches every row, so this reads all stored accounts.
        val users = mUserHelper?.query("1=1")
        if (users != null) {
            // Resets loginState from 1 to 0 on every stored account, matching rows by phone
            // number, so that only the account inserted below is left with state 1.
            for (i in 0 until users.size) {
                if (users[i].loginState == 1) {
                    users[i].loginState = 0
                    mUserHelper?.update(users[i], "userPhone=" + users[i].userPhone)
                }
            }
        }
        val beans = ArrayList<UserInfoModel>()
        beans.add(
            UserInfoModel(
                model.phone,
                this.tv_password.text.toString(),
                users!!.size,
                model.userCode,
                2,
                1,
                model.realName,
                model.userPicture
            )
        )
        mUserHelper?.insert(beans)
        // The link is closed only after the update loop and the insert have both run on it.
        mUserHelper?.closeLink()

        val mainIntent = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing back stack, so pressing back from
        // MainActivity cannot return to screens opened under the previous account.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mainIntent)
        finish()
    }

    private fun isLogin(phone: String): Boolean {
        mUserHelper = UserInfoHelper.getInstance(this, 2)
        mUserHelper?.openWriteLink()
        val users = mUserHelper?.query("1=1")
        // Phone numbers are compared by exact string equality. The first match closes the link and
        // returns true; with no rows or no match, the link is closed below and the result is
        // false.
        if (users?.size!! > 0) {
            for (i in 0 until users.size) {
                if (users[i].userPhone.equals(phone)) {
                    mUserHelper?.closeLink()
                    return true
                }
            }
        }
        mUserHelper?.closeLink()
        return false
    }


    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this@AddAccountActivity, errorMsg)
    }


    override fun showLoading() {
        promptDialog?.showLoading("正在登录..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()

    }

    override fun showWarn(msg: String) {
        showToast(this@AddAccountActivity, msg)
    }

    fun back(v: View?) {
        when (v?.id) {
            // Only a view with id iv_back finishes the screen; a null view or any other id does
            // nothing.
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the presenter once the screen is destroyed.
        mPresenter.detachView()
    }
}
