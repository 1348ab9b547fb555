/*
 * Password-change screen: the button validates three fields, builds a request map from them and
 * from UserLoginModel, and hands it to ModifyPwdPresenter. On success the presenter calls
 * changePwdSuccess, which shows a prompt and opens LoginActivity. The presenter is attached in
 * initView and detached in onDestroy.
 */
package library.keystore.ui.activity.myself.modify_pwd

import android.content.Intent
import android.view.View
import kotlinx.android.synthetic.main.activity_modify_pwd.*
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.login_register.login_page.LoginActivity
import library.keystore.utils.showToast

class ModifyPwdActivity : BaseActivity(), ModifyPwdContract.View {

    private val mPresenter by lazy { ModifyPwdPresenter() }

    override fun showWarn(msg: String) {
        this.showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        this.showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun getLayout(): Int = R.layout.activity_modify_pwd


    override fun initView() {
        mPresenter.attachView(this)
        tv_modify_pwd.setOnClickListener {
            // Emptiness is checked on the raw text, so a field holding only spaces passes this
            // check.
            if (et_old_pwd.text.isNotEmpty() && et_new_pwd.text.isNotEmpty() && et_new_pwd_again.text.isNotEmpty()) {
                // The comparison uses trimmed text, while the map takes the untrimmed new
                // password: "abc " and "abc" match, and "abc " is what gets sent.
                if (et_new_pwd.text.toString().trim() == et_new_pwd_again.text.toString().trim()) {
                    var map = HashMap<String, String>()
                    map["obrandId"] = "6617"
                    // Both id and phone must be non-null in UserLoginModel; otherwise !! throws
                    // before any request is made.
                    map["id"] = UserLoginModel.getInstance().id!!
                    map["phone"] = UserLoginModel.getInstance().phone!!
                    map["pwd"] = et_new_pwd.text.toString()
                    map["verificationCode"] = "110"
                    map["oldPwd"] = et_old_pwd.text.toString()
                    mPresenter.modifyPwd(map)
                } else {
                    promptDialog?.showError("新密码两次输入不一致")
                }
            } else {
                promptDialog?.showError("请先正确输入以上内容")
            }
        }
    }

    override fun changePwdSuccess() {
        promptDialog?.showSuccess("密码修改成功")
        // This screen does not call finish here.
        startActivity(Intent(this,LoginActivity::class.java))
    }

    override fun initData() {

    }

    override fun requestData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


    fun back(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }
}
