/*
 * Shows the membership levels for the user's brand and lets the user open a level's details or pay
 * to upgrade to it. Payment is from the account balance, or through Alipay, either by the app SDK
 * or by a web page in an embedded WebView. The item click handler stores the chosen level in role,
 * and the payment methods and toSucc read it later, so they depend on a prior click. Server
 * results come back through the presenter's View callbacks, while Alipay outcomes arrive through
 * connectAly or the WebView client; both success paths end in toSucc.
 */
package library.keystore.ui.activity.vip_level_up

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_level_up.*

import library.keystore.PayResult.PayResultActivity
import library.keystore.PayResult.PaymentHelper
import library.keystore.R
import library.keystore.adapter.VipLevelUpAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.PayResultModel
import library.keystore.bean.Role
import library.keystore.bean.UserLoginModel
import library.keystore.dialog.PayMethodDialog
import library.keystore.rxnetwork.InterfaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.ui.activity.vip_level_up.details.VipLevelUpDetailsActivity
import library.keystore.utils.TimeTool
import library.keystore.utils.showToast

class VipLevelUpActivity : BaseActivity(), VipLevelUpContract.View, InterfaceUtils.AlyListeners {
    /**
     * Created on first use; initView attaches this activity to it and onDestroy detaches it.
     */
    private val mPresenter: VipLevelUpPresenter by lazy { VipLevelUpPresenter() }
    private var adapter: VipLevelUpAdapter? = null
    /**
     * Level picked by the latest item click; it is null until the first click.
     */
    var role: Role? = null
    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * Both requests run through the presenter; showVipLevelUpList reads roleId from the shared
     * UserLoginModel at the moment the list arrives.
     */
    override fun requestData() {
        mPresenter.getUserInfo()
        mPresenter.getVipLevelUpList(UserLoginModel.getInstance().obrandId.toString())
    }

    /**
     * Copies balance (remarks) and roleId into the shared singleton; a null response leaves
     * remarks null and roleId 0.
     */
    override fun setUserInfo(data: UserLoginModel?) {
        UserLoginModel.getInstance().remarks = data?.remarks
        UserLoginModel.getInstance().roleId = data?.roleId ?: 0
    }

    override fun showVipLevelUpList(data: ArrayList<Role>) {
        if (data.size > 0) {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
            // Finds the price of the user's current level, e.g. roleId 3 and an item with id 3 and
            // price "199" give 199; with no match it stays 0, and if several match the last one
            // wins.
            val roleId = UserLoginModel.getInstance().roleId
            var roleIdD = 0
            for (i in data) {
                if (roleId == i.id) {
                    roleIdD = i.price!!.toInt()
                }
            }
            adapter = VipLevelUpAdapter(R.layout.item_vip_level_up, data, roleIdD)
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                role = adapter.getItem(position) as Role
                when (view.id) {
                    R.id.tv_level_big -> {
                        val intent = Intent(this@VipLevelUpActivity, VipLevelUpDetailsActivity::class.java)
                        // The details screen gets the whole list plus the clicked index.
                        intent.putParcelableArrayListExtra("data", data)
                        intent.putExtra("possion", position)
                        startActivity(intent)
                    }
                    R.id.tv_level_up -> {
                        // Users whose obrandId is 1 get an error and no payment dialog.
                        if (UserLoginModel.getInstance().obrandId == 1) {
                            promptDialog?.showError("O单不能升级!")
                            return@setOnItemChildClickListener
                        }
                        var payMethod = PayMethodDialog()
                        val bundle = Bundle()
                        // The dialog receives price and balance as the raw strings.
                        bundle.putString("priceResult", role?.price)
                        bundle.putString("balance", UserLoginModel.getInstance().remarks)
                        payMethod.arguments = bundle
                        payMethod.payCallBack = (object : PayMethodDialog.PayCallBack {
                            override fun sure(payType: Int) {
                                when (payType) {
                                    // Balance path: amounts are compared as floats, e.g. balance
                                    // "50" and price "199" only show a toast and send no request.
                                    0 -> {
                                        if (UserLoginModel.getInstance().remarks?.toFloat()!! < role?.price?.toFloat()!!) {
                                            showToast(this@VipLevelUpActivity, "账户余额不足!")
                                        } else {
                                            getUpdateUserPrice()
                                        }
                                    }

                                    1 -> {
                                        promptDialog?.showLoading("正在准备支付")
                                        // Any setting other than "WEB" uses a server-built order
                                        // for the app SDK; "WEB" loads the payment page instead.
                                        if (MShareFileUtils.getPayType() != "WEB") {
                                            payAPP()
                                        } else {
                                            alipayVipLevelUp()
                                        }
                                    }
                                }
                            }

                        })
                        payMethod.show(supportFragmentManager)

                    }
                }
            }
            // Each list response builds a fresh adapter and replaces the old one.
            recyclerView.adapter = adapter
        } else {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }

