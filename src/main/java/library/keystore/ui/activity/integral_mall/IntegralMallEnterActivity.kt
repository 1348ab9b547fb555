/*
 * Runs the checkout screen for redeeming the machines passed in the "item" extra, paid with points
 * only, points plus balance, or points plus Alipay. initView and initData start view model
 * requests for purchase channels, postage, the default address and user info, and observe() routes
 * each LiveData result into the handlers that fill the screen. The totals live in shared fields
 * (postage, selectNum, needIntegral, needIntegralOnly, needMoney, isOnlyIntegral), which
 * setYoufei, updateNumAndPrice and updatePrice recompute whenever postage, the express method or a
 * coupon changes. pay() checks the address and balances through IntegralMallPayDialog, then
 * createIndent posts the order. createIndentSuccess then picks the payment request from
 * integralOrMoney and paytype, and each success path ends on PayResultActivity or a toast before
 * closing this screen and IntegralMallActivity2.
 */
package library.keystore.ui.activity.integral_mall

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_integral_mall_enter.*
import library.keystore.PayResult.PayResultActivity
import library.keystore.PayResult.PaymentHelper
import library.keystore.R
import library.keystore.bean.CouponsModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.Info
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.PayResultModel
import library.keystore.bean.UserInfoBean
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.bean.selectPurchaseChannelsBean
import library.keystore.dialog.ExpressDialog
import library.keystore.dialog.IntegralMallPayDialog
import library.keystore.dialog.dialog.BaseNiceDialog
import library.keystore.dialog.dialog.NiceDialog
import library.keystore.dialog.dialog.ViewConvertListener
import library.keystore.dialog.dialog.ViewHolder
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.InterfaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.ui.activity.coupon.CouponActivity
import library.keystore.ui.activity.myself.address.address_manage.AddressManageActivity
import library.keystore.utils.StringTool
import library.keystore.utils.TimeTool
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 兑换机器
 */
class IntegralMallEnterActivity : BaseVmActivity<IntegralMallEnterViewModel>(), InterfaceUtils.AlyListeners {
     override fun layoutRes(): Int {
         return R.layout.activity_integral_mall_enter
    }

    override fun viewModelClass(): Class<IntegralMallEnterViewModel> {
        return IntegralMallEnterViewModel::class.java
    }

    /**
     * Filled only from the coupon picker result in onActivityResult.
     */
    private var couponsModel: CouponsModel? = null
    /**
     * Set in createIndent; setUserInfo and toSucc throw NullPointerException if they reach their
     * result page before an order was created.
     */
    private var createTime: String? = null
    /**
     * Chosen in the pay dialog callback: 1 means points plus money (balance or Alipay), 0 means
     * points only. createIndent, getInfo and createIndentSuccess all read it later.
     */
    private var integralOrMoney = 0
    /**
     * True only when there is no cash part and postage is zero; it is passed to the pay dialog.
     */
    private var isOnlyIntegral = false
    /**
     * needIntegral is the points owed in points-plus-money mode, and needIntegralOnly is the
     * points owed if every item were paid by its price in points alone.
     */
    private var needIntegral = 0
    private var needIntegralOnly = 0
    /**
     * Cash owed including postage; it is zero when only points are due.
     */
    private var needMoney = 0f
    /**
     * Generated once in initData, so every create and pay request from this screen reuses the same
     * number.
     */
    private var orderNumber: String? = null
    /**
     * Set by the pay dialog: 0 pays the cash part from balance, 1 pays it through Alipay.
     */
    private var paytype = 0
    /**
     * postage is the fee currently charged. postage0 keeps the computed fee so that choosing
     * ordinary express can restore it after self-pickup or courier-collect set postage to zero.
     */
    private var postage = 0
    private var postage0 = 0
    /**
     * Total machine count across all items, recomputed by setYoufei and sent to the coupon picker.
     */
    private var selectNum = 0
    /**
     * -1 means no delivery address; pay() refuses to continue while it holds that value.
     */
    private var addressId = -1
    /**
     * While true, setUserInfo only refreshes the balance labels. payByIntegralOnlySuccess clears
     * it, so the next user-info result opens the payment result page.
     */
    private var isInit = true
    /**
     * Id of the applied free-shipping coupon, empty when none; it is sent with every payment
     * request.
     */
    private var postageId = ""
    private var expressMethod = 1 //1普通快递 2自提 3顺丰快递
    private var couponType = -1
    private var type = ""
    /**
     * Partner id returned by PartnerActivity. It is cleared when a type-1 channel is picked, and
     * when non-empty the payment maps also get a "type" entry.
     */
    var sellerId = ""
    /**
     * Holds the selected channel's type as a string: "1" hides the partner row, while "2" and "3"
     * open PartnerActivity.
     */
    var butType = "" //兑换模式
    private var selectPurchaseChannelsBean = ArrayList<selectPurchaseChannelsBean>()

