/*
 * Shows one points-mall item, lets the user pick a quantity and a delivery address, then places
 * and pays for the order through the presenter. The item arrives as an intent extra, and presenter
 * callbacks supply the postage, the default address and the cached user points and balance.
 * showPostage and updatePrice compute the totals kept in needIntegral, needIntegralOnly and
 * needMoney, which the pay dialog, the order request and every payment path read. Paying follows a
 * fixed order: the dialog's sure callback checks points and balance, createIndent creates the
 * order, and createIndentSuccess picks balance payment, in-page web payment or points-only
 * payment. Each successful path opens the pay-result screen and closes both this screen and the
 * mall list.
 */
package library.keystore.ui.activity.integral_mall.detail

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.activity_integral_mall_detail.*

import library.keystore.PayResult.PayResultActivity
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.PayResultModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.dialog.IntegralMallPayDialog
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.integral_mall.IntegralMallActivity
import library.keystore.ui.activity.myself.address.address_manage.AddressManageActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool
import library.keystore.utils.TimeTool

/**
 * Acts as the presenter's view and as the click listener for the quantity and pay buttons.
 */
class IntegralMallDetailsActivity:BaseActivity(),IntegralMallDetailsContract.View,View.OnClickListener{
    override fun showWarn(msg: String) {
        showToast(this,msg)
    }

    /**
     * The message and code are joined with no spaces, so "timeout" with 500 shows as
     * "timeoutcode500".
     */
    override fun showError(errorMsg: String,errorCode:Int) {
        promptDialog!!.showWarn(errorMsg+"code"+errorCode)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }


    override fun getLayout(): Int {
        return R.layout.activity_integral_mall_detail
    }

    override fun initData() {
        // Every price and display method reads machineModel, so the "item" extra must be set
        // before showPostage or updatePrice run.
        machineModel=intent.getParcelableExtra("item")
        val webSettings1 = webView_details.settings
        //设置支持JavaScript
        webSettings1.javaScriptEnabled = true
        //设置是否支持缩放
        webSettings1.setSupportZoom(false)
        //设置是否出现缩放工具
        webSettings1.builtInZoomControls = false
        webSettings1.displayZoomControls = false
        // goodsDetails is rendered as an HTML string with no base URL, so relative links inside it
        // have no host to resolve against.
        webView_details.loadDataWithBaseURL(null, machineModel.goodsDetails, "text/html", "utf-8", null)
    }

    /**
     * The three requests are independent and answer in showPostage, showDefaultAddress and
     * setUserInfo. isInit is still true at this point, so the user-info answer only refreshes the
     * cached balance and points.
     */
    override fun requestData() {
        mPresenter.getPostage()
        mPresenter.getDefaultAddress()
        mPresenter.getUserInfo()
    }

    override fun showPostage(data: VersionUpdateModel?) {

        // A null response or a null postage counts as 0. The value must be an integer string,
        // because a decimal such as "5.5" makes toInt throw.
        postage=(data?.postage ?: "0").toInt()
        setYoufei()
        tv_postage.text=postage.toString()+"元"
        getMoney()
        // selectNum starts at 0, so the first postage answer sets the quantity to 1 and computes
        // the first totals. Any later call adds one more.
        selectNum++
        tv_num.text=selectNum.toString()
        updatePrice()
    }

    fun setYoufei(){
        // The postage row bg_yf is shown only when postage is positive.
        if(postage>0){
            bg_yf.visibility=View.VISIBLE
        }else{
            bg_yf.visibility=View.GONE
        }
    }

    fun getMoney(){
        tv_machine_name.text=machineModel.remarks
        // remarksThree holds a mixed price of the form "points+money" and must contain a "+", or
        // substring(0, -1) throws.
        if(StringTool.isNotNull(machineModel.remarksThree)){
            isOnlyIntegral=false
            // The second substring keeps the "+". For example, price "300" with remarksThree
            // "100+5" shows "300积分/100积分+5元".
            tv_machine_price.text=machineModel.price+"积分/"+machineModel.remarksThree!!.substring(0,machineModel.remarksThree!!.indexOf("+"))+"积分"+machineModel.remarksThree!!.substring(machineModel.remarksThree!!.indexOf("+"))+"元"
        }else{
            // This is true only when the item has no mixed price and no postage. It is passed to
            // the pay dialog.
            isOnlyIntegral=postage<=0
            tv_machine_price.text=machineModel.price+"积分"
        }

        if(StringTool.isNotNull(machineModel.remarksTwo)){
            Glide.with(this).load(machineModel.remarksTwo).into(iv_machine)
        }
    }
    override fun showDefaultAddress(data: DefaultAddressModel?){
        if(data!=null){
            // Builds "name(phone) address", leaving the name blank when it is empty. Storing the
            // id is what allows btn_pay to proceed.
            tv_address.text="${if(!StringTool.isNotNull(data.name)) "" else data.name}(${data.phone}) ${data.address}"
            tv_tips.visibility=View.GONE
            addressId=data.id
        }else{
            addressId=-1
            tv_tips.text="去添加地址"
            tv_tips.visibility=View.VISIBLE
        }
    }

