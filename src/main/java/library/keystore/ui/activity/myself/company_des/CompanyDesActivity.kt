/*
 * Shows a company description page. requestData asks the presenter for the "introduction" entry of
 * a fixed brand id. showSQS then puts the returned content in the title and renders the returned
 * value as HTML in a WebView. The presenter is attached in initView and detached in onDestroy, and
 * it reports loading, warnings and errors through the BaseView callbacks.
 */
package library.keystore.ui.activity.myself.company_des

import android.view.View

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_company_des.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.SQSMod
import library.keystore.utils.showToast

class CompanyDesActivity : BaseActivity(), CompanyDesContract.View {

    private val mPresenter: CompanyDesPresenter by lazy { CompanyDesPresenter() }

    override fun initView() {
        mPresenter.attachView(this)
    }


    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg.toString())
    }


    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        // Both parameters are fixed, so every visit sends the same request.
        val map = HashMap<String, String>()
        map["name"] = "introduction"
        map["oBrandId"] = "6617"
        mPresenter.getSQS(map)
    }

    override fun showSQS(it: SQSMod) {

        // The content field fills the title text, while the value field is rendered as the page
        // body.
        tv_title.text = it.content

        val webSettings = webView.settings
        // JavaScript is enabled before the HTML is loaded, so scripts in the value run.
        webSettings.javaScriptEnabled = true

        // The value is loaded as plain HTML text with a null base URL, not base64. The charset comes
        // from the encoding argument.
        webView.loadDataWithBaseURL(null, it.value, "text/html", "UTF-8", null)

    }


    /**
     * Only the iv_back id finishes the screen; other views, or a null view, are ignored.
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayout() = R.layout.activity_company_des

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in initView.
        mPresenter.detachView()
    }

}