    /**
     * Receiver details copied into Info.Address by getInfo; they are filled from the default
     * address or the address picker.
     */
    private var s_name = ""
    private var s_phone = ""
    private var s_address = ""
    /**
     * Every price, postage and order calculation iterates this list; the adapter receives the same
     * list instance.
     */
    var integralMallBean = ArrayList<IntegralMallBean>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The !! makes the screen crash if the "item" extra is missing.
        integralMallBean = intent.getParcelableArrayListExtra("item")!!
        MLog.e("integralMallBean",Gson().toJson(integralMallBean))
        // Registers this activity so connectAly receives the callbacks.
        InterfaceUtils.setAlyListeners(this)
        val adapter = IntegralMallEnterAdapter(R.layout.item_integral_mall_enter, integralMallBean)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        // 可兑换对象
        getMViewModel().selectPurchaseChannels()
    }

    override fun initData() {
        // The prefix "O" plus the current epoch milliseconds, e.g. "O1700000000000".
        orderNumber = "O" + System.currentTimeMillis()
        // These results arrive asynchronously: versionUpdateModel goes to showPostage,
        // defaultAddressModel to showDefaultAddress, and setUserInfo to setUserInfo.
        getMViewModel().getPostage()
        getMViewModel().getDefaultAddress()
        getMViewModel().getUserInfo()
    }

    /**
     * 观察者模式
     */
    override fun observe() {
        super.observe()
        with(getMViewModel()) {
            // Shows the progress dialog while a request is running and hides it otherwise.
            submitting.observe(this@IntegralMallEnterActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else hideProgressDialog()
            })
            this.templateResult.observe(this@IntegralMallEnterActivity, Observer {})
            defaultAddressModel.observe(this@IntegralMallEnterActivity, Observer {
                if (it != null)
                    showDefaultAddress(it)
            })
            versionUpdateModel.observe(this@IntegralMallEnterActivity, Observer {
                if (it != null)
                    showPostage(it)
            })
            setUserInfo.observe(this@IntegralMallEnterActivity, Observer {
                if (it != null)
                    setUserInfo(it)
            })
            // Once the order exists, the payment step is chosen from the stored payment mode.
            createIndentSuccess.observe(this@IntegralMallEnterActivity, Observer {
                createIndentSuccess()
            })
            // This path refreshes user info, so setUserInfo (with isInit now false) opens the
            // result page.
            payByIntegralOnlySuccess.observe(this@IntegralMallEnterActivity, Observer {
                payByIntegralOnlySuccess()
            })
            // The points-only payment result goes straight to a toast and closes the screen.
            payByIntegralOnlySuccessNew.observe(this@IntegralMallEnterActivity, Observer { payByIntegralOnlySuccessNew() })
            // A null or empty list is ignored, so any previously loaded channels stay in place.
            showPurchaseChannels.observe(this@IntegralMallEnterActivity, Observer {
                if (it != null && it.size > 0) showPurchaseChannels(it)
            })
            // A non-empty coupon list opens CouponActivity; a null or empty one only shows the "no
            // coupons" text.
            showCoupons.observe(this@IntegralMallEnterActivity, Observer {
                if (it != null) {
                    if (it.size != 0) {
                        //存在优惠券
                        tv_coupon.setText("查看优惠券")
                        toCoups()
                    } else {
                        ToastUtils.showShort("暂无可用优惠券")
                        tv_coupon.setText("暂无优惠券")
                    }
                } else {
                    ToastUtils.showShort("暂无可用优惠券")
                    tv_coupon.setText("暂无优惠券")
                }
            })
            // The loading prompt is dismissed first. A non-empty payment string from the view
            // model's pay() then goes to startPay, and an empty one does nothing.
            showpay.observe(this@IntegralMallEnterActivity,
                    Observer<String> {
                        promptDialog_k?.dismiss()
                        if (StringTool.isNotNull(it)) {
                            startPay(it)
                        }
                    })
        }
    }

    /**
     * Hands the order string from showpay to PaymentHelper with the fixed argument 4.
     */
    private fun startPay(s: String) {
        PaymentHelper.getInstance(this, s, 4).start()
    }

    //去优惠券
    fun toCoups() {
        // Uses request code 1; onActivityResult reads the picked coupon when resultCode is 1002.
        // It passes type 3, the total machine count and a price of 0.
        val intent = Intent(this, CouponActivity::class.java)
        intent.putExtra("type", 3)
        intent.putExtra("machineNum", selectNum)
        intent.putExtra("machinePrice", 0f)
        startActivityForResult(intent, 1)
    }

    /**
     * Stores the channels for the dh_lin1 picker and preselects any type-1 channel: its name is
     * shown, butType becomes "1" and the partner row is hidden. If several type-1 entries exist,
     * the last one wins.
     */
    fun showPurchaseChannels(it: ArrayList<selectPurchaseChannelsBean>) {
        selectPurchaseChannelsBean = it
        for (bean in it) {
            if (bean.type == 1) {
                dx_name.text = bean.name
                butType = "1"
                dh_lin2.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        mIvBack.setOnClickListener() {
            finish()
        }
        btn_pay.setOnClickListener() {
            pay()
        }
        // The channel picker opens only when channels have loaded; otherwise a toast says none are
        // available.
        dh_lin1.setOnClickListener() {
            if (selectPurchaseChannelsBean != null && selectPurchaseChannelsBean.size > 0) {
                showActionDialog(selectPurchaseChannelsBean)
            } else {
                ToastUtils.showShort("暂无兑换对象")
            }
        }
        // Reopens the partner picker for the current butType; it does nothing unless that is "2"
        // or "3".
        dh_lin2.setOnClickListener() {
            startTo()
        }
    }

    /**
     * Shows the channels in a bottom dialog. A pick is accepted only if every item's merchaineType
     * suits that channel.
     */
    private fun showActionDialog(options: List<selectPurchaseChannelsBean>) {
        NiceDialog.init()
            .setLayoutId(R.layout.dialog_list_meun)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    var rc_pop_list = holder.getView<RecyclerView>(R.id.rc_pop_list)
                    rc_pop_list.setHasFixedSize(true)
                    rc_pop_list.layoutManager = LinearLayoutManager(this@IntegralMallEnterActivity)
                    var adapter = TradingRulesAdapter(options)
                    rc_pop_list.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        if (options[position].type != 1) {
                            for (bean in integralMallBean) {
                                if (!StringTool.isNotNull(bean.merchaineType)) {
                                    ToastUtils.showShort("通用机型只能平台购买")
                                    return@setOnItemClickListener
                                }
                            }
                        } else {
                            // sellerId is cleared before the check runs, so even a rejected type-1
                            // pick drops the previously chosen partner.
                            sellerId = ""
                            for (bean in integralMallBean) {
                                if (StringTool.isNotNull(bean.merchaineType)) {
                                    ToastUtils.showShort("指定机型只能指定合伙人购买")
                                    return@setOnItemClickListener
                                }
                            }
                        }
                        MLog.e("11", "11")
                        adapter.setSelectedItem(position)
                        dialog.dismiss()
                        // Stored as the string form of the type, because startTo compares it with
                        // "2" and "3".
                        butType = options[position].type.toString()
                        MLog.e("butType", butType)
                                dx_name.text = options[position].name
                                // Type 1 hides the partner row. Any other type shows it and opens
                                // the partner picker right away.
                                if (options[position].type == 1) {
                                    dh_lin2.visibility = View.GONE
                                } else {
                                    dh_lin2.visibility = View.VISIBLE
                                    startTo()
                                }

                    }
                }
            })
            .setShowBottom(true)
            .show(supportFragmentManager)
    }

    /**
     * Only "2" and "3" open PartnerActivity, with request code 2; its result is read in
     * onActivityResult when resultCode is 100. Any other butType does nothing.
     */
    fun startTo() {
        if (this.butType == "2") {
            val intent = Intent(this, PartnerActivity::class.java)
            intent.putExtra("selectType", "2")
            startActivityForResult(intent, 2)
        } else if (this.butType == "3") {
            val intent = Intent(this, PartnerActivity::class.java)
            intent.putExtra("selectType", "3")
            startActivityForResult(intent, 2)
        }
    }
    //购买
    fun pay() {
        // Stops here without an address, because createIndent sends addressId as the address.
        if(addressId == -1) {
            ToastUtils.showShort("请先选择地址")
            return
        }
        val dialog = IntegralMallPayDialog()
        val bundle = Bundle()
        bundle.putString("selectNum", selectNum.toString())
        // Balance comes from UserLoginModel.remarks and points from reserveThree; setUserInfo
        // keeps both current.
        bundle.putString("balance", UserLoginModel.getInstance().remarks.toString())
        bundle.putString("needIntegral", needIntegral.toString())
        bundle.putString("needIntegralOnly", needIntegralOnly.toString())
        bundle.putString("needMoney", needMoney.toString())
        bundle.putBoolean("isOnlyIntegral", isOnlyIntegral)
        bundle.putString("postage", postage.toString())
        dialog.arguments = bundle
        dialog.payCallBack = object : IntegralMallPayDialog.PayCallBack {
            // integralMoney picks the overall mode (integralOrMoney) and type picks the cash
            // method (paytype); both are stored before validation because createIndent, getInfo
            // and createIndentSuccess read the fields.
            override fun sure(type: Int, integralMoney: Int) {
                integralOrMoney = integralMoney //支付方式 1 余额 0 积分
                paytype = type //余额支付方式  0 余额  1 支付宝
                if (integralOrMoney == 1) { //总支付方式：余额支付
                    // A null reserveThree counts as 0 points. For example, needIntegral 500
                    // against reserveThree "300" shows the "not enough points" toast and stops.
                    if (needIntegral > (UserLoginModel.getInstance().reserveThree?.toDouble()
                                    ?: 0.0)) {//判断总支付积分是否大于总积分
                        ToastUtils.showShort("积分不足")
                        return
                    }
                    if (paytype == 0) { //余额支付
                        //判断支付余额是否大于总余额
                        if (UserLoginModel.getInstance().remarks!!.toFloat() < needMoney) {
                            promptDialog_k?.showError("账户余额不足！")
                            return
                        }
                    }
                } else { //总支付方式：积分支付
                    // Points-only mode compares needIntegralOnly instead of needIntegral.
                    if (needIntegralOnly > (UserLoginModel.getInstance().reserveThree?.toDouble() ?: 0.0)) {//判断总支付积分是否大于总积分
                        ToastUtils.showShort("积分不足")
                        return
                    }
                }
                ToastUtils.showShort("准备支付中...")

                // Only creates the order; payment starts when the createIndentSuccess observer
                // fires.
                createIndent(integralOrMoney)
            }
        }
        dialog.show(supportFragmentManager)
    }

    //运费
    fun showPostage(data: VersionUpdateModel?) {
        // A null maxPostage becomes 0, and a non-integer string throws NumberFormatException.
        postage = (data?.maxPostage ?: "0").toInt()
        //重置list运费
        setYoufei()
        //运费
        tv_postage.text = "${postage}元"
        //刷新数量价格
        updateNumAndPrice(integralMallBean[0].id, integralMallBean[0].selectNum)
        //判断是不是需要优惠券
        if (postage == 0) {
            tv_coupon.isClickable = false
            tv_coupon.text = "暂无优惠券"
        }
    }

    //重置运费数据
    fun setYoufei() {
        var ii = 0
        var yunfei = 0 //运费金额
        for (item in integralMallBean) {
            // Each item's postage string must parse as an Int, or this throws.
            yunfei += item.postage.toInt() * item.selectNum
            ii += item.selectNum
        }
        //得到最新运费
        postage = minOf(yunfei, postage)
        MLog.e("postage",postage.toString())
        // This snapshot is what ordinary express restores after postage was zeroed.
        postage0 = postage
        //机器总数量
        selectNum = ii
    }

    /**
     * 刷新数量价格
     * @param id
     * @param selectNum
     */
    private fun updateNumAndPrice(id: Int, selectNum: Int) {
        var integral = 0//积分总价
        var money = 0f//现金总价
        var integralOnly = 0//仅积分总价
        //更新数量
        for (item in integralMallBean) {
            if (item.id == id) {
                item.selectNum = selectNum
            }
            // Only selected items count toward integral and money, but integralOnly below adds
            // every item whether selected or not.
            if (item.isSelect) {
                item.selectNum
                if (item.selectPrice == 0) { //计算仅积分支付
                    // A null price throws. The price is parsed as a float and truncated, so
                    // "300.9" counts as 300.
                    integral += item.selectNum * (item.price?.toFloat()
                            ?: throw NullPointerException()).toInt()
                } else if (item.selectPrice == 1) { //计算积分+现金支付
                    // A missing remarksThree counts as "0+0"; a value without "+" throws
                    // IndexOutOfBoundsException on the cash part.
                    integral += item.selectNum * (item.remarksThree
                            ?: "0+0").split("+")[0].toFloat().toInt()
                    money += item.selectNum * (item.remarksThree ?: "0+0").split("+")[1].toFloat()
                }
            }
            integralOnly += item.selectNum * (item.price?.toFloat()
                    ?: throw NullPointerException()).toInt()
        }

        // The points prefix is dropped when no points are due, so the label shows cash only.
        val str_integral = if (integral == 0) {
            ""
        } else {
            "${integral}积分+"
        }
        // Cash shown includes postage. For example, 200 points, 41.0 cash and postage 10 show
        // "200积分+51.0元".
        toatal_price.text = "${str_integral}${postage + money}元"
        //判断如果是仅积分
        if (money > 0) {
            isOnlyIntegral = false
        } else if (postage > 0) {//是否包含运费
            isOnlyIntegral = false
        } else {
            isOnlyIntegral = true
            toatal_price.text = "${integral}积分"
        }
        //提交使用数据
        updatePrice(integral, money, integralOnly)
    }

    //获取默认地址
    fun showDefaultAddress(data: DefaultAddressModel?) {
        if (data != null) {
            tv_name.text = "收件人：" + (if (StringTool.isNotNull(data?.name)) data?.name!! else "") + "  " + data?.phone//姓名+手机号
            tv_address.text = "收货地：" + data?.address//详细地址
            tv_tips.visibility = View.GONE
            addressId = data?.id!!
            s_name = if (StringTool.isNotNull(data?.name)) data?.name.toString() else ""
            s_phone = data?.phone.toString()
            s_address = data?.address.toString()
        } else {
            // Without a default address the id is reset, so pay() asks for an address first.
            addressId = -1
            tv_tips.text = "  添加地址"
            tv_tips.visibility = View.VISIBLE
        }
    }


    /**
     * Opens the address manager in mode 2 with request code 1010; the choice returns with
     * resultCode 1020.
     */
    fun selectAddress(v: View) {
        val intent = Intent(this, AddressManageActivity::class.java)
        intent.putExtra("type", 2)
        startActivityForResult(intent, 1010)
    }

    //接受选中返回信息
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the "data" bundle or its "coupon" entry is missing, the non-null cast throws.
        if (requestCode == 1 && resultCode == 1002 && data != null) {//优惠券
            couponsModel = data.getBundleExtra("data")?.getSerializable("coupon") as CouponsModel
            // Only types 3 and 4 are applied, both as free shipping, and only when postage is
            // above zero. The coupon forces ordinary express, locks the express picker, zeroes
            // postage and stores the coupon id as postageId before the totals are recomputed.
            when (couponsModel?.type) {
                1 -> ToastUtils.showShort("此订单不支持使用该券")
                3 -> {
                    if (postage > 0) {
                        couponType = 2
                        tv_coupon.text = "${couponsModel?.remarks},不超过${couponsModel?.satisfy_num}台"
                        expressMethod = 1
                        tv_postage_type.text = "普通快递  "
                        tv_postage_type.isClickable = false
                        tv_postage.text = "0元"
                        postageId = couponsModel?.id.toString()
                        postage = 0
                        updateNumAndPrice(integralMallBean[0].id, integralMallBean[0].selectNum)
                    } else {
                        ToastUtils.showShort("此订单无运费，无需使用包邮券")
                    }
                }
                4 -> {
                    if (postage > 0) {
                        couponType = 2
                        tv_coupon.text = "${couponsModel?.remarks},${couponsModel?.satisfy_num}台起"
                        expressMethod = 1
                        tv_postage_type.text = "普通快递  "
                        tv_postage_type.isClickable = false
                        tv_postage.text = "0元"
                        postageId = couponsModel?.id.toString()
                        postage = 0
                        updateNumAndPrice(integralMallBean[0].id, integralMallBean[0].selectNum)
                    } else {
                        ToastUtils.showShort("此订单无运费，无需使用包邮券")
                    }
                }
                else -> ToastUtils.showShort("此订单不支持使用该券")
            }
        }
        // A returned address replaces the default. The name is optional, but a missing phone or
        // address throws through the !!.
        if (requestCode == 1010 && resultCode == 1020) {//地址
            if (data != null) {
                addressId = data.getIntExtra("id", -1)
                tv_address.text = "${if (StringTool.isNotNull(data.getStringExtra("name"))) data.getStringExtra("name") else ""}(${data.getStringExtra("phone")}) ${data.getStringExtra("address")}"
                tv_tips.visibility = View.GONE
                s_name = if (StringTool.isNotNull(data.getStringExtra("name"))) data.getStringExtra("name").toString() else ""
                s_phone = data.getStringExtra("phone")?.toString()!!
                s_address = data.getStringExtra("address")?.toString()!!
            } else {
                // An empty result clears addressId, so pay() blocks until an address is chosen
                // again.
                addressId = -1
                tv_tips.text = "请添加收货地址"
                tv_tips.visibility = View.VISIBLE
            }

        }
        // The partner picker returns a display name and the id that becomes sellerId.
        if (data != null && requestCode == 2 && resultCode == 100) {
            dx_name_enter.text = data.getStringExtra("name")
            sellerId = data.getStringExtra("id")

        }
    }

    /**
     * 更新价格数量
     * @param totalPrice
     * @param toatalMoney
     */
    private fun updatePrice(totalPrice: Int, toatalMoney: Float, totalPriceOnly: Int) {
        needIntegralOnly = totalPriceOnly
        if (toatalMoney > 0) {
            needIntegral = totalPrice
            needMoney = toatalMoney + postage
        } else if (postage > 0) {
            needIntegral = totalPrice
            needMoney = postage.toFloat()
        } else {
            needIntegral = totalPrice
            needMoney = 0f
        }
    }

    //创建订单
    private fun createIndent(integralOrMoney: Int) {
        // Turns expressMethod into the order note: empty for ordinary express, otherwise
        // self-pickup or courier collect.
        val note = when (expressMethod) {
            1 -> ""
            2 -> "自提"
            3 -> "顺丰到付"
            else -> ""
        }
        createTime = TimeTool.getTimeOfNow()
        val map = HashMap<String, String>()
        // getInfo reads integralOrMoney and paytype, so this call must come after the pay dialog
        // callback has set them.
        map["info"] = getInfo()
        map["roleId"] = UserLoginModel.getInstance().roleId.toString()//角色id
        map["userId"] = UserLoginModel.getInstance().id.toString()//用户id
        map["adress"] = addressId.toString()//地址id
        map["note"] = note//备注 空-普通 自提 顺丰到付
        map["ext"] = UserLoginModel.getInstance().obrandId.toString() //机器所属品牌
        map["remarksOne"] = ""
        map["orderNumber"] = orderNumber ?: throw NullPointerException() //订单编号
        // Sent as "points/cash": points-only mode sends e.g. "600/0", and the other mode sends
        // e.g. "200/51.0".
        if (integralOrMoney == 0) {
            map["remarksTwo"] = needIntegralOnly.toString() + "/0"//余额+积分
        } else {
            map["remarksTwo"] = needIntegral.toString() + "/" + needMoney //余额+积分
        }
        var index = 0
        var str = ""
        // Each item gets its own key holding "remarks/count". There are only five keys, so a sixth
        // item throws ArrayIndexOutOfBoundsException.
        val typeNum = arrayOf("typeNum", "typeNumTwo", "typeNumThree", "typeNumFour", "typeNumFive")
        for (bean in integralMallBean) {
            // Builds "posTypeId/" for each item, e.g. "3/7/" for two items, trailing slash
            // included.
            str += bean.posTypeId.toString() + "/"
            map[typeNum[index]] = bean.remarks + "/" + bean.selectNum//type+num
            index++
        }
        map["remarksThree"] = str //posttypeid
        map["butType"] = this.butType//兑换机器type
        map["sellerId"] = this.sellerId//指定合伙人id
        MLog.e("1", Gson().toJson(map))
        getMViewModel().getCreateIndent(map)
    }

    /**
     * Serialises the order as JSON: totals for the chosen mode, the receiver, and one Info.Machine
     * per item.
     */
    fun getInfo(): String {
        val address = Info.Address(s_name, s_phone, s_address)
        val list = ArrayList<Info.Machine>()
        var yunfei = 0 //运费金额
        val price = if (integralOrMoney == 0) {
            needIntegralOnly
        } else {
            needIntegral
        }
        for (bean in integralMallBean) {
            val posttypeid = bean.posTypeId.toString()
            val model = bean.remarks.toString()
            // hkgsf is the cash part of remarksThree, e.g. "20.5" from "100+20.5", and "0" when
            // selectPrice is 0. hkspf is the item's points, taken from price or from the points
            // part of remarksThree.
            val hkgsf = if (bean.selectPrice == 0) {
                "0"
            } else {
                (bean.remarksThree ?: throw NullPointerException()).split("+")[1].toDouble().toString()
            }
            val hkspf =
                if (bean.selectPrice == 0) {
                    (bean.price ?: throw NullPointerException()).toDouble().toInt()
                } else {
                    ((bean.remarksThree
                            ?: throw NullPointerException()).split("+")[0].toDouble()).toInt()
                }.toString()
            val num = bean.selectNum.toString()
            val post = bean.postage
            // benType is "0" for price-only items. Otherwise it is "2" when the points part
            // truncates to 0 (e.g. "0+99") and "1" when points are due.
            val benType = if (bean.selectPrice == 0) {//仅积分or积分+现金
                "0"
            } else {
                if ((bean.remarksThree
                                ?: throw NullPointerException()).split("+")[0].toDouble().toInt() == 0) {
                    "2"
                } else {
                    "1"
                }
            }
            val payType = if (paytype == 0) {
                "0"
            } else {
                "1"
            }
            val payInfo = bean.remarksTwo ?: ""
            val machine = Info.Machine(posttypeid, model, hkgsf, hkspf, num, post, benType, payType, payInfo)
            list.add(machine)
            yunfei += bean.postage.toInt() * bean.selectNum
        }
        // Recomputes postage into the field itself: the smaller of the per-item sum and the
        // current fee. A fee zeroed by a coupon or pickup therefore stays 0 for the payment
        // requests that follow.
        postage = minOf(yunfei, postage)
        // Fields in order: cash, points for the chosen mode, postage, machine count, coupon id,
        // user id, the fixed "1", the address and the item list.
        val info = Info(needMoney.toString(), price.toString(), "$postage", selectNum.toString(), postageId, UserLoginModel.getInstance().id.toString(), "1", address, list)
        MLog.e("aaaaa", Gson().toJson(info))
        return Gson().toJson(info)
    }


    //创建订单成功
    fun createIndentSuccess() {
        // Mode 1 branches on the cash method; any other mode pays with points only.
        if (this.integralOrMoney == 1) {
            when (paytype) {
                0 -> {//0  余额

                    // Rechecks the balance, since it may have changed after the dialog. A null
                    // remarks becomes "null" and fails to parse.
                    if (UserLoginModel.getInstance().remarks.toString().toFloat() < needMoney) {
                        promptDialog_k?.showError("账户余额不足！")
                    } else {
                        // With no points due, the zero-points request sends "0/cash" as the price.
                        if (needIntegral == 0) { //纯余额支付0积分
                            payByBalanceZero()
                        } else { //余额支付+积分
                            payByBalance()
                        }
                    }
                }
                1 -> {//1  支付宝
                    promptDialog_k?.showLoading("准备支付中..")
                    // Unless the stored pay type is "WEB", payment goes through the view model's
                    // pay(), then showpay, then startPay. Both WEB branches load the same request
                    // in the WebView.
                    if (!MShareFileUtils.getPayType().equals("WEB")) {
                        payAPP()
                    } else {
                        if (needIntegral == 0) { //纯支付宝支付0积分
                            payByAlipayZero()
                        } else { //支付宝+积分
                            payByAlipay() //支付宝+积分
                        }
                    }
                }
            }

        } else {
            this.payByIntegralOnly()
        }
    }

    /**
     * Sends the same fields as the web payment query, with payType "3" and an empty postage when
     * it is zero.
     */
    private fun payAPP() {
        val map = HashMap<String, String>()
        map["price"] = needIntegral.toString() + "/" + needMoney //余额+积分
        map["userId"] = UserLoginModel.getInstance().id.toString()//用户id
        map["oBrandId"] = UserLoginModel.getInstance().obrandId.toString() //机器所属品牌
        map["roleId"] = UserLoginModel.getInstance().roleId.toString()//角色id
        map["orderNumber"] = orderNumber.toString() //订单编号
        map["payType"] = "3"
        map["postageId"] = postageId //运费id
        map["postage"] = if (postage > 0) "$postage" else ""
        getMViewModel().pay(map)
    }

    //去支付
    private fun payByAlipay() {
        // The query carries price as "points/cash" plus the user, brand, role, order number,
        // coupon id and postage (empty when zero).
        var url = "https://app.shop-backend.example/payment_union4/cumulative_four/pay?price=$needIntegral/$needMoney&userId=${UserLoginModel.getInstance().id}&oBrandId=${UserLoginModel.getInstance().obrandId}&roleId=${UserLoginModel.getInstance().roleId}&orderNumber=$orderNumber&payType=3&postageId=$postageId&postage=${if (postage > 0) "$postage" else ""}"
        MLog.e("url:", url)
        val webView_pay = findViewById<WebView>(R.id.alipayweb)
        val webSettings = webView_pay!!.settings
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSavePassword(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAllowFileAccess(false)
        webView_pay!!.setVerticalScrollbarOverlay(true)
        webView_pay!!.setWebViewClient(AlipayWebViewClient())
        webView_pay!!.loadUrl(url)
        // The loading prompt closes as soon as loading starts; the outcome is detected later by
        // AlipayWebViewClient or connectAly.
        promptDialog_k?.dismiss()
    }

    //去支付 余额0
    private fun payByAlipayZero() {
        var url = "https://app.shop-backend.example/payment_union4/cumulative_four/pay?price=$needIntegral/$needMoney&userId=${UserLoginModel.getInstance().id}&oBrandId=${UserLoginModel.getInstance().obrandId}&roleId=${UserLoginModel.getInstance().roleId}&orderNumber=$orderNumber&payType=3&postageId=$postageId&postage=${if (postage > 0) "$postage" else ""}"
        MLog.e("url:", url)
        val webView_pay = findViewById<WebView>(R.id.alipayweb)
        val webSettings = webView_pay!!.settings
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSavePassword(false)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setAllowFileAccess(false)
        webView_pay!!.setVerticalScrollbarOverlay(true)
        webView_pay!!.setWebViewClient(AlipayWebViewClient())
        webView_pay!!.loadUrl(url)
        promptDialog_k?.dismiss()
    }

    /**
     * Hands every http(s) navigation to the Alipay SDK's PayTask.payInterceptorWithUrl. If the SDK
     * takes over, its callback loads the return URL on the UI thread; otherwise the URL loads in
     * the WebView. Non-http schemes are swallowed without loading, because returning true cancels
     * them.
     */
    inner class AlipayWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // startsWith("http") already covers https, so the second test never changes the
            // result.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true
            }
            val payTask = PayTask(this@IntegralMallEnterActivity)
            val isIntercepted: Boolean = payTask.payInterceptorWithUrl(url, true, object : H5PayCallback {
                override fun onPayResult(result: H5PayResultModel) { //支付结果返回
                    val returnUrl = result.returnUrl
                    if (!TextUtils.isEmpty(returnUrl)) {
                        runOnUiThread { view.loadUrl(returnUrl) }
                    }
                }
            })
            if (!isIntercepted) {
                view.loadUrl(url) //如果没有拦截，将url加载到webview上
            }
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            //支付宝wap支付，支付完成后，页面停留在这个页面 https://mclient.alipay.com/cashier/mobilepay.htm
            val index = url.indexOf("https://mclient.alipay.com/cashier/mobilepay.htm", 0, false)
            if (index > -1) {
                toSucc()
            }
        }
    }

    //去支付 余额支付
    private fun payByBalance() {
        val map = HashMap<String, String>()
        map["userId"] = UserLoginModel.getInstance().id.toString()//用户id
        map["price"] = needIntegral.toString() + "/" + needMoney //余额+积分
        map["roleId"] = UserLoginModel.getInstance().roleId.toString()//角色id
        map["orderNumber"] = orderNumber ?: throw NullPointerException() //订单编号
        MLog.e("price", needIntegral.toString() + "/" + needMoney)
        map["postageId"] = postageId //运费id
        map["postage"] = if (postage > 0) "$postage" else ""
        map["butType"] = this.butType//兑换机器type
        map["sellerId"] = this.sellerId//指定合伙人id
        // The extra "type" entry is added only when a partner was chosen.
        if(StringTool.isNotNull(this.sellerId)){
            map["type"] = "激活兑换"
        }
        MLog.e("1", Gson().toJson(map))
        getMViewModel().payByIntegralOnly(map)
    }

    //去支付 仅积分
    private fun payByIntegralOnly() {
        val map = HashMap<String, String>()
        map["userId"] = UserLoginModel.getInstance().id.toString()//用户id
        map["price"] = needIntegralOnly.toString() + "/0" //余额+积分
        map["roleId"] = UserLoginModel.getInstance().roleId.toString()//角色id
        map["orderNumber"] = orderNumber ?: throw NullPointerException() //订单编号
        MLog.e("price", needIntegralOnly.toString())
        map["postageId"] = postageId //运费id
        map["postage"] = if (postage > 0) "$postage" else ""
        map["butType"] = this.butType//兑换机器type
        map["sellerId"] = this.sellerId//指定合伙人id
        if(StringTool.isNotNull(this.sellerId)){
            map["type"] = "激活兑换"
        }
        MLog.e("1", Gson().toJson(map))
        getMViewModel().payByIntegralOnlyNew(map)
    }

    /**
     * Sends "0/cash" through the view model's zero-points request; the other fields match
     * payByBalance.
     */
    private fun payByBalanceZero() {
        val map = HashMap<String, String>()
        map["userId"] = UserLoginModel.getInstance().id.toString()//用户id
        map["price"] = "0/" + needMoney //余额+积分
        map["roleId"] = UserLoginModel.getInstance().roleId.toString()//角色id
        map["orderNumber"] = orderNumber ?: throw NullPointerException() //订单编号
        MLog.e("price", needIntegral.toString() + "/" + needMoney)
        map["postageId"] = postageId //运费id
        map["postage"] = if (postage > 0) "$postage" else ""
        map["butType"] = this.butType//兑换机器type
        map["sellerId"] = this.sellerId//指定合伙人id
        if(StringTool.isNotNull(this.sellerId)){
            map["type"] = "激活兑换"
        }
        MLog.e("1", Gson().toJson(map))
        getMViewModel().payByIntegralOnlyZero(map)
    }

    //仅积分支付成功
    fun payByIntegralOnlySuccess() {
        // Clearing the flag makes the user-info result below open the payment result page instead
        // of only refreshing labels.
        isInit = false
        getMViewModel().getUserInfo()
    }
    //仅积分支付成功
    fun payByIntegralOnlySuccessNew() {
        ToastUtils.showShort("兑换成功,可前往“我的-我的订单”页面进行查看")
        finish()
        // Also closes the screen held in IntegralMallActivity2.instance, if there is one.
        IntegralMallActivity2.instance?.finish()
    }


    //更新余额和积分
    fun setUserInfo(data: UserInfoBean?) {
        // Writes the fresh balance and points back into the UserLoginModel singleton that pay()
        // and createIndentSuccess check; null values become "0".
        UserLoginModel.getInstance().remarks = data?.remarks ?: "0"
        UserLoginModel.getInstance().reserveThree = data?.reserveThree ?: "0"
        if (StringTool.isNotNull(data?.specifyIntegral)){
            // Both point labels are parsed as doubles and truncated, so "123.9" shows as "123"; an
            // empty value shows "0".
            zdjf.text = (data?.specifyIntegral ?: "0").toDouble().toInt().toString()
        } else{
            zdjf.text = "0"
        }
        if (StringTool.isNotNull(data?.generalIntegral)){
            tyjf.text = (data?.generalIntegral ?: "0").toDouble().toInt().toString()
        } else{
            tyjf.text = "0"
        }
        // During the initial load, and until a payment succeeds through payByIntegralOnlySuccess,
        // this method only refreshes the labels.
        if (isInit) {
            return
        }
        MLog.e("ff", "ss")
        val intent = Intent(this, PayResultActivity::class.java)
        intent.putExtra("payResultTitle", "支付结果")
        intent.putExtra("payResultBnt", "")
        intent.putExtra("payResultType", 1)
        val list = ArrayList<PayResultModel>()

        list.add(PayResultModel("订单编号", orderNumber ?: throw NullPointerException()))
        // Amount text such as "200积分51.0元". Result type 1 marks the balance path, while toSucc
        // sends 0 for Alipay.
        val str = needIntegral.toString() + "积分" + needMoney + "元"
        list.add(PayResultModel("实付金额", str))
        list.add(PayResultModel("支付方式", "余额+积分"))
        val person = UserLoginModel.getInstance().realName.toString()
        list.add(PayResultModel("收货人", person))
        // The receiver address is read back from the on-screen label rather than from s_address.
        val address = tv_address.text.toString()
        list.add(PayResultModel("收货地址", address))
        list.add(PayResultModel("创建时间", createTime ?: throw NullPointerException()))
        val startTime = TimeTool.getTimeOfNow()
        list.add(PayResultModel("付款时间", startTime))
        intent.putParcelableArrayListExtra("payResultList", list)
        startActivity(intent)
        finish()
        IntegralMallActivity2.instance?.finish()
    }

    /**
     * Opens the result page for the Alipay path (type 0) and closes this screen and the mall list.
     * It is reached from onPageFinished or connectAly.
     */
    fun toSucc() {
            val intent = Intent(this, PayResultActivity::class.java)
            intent.putExtra("payResultTitle", "支付结果")
            intent.putExtra("payResultBnt", "")
            intent.putExtra("payResultType", 0)
            val list = ArrayList<PayResultModel>()

            list.add(PayResultModel("订单编号", orderNumber ?: throw NullPointerException()))
            val str = needIntegral.toString() + "积分" + needMoney + "元"
            list.add(PayResultModel("实付金额", str))
            list.add(PayResultModel("支付方式", "支付宝+积分"))
            val person = UserLoginModel.getInstance().realName.toString()
            list.add(PayResultModel("收货人", person))
            val address = tv_address.text.toString()
            list.add(PayResultModel("收货地址", address))
            list.add(PayResultModel("创建时间", createTime ?: throw NullPointerException()))
            val startTime = TimeTool.getTimeOfNow()
            list.add(PayResultModel("付款时间", startTime))
            intent.putParcelableArrayListExtra("payResultList", list)
            startActivity(intent)
            finish()
            IntegralMallActivity2.instance?.finish()

    }

    //更改运费模式
    fun postage(v: View) {
        // Ordinary express restores postage0, while self-pickup and courier collect set postage to
        // 0. Each choice recomputes the totals through updateNumAndPrice.
        val dialog = ExpressDialog()
        dialog.setExpressCallBack(object : ExpressDialog.ExpressCallBack {
            override fun sure(expressMethod: Int) {
                this@IntegralMallEnterActivity.expressMethod = expressMethod
                if (expressMethod == 1) {
                    tv_postage_type.text = "普通快递  "
                    postage = postage0
                    tv_postage.text = "${postage}元"
                    updateNumAndPrice(integralMallBean[0].id, integralMallBean[0].selectNum)
                } else if (expressMethod == 2) {
                    tv_postage_type.text = "自提  "
                    tv_postage.text = "0元"
                    postage = 0
                    updateNumAndPrice(integralMallBean[0].id, integralMallBean[0].selectNum)
                } else if (expressMethod == 3) {
                    tv_postage_type.text = "顺丰到付  "
                    tv_postage.text = "0元"
                    postage = 0
                    updateNumAndPrice(integralMallBean[0].id, integralMallBean[0].selectNum)
                }
            }
        })
        dialog.show(supportFragmentManager)
    }

    //使用优惠券
    fun couponi(v: View) {
        MLog.e("总数量：", selectNum.toString())
        // The result comes back through the showCoupons observer, which opens the picker only if
        // coupons exist.
        getMViewModel().getCoupon()
    }

    companion object {
        const val PARAM_DETAILS_DATA = "param_details_data"
    }

    /**
     * Only the value 4 counts as a completed payment and opens the result page; other values are
     * ignored.
     */
    override fun connectAly(n: Int) {
        if (n == 4) {
            toSucc()
        }
    }
}
