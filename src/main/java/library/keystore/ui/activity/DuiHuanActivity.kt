/*
 * Lets the user enter an amount up to a limit passed in the intent, then runs a two-step request
 * through DuiHuanViewModel. Confirm checks the amount and calls exchangeCode. When
 * exchangeCodeResult delivers a non-empty value, its observer builds a map from the user id, the
 * entered amount and that value, then calls goldCoinExchangeLock. That result shows a toast and
 * closes the screen with result code 2 after one second.
 */
package library.keystore.ui.activity

import library.keystore.R
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.utils.StringTool

import kotlinx.android.synthetic.main.activity_dui_huan.*

import me.goldze.mvvmhabit.utils.ToastUtils

class DuiHuanActivity : BaseVmActivity<DuiHuanViewModel>(){

    /**
     * Upper bound for the entered amount, read in initView; 0 blocks both the fill-all and confirm
     * buttons.
     */
    var maxCount = 0

    override fun layoutRes() = R.layout.activity_dui_huan

    override fun viewModelClass() = DuiHuanViewModel::class.java

    override fun initListener() {
        super.initListener()


        iv_back.setOnClickListener { finish() }

        all_dh.setOnClickListener {
            if(maxCount==0){
                ToastUtils.showShort("暂无可兑换币量")
                return@setOnClickListener
            }
            et_count.setText(maxCount.toString())
        }

        confirm.setOnClickListener{
            if(maxCount==0){
                ToastUtils.showShort("暂无可兑换币量")
                return@setOnClickListener
            }
            if(et_count.text.trim().toString().isEmpty()){
                ToastUtils.showShort("请输入兑换数量")
                return@setOnClickListener
            }
            // The text is known to be non-empty here, so it is parsed and compared; e.g. with
            // maxCount 50, input "60" stops with a toast naming 50.
            if(et_count.text.trim().toString().toInt() > maxCount){
                ToastUtils.showShort("最多可兑换${maxCount}个")
                return@setOnClickListener
            }
                // Only requests the code; the exchange itself is sent from the exchangeCodeResult
                // observer once that value arrives.
                mViewModel.exchangeCode()

        }

    }
    override fun initView() {
        super.initView()
        if(intent!=null){
            // A missing or non-numeric "maxB" extra gives 0, e.g. "12" becomes 12 and "abc"
            // becomes 0.
            maxCount  = intent.getStringExtra("maxB")?.toIntOrNull() ?: 0
        }
        count_kedui.text = "${maxCount}个"
    }

    override fun initData() {
        super.initData()
        mViewModel.exchangeGoldPrice()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            // Shows the progress dialog while the value is true and hides it when it is false.
            submitting.observe(this@DuiHuanActivity, { finished ->
                if (finished) showProgressDialog(R.string.requesting)
                else hideProgressDialog()
            })

            exchangeCodeResult.observe(this@DuiHuanActivity, {
                // An empty value ends the chain here, so goldCoinExchangeLock is not called.
                if(StringTool.isNotNull(it)){
                    val map = HashMap<String, String>()
                    map["userId"] = UserLoginModel.instance.id.toString()
                    // The field is read when the response arrives, so edits made after confirm
                    // change the amount sent.
                    map["price"] = et_count.text.trim().toString()
                    map["code"] = it
                    mViewModel.goldCoinExchangeLock(map)
                }

            })

            goldCoinExchangeLockResult.observe(this@DuiHuanActivity, {
                ToastUtils.showShort("兑换成功")
                // The delay leaves the toast visible before the screen closes, and result code 2
                // reports the outcome to the caller.
                android.os.Handler().postDelayed({
                    setResult(2)
                    finish()
                },1000)

            })

            exchangeGoldPriceResult.observe(this@DuiHuanActivity, {
                count_price.text = "${it}元"
            })
        }
    }

}
