/*
 * Shows the outcome of a payment or withdrawal from data passed in the launching Intent. onCreate
 * inflates the layout, then initView reads three extras: payResultType picks the status image
 * through setPayResultPic, payResultTitle sets the header, and payResultList fills
 * mPayResultModel. The inner PayResultAdapter then binds that list to the RecyclerView as name and
 * content rows. The list is filled once before the adapter is created, and nothing later refreshes
 * it.
 */
package library.keystore.PayResult

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import library.keystore.R
import library.keystore.bean.PayResultModel
import library.keystore.utils.StringTool

/**
 * 支付结果页面
 */
class PayResultActivity : Activity() {
    /**
     * Backing list handed to the adapter; it holds the parcelled rows copied from the
     * payResultList extra.
     */
    private val mPayResultModel = ArrayList<PayResultModel>()
    private var mAdapter: PayResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payresult)

        // Must run after setContentView, because every findViewById in initView depends on the
        // inflated layout.
        initView()
    }

    private fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }

        // A missing extra defaults to 0, so the page then shows the waiting image.
        var  payResultType = intent.getIntExtra("payResultType",0);
        setPayResultPic(payResultType);

        var payResultTitle  = intent.getStringExtra("payResultTitle")
        val payresultname = findViewById<TextView>(R.id.payresultname)
        // Falls back to the fixed title when StringTool.isNotNull rejects the passed title, for
        // example when the extra is absent.
        if(!StringTool.isNotNull(payResultTitle)) payResultTitle = "支付结果"
        payresultname.text = payResultTitle

        // The non-null assertion throws a NullPointerException if the launcher did not put
        // payResultList in the Intent.
        mPayResultModel.addAll(intent.getParcelableArrayListExtra<PayResultModel>("payResultList")!!)
        mAdapter = PayResultAdapter(R.layout.item_payresult, mPayResultModel)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = mAdapter
    }

    // 0 等待支付, 1 支付成功, 2 支付失败, 3 提现成功, 4 提现失败
    private fun setPayResultPic(payResultType: Int){
        // Only types 3 and 4 make tv_result visible and set its text; the other branches change
        // just the image, so tv_result keeps what the layout declares. Any value outside 0 to 4
        // shows the same image as 0.
        when(payResultType){
            0 -> findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_payresult_wait)
            1 -> findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_buymachine_enter_paysuccess)
            2 -> findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_buymachine_enter_payfailure)
            3 -> {
                //申请提现成功
                findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_withdraw_success)
                findViewById<TextView>(R.id.tv_result).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_result).setText("申请提现成功")
            }
            4 -> {
                //申请提现失败
                findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_withdraw_failure)
                findViewById<TextView>(R.id.tv_result).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_result).setText("申请提现失败")
            }
            else -> findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_payresult_wait)

        }
    }

    inner class PayResultAdapter(layoutResId: Int, data: List<PayResultModel>) :
        BaseQuickAdapter<PayResultModel, BaseViewHolder>(layoutResId, data) {

        /**
         * Each row puts resultName in tv_name and resultCnt in etContent; the chained setText
         * works because each call returns the holder.
         */
        override fun convert(helper: BaseViewHolder, item: PayResultModel) {
            helper.setText(R.id.tv_name, item.resultName)
                .setText(R.id.etContent, item.resultCnt)

        }
    }

}
