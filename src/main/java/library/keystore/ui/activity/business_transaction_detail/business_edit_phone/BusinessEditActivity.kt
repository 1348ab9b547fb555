/*
 * Lets the user edit a name and phone number passed in through the launching intent, then submits
 * them together with the intent's psamCode through BusinessEditPresenter. The presenter is
 * attached in initView and detached in onDestroy, and it reports back through showLoading,
 * dismissLoading, showWarn, showError or modifySuccess. A successful save closes the screen with a
 * result code.
 */
package library.keystore.ui.activity.business_transaction_detail.business_edit_phone

import android.view.View
import android.widget.Button
import android.widget.EditText

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class BusinessEditActivity : BaseActivity(), BusinessEditContract.View {

    /**
     * Read from the intent in initData and sent unchanged with every submit.
     */
    private var psamCode: String? = null
    /**
     * Lazy, so it is first created when initView calls attachView.
     */
    private val mPresenter: BusinessEditPresenter by lazy { BusinessEditPresenter() }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String,errorCode:Int) {
        showToast(this,errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun initData() {

        var name = intent.getStringExtra("name")
        var phone = intent.getStringExtra("phone")
        psamCode = intent.getStringExtra("psamCode")

        findViewById<EditText>(R.id.tv_name).setText(name)
        findViewById<EditText>(R.id.tv_phone).setText(phone)

        // Both fields are read again at click time, so any edits made after initData are the
        // values that get submitted.
        findViewById<Button>(R.id.btn_submit).setOnClickListener {

            // If either trimmed-or-not field fails StringTool.isNotNull, an error prompt is shown
            // and no request is made.
            if(!StringTool.isNotNull(findViewById<EditText>(R.id.tv_name).text.toString())
                    ||!StringTool.isNotNull(findViewById<EditText>(R.id.tv_phone).text.toString())){
                promptDialog?.showError("请先填写激活人姓名及手机号")
                return@setOnClickListener
            }

            mPresenter.modify(findViewById<EditText>(R.id.tv_name).text.toString(),
                    findViewById<EditText>(R.id.tv_phone).text.toString(),psamCode!!)
        }
    }

    /**
     * Shows a success prompt, hands result code 45 to the launching screen, then closes.
     */
    override fun modifySuccess() {
        promptDialog?.showSuccess("修改成功")
        setResult(45)
        finish()
    }
    override fun getLayout(): Int {
        return R.layout.activity_business_edit
    }

    override fun initView() {
        mPresenter.attachView(this)
    }

    override fun requestData() {
    }

    /**
     * Only a view whose id is iv_back finishes the screen; any other view, or null, is ignored.
     */
    fun back(v: View?) {
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView.
        mPresenter.detachView()
    }

}
