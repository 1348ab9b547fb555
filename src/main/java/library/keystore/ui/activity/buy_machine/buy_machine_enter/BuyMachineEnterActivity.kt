/*
 * Shows the checkout for machines chosen on an earlier screen, works out the amount due from unit
 * prices, shipping and one coupon, and then places and pays the order. The machine list and a
 * free-claim flag arrive in the intent. The presenter then returns the shipping cap, the default
 * address and a QR code URL through the View callbacks. Coupon and address choices come back
 * through onActivityResult, and every change to the coupon, delivery method or shipping reruns
 * getTotalMoney so priceResult stays current. Paying first creates the order, and
 * createOrderSuccess then routes to balance payment, app payment, or an in-page web payment that
 * AlipayWebViewClient watches until toSucc.
 */
package library.keystore.ui.activity.buy_machine.buy_machine_enter

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_buy_machine_enter.*

import library.keystore.PayResult.PayResultActivity
import library.keystore.PayResult.PaymentHelper
import library.keystore.R
import library.keystore.adapter.BuyMachineEnterAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.CouponsModel
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.Info
import library.keystore.bean.MtAliapayBean
import library.keystore.bean.PayResultModel
import library.keystore.bean.ShoppingCartListModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.dialog.ExpressDialog
import library.keystore.dialog.PayMethodDialog
import library.keystore.dialog.PayResultDialog
import library.keystore.rxnetwork.BitmapUtil
import library.keystore.rxnetwork.InterfaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.ui.activity.buy_machine.BuyMachineActivity
import library.keystore.ui.activity.coupon.CouponActivity
import library.keystore.ui.activity.myself.address.address_manage.AddressManageActivity
import library.keystore.ui.activity.shopping_cart.ShoppingCartActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool
import library.keystore.utils.TimeTool

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Acts as the presenter's View and as the InterfaceUtils.AlyListeners listener, which initView
 * registers so that connectAly receives app payment results.
 */
class BuyMachineEnterActivity : BaseActivity(), BuyMachineEnterContract.View, InterfaceUtils.AlyListeners {
    /**
     * Machines read from the intent; each item's selectNum, price and postage feed the totals. It
     * is null if the extra is absent, and every loop over it is then skipped.
     */
    private var list: ArrayList<ShoppingCartListModel>? = null

    /**
     * Goods subtotal: the sum of selectNum times unit price, forced to 0 for a free claim.
     * Example: 2 × 100 plus 1 × 50 gives 250.
     */
    private var allPrice: Float = 0f
    /**
     * 0 pays from the account balance and 1 pays through the app or web route; it takes the
     * pay-method dialog's position.
     */
    private var paytype: Int = 0
    /**
     * "O" plus the current epoch millis, made once in initData and reused for order creation,
     * payment and the result screen.
     */
    private var orderNumber: String? = null
    private var bmp: Bitmap? = null
    /**
     * -1 means no address is chosen; selectPayMethod refuses to go on while it stays -1.
     */
    private var addressId = -1
    /**
     * Id of the chosen full-reduction coupon, sent as disCountId and used by getInfo when
     * couponType is 1.
     */
    private var redpacketId = ""
    /**
     * Id of the chosen free-shipping coupon, sent as postageId and used by getInfo when couponType
     * is 2.
     */
    private var postageId = ""
    /**
     * Shipping charged right now: the capped figure from setYoufei, or 0 for pickup, freight
     * collect or a free-shipping coupon.
     */
    private var postage = 0
    /**
     * Normal-express shipping kept aside, so choosing normal express again restores it and
     * getTotalMoney can add it.
     */
    private var postage0 = 0
    private var vipCardId = ""
    /**
     * Amount due as computed by getTotalMoney; a value of 0 skips the pay-method dialog and any
     * charge.
     */
    private var priceResult: Float = 0f
    /**
     * A value of 3 is also possible and stands for freight collect; the values match the
     * ExpressDialog positions.
     */
    private var expressMethod = 1//1普通，2自提

    /**
     * -1 means no coupon; CouponsModel types 3 and 4 both map to 2 here.
     */
    private var couponType = -1//1满减，2包邮
    /**
     * Filled only by coupon() for CouponActivity; initData counts into a local variable of the
     * same name instead.
     */
    private var machineNum = 0
    private var machinePrice = 0f

