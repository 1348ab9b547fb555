/*
 * Shows a withdrawal result screen built like PayResultActivity but on its own screen layout and
 * row layout. initView reads payResultType, payResultTitle and payResultList from the Intent. The
 * type chooses an image and status text in setPayResultPic, the title goes into the header, and
 * the list is copied into mPayResultModel before the inner adapter binds it to the RecyclerView.
 * The adapter also colours the value of the withdrawal-amount row red and every other row black.
 */
package library.keystore.PayResult

import android.app.Activity
import android.graphics.Color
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

class WithDrawResultActivity : Activity() {
    private val mPayResultModel = ArrayList<PayResultModel>()
    private var mAdapter: PayResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_draw_result)

        initView()
    }

    private fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }

        // Defaults to 0 when the extra is missing, which selects the pending branch with its
        // message-centre hint.
        var  payResultType = intent.getIntExtra("payResultType",0)
        setPayResultPic(payResultType);

        var payResultTitle  = intent.getStringExtra("payResultTitle")
        val payresultname = findViewById<TextView>(R.id.payresultname)
        // When StringTool.isNotNull rejects the title, the header falls back to the same fixed
        // payment title that PayResultActivity uses.
        if(!StringTool.isNotNull(payResultTitle)) payResultTitle = "支付结果"
        payresultname.text = payResultTitle

        // The non-null assertion throws a NullPointerException when payResultList is absent from
        // the Intent.
        mPayResultModel.addAll(intent.getParcelableArrayListExtra<PayResultModel>("payResultList")!!)
        mAdapter = PayResultAdapter(R.layout.item_payresult_withdraw, mPayResultModel)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = mAdapter
    }

    // 0 等待处理, 1 支付成功, 2 支付失败, 3 提现成功, 4 提现失败
    private fun setPayResultPic(payResultType: Int){
        // Unlike PayResultActivity, case 0 and the else branch also show tv_result with the hint
        // to check the message centre, so every type except 1 and 2 sets tv_result text. Types 3
        // and 4 use the with_draw_* images here rather than the activity_withdraw_* ones.
        when(payResultType){
            0 ->  run {
                findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_payresult_wait_with)
                findViewById<TextView>(R.id.tv_result).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_result).text = "请去消息中心查看"
            }
            1 -> findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_buymachine_enter_paysuccess)
            2 -> findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.activity_buymachine_enter_payfailure)
            3 -> {
                //申请提现成功
                findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.with_draw_success)
                findViewById<TextView>(R.id.tv_result).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_result).setText("申请提现成功")
            }
            4 -> {
                //申请提现失败
                findViewById<ImageView>(R.id.iv_result_pic).setImageResource(R.mipmap.with_draw_fail)
                findViewById<TextView>(R.id.tv_result).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_result).setText("申请提现失败")
            }
            else -> {
                run {
                    findViewById<ImageView>(R.id.iv_result_pic)
                        .setImageResource(R.mipmap.activity_payresult_wait_with)
                    findViewById<TextView>(R.id.tv_result).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_result).text = "请去消息中心查看"
                }
            }

        }
    }

    inner class PayResultAdapter(layoutResId: Int, data: List<PayResultModel>) :
        BaseQuickAdapter<PayResultModel, BaseViewHolder>(layoutResId, data) {

        /**
         * Rows are recycled, so both branches set a colour; without the black branch, a reused
         * view that once showed the amount row would keep its red text.
         */
        override fun convert(helper: BaseViewHolder, item: PayResultModel) {
            helper.setText(R.id.tv_name, item.resultName)
                .setText(R.id.etContent, item.resultCnt)
            // Matches by exact text, so the red highlight applies only to a row whose resultName
            // equals this label.
            if(item.resultName.equals("提现金额")){
                helper.setTextColor(R.id.etContent,Color.parseColor("#FD0101"))
            }else{
                helper.setTextColor(R.id.etContent,Color.parseColor("#000000"))
            }
        }
    }

}
