/*
 * Shows one points-lottery prize, passed in by intent under the key item, and lets the user enter
 * its draw. initView fills in the image, name, point cost and participant count from that
 * PriceBean, then styles the draw button by participantStatus. Tapping the button sends brand,
 * user and prize ids to the view model. The activity watches the view model's submitting flag to
 * show or hide a progress dialog, and watches integralLotteryResult to toast, set result code 2
 * and close.
 */
package library.keystore.ui.activity.integral_mall

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import library.keystore.R
import library.keystore.bean.PriceBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class IntegralLuckDrawDetailActivity : BaseVmActivity<IntegralLuckDrawDetailViewModel>() {
    /**
     * Read from the intent in initView; the labels and the click handler both rely on it being set
     * there.
     */
    var priceBean: PriceBean? = null
    override fun layoutRes(): Int {
        return R.layout.activity_integral_luck_draw_detail
    }

    override fun viewModelClass(): Class<IntegralLuckDrawDetailViewModel> {
        return IntegralLuckDrawDetailViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        findViewById<RelativeLayout>(R.id.mIvBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.go_chou).setOnClickListener {
            if (priceBean?.participantStatus!! > 0) {

            } else {
                // Builds the entry request from the logged-in user's brand and id plus this
                // prize's id, each turned into a string.
                val map = HashMap<String, String>()
                map["oBrandId"] = UserLoginModel.instance?.obrandId.toString()
                map["userId"] = UserLoginModel.instance?.id.toString()
                map["prizeId"] = priceBean?.id.toString()
                mViewModel.integralLottery(map)
            }
        }
    }

    override fun initView() {
        super.initView()
        if (intent != null) {
            priceBean = intent.getParcelableExtra<PriceBean>("item")
        }
        if (priceBean != null) {
            Glide.with(this).load(priceBean?.prizeImage)
                .into(findViewById<ImageView>(R.id.mIvGoods))
            findViewById<TextView>(R.id.name_lu).text = priceBean?.prizeName
            findViewById<TextView>(R.id.count_lu).text = priceBean!!.point.toString() + "积分"
            findViewById<TextView>(R.id.go_chou).text = priceBean!!.point.toString() + "积分抽奖"
            findViewById<TextView>(R.id.person_lu).text = "累计" + priceBean!!.participantCount.toString() + "人参与抽奖"

            // With a positive participantStatus the button shows the stored num in parentheses on
            // a gray background; otherwise it keeps the point-cost label and the other background.
            if (priceBean?.participantStatus!! > 0) {
                findViewById<TextView>(R.id.go_chou).text = "已抽奖(${priceBean?.num})"
                findViewById<TextView>(R.id.go_chou).setBackgroundResource(R.drawable.bg_gray_butt)
            } else {
                findViewById<TextView>(R.id.go_chou).text =
                    priceBean!!.point.toString() + "积分抽奖"
                findViewById<TextView>(R.id.go_chou).setBackgroundResource(R.drawable.bg_gra_button)
                findViewById<TextView>(R.id.go_chou).isClickable = false
            }
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })
        mViewModel.integralLotteryResult.observe(this, Observer {
            ToastUtils.showShort("参与成功")
            // Result code 2 tells the screen that started this one that an entry succeeded, before
            // the activity closes.
            setResult(2)
            finish()
        })
    }
}