    /**
     * Opens the address manager with type 2. The chosen address comes back through
     * onActivityResult under request code 1010.
     */
    fun selectAddress(v:View){
        var intent:Intent= Intent(this, AddressManageActivity::class.java)
        intent.putExtra("type", 2)
        startActivityForResult(intent,1010)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1020 from that request changes the address. Any other result keeps the
        // current one, and a null data intent clears it so pay is refused again.
        if(requestCode==1010&&resultCode==1020){
            if(data!=null){
                addressId=data.getIntExtra("id",-1)
                tv_address.text="${if(!StringTool.isNotNull(data.getStringExtra("name"))) "" else data.getStringExtra("name")}(${data.getStringExtra("phone")}) ${data.getStringExtra("address")}"
                tv_tips.visibility=View.GONE
            }else{
                addressId=-1
                tv_tips.text="请添加收货地址"
                tv_tips.visibility=View.VISIBLE
            }
        }
    }

    override fun initView() {
        mPresenter.attachView(this)
        // The order number is made once per screen and reused by createIndent and every payment
        // request, so repeated attempts here share one number.
        orderNumber="O"+System.currentTimeMillis()
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        btn_pay.setOnClickListener(this)
    }

    /**
     * This flag turns false only after a balance or points payment succeeds. From then on the next
     * setUserInfo answer opens the result screen instead of only caching.
     */
    private var isInit=true
    private var orderNumber:String?=null
    private var selectNum=0//开始的时候数量为0
    private var addressId=-1
    /**
     * Set in createIndent and read with !! by both result screens, so it must be assigned before
     * any payment path finishes.
     */
    private var createTime:String?=null
    private var isOnlyIntegral:Boolean=false//对判断是否含有邮费
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.btnDecrease->{
                // The quantity stops at 0, and a quantity of 0 is rejected when pay is pressed.
                selectNum--
                if(selectNum<0){
                    selectNum=0
                }
                tv_num.text=selectNum.toString()
                updatePrice()
            }
            R.id.btnIncrease->{
                selectNum++
                tv_num.text=selectNum.toString()
                updatePrice()
            }
            R.id.btn_pay->{
                // Quantity and address are checked before the dialog opens, so the dialog never
                // sees a zero quantity or a missing address.
                if(selectNum<=0){
                    showToast(this,"请先选择数量")
                    return
                }
                if(addressId==-1){
                    showToast(this,"请先选择地址")
                    return
                }
                //来个选择支付方式的
                val dialog= IntegralMallPayDialog()
                val b = Bundle()
                b.putString("selectNum",selectNum.toString())
                // The dialog receives the cached balance and all totals as strings. It returns
                // only the chosen mode and pay method.
                b.putString("balance",UserLoginModel.getInstance().remarks)
                b.putString("needIntegral",needIntegral.toString())
                b.putString("needIntegralOnly",needIntegralOnly.toString())
                b.putString("needMoney",needMoney.toString())
                b.putBoolean("isOnlyIntegral",isOnlyIntegral)

                b.putString("postage", postage.toString())
                dialog.arguments=b
                dialog.payCallBack = object:IntegralMallPayDialog.PayCallBack{
                    // Both choices are kept in fields because createIndentSuccess reads them after
                    // the order request returns.
                    override fun sure(type:Int,integralMoney:Int) {
                        integralOrMoney=integralMoney
                        paytype=type
                        if(integralOrMoney==1){
                            // Points are compared with the cached reserveThree, and a null value
                            // counts as 0. Mixed mode checks needIntegral, while points-only mode
                            // checks needIntegralOnly below.
                            if(needIntegral.toDouble()> (UserLoginModel.getInstance().reserveThree?.toDouble()?:0.toDouble())){
                                showToast(this@IntegralMallDetailsActivity,"积分不足")
                                return
                            }
                            if(paytype==0){//如果是用余额支付的话，必须要保证账户内有余额
                                // This is the same balance test that createIndentSuccess repeats
                                // just before charging.
                                if(UserLoginModel.getInstance().remarks!!.toFloat()<needMoney){
                                    promptDialog?.showError("账户余额不足！")
                                    return
                                }
                            }
                        }else{
                            if(needIntegralOnly.toDouble()> (UserLoginModel.getInstance().reserveThree?.toDouble()?:0.toDouble())){
                                showToast(this@IntegralMallDetailsActivity,"积分不足")
                                return
                            }
                        }
                        // The order is created only when every check passes. Any failed check
                        // returns with no request sent.
                        createIndent(integralOrMoney)
                    }
                }
                dialog.show(supportFragmentManager)
            }
        }
    }
    private var paytype=0;//0是使用余额入账，1是使用支付宝/微信 入账
    private var integralOrMoney=0;//0是全积分兑换，1是积分+金额   全积分兑换也以全积分取出
    private var postage=0
    private var postageId=""
    private var needMoney=0.00f//无积分+金额价格时，此金额为邮费
    private var needIntegral=0.00f
    private var needIntegralOnly=0.00f

    private fun updatePrice(){
         // needIntegralOnly is always price times quantity. For example, price "100" and 3 items
         // give 300.0.
         needIntegralOnly=machineModel.price!!.toInt()*selectNum.toFloat()

        if(StringTool.isNotNull(machineModel.remarksThree)){
            // With remarksThree "100+5", quantity 2 and postage 10, needIntegral becomes 200.0 and
            // needMoney becomes 5×2+10 = 20.0. Postage is added once and is not multiplied by the
            // quantity.
            needIntegral= machineModel.remarksThree!!.substring(0,machineModel.remarksThree!!.indexOf("+")).toInt()*selectNum.toFloat()
            needMoney=machineModel.remarksThree!!.substring(machineModel.remarksThree!!.indexOf("+")).toInt()*selectNum.toFloat()+postage.toFloat()

        }else if(postage>0){//含有邮费
            needIntegral=machineModel.price!!.toInt()*selectNum.toFloat()
            needMoney=postage.toFloat()
        }

    }
    private fun createIndent(integralOrMoney:Int){
        // This time is captured when the order is created and later shown as the creation time on
        // the result screen.
        createTime= TimeTool.getTimeOfNow()

        val map1 = HashMap<String, String>()
        map1.put("userId", UserLoginModel.getInstance().id!!)
        // Request keys are sent exactly as written here, including "adress".
        map1.put("adress",addressId.toString())
        map1.put("note","")
        map1.put("ext",UserLoginModel.getInstance().obrandId.toString())
        map1.put("remarksOne","") //是否价格：否
        map1.put("orderNumber",orderNumber!!)
        if(integralOrMoney==0){//全积分兑换
            // Float formatting gives values such as "300.0/0". The mixed branch sends values such
            // as "200.0/20.0".
            map1.put("remarksTwo","$needIntegralOnly/0") //是否返现比例/返现积分 ,是 积分/金额
        }else{//积分+金额兑换
            map1.put("remarksTwo","$needIntegral/$needMoney") //是否返现比例/返现积分 ,是 积分/金额
        }
        // The item id is sent with a trailing slash.
        map1.put("remarksThree","${machineModel.posTypeId}/") //将产品的id号存储起来 ，是
        map1.put("typeNum","${machineModel.remarks}/$selectNum") //是否 数量 :否

        // A successful answer arrives in createIndentSuccess.
        mPresenter.getCreateIndent(map1)
    }


    override fun createIndentSuccess() {
        if(integralOrMoney==1){//如果是为积分+金额兑换的时候
            if(paytype==0){//余额支付
                // The cached balance is checked again right before charging, using the same rule
                // as the dialog callback.
                if(UserLoginModel.getInstance().remarks!!.toFloat()<needMoney){
                    promptDialog?.showError("账户余额不足！")
                }else{
                    // A points part of exactly zero, for example remarksThree "0+5", is sent to
                    // the money-only endpoint.
                    if(needIntegral==0.00f){//仅金额兑换
                        payByBalanceZero()
                    }else{//积分+金额兑换
                        payByBalance()
                    }
                }
            }else if(paytype==1){//支付宝/微信支付
                // The loading prompt covers only the web view setup. payByAlipay and
                // payByAlipayZero dismiss it as soon as loading starts.
                promptDialog?.showLoading("准备支付中..")
                if(needIntegral==0.00f){//仅金额兑换
                    payByAlipayZero()
                }else{//积分+金额兑换
                    payByAlipay()
                }

            }

        }else{//全积分兑换
            payByIntegralOnly()
        }

    }



    private fun payByAlipay(){
        // postageId is never assigned in this class, so it is always sent empty. Postage is sent
        // empty when it is zero.
        var url = "https://pay-host.example/payment_union4/cumulative_four/pay?price=$needIntegral/$needMoney" + "&userId=" + UserLoginModel.getInstance().id +
                "&oBrandId=" + UserLoginModel.getInstance().obrandId + "&roleId="+ UserLoginModel.getInstance().roleId +
                "&orderNumber=$orderNumber&payType=3&postageId=$postageId&postage=${if(postage>0) postage.toString() else ""}"
        MLog.e("url:",url)
        alipayweb.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //支持js
        alipayweb.settings.javaScriptEnabled = true
//        设置不保存密码
        alipayweb.settings.savePassword = false
        //设置是否允许JS自动打开窗口
        alipayweb.settings.javaScriptCanOpenWindowsAutomatically = true
        //设置是否可访问文件
        alipayweb.settings.allowFileAccess = false
        alipayweb.setVerticalScrollbarOverlay(true)

        // This client hands each http(s) navigation to the Alipay SDK, and its onPageFinished
        // opens the result screen.
        alipayweb.webViewClient = AlipayWebViewClient();
        alipayweb.loadUrl(url)
        promptDialog?.dismiss()
    }
    private fun payByAlipayZero(){
        // This matches payByAlipay and differs only in the endpoint path used for orders with no
        // points part.
        var url = "https://pay-host.example/payment_union4/cumulative_four/purchaseAmount?price=$needIntegral/$needMoney" + "&userId=" + UserLoginModel.getInstance().id +
                "&oBrandId=" + UserLoginModel.getInstance().obrandId + "&roleId="+ UserLoginModel.getInstance().roleId +
                "&orderNumber=$orderNumber&payType=3&postageId=$postageId&postage=${if(postage>0) postage.toString() else ""}"
        MLog.e("url:",url)
        alipayweb.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //支持js
        alipayweb.settings.javaScriptEnabled = true
//        设置不保存密码
        alipayweb.settings.savePassword = false
        //设置是否允许JS自动打开窗口
        alipayweb.settings.javaScriptCanOpenWindowsAutomatically = true
        //设置是否可访问文件
        alipayweb.settings.allowFileAccess = false
        alipayweb.setVerticalScrollbarOverlay(true)

        alipayweb.webViewClient = AlipayWebViewClient();
        alipayweb.loadUrl(url)
        promptDialog?.dismiss()
    }
    private fun payByBalance(){
        val map1 = HashMap<String, String>()
        map1.put("userId", UserLoginModel.getInstance().id!!)
        map1.put("price","$needIntegral/$needMoney")
        map1.put("roleId", UserLoginModel.getInstance().roleId.toString())
        map1.put("orderNumber",orderNumber!!)
        MLog.e("price","$needIntegral/$needMoney")
        map1.put("postageId","")
        map1.put("postage",if(postage>0) postage.toString() else "")
        // The reply goes to payByIntegralOnlySuccess, which triggers the user refresh that shows
        // the result.
        mPresenter.payByIntegralOnly(map1)
    }
    private fun payByBalanceZero(){
        val map1 = HashMap<String, String>()
        map1.put("userId", UserLoginModel.getInstance().id!!)
        map1.put("price","$needIntegral/$needMoney")
        map1.put("roleId", UserLoginModel.getInstance().roleId.toString())
        map1.put("orderNumber",orderNumber!!)
        MLog.e("price","$needIntegral/$needMoney")
        map1.put("postageId","")
        map1.put("postage",if(postage>0) postage.toString() else "")
        // This uses the same request map as payByBalance, sent to the zero-points presenter call.
        mPresenter.payByIntegralOnlyZero(map1)
    }
    override fun payByIntegralOnlySuccess() {
        // isInit must be cleared before getUserInfo, or the refreshed profile would only be cached
        // and no result screen would open.
        isInit=false
        mPresenter.getUserInfo()
    }

    /**
     * 全积分兑换
     */
    private fun payByIntegralOnly(){
        val map1 = HashMap<String, String>()
        map1.put("userId", UserLoginModel.getInstance().id!!)
        // The whole order is paid in points, sent as "points/0", for example "300.0/0".
        map1.put("price","$needIntegralOnly/0")
        map1.put("roleId", UserLoginModel.getInstance().roleId.toString())
        map1.put("orderNumber",orderNumber!!)
        // The reply goes to payByIntegralOnlySuccessNew, which closes the screens without going
        // through a result screen.
        mPresenter.payByIntegralOnlyNew(map1)
    }

    override fun payByIntegralOnlySuccessNew() {
        showToast(this,"兑换成功,可前往“我的-我的订单”页面进行查看")
        finish()
        // The mall list is closed through its static instance only when that instance is set.
        IntegralMallActivity.instance?.finish()
    }

    override fun setUserInfo(data: UserLoginModel?) {
        // The cache is refreshed before the isInit check, so the dialog's later points and balance
        // checks use the newest values.
        UserLoginModel.getInstance().remarks=data?.remarks
        UserLoginModel.getInstance().reserveThree=data?.reserveThree

        if(isInit){
            return
        }
        var timeNow=TimeTool.getTimeOfNow()
        MLog.e("ff","ss")
        var intent = Intent(this, PayResultActivity::class.java)
        intent.putExtra("payResultTitle","支付结果")
        intent.putExtra("payResultBnt","")
        // The result type is 1 here and 0 on the web payment path.
        intent.putExtra("payResultType",1)
        var list=ArrayList<PayResultModel>()
        list.add(PayResultModel("订单编号",orderNumber!!))
        list.add(PayResultModel("实付金额", "$needIntegral"+"积分"+"$needMoney"+"元"))
        list.add(PayResultModel("支付方式","余额+积分"))
        list.add(PayResultModel("收货人",UserLoginModel.getInstance().realName?:""))
        list.add(PayResultModel("收货地址",tv_address.text.toString()))
        list.add(PayResultModel("创建时间",createTime!!))
        list.add(PayResultModel("付款时间", timeNow))

        intent.putParcelableArrayListExtra("payResultList",list)
        startActivity(intent)
        finish()
        IntegralMallActivity.instance?.finish()
    }

    fun back(v:View?){
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    inner class AlipayWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every http or https URL is offered to PayTask.payInterceptorWithUrl. If the SDK
            // takes the URL, it runs the payment and reports a return URL; if not, the view loads
            // the URL itself.
            if (url.startsWith("http") || url.startsWith("https")) {
                var pay = PayTask(this@IntegralMallDetailsActivity)
                var isIntercepted = pay.payInterceptorWithUrl(url, true, object : H5PayCallback {
                    override fun onPayResult(model: H5PayResultModel) {
                        val returnUrl = model.returnUrl
                        if (!TextUtils.isEmpty(returnUrl)) {
                            // WebView calls must run on the UI thread, so the return URL load is
                            // posted there.
                            runOnUiThread(Runnable { view.loadUrl(returnUrl) })
                        }
                    }
                })
                // 支付宝拦截支付
                if (!isIntercepted) view.loadUrl(url)
                // Returning true means the WebView never navigates on its own. URLs that are not
                // http or https are not loaded at all.
                return true
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Reaching the fixed cashier page address is treated as the point to show the result
            // screen and close both screens.
            if (url.indexOf("https://mclient.alipay.com/cashier/mobilepay.htm") > -1) {
                var timeNow=TimeTool.getTimeOfNow()

                var intent = Intent(this@IntegralMallDetailsActivity, PayResultActivity::class.java)
                intent.putExtra("payResultTitle","支付结果")
                intent.putExtra("payResultBnt","")
                intent.putExtra("payResultType",0)
                var list=ArrayList<PayResultModel>()
                list.add(PayResultModel("订单编号",orderNumber!!))
                list.add(PayResultModel("实付金额", "$needIntegral"+"积分"+"$needMoney"+"元"))
                list.add(PayResultModel("支付方式","支付宝+积分"))
                list.add(PayResultModel("收货人",UserLoginModel.getInstance().realName?:""))
                list.add(PayResultModel("收货地址",this@IntegralMallDetailsActivity.tv_address.text.toString()))
                list.add(PayResultModel("创建时间",createTime!!))
                list.add(PayResultModel("付款时间", timeNow))

                intent.putParcelableArrayListExtra("payResultList",list)
                this@IntegralMallDetailsActivity.startActivity(intent)
                finish()
                IntegralMallActivity.instance?.finish()
            }
        }
    }

    /**
     * Assigned in initData from the intent extra and read by every pricing method.
     */
    private lateinit var machineModel: IntegralMallBean
    /**
     * Created on first use, which is the attachView call in initView. It is detached in onDestroy.
     */
    private val mPresenter: IntegralMallDetailsPresenter by lazy { IntegralMallDetailsPresenter() }
}
