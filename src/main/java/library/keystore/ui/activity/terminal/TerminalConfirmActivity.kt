/*
 * Collects a shipment number and name, adds the receive id and PSAM JSON passed in by the
 * launching Intent, and submits them through TerminalConfirmViewModel. A progress dialog shows
 * while the view model's submitting flag is true. When templateResult emits, a toast is shown,
 * TerminalOrderGoSendActivity.finisha() is called and this screen closes.
 */
package library.keystore.ui.activity.terminal

import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.google.gson.Gson

import library.keystore.R
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog

import me.goldze.mvvmhabit.utils.ToastUtils

class TerminalConfirmActivity : BaseVmActivity<TerminalConfirmViewModel>() {

    private var posReceiveId = ""
    private var psamJson = ""

    override fun layoutRes(): Int = R.layout.activity_terminal_confirm

    /**
     * Both extras are read once here and kept in fields, because the confirm click handler later
     * copies them into the request unchanged.
     */
    override fun initView() {
        if (intent != null) {
            posReceiveId = intent.getStringExtra("posReceiveId")
            psamJson = intent.getStringExtra("psamJson")
        }

    }

    override fun viewModelClass(): Class<TerminalConfirmViewModel> = TerminalConfirmViewModel::class.java

    override fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            val number = findViewById<EditText>(R.id.number).text.toString()
            // Whitespace-only input counts as empty: the handler shows a toast and returns without
            // building the request, and the name field is then checked the same way.
            if (number.trim().isEmpty()) {
                ToastUtils.showShort("请输入物流单号")
                return@setOnClickListener
            }
            val name = findViewById<EditText>(R.id.name).text.toString()
            if (name.trim().isEmpty()) {
                ToastUtils.showShort("请输入物流名称")
                return@setOnClickListener
            }
            val params = java.util.HashMap<String, String>()
            params["posReceiveId"] = posReceiveId
            params["psamJson"] = psamJson
            // The fields are read again and trimmed, so a value such as " 123 " is sent as "123";
            // the check above only rejected the all-blank case.
            params["sendName"] = findViewById<EditText>(R.id.name).text.toString().trim()
            params["sendNum"] = findViewById<EditText>(R.id.number).text.toString().trim()
            params["userId"] = UserLoginModel.getInstance().id.toString()
            MLog.e("发货参数：",Gson().toJson(params))
            mViewModel.sendTerminal(params)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.run {

            submitting.observe(this@TerminalConfirmActivity, Observer {
                if (it) showProgressDialog(R.string.requesting) else hideProgressDialog()
            })
            // Any emitted value is treated as success, because the view model posts it only after
            // the shipment call has returned.
            templateResult.observe(this@TerminalConfirmActivity, Observer {
                ToastUtils.showLong("系统发货中")
                TerminalOrderGoSendActivity.finisha()
                finish()
            })

        }
    }

}
