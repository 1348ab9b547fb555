/*
 * Shows a submitted-withdrawal page whose content comes from stored state and one Intent extra
 * rather than a row list. onCreate inflates the layout, then initView wires both close actions and
 * prints the amount from the payResultMoney extra. initR then picks the processing wording from
 * MShareFileUtils.getyonStatus(), builds the account label from UserLoginModel, and prints the
 * current time plus a time two hours later.
 */
package library.keystore.PayResult

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import library.keystore.R
import library.keystore.bean.PayResultModel
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MDateUtils
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.rxnetwork.MyUtils

class WithDrawResultNewActivity : Activity() {
    private val mPayResultModel = ArrayList<PayResultModel>()
    private var mAdapter: PayResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_draw_result_new)

        initView()
        initR()
    }

    private fun initR(){
        // Only the exact value "no" selects the first wording and label; any other value,
        // including null, takes the bank branch, whose label starts with UserLoginModel's reserve
        // field.
        if(MShareFileUtils.getyonStatus() == "no") {
            findViewById<TextView>(R.id.s_cl).text = "提现申请已提交，等待支付宝处理"
            // The label shows only the last four characters of blackNum inside parentheses, e.g. a
            // value ending in 6789 gives "(6789)" after the fixed prefix; substring needs blackNum
            // to have at least four characters.
            findViewById<TextView>(R.id.y_name).text = "支付宝(" + (if (UserLoginModel.getInstance().blackNum != null) UserLoginModel.getInstance().blackNum!!.substring(UserLoginModel.getInstance().blackNum!!.length - 4) else null) + ")"
        }else {
            findViewById<TextView>(R.id.s_cl).text = "提现申请已提交，等待银行处理"
            findViewById<TextView>(R.id.y_name).text =
                UserLoginModel.getInstance().reserve + "(" + (if (UserLoginModel.getInstance().blackNum != null) UserLoginModel.getInstance().blackNum!!.substring(UserLoginModel.getInstance().blackNum!!.length - 4) else null) + ")"
        }
            findViewById<TextView>(R.id.t_now).text = MDateUtils.getCurDate("yyyy-MM-dd HH:mm:ss")
            // 7200000 ms is two hours, so t_now_2 shows the current time plus two hours, in the
            // same pattern as t_now.
            findViewById<TextView>(R.id.t_now_2).text = MDateUtils.getDateToString(
                MDateUtils.getCurTimeLong() + 7200000,
                "yyyy-MM-dd HH:mm:ss"
            )

    }

    private fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The wc view closes the page the same way as the back arrow.
        findViewById<TextView>(R.id.wc).setOnClickListener { finish() }

        var  payResultType = intent.getIntExtra("payResultType",0)

        var payResultMoeny = intent.getStringExtra("payResultMoney")
        // The amount string passes through MyUtils.stringToString before the currency sign is
        // prepended.
        findViewById<TextView>(R.id.tv_money).text = "¥"+MyUtils.stringToString(payResultMoeny)


    }

    private fun setPayResultPic(payResultType: Int){
    }

    inner class PayResultAdapter(layoutResId: Int, data: List<PayResultModel>) :
        BaseQuickAdapter<PayResultModel, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: PayResultModel) {
            helper.setText(R.id.tv_name, item.resultName)
                .setText(R.id.etContent, item.resultCnt)
            // Rows are recycled, so the colour is set in both branches to clear any red left by an
            // earlier amount row.
            if(item.resultName.equals("提现金额")){
                helper.setTextColor(R.id.etContent,Color.parseColor("#FD0101"))
            }else{
                helper.setTextColor(R.id.etContent,Color.parseColor("#000000"))
            }
        }
    }

}