    /**
     * 使用WEB支付
     */
    fun alipayVipLevelUp() {
        // Query carries price, user id, brand id, role id, an order number made of "O" plus the
        // current epoch milliseconds, and empty vipCardId and disCountId values.
        val action = "https://payserver.example/payment_union4/pay_four/pay?" +
                "price=" + role?.price + "&userId=" + UserLoginModel.getInstance().id.toString() + "&oBrandId=" + UserLoginModel.getInstance().obrandId.toString() + "&roleId=" + role?.id + "&orderNumber=O" + System
                .currentTimeMillis().toString() + "&payType=1" + "&vipCardId=" + "&disCountId="
        val webSetting = alipayweb.settings
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSetting.javaScriptEnabled = true
        webSetting.savePassword = false
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        // JavaScript is needed by the payment page; file access is turned off.
        webSetting.allowFileAccess = false
        alipayweb.setVerticalScrollbarOverlay(true)
        alipayweb.webViewClient = alipayWebViewClient()

        findViewById<WebView>(R.id.alipayweb).loadUrl(action)
        // The loading dialog closes as soon as loading starts, not when the page finishes.
        promptDialog?.dismiss()
    }

    /**
     * Routes every navigation in the payment WebView through the Alipay SDK interceptor.
     */
    private inner class alipayWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The "http" check alone already covers "https"; every branch returns true, so the
            // WebView never navigates by itself, and non-http URLs are dropped.
            if (url.startsWith("http") || url.startsWith("https")) {
                // 处理中间页面
                if (PayTask(this@VipLevelUpActivity).payInterceptorWithUrl(url, true, object : H5PayCallback {
                        override fun onPayResult(result: H5PayResultModel) {
                            // 支付结果返回
                            val returnUrl = result.returnUrl
                            if (!TextUtils.isEmpty(returnUrl)) {
                                // The return URL is posted to the UI thread because the WebView
                                // must be driven from there.
                                this@VipLevelUpActivity.runOnUiThread { view.loadUrl(returnUrl) }
                            }
                        }
                    })) {
                    // 如果用户正在进行支付宝授权或者正在支付中间页，则直接返回
                    return true
                }
                // A URL the SDK does not take is loaded explicitly in the same WebView.
                view.loadUrl(url)
                return true
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Reaching the Alipay cashier page counts as success and opens the result screen.
            if (url.indexOf("https://mclient.alipay.com/cashier/mobilepay.htm") > -1) {
                toSucc()
            }
        }
    }

    /**
     * Balance upgrade: a null role id becomes the text "null", and a null price becomes an empty
     * string.
     */
    private fun getUpdateUserPrice() {
        val param = HashMap<String, String>()
        param["roleId"] = role?.id.toString()
        param["userId"] = UserLoginModel.getInstance().id.orEmpty()
        param["price"] = role?.price.orEmpty()
        param["orderNumber"] = "O" + System.currentTimeMillis()
        MLog.e("", Gson().toJson(param))
        mPresenter.vipLevelUpByBalance(param)
    }

    /**
     * On success the screen closes, so a later visit reloads the list.
     */
    override fun showVipLevelUpSuccessByBalance() {
        showToast(this, "会员升级成功")
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_level_up
    }

    override fun initData() {

    }

    override fun initView() {
        mPresenter.attachView(this)
        // Registers this activity so Alipay SDK results reach connectAly.
        InterfaceUtils.setAlyListeners(this)
    }

    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun paySuccess(it: String) {
        // Hands the order string returned by the server to PaymentHelper to start the app payment.
        PaymentHelper.getInstance(this, it, 2).start()
    }

    /**
     * App payment: same fields as the web URL minus vipCardId and disCountId; null values become
     * the text "null".
     */
    fun payAPP() {
        val param = HashMap<String, String>()
        param["price"] = role?.price.toString()
        param["userId"] = UserLoginModel.getInstance().id.toString()
        param["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
        param["roleId"] = role?.id.toString()
        param["orderNumber"] = "O" + System.currentTimeMillis()
        param["payType"] = 1.toString()
        MLog.e("", Gson().toJson(param))
        mPresenter.pay(param)
    }

    //sdk支付回调
    override fun connectAly(n: Int) {
        // Only code 2 is handled; any other code leaves the screen as it is.
        when (n) {
            2 -> toSucc()
        }
    }

    /**
     * Builds the upgrade result screen from role, so role must be set; creation and payment times
     * are both the current time.
     */
    fun toSucc() {
        //支付成功回调
        //支付成功  跳转到支付结果页面
        val intent = Intent(this, PayResultActivity::class.java)
        intent.putExtra("payResultTitle", "升级结果")
        intent.putExtra("payResultBnt", "")
        //0支付成功
        intent.putExtra("payResultType", 0)
        //支付结果list
        val list = ArrayList<PayResultModel>()
        list.add(PayResultModel("实付金额", role?.price!!))
        list.add(PayResultModel("支付方式", "支付宝"))
        list.add(PayResultModel("升级种类", role?.roleName!!))
        list.add(PayResultModel("创建时间", TimeTool.getTimeOfNow()))
        list.add(PayResultModel("付款时间", TimeTool.getTimeOfNow()))
        intent.putParcelableArrayListExtra("payResultList", list)
        startActivity(intent)
        // Closes this screen so Back does not return to the level list after paying.
        finish()
    }
}