    /**
     * True for a free claim: it zeroes allPrice, changes the count label, and selects the free
     * endpoints and markers in every request.
     */
    private var isFree = false
    private var createTime: String? = null
    /**
     * Receiver name, phone and address as text, kept for the address block of getInfo's JSON.
     */
    private var j_name = ""
    private var j_phone = ""
    private var j_address = ""
    /**
     * QR image URL from the presenter; an empty string when none is returned.
     */
    private var qrCodeUrl = ""

    private val mPresenter: BuyMachineEnterPresenter by lazy { BuyMachineEnterPresenter() }


    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        getPromptDialog()!!.showWarn(errorMsg + "code" + errorCode)
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    /**
     * Starts three independent loads; their results come back through showPostage,
     * showDefaultAddress and showBuyQRCode in whatever order they finish.
     */
    override fun requestData() {
        mPresenter.getPostage()
        mPresenter.getDefaultAddress()
        mPresenter.findBuyQRCode()
    }

    override fun showPostage(it: VersionUpdateModel?) {
        // The server's maximum postage is a string: a missing value becomes 0, and a non-numeric
        // one makes toInt throw.
        postage = (it?.maxPostage ?: "0").toInt()
        // setYoufei lowers postage to the per-item sum when that sum is smaller, so list must
        // already be loaded; getTotalMoney then re-prices.
        setYoufei()
        tv_postage.text = "${postage}元"
        getTotalMoney()
        // A free claim with no shipping leaves nothing a coupon could reduce, so the coupon row is
        // disabled.
        if (isFree && postage == 0) {
            tv_coupon.isClickable = false
            tv_coupon.text = "暂无优惠券  "
        }
    }

