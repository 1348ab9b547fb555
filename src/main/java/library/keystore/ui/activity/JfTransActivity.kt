/*
 * Lets the user transfer points to another phone number. It checks the typed count against the
 * balance passed in by the intent, then asks the view model for an exchange code. Only when that
 * code arrives does it submit the transfer with the phone, count and code. The awaitingCode flag
 * ties a confirm tap to the next code the observer sees. The submitting LiveData drives the
 * progress dialog, and a successful transfer ends with result 2 after 1.5 seconds.
 */
package library.keystore.ui.activity

import android.os.Handler
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import library.keystore.R
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.utils.StringTool
import me.goldze.mvvmhabit.utils.ToastUtils

class JfTransActivity: BaseVmActivity<JfTransViewModel>() {
    /**
     * Balance as text; both buttons refuse to act while it is exactly "0".
     */
    var jfNow: String = "0"
    /**
     * Lives only in this instance, so a recreated screen starts with it false.
     */
    private var awaitingCode = false
    override fun layoutRes(): Int {
        return R.layout.activity_jf_trans
    }

    override fun viewModelClass(): Class<JfTransViewModel> {
        return JfTransViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.all_dh).setOnClickListener {
            if(jfNow.equals("0")){
                ToastUtils.showShort("可用积分为0")
                return@setOnClickListener
            }
            findViewById<EditText>(R.id.et_count).setText("" + jfNow)
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if(jfNow.equals("0")){
                ToastUtils.showShort("可用积分为0")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_phone).text.trim().isEmpty()) {
                ToastUtils.showShort("请输入对方手机号")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_count).text.trim().isEmpty()) {
                ToastUtils.showShort("请输入转账积分")
                return@setOnClickListener
            }
            // toIntOrNull yields null for non-numeric or out-of-range text, so "abc", or "50"
            // against a balance of "30", both show the insufficient toast.
            val count = findViewById<EditText>(R.id.et_count).text.trim().toString().toIntOrNull()
            val available = jfNow.toIntOrNull()
            if (count == null || available == null || count > available) {
                ToastUtils.showShort("可用积分不足")
                return@setOnClickListener
            }
            // Set before the request so the code observer knows the reply belongs to this tap.
            awaitingCode = true
            mViewModel.cumulativEechangeCode()
        }
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            // The !! throws if the starting intent lacks the "jfNow" extra.
            jfNow = intent.getStringExtra("jfNow")!!
            findViewById<TextView>(R.id.tv_integral).setText(jfNow)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@JfTransActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    hideProgressDialog()
                }
            })
            // Once the exchange code arrives, submit the transfer with it
            cumulativEechangeCode.observe(this@JfTransActivity, Observer {
                // A code that this screen did not ask for (one kept from before the screen was
                // made again) sends nothing.
                if (!awaitingCode) {
                    hideProgressDialog()
                    return@Observer
                }
                // Cleared before sending, so a repeated emission of the same code does not send a
                // second transfer.
                awaitingCode = false
                // A null or empty code sends nothing and only closes the dialog.
                if(StringTool.isNotNull(it)){
                    mViewModel.cumulativePriceTransfer(findViewById<EditText>(R.id.et_phone).text.trim().toString(),
                        findViewById<EditText>(R.id.et_count).text.trim().toString(),it)
                } else {
                    hideProgressDialog()
                }
            })
            cumulativePriceTransfer.observe(this@JfTransActivity, Observer {
                ToastUtils.showShort("转账成功")
                // The delay leaves the toast visible before the screen closes and hands result 2
                // back to its caller.
                Handler().postDelayed({
                    setResult(2)
                    finish()
                },1500)
            })
        }
    }
}
