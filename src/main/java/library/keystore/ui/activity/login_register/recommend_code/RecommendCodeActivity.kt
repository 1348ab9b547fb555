/*
 * Screen where the user enters a recommendation code; when the input reports it is complete, the
 * code is sent through RecommendCodePresenter, and a match opens RegisterActivity with the
 * returned user id. The activity attaches itself to the presenter in initView and detaches in
 * onDestroy, and the presenter reports back through the view methods here.
 */
package library.keystore.ui.activity.login_register.recommend_code

import android.content.Intent
import android.view.View
import com.dalimao.corelibrary.VerificationCodeInput
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.RegisterUer
import library.keystore.ui.activity.login_register.register.RegisterActivity
import library.keystore.utils.showToast

class RecommendCodeActivity : BaseActivity(), RecommendCodeContract.View {
    private val mPresenter: RecommendCodePresenter by lazy { RecommendCodePresenter() }
    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在登录..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }


    override fun getLayout(): Int {
        return R.layout.activity_recommend_code
    }

    override fun initView() {
        mPresenter.attachView(this)
        var verificationCodeInput = findViewById<VerificationCodeInput>(R.id.verificationCodeInput)
        // Runs when the input reports completion; it holds the entered code, sent under key tjm
        // together with the brand id.
        verificationCodeInput.setOnCompleteListener { //这里 6617是固定死的obrandid
            val map = HashMap<String, String>()
            map["tjm"] = it
            map["obrandId"] = "6617"
            mPresenter.verificationCode(map)
        }
    }

    override fun initData() {
    }

    override fun requestData() {
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun verificationSuccess(data: RegisterUer) {
        val intent = Intent(this, RegisterActivity::class.java)
        // The id is converted to text, so RegisterActivity receives it as a String extra under key
        // id.
        intent.putExtra("id", data.id.toString())
        startActivity(intent)
        // Finishing removes this screen, so backing out of registration does not return to code
        // entry.
        finish()
    }

    override fun errorCode() {
        promptDialog?.showError("不存在的推荐码")
        finish()
    }

    fun back(v: View?) {
        // Only the back icon is handled; a click from any other view, or a null view, does
        // nothing.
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
