/*
 * Shows the agent agreement screen. initView attaches an AgentPresenter, enables JavaScript on
 * web_content and loads a fixed page there, and requestData asks the presenter for agent data. The
 * presenter answers through showAgentData or the loading, warning and error callbacks. When the
 * data carries a url, this screen hands off to WebViewActivity and closes; otherwise it renders
 * the returned content inside the scroll view.
 */
package library.keystore.ui.activity.myself.agent

import android.content.Intent
import android.view.View
import android.webkit.WebViewClient

import com.zzhoujay.richtext.RichText

import kotlinx.android.synthetic.main.activity_agent.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.AgentDataModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class AgentActivity : BaseActivity(), AgentContract.View {

    override fun initData() {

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

    /**
     * Created on first use; initView must attach this view before requestData runs, since
     * getAgentData starts with checkViewAttached.
     */
    private val mPresenter by lazy { AgentPresenter() }

    override fun requestData() {
        mPresenter.getAgentData()
    }

    override fun showAgentData(model: AgentDataModel?) {
        // A usable url wins over content: this screen is replaced by WebViewActivity, so the
        // visibility changes only last until finish takes effect.
        if (StringTool.isNotNull(model?.url)) {
            sv.visibility = View.GONE
            web_content.visibility = View.VISIBLE
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("url", model?.url)
            intent.putExtra("isxyk", "yes")
            startActivity(intent)
            finish()
        } else {
            sv.visibility = View.VISIBLE
            web_content.visibility = View.GONE
            // Without a url, the content string is rendered as rich text into tv_html, and the
            // cache directory is set up again before each render.
            RichText.initCacheDir(this)
            RichText.from(model?.content).into(tv_html)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_agent
    }

    override fun initView() {
        mPresenter.attachView(this)
        val webSettings = web_content.settings
        webSettings.javaScriptEnabled = true
        web_content.webViewClient = WebViewClient()
        web_content.loadUrl("http://app.service-host.example/payment_union4/appDynamic/findAppAgreement?oBrandId=" + "6617");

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
        // Pairs with attachView in initView.
        mPresenter.detachView()
    }

}
