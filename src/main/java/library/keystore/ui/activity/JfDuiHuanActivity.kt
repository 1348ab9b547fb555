/*
 * Lets the user exchange points (jfNow, passed in by the caller as an intent extra) at the ratio
 * bili, which arrives from the view model's versionUpdateModel after initData calls getPostage.
 * Typing in et_count shows the converted amount in et_money. Confirm runs a chain of checks and
 * then a two-step request: the view model first fetches a code, and the observer on that code
 * sends the exchange with the entered count. On success the screen shows a toast, waits 1500 ms,
 * returns result code 2 and finishes.
 */
package library.keystore.ui.activity

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import kotlinx.android.synthetic.main.activity_jf_dui_huan.*

import library.keystore.R
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * @desc 积分兑换？
 */
class JfDuiHuanActivity : BaseVmActivity<JfDuiHuanViewModel>() {
    override fun layoutRes(): Int = R.layout.activity_jf_dui_huan
    override fun viewModelClass(): Class<JfDuiHuanViewModel> {
        return JfDuiHuanViewModel::class.java
    }

    /**
     * Kept as a string and compared against "0" in the click handlers, and converted with toInt
     * only where arithmetic is needed.
     */
    var jfNow = "0"// 当前积分
    /**
     * Stays "0" until versionUpdateModel delivers pointExchange, so confirm refuses to submit
     * before then.
     */
    var bili = "0"//兑换比例

    override fun initListener() {
        super.initListener()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        // Fills the input with the whole balance, unless the balance is "0".
        findViewById<TextView>(R.id.all_dh).setOnClickListener {
            if (jfNow == "0"){
                ToastUtils.showShort("可用积分为0")
                return@setOnClickListener
            }
            findViewById<EditText>(R.id.et_count).setText(jfNow)
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if (jfNow == "0"){
                ToastUtils.showShort("可用积分为0")
                return@setOnClickListener
            }
            // Emptiness is checked before the numeric checks, so toInt below only sees a non-blank
            // string.
            if (et_count.text.trim().isEmpty()) {
                ToastUtils.showShort("请输入转账积分");
                return@setOnClickListener
            }
            if (et_count.text.trim().toString().toInt() > jfNow.toInt()){
                ToastUtils.showShort("可用积分不足")
                return@setOnClickListener
            }
            if (bili.toInt() == 0){
                ToastUtils.showShort("未获取到兑换比例")
                return@setOnClickListener
            }
            // Only multiples of the ratio pass: with bili "100", an entry of 250 leaves 50 and is
            // refused, while 300 is accepted.
            if (et_count.text.trim().toString().toInt() % bili.toInt() != 0){
                ToastUtils.showShort("请输入"+bili+"的倍数")
                return@setOnClickListener
            }
            // This only fetches the code; the exchange itself is sent by the cumulativEechangeCode
            // observer in observe.
            mViewModel.cumulativEechangeCode()
        }
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            jfNow = intent.getStringExtra("jfNow")!!
            tv_integral.text = jfNow
        }
        et_count.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str= s.toString()
                if (StringTool.isNotNull(str)) {
                    // Points are divided by the ratio: with bili "100", typing 300 gives 3.0,
                    // which is then formatted by MyUtils.stringToString.
                    val d = str.toDouble().div(bili.toDouble())
                    findViewById<TextView>(R.id.et_money).text = "￥" + MyUtils.stringToString(d.toString())
                }else{
                    findViewById<TextView>(R.id.et_money).text = "￥0.00"
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.getPostage()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@JfDuiHuanActivity) {
                if (it) showProgressDialog(R.string.requesting)
                else hideProgressDialog()
            }
            cumulativEechangeCode.observe(this@JfDuiHuanActivity) {
                // When StringTool accepts the code, the second request is sent with the current
                // trimmed input as the price.
                if (StringTool.isNotNull(it)) {
                    mViewModel.cumulativePriceExchangeMoney(et_count.text.trim().toString(), it)
                }
            }
            cumulativePriceExchangeMoney.observe(this@JfDuiHuanActivity) {
                ToastUtils.showShort("兑换成功")
                // Finishes 1500 ms after the toast and hands result code 2 to the caller.
                Handler().postDelayed({
                    setResult(2)
                    finish()
                }, 1500)
            }
            versionUpdateModel.observe(this@JfDuiHuanActivity) {
                if (it != null){
                    // The ratio is shown as "bili:1", meaning bili points per one unit of money,
                    // which matches the division in onTextChanged.
                    bili =  it.pointExchange.toString()
                    findViewById<TextView>(R.id.dhbl).text = "兑换比例：$bili:1"
                }
            }
        }
    }
}
