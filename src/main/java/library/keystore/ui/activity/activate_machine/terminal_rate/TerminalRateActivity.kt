/*
 * Lets the user view and change the fee rates of one terminal, named by the psamId passed in the
 * intent. initData stores the intent values. initView attaches the presenter, adds input watchers
 * to the six rate fields and wires the save button. requestData asks the presenter for the current
 * rates, and the presenter hands them back through showTerminalRate. Saving sends psamId and all
 * six rates as one map, and a successful save closes the screen. The presenter is attached in
 * initView and detached in onDestroy.
 */
package library.keystore.ui.activity.activate_machine.terminal_rate

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText

import kotlinx.android.synthetic.main.activity_terminal_rate.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.TerminalRateModels
import library.keystore.utils.showToast

class TerminalRateActivity : BaseActivity(), TerminalRateContract.View {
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

    override fun requestData() {
        // This sends whatever psamId currently holds, so it must run after initData has read the
        // intent.
        mPresenter.getTerminalRate(psamId.toString())
    }

    override fun showTerminalRate(it: TerminalRateModels) {
        tv_business_num.text = it.merchId
        tv_direct_agent_num.text = it.agentId
        // The same six fields are read back by the save button, so the model values shown here are
        // what gets resubmitted unless the user edits them.
        et_alipay_rate.setText(it.alipayFeeRate.toString())
        et_credit_card_rate.setText(it.cFeeRate.toString())
        et_debit_card_rate.setText(it.dFeeRate.toString())
        et_wx_rate.setText(it.wechatPayFeeRate.toString())
        et_yun_credit_card_rate.setText(it.ycFreeFeeRate.toString())
        et_yun_debit_card_rate.setText(it.ydFreeFeeRate.toString())
    }

    private val mPresenter by lazy { TerminalRatePresenter() }
    private var psamId=0;
    override fun initData() {
         // If the intent has no "psamId" extra, the value becomes -1 and is sent as "-1" in both
         // the query and the save map.
         psamId = intent.getIntExtra("psamId", -1)
        val name = intent.getStringExtra("name")
        val sn = intent.getStringExtra("sn")
        tv_pp.text = name
        tv_psam.text = sn
    }

    override fun getLayout(): Int {
        return R.layout.activity_terminal_rate
    }

    override fun initView() {
        // Panning keeps the focused rate field on screen when the keyboard opens, without resizing
        // the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // This must happen before any presenter call, because the presenter checks for an attached
        // view at the start of each request.
        mPresenter.attachView(this)
        et_alipay_rate.addTextChangedListener(RateTextWatcher(et_alipay_rate))
        et_credit_card_rate.addTextChangedListener(RateTextWatcher(et_credit_card_rate))
        et_debit_card_rate.addTextChangedListener(RateTextWatcher(et_debit_card_rate))
        et_wx_rate.addTextChangedListener(RateTextWatcher(et_wx_rate))
        et_yun_credit_card_rate.addTextChangedListener(RateTextWatcher(et_yun_credit_card_rate))
        et_yun_debit_card_rate.addTextChangedListener(RateTextWatcher(et_yun_debit_card_rate))
        btn_save.setOnClickListener {
            // Only emptiness is checked, so partial input such as "0." passes and is sent
            // unchanged.
            if (et_alipay_rate.text.toString().length > 0 && et_credit_card_rate.text.toString().length > 0 && et_debit_card_rate.text.toString().length > 0 &&
                    et_wx_rate.text.toString().length > 0 && et_yun_credit_card_rate.text.toString().length > 0 && et_yun_debit_card_rate.text.toString().length > 0) {
                // The keys match the TerminalRateModels property names that showTerminalRate
                // reads.
                val map = HashMap<String, String>()
                map["psamId"] = psamId.toString()
                map["alipayFeeRate"] = et_alipay_rate.text.toString()
                map["cFeeRate"] = et_credit_card_rate.text.toString()
                map["dFeeRate"] = et_debit_card_rate.text.toString()
                map["wechatPayFeeRate"] = et_wx_rate.text.toString()
                map["ycFreeFeeRate"] = et_yun_credit_card_rate.text.toString()
                map["ydFreeFeeRate"] = et_yun_debit_card_rate.text.toString()
                mPresenter.modifyRate(map)
            } else {
                promptDialog?.showError("请正确填写费率！")
            }
        }
    }

    override fun showModifyRateResult(it: String?) {
        // The success prompt is shown and the activity finishes right after it.
        promptDialog?.showSuccess(it)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    fun back(v: View?) {
        // Only iv_back closes the screen; any other id, or a null view, does nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * This is an inner class so that it can be built inside the activity. Each instance edits only
     * the EditText it was given.
     */
    inner class RateTextWatcher(private var editText: EditText) : TextWatcher {
        /**
         * This sets the number of decimal places allowed. setDigits can change it, and the call
         * chains because it returns the watcher.
         */
        private var digits = 2

        fun setDigits(d: Int): RateTextWatcher {
            digits = d
            return this
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Keep at most `digits` places after the decimal point
            if (s.toString().contains(".")) {
                // For example, "1.2345" has its point at index 1, and 6 - 1 - 1 = 4 is greater
                // than 2, so it is cut to subSequence(0, 4), which is "1.23", and the caret moves
                // to the end.
                if (s!!.length - 1 - s.toString().indexOf(".") > digits) {
                    val text = s.toString().subSequence(0,
                            s.toString().indexOf(".") + digits + 1)
                    editText.setText(text)
                    editText.setSelection(text.length)
                }
            }
            // A leading "." becomes "0."
            if (s.toString().trim().substring(0) == ".") run {
                s.toString().let {
                    // setText runs this watcher again with "0.", which passes every check, so the
                    // text does not loop.
                    editText.setText("0$s")
                    editText.setSelection(2)
                }
            }

            // A leading "0" may only be followed by "."
            if (s.toString().startsWith("0")
                    && s.toString().trim().length > 1) {
                // For example, "05" gives "5" at index 1, so the field is reset to "0" and the
                // caret is placed after it. "0.5" is kept.
                if (s.toString().substring(1, 2) != ".") {
                    editText.setText(s?.subSequence(0, 1))
                    editText.setSelection(1)
                    // Returning here skips any later checks for the text that has just been
                    // replaced.
                    return
                }
            }
        }
    }
}