    override fun showDefaultAddress(it: DefaultAddressModel?) {
        if (it != null) {
            // An empty or null name is shown as empty text.
            tv_name.text = if (!StringTool.isNotNull(it.name)) "" else it.name
            tv_phone.text = it.phone
            tv_address.text = it.address
            tv_tips.visibility = View.GONE

            // Keeping the id enables payment; the j_ fields feed getInfo.
            addressId = it.id
            j_name = if (StringTool.isNotNull(it.name)) it.name.toString() else ""
            j_phone = it.phone.toString()
            j_address = it.address.toString()
        } else {
            // A null model means there is no default address, so payment stays blocked until one
            // is picked.
            addressId = -1
            tv_tips.text = "去添加地址"
            tv_tips.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        // Generated on the device, so the number stays fixed for the life of this screen.
        orderNumber = "O" + System.currentTimeMillis()
        tv_order_num.text = orderNumber

        list = intent.getParcelableArrayListExtra("machineList")
        isFree = intent.getBooleanExtra("isFree", false)

        var machineNum = 0
        if (list != null) {
            for (item in list!!) {
                // Price is a string parsed to Float, and a null price throws. Example: 2 × "100"
                // plus 1 × "50" gives 250.
                allPrice += item.selectNum.toFloat() * item.price!!.toFloat()
                machineNum += item.selectNum
            }
        }

        if (isFree) {
            tv_coupon.isClickable = true//查看优惠券
            tv_coupon.text = "查看优惠券  "
            tv_coupon.isClickable = true//查看优惠券

            // A free claim charges nothing for the machines; only shipping can remain.
            allPrice = 0f
        } else {
            tv_coupon.isClickable = true//查看优惠券
            tv_coupon.text = "查看优惠券  "
            tv_coupon.isClickable = true//查看优惠券
        }

        tv_all_number.text = (if (!isFree) "共" else "免费领取") + machineNum + "件，合计"


        //设置适配器
        val adapter = BuyMachineEnterAdapter(R.layout.item_buy_machine_enter, list)
        recyclerView.adapter = adapter
    }


    fun mtAlipay() {
        var map = HashMap<String, String>()
        map.put("money", "0.01")
        mPresenter.mtAlipay(map)

    }

    override fun showMtAlipay(it: MtAliapayBean) {
        MLog.e("zfb:", Gson().toJson(it))
        var appPayRequest = Gson().toJson(it)
        payAliPayMiniPro(appPayRequest)
    }

    override fun showBuyQRCode(s: String?) {
        qrCodeUrl = s ?: ""
        // Fetches the bitmap off the main thread; bmp is assigned whenever the download finishes.
        Thread(Runnable { bmp = BitmapUtil.returnBitMap(qrCodeUrl) }).start()
    }

    /**
     * Caps shipping at the per-item sum, which is each item's postage times its selectNum.
     * Example: two items charging 10 each with selectNum 2 and 1 sum to 30; with a server maximum
     * of 20, postage and postage0 both become 20.
     */
    fun setYoufei() {
        var num = 0
        if (list != null)
            for (item in list!!) {
                num += item.postage.toInt() * item.selectNum
            }

        postage = Math.min(num, postage)
        // postage0 is taken after postage has already been capped, so both hold the same value.
        postage0 = Math.min(num, postage)
        MLog.e("postage", postage.toString())

        // The shipping banner is shown only when there is a charge.
        if (postage > 0) {
            bg_yf.visibility = View.VISIBLE
        } else
            bg_yf.visibility = View.GONE

    }


    override fun getLayout(): Int  = R.layout.activity_buy_machine_enter


    override fun initView() {
        mPresenter.attachView(this)
        // Static reference through which other code can reach this screen.
        instance = this
        // Registers for app payment results, which arrive in connectAly.
        InterfaceUtils.setAlyListeners(this)


        qr_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                qr_rel.visibility = View.GONE
            }
        })
    }

    /**
     * 配送方式
     */
    fun postage(v: View) {
        // Called from the layout as a click handler; the chosen position becomes expressMethod
        // directly.
        var expressDialog: ExpressDialog = ExpressDialog()
        expressDialog.setExpressCallBack(object : ExpressDialog.ExpressCallBack {
            override fun sure(position: Int) {
                expressMethod = position
                if (position == 1) {
                    tv_postage_type.text = "普通快递  "
                    // Restores the saved normal-express charge that a pickup or freight-collect
                    // choice had set to zero.
                    postage = postage0
                    tv_postage.text = postage.toString() + "元"

                } else if (position == 2) {
                    tv_postage_type.text = "自提  "
                    tv_postage.text = "0元"
                    postage = 0

                } else if (position == 3) {
                    tv_postage_type.text = "顺丰到付  "
                    tv_postage.text = "0元"
                    postage = 0

                }
                // Every choice re-prices. For the no-coupon and full-reduction cases,
                // getTotalMoney uses expressMethod and postage0 rather than postage.
                getTotalMoney()
            }
        })
        expressDialog.show(supportFragmentManager)

    }

    /**
     * 选择地址
     */
    fun selectAddress(v: View) {
        // Request code 1010; the result is read only when the address screen returns 1020.
        var it = Intent(this, AddressManageActivity::class.java)
        it.putExtra("type", 2)
        startActivityForResult(it, 1010)
    }

    /**
     * 选择优惠卷
     */
    fun coupon(v: View) {
        // Recounted on every open so the coupon screen gets the current count and the subtotal
        // before shipping, even on a free claim where allPrice is 0.
        machineNum = 0
        machinePrice = 0f

        if (list != null)
            for (item in list!!) {
                machineNum += item.selectNum
                machinePrice += item.selectNum.toFloat() * item.price!!.toFloat()
            }

        val it = Intent(this, CouponActivity::class.java)
        it.putExtra("type", 1)
        it.putExtra("machineNum", machineNum)
        it.putExtra("machinePrice", machinePrice)
        startActivityForResult(it, 1)

    }

    private var couponsModel: CouponsModel? = null
    /**
     * Handles two results: a coupon (request 1 returning 1002) and an address (request 1010
     * returning 1020). Any other pair is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == 1002 && data != null) {

            // The coupon arrives as a Serializable under "coupon" inside the "data" bundle.
            couponsModel = data.getBundleExtra("data").getSerializable("coupon") as CouponsModel
            // Type 1 is full reduction. Types 3 and 4 are free-shipping coupons whose labels read
            // "at most" or "from" satisfy_num machines. Any other type changes no state but still
            // re-prices.
            when (couponsModel?.type) {
                1 -> {
                    couponType = 1
                    tv_coupon.text = "满减券，满${couponsModel!!.satisfy_num}减${couponsModel!!.discount}"
                    // Lets the delivery method be changed again in case a free-shipping coupon had
                    // locked it.
                    tv_postage_type.isClickable = true
                    tv_postage.text = "${postage}元"
                    redpacketId = couponsModel?.id.toString()

                    MLog.e("redpacketId:", redpacketId)
                }

                3 -> {
                    // A free-shipping coupon applies only when shipping is charged. It forces
                    // normal express and locks the delivery row, so pickup cannot also be chosen.
                    if (postage > 0) {
                        couponType = 2
                        tv_coupon.text = "${couponsModel!!.remarks},不超过${couponsModel!!.satisfy_num}台"
                        tv_postage_type.text = "普通快递  "
                        expressMethod = 1
                        tv_postage_type.isClickable = false
                        tv_postage.text = "0元"
                        postageId = couponsModel?.id.toString()
                        postage = 0
                    } else
                        ToastUtils.showShort("此订单无运费，无需使用包邮券", *arrayOf<Any>())
                }

                4 -> {
                    if (postage > 0) {
                        couponType = 2
                        tv_coupon.text = "${couponsModel!!.remarks},${couponsModel!!.satisfy_num}台起"
                        tv_postage_type.text = "普通快递  "
                        expressMethod = 1
                        tv_postage_type.isClickable = false
                        tv_postage.text = "0元"
                        postageId = couponsModel?.id.toString()
                        postage = 0
                    } else
                        ToastUtils.showShort("此订单无运费，无需使用包邮券", *arrayOf<Any>())
                }
            }

            // Re-prices after any coupon result.
            getTotalMoney()
        } else if (requestCode == 1010 && resultCode == 1020) {
            if (data != null) {
                addressId = data.getIntExtra("id", -1)
                tv_name.text = (if (!StringTool.isNotNull(data.getStringExtra("name"))) "" else data.getStringExtra("name"))
                tv_phone.text = data.getStringExtra("phone")
                tv_address.text = data.getStringExtra("address")
                tv_tips.visibility = View.GONE

                //获取name,phone,address的值
                j_name = if (StringTool.isNotNull(data.getStringExtra("name"))) data.getStringExtra("name").toString() else ""
                // The j_ copies go to getInfo; a missing phone or address becomes the text "null"
                // through toString.
                j_phone = data.getStringExtra("phone").toString()
                j_address = data.getStringExtra("address").toString()
            } else {
                // A result with no data clears the address, which blocks payment again.
                addressId = -1
                tv_tips.text = "请添加收货地址"
                tv_tips.visibility = View.VISIBLE
            }
        }
    }


    /**
     * 选择支付方式
     */
    fun selectPayMethod(v: View) {
        // An address is required even for a free claim or pickup.
        if (addressId == -1) {
            getPromptDialog()?.showError("请先选择地址")
        } else {

            // A zero amount skips the dialog and goes straight to order creation with the current
            // paytype, which is 0 unless a dialog changed it.
            if (priceResult == 0f) {
                goPayNew()
            } else {
                val dialog = PayMethodDialog()
                var bundle = Bundle()
                // The dialog gets the amount and the balance, which UserLoginModel keeps in
                // remarks.
                bundle.putString("priceResult", priceResult.toString())
                bundle.putString("balance", UserLoginModel.instance.remarks)
                dialog.arguments = bundle
                dialog.payCallBack = (object : PayMethodDialog.PayCallBack {
                    override fun sure(position: Int) {
                        paytype = position
                        if (addressId != -1) {
                            getPromptDialog()?.showLoading("正在准备支付...")
                            goPayNew()
                        } else
                            getPromptDialog()?.showError("请先选择地址")
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }
    }


    private fun goPay() {
        if (paytype == 0) {
            if (UserLoginModel.instance.remarks!!.toFloat() < allPrice) {
                getPromptDialog()?.showError("账户余额不足！")
                return
            }
        }

        val map = HashMap<String, String>()
        map["userId"] = UserLoginModel.instance.id!!
        map["adress"] = "$addressId"
        map["note"] = if (expressMethod == 1) "" else "自提"
        map["ext"] = UserLoginModel.instance.obrandId.toString()
        map["remarksOne"] = if (allPrice == 0f) "1" else ""
        map["orderNumber"] = orderNumber!!

        map["remarksTwo"] = "$priceResult" //支付的金额

        val number = arrayOf("typeNum", "typeNumTwo", "typeNumThree", "typeNumFour", "typeNumFive")
        var idStr = ""
        var n = 0
        createTime = TimeTool.getTimeOfNow()
        if (list != null)
            for (item in list!!) {
                idStr += "${item.posTypeId}/"
                map[number[n]] = "${item.remarks}/${item.selectNum}"
                n++
            }
        map["remarksThree"] = idStr

        mPresenter.createOrder(map)
    }

    /**
     * 新的购买
     */
    private fun goPayNew() {
        // Balance payment needs the balance (remarks parsed as Float) to cover priceResult; a null
        // or non-numeric balance throws.
        if (paytype == 0) {
            if (UserLoginModel.instance.remarks!!.toFloat() < priceResult) {
                getPromptDialog()?.showError("账户余额不足！")
                return
            }
        }


        var note = ""
        when (expressMethod) {
            1 -> note = ""
            2 -> note = "自提"
            3 -> note = "顺丰到付"
        }


        val map = HashMap<String, String>()
        // The whole order is also sent as one JSON string built by getInfo.
        map["info"] = getInfo()

        map["userId"] = UserLoginModel.instance.id!!
        map["adress"] = "$addressId"
        map["note"] = note
        map["ext"] = UserLoginModel.instance.obrandId.toString()
        // "1" marks a free claim.
        map["remarksOne"] = if (isFree) "1" else ""
        map["orderNumber"] = orderNumber!!

        map["remarksTwo"] = "$priceResult" //支付的金额

        // Each cart item goes into the next of these five keys as remarks/selectNum, so an order
        // carries at most five lines. remarksThree joins every posTypeId with a trailing "/": ids
        // 7 and 9 give "7/9/".
        val number = arrayOf("typeNum", "typeNumTwo", "typeNumThree", "typeNumFour", "typeNumFive")
        var idStr = ""
        var n = 0
        // Set before the order request because toSucc later requires it.
        createTime = TimeTool.getTimeOfNow()
        if (list != null)
            for (item in list!!) {
                idStr += "${item.posTypeId}/"
                map[number[n]] = "${item.remarks}/${item.selectNum}"
                n++
            }
        map["remarksThree"] = idStr

        MLog.e("", Gson().toJson(map))

        mPresenter.createOrder(map)
    }

    /**
     * Serialises the order as JSON: the receiver, one line per machine with its unit postage,
     * paytype and fixed markers, and the totals.
     */
    fun getInfo(): String {
        var address = Info.Address(j_name, j_phone, j_address)
        var machineList = ArrayList<Info.Machine>()
        var num = 0

        list?.forEach {
            machineList.add(Info.Machine(
                    it.posTypeId.toString(),
                    it.remarks.toString(),
                    it.price.toString(),
                    "0",
                    it.selectNum.toString(),
                    it.postage,//单价运费
                    "2",
                    paytype.toString(),
                    it.remarksTwo ?: ""
            ))
            num += it.selectNum
        }

        // Only one coupon id is sent, chosen by couponType: the full-reduction id for 1, the
        // free-shipping id for 2, and empty otherwise.
        var couponId = when (couponType) {
            1 -> redpacketId
            2 -> postageId
            else -> ""
        }

        // Positional fields: amount due, a fixed "0", current shipping, total machine count,
        // coupon id, user id, "2" for a free claim or else "0", then the address and machine
        // lines.
        var info = Info(
                priceResult.toString(),
                "0",
                postage.toString(),
                num.toString(),
                couponId,
                UserLoginModel.instance.id!!,
                if (isFree) "2" else "0",
                address,
                machineList
        )
        MLog.e("info:", Gson().toJson(info))

        return Gson().toJson(info)
    }

    fun showDialogQr() {
        // Shows the QR overlay and lets Glide load the image straight from the URL.
        qr_rel.visibility = View.VISIBLE
        Glide.with(this).load(qrCodeUrl).into(qr_img)
    }

    override fun createOrderSuccess() {
        StringTool.isNotNull(qrCodeUrl)
        // A positive amount needs payment. Zero means nothing is owed, so the success dialog shows
        // at once.
        if (priceResult > 0) {
            if (paytype == 0) {//余额支付
                val map = HashMap<String, String>()
                map["userId"] = UserLoginModel.instance.id!!
                map["price"] = priceResult.toString()
                map["orderNumber"] = orderNumber.toString()
                //优惠券就传递优惠券的id
                map["disCountId"] = redpacketId
                map["postageId"] = postageId
                map["postage"] = postage.toString()
                map["vipCardId"] = vipCardId

                // The free and paid balance calls send the same map to different presenter
                // methods.
                if (isFree) {
                    MLog.e("", "ccc")
                    mPresenter.payByBalanceFree(map)
                } else {
                    MLog.e("", "ccc")
                    mPresenter.payByBalance(map)
                }

            } else if (paytype == 1) {//APP支付
                // The stored pay type chooses the route: any value other than "WEB" takes the app
                // payment request, and "WEB" pays inside the page.
                if (!MShareFileUtils.getPayType().equals("WEB")) {
                    payAPP()
                } else {//WEB支付
                    lateinit var url: String

                    // The free-claim address carries only price, user, brand, role and order
                    // number; the paid one adds payType 0, vipCardId, coupon ids and postage.
                    if (isFree) {
                        url = "https://pay.example/payment_union4/pay_four/payFree?price=" + priceResult + "&userId=" + UserLoginModel.instance.id +
                                "&oBrandId=" + UserLoginModel.instance.obrandId +
                                "&roleId=" + UserLoginModel.instance.roleId +
                                "&orderNumber=" + orderNumber
                    } else {
                        url = "https://pay.example/payment_union4/pay_four/pay?price=" + priceResult + "&userId=" + UserLoginModel.instance.id +
                                "&oBrandId=" + UserLoginModel.instance.obrandId +
                                "&roleId=" + UserLoginModel.instance.roleId +
                                "&orderNumber=" + orderNumber +
                                "&payType=0&vipCardId=" + vipCardId + "&disCountId=" + redpacketId + "&postageId=" + postageId + "&postage=" + postage
                    }

                    MLog.e("", "ccc:$url")
                    webView_pay.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH)
                    // The payment page needs JavaScript and windows opened by script; file access
                    // is turned off.
                    webView_pay.getSettings().setJavaScriptEnabled(true)
                    webView_pay.getSettings().setSavePassword(false)
                    webView_pay.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
                    webView_pay.getSettings().setAllowFileAccess(false)
                    webView_pay.setVerticalScrollbarOverlay(true)
                    // The client hands payment links to the SDK and watches for the finished
                    // cashier page.
                    webView_pay.setWebViewClient(AlipayWebViewClient())

                    webView_pay.loadUrl(url)

                }
            }
        } else {
            MLog.e("", "免费领取")
            showPayResultDialog(true)
        }

    }


    override fun payByBalanceSuccess() {
        showPayResultDialog(true)
    }

    override fun payByBalanceFail() {
        showPayResultDialog(false)
    }


    /**
     * Shows the success or failure dialog through arguments only; nothing in this screen changes
     * afterwards.
     */
    private fun showPayResultDialog(payResult: Boolean) {
        val dialog = PayResultDialog()
        var bundle = Bundle()
        bundle.putBoolean("payResult", payResult)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager)
    }

    /**
     * 计算优惠后的价格
     */
    private fun getTotalMoney() {

        // Works in BigDecimal built from the Float's string form, so decimal steps are exact
        // before converting back. Example: allPrice 250, discount "30", postage0 20 and normal
        // express give 240; with no coupon the result is 270; pickup with the coupon gives 220.
        when (couponType) {
            1 -> {//满减券，2包邮券
                when (expressMethod) {
                    1 -> {//普通快递
                        // discount is a string parsed by BigDecimal; a null coupon or a null
                        // discount throws.
                        priceResult = BigDecimal(allPrice.toString()).subtract(BigDecimal(couponsModel?.discount!!)).add(BigDecimal(postage0.toString())).toFloat()
                    }

                    2, 3 -> {//自提
                        priceResult = BigDecimal(allPrice.toString()).subtract(BigDecimal(couponsModel?.discount!!)).toFloat()
                    }
                }
            }

            2 -> {
                // With free shipping the amount is just the goods subtotal.
                priceResult = allPrice
            }

            -1 -> {
                // No coupon: normal express adds postage0 and the other methods add nothing. An
                // expressMethod outside 1 to 3 leaves priceResult as it was.
                when (expressMethod) {
                    1 -> {//普通快递
                        priceResult = BigDecimal(allPrice.toString()).add(BigDecimal(postage0.toString())).toFloat()
                    }

                    2, 3 -> {
                        priceResult = allPrice
                    }
                }
            }
        }


        // Both price labels are kept in step.
        tv_all_price.text = "￥ $priceResult"
        tv_all_price1.text = "￥$priceResult"
    }

    fun back(v: View?) {
        when (v?.id) {
            // Only the back icon reacts; other views passed here do nothing.
            R.id.iv_back -> finish()
        }
    }

    companion object {
        var instance: BuyMachineEnterActivity? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view so presenter callbacks no longer reach this screen.
        mPresenter.detachView()
    }


    override fun paySuccess(it: String) {
        // Hands the payment data returned by the presenter to PaymentHelper, which starts the app
        // payment.
        PaymentHelper.getInstance(this, it, 1).start()
    }

    override fun payFreeSuccess(it: String) {
        PaymentHelper.getInstance(this, it, 1).start()

    }

    /**
     * Builds the app payment request. A free claim calls payFree with the basic fields only;
     * otherwise pay also gets payType 0 and the coupon, postage and vipCardId fields. Results come
     * back through paySuccess or payFreeSuccess.
     */
    fun payAPP() {
        var map = HashMap<String, String>()
        map["price"] = priceResult.toString()
        map["userId"] = UserLoginModel.instance.id.toString()
        map["oBrandId"] = UserLoginModel.instance.obrandId.toString()
        map["roleId"] = UserLoginModel.instance.roleId.toString()
        map["orderNumber"] = orderNumber.toString()

        if (isFree) {
            MLog.e("免费领取", Gson().toJson(map))
            mPresenter.payFree(map)
        } else {
            map["payType"] = "0"
            map["vipCardId"] = vipCardId
            map["disCountId"] = redpacketId
            map["postageId"] = postageId
            map["postage"] = postage.toString()

            MLog.e("", Gson().toJson(map))
            mPresenter.pay(map)

        }

    }

    /**
     * Opens the result screen with the order number, amount, method, receiver (the logged-in
     * user's real name), address text, createTime and the current time. It then closes this screen
     * and, if they are open, the cart and machine-selection screens. createTime must have been set
     * by goPayNew.
     */
    fun toSucc() {
        val it =Intent(this,PayResultActivity::class.java)
        it.putExtra("payResultTitle","支付结果")
        it.putExtra("payResultBnt","")
        it.putExtra("payResultType",0)
        val list = ArrayList<PayResultModel>()
        list.add(PayResultModel("订单编号",orderNumber!!))
        list.add(PayResultModel("实付金额",priceResult.toString()))
        list.add(PayResultModel("支付方式","支付宝"))
        list.add(PayResultModel("收货人",UserLoginModel.instance.realName.toString()))
        list.add(PayResultModel("收货地址",tv_address.text.toString()))
        list.add(PayResultModel("创建时间",createTime!!))
        list.add(PayResultModel("付款时间",TimeTool.getTimeOfNow()))
        it.putParcelableArrayListExtra("payResultList",list)
        startActivity(it)
        finish()

        ShoppingCartActivity.instance?.finish()
        BuyMachineActivity.instance?.finish()
    }

    override fun connectAly(returnResult: Int) {
        // Only a result of 1 counts as success; other values are ignored.
        if (returnResult == 1){
            toSucc()
        }
    }

    inner class AlipayWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Links that are not http or https are consumed by returning true, so the WebView
            // never tries to open them.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                return true
            }

            //首先判断当前 url 是否支付宝的url 链接，如果是，则直接用支付宝进行支付，如果不可以则走默认流程
            val payTask = PayTask(this@BuyMachineEnterActivity)

            // 调用 payInterceptorWithUrl 方法，如果是支付宝的支付链接则直接调起支付宝支付，如果不是会返回false
            val isIntercepted = payTask.payInterceptorWithUrl(url, true) { result ->
                // 支付结果返回之后，通过视图回调替换为新的url，可在此方法中获取到支付结果通知
                val url1 = result.returnUrl
                // When the SDK reports a return URL, it is loaded on the UI thread because WebView
                // calls must run there.
                if (!TextUtils.isEmpty(url1)) {
                    this@BuyMachineEnterActivity.runOnUiThread {

                        view.loadUrl(url1)

                    }
                }
            }

            // Ordinary links load in this same WebView; always returning true keeps all navigation
            // inside it.
            if (!isIntercepted) {
                view.loadUrl(url)
            }

            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // A finished load of the cashier page counts as a successful payment and leads to
            // toSucc.
            if (url.indexOf("https://mclient.alipay.com/cashier/mobilepay.htm") > -1) {
                toSucc()
            }
        }
    }


    private fun payAliPayMiniPro(appPayRequest: String) {
    }

}
