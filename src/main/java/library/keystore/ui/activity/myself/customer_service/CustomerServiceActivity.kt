/*
 * Customer-service screen: it asks CustomerServicePresenter for the service contact and stores the
 * returned url. When the user taps, it opens that url in WebViewActivity or in the phone dialer.
 * The presenter is attached in initView and detached in onDestroy. Loading, warnings and errors
 * are shown through promptDialog and toasts.
 */
package library.keystore.ui.activity.myself.customer_service

import android.content.Intent
import android.net.Uri
import android.view.View
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.OnlineServiceModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class CustomerServiceActivity : BaseActivity(), CustomerServiceContract.View {

    /**
     * Set only by showPhone; a non-200 or failed response leaves the previous value in place.
     */
    private var url: String? = null

    private val mPresenter by lazy { CustomerServicePresenter() }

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

    override fun requestData() {
        mPresenter.getServicePhone()
    }

    override fun showPhone(it: OnlineServiceModel?) {
        // A null model or a null url in it clears the stored value.
        url = it?.url
    }

    override fun getLayout(): Int = R.layout.activity_service


    override fun initView() {
        mPresenter.attachView(this)

    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /** Opens the service URL in a web view, or dials it when it is not a link. */
    fun callPhone(v: View) {
        // Any url containing "http" anywhere opens WebViewActivity with these extras; any other
        // value, for example 4001234567, becomes tel:4001234567 for ACTION_DIAL, which opens the
        // dialer without placing the call.
        if (StringTool.isNotNull(url)) {
            if ((url ?: "").contains("http")) {
                var intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("url", url)
                intent.putExtra("isSetPadding", "yes")
                intent.putExtra("isxyk", "yes")
                startActivity(intent)
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$url")
                startActivity(intent)
            }
        } else {
            promptDialog?.showError("暂无客服")
        }
    }

    fun back(v: View?) {
        // Finishes only when the clicked view is iv_back; a null view or another id does nothing.
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }

}
