/*
 * Lets the user edit their nickname. The field starts with the stored nickName, and the save
 * handler sends the text with the user id through ChangeNickNamePresenter. On success the
 * presenter calls changeNickNameSuccess, which updates the stored nickname, sets result 102 and
 * closes the screen.
 */
package library.keystore.ui.activity.myself.change_nickname

import android.view.View

import kotlinx.android.synthetic.main.activity_change_nick_name.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast

class ChangeNickNameActivity : BaseActivity(), ChangeNickNameContract.View {
    override fun initData() {

    }

    override fun requestData() {

    }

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

    private val mPresenter by lazy { ChangeNickNamePresenter() }

    override fun getLayout(): Int {
        return R.layout.activity_change_nick_name
    }

    override fun initView() {
        mPresenter.attachView(this)

        et_name.setText(UserLoginModel.instance.nickName)
    }

    fun changeNickName(v: View) {
        // Empty text is rejected here with an error prompt and no request is made; text made only
        // of spaces still passes.
        if (et_name.text.toString().length > 0) {
            mPresenter.changeNickName(UserLoginModel.instance.id!!, et_name.text.toString())
        } else {
            getPromptDialog()?.showError("请先填写昵称")
        }
    }

    override fun changeNickNameSuccess() {
        getPromptDialog()?.showSuccess("修改昵称成功")
        // The saved value is read from the field when the reply arrives, not taken from the value
        // that was sent.
        UserLoginModel.instance.nickName = et_name.text.toString()
        setResult(102)
        finish()
    }

    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

}
