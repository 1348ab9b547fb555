/*
 * Two-tab exchange screen in which both tabs share one limit from the intent, but each tab has its
 * own input field, fill-all button and price label. onTabSelected stores the selected position in
 * tabPosition and shows only the matching panel. Confirm checks only the current tab's field, then
 * calls goldExchange with "0" or "1" and the amount. The exchangeGoldPrice request made in
 * initData fills both price labels. Any exchangeCodeResult emission shows a toast and closes the
 * screen with result code 2 after one second.
 */
package library.keystore.ui.activity

import android.view.View

import com.google.android.material.tabs.TabLayout

import library.keystore.R
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MyUtils

import kotlinx.android.synthetic.main.activity_dui_huan_s.*

import me.goldze.mvvmhabit.utils.ToastUtils

class DuiHuanSActivity : BaseVmActivity<DuiHuanSViewModel>(), TabLayout.OnTabSelectedListener {

    /**
     * Single limit applied to both tabs' inputs and shown in both count labels.
     */
    var maxCount = 0
    /**
     * Starts at 0 to match the panel that initTabLayout makes visible.
     */
    private var tabPosition = 0 // 记录当前选择的位置
    /**
     * List order fixes the tab positions, so the first title is position 0 and is sent as "0" to
     * goldExchange.
     */
    private val mTitleArray = arrayListOf("兑换积分", "兑换余额")

    override fun layoutRes() = R.layout.activity_dui_huan_s

    override fun viewModelClass() = DuiHuanSViewModel::class.java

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

        // Same as all_dh but fills the second tab's field.
        all_dh_1.setOnClickListener {
            if(maxCount==0){
                ToastUtils.showShort("暂无可兑换币量")
                return@setOnClickListener
            }
            et_count_1.setText(maxCount.toString())
        }

        confirm.setOnClickListener{
            if(maxCount==0){
                ToastUtils.showShort("暂无可兑换币量")
                return@setOnClickListener
            }
            when(tabPosition){
                0 -> {
                    if(et_count.text.trim().toString().isEmpty()){
                        ToastUtils.showShort("请输入兑换数量")
                        return@setOnClickListener
                    }
                    // Input that does not parse as an Int becomes Int.MAX_VALUE, so it fails the
                    // limit check and shows a toast instead of being sent.
                    if((et_count.text.trim().toString().toIntOrNull() ?: Int.MAX_VALUE) > maxCount){
                        ToastUtils.showShort("最多可兑换${maxCount}个")
                        return@setOnClickListener
                    }
                    mViewModel.goldExchange("0",et_count.text.trim().toString())

                }
                1 -> {
                    if(et_count_1.text.trim().toString().isEmpty()){
                        ToastUtils.showShort("请输入兑换数量")
                        return@setOnClickListener
                    }
                    if((et_count_1.text.trim().toString().toIntOrNull() ?: Int.MAX_VALUE) > maxCount){
                        ToastUtils.showShort("最多可兑换${maxCount}个")
                        return@setOnClickListener
                    }
                    // The second tab sends type "1" with the amount from its own field.
                    mViewModel.goldExchange("1",et_count_1.text.trim().toString())
                }
            }

        }

    }

    override fun initView() {
        super.initView()
        if(intent!=null){
            // A missing extra keeps the current value, which is 0 at this point.
            maxCount  = intent.getStringExtra("maxB")?.toInt() ?: maxCount
        }
        count_kedui.text = "${maxCount}个"
        count_kedui_1.text = "${maxCount}个"

        initTabLayout()
    }

    override fun initData() {
        super.initData()
        mViewModel.exchangeGoldPrice()
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@DuiHuanSActivity, { finished ->
                if (finished) showProgressDialog(R.string.requesting)
                else hideProgressDialog()
            })

            // Any emission is treated as success, because the observer does not check the value.
            exchangeCodeResult.observe(this@DuiHuanSActivity, {
                ToastUtils.showShort("兑换成功")
                android.os.Handler().postDelayed({
                    setResult(2)
                    finish()
                },1000)

            })

            exchangeGoldPriceResult.observe(this@DuiHuanSActivity, {
                // The ratio is converted to a double and then truncated, e.g. 12.8 becomes 12.
                count_price.text = "${it.pointExchangeRatio?.toDouble()?.toInt()}积分"
                count_price_1.text = MyUtils.stringToString(it.moneyExchangeRatio) + "元"
            })
        }
    }


    private fun initTabLayout() {
        for (i in mTitleArray.indices) {
            tablayout.addTab(tablayout.newTab().setText(mTitleArray[i]))
        }
        // The listener is added after the first tab is already selected, so no selection callback
        // fires during setup. For that reason the panel visibility is set directly below.
        tablayout.addOnTabSelectedListener(this)
        tab_0.visibility = View.VISIBLE
        tab_1.visibility = View.GONE

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to position 0.
        tabPosition = tab?.position ?: 0
        // Positions other than 0 and 1 leave both panels unchanged.
        when(tabPosition){
            0 -> {
                tab_0.visibility = View.VISIBLE
                tab_1.visibility = View.GONE
            }
            1 -> {
                tab_1.visibility = View.VISIBLE
                tab_0.visibility = View.GONE
            }
        }
    }

}
