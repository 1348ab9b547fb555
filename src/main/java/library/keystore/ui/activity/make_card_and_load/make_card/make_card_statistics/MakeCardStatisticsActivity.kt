/*
 * Shows one month's card-handling counts, either the user's own figures or the team's, fetched
 * through MakeCardStatisticsPresenter. initView attaches the presenter and wires the two tab
 * labels, and initData sets the current month and requests its figures. The presenter calls back
 * showCardStatistics, which caches the model and renders it according to `type`. Tab clicks flip
 * `type` and redraw from that cache without a new request, while selectTime lets the user pick a
 * year and month and requests again. onDestroy detaches the presenter.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_statistics

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.CardStatisticsCountModel
import library.keystore.utils.DateUtil
import library.keystore.utils.showToast

/**
 * 办理卡统计
 */
class MakeCardStatisticsActivity : BaseActivity(), MakeCardStatisticsContract.View {


    /**
     * Called by the presenter with the server's message when a response code is not 200.
     */
    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    /**
     * Only the message is shown; errorCode is not used here.
     */
    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg.toString())
    }

    /**
     * promptDialog comes from BaseActivity; `!!` throws if it is null.
     */
    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * Re-requests the figures for the month held in `month`.
     */
    override fun requestData() {
        mPresenter.getCardStatistics(month)
    }

    private val mPresenter by lazy { MakeCardStatisticsPresenter() }
    /**
     * 1 selects the personal figures and 2 the team figures; any other value is rendered as
     * personal by showCardStatistics.
     */
    private var type = 1
    /**
     * Set from DateUtil.getThisMonth in initData and passed unchanged to the presenter.
     */
    private var month: String? = null
    /**
     * The month label gets two trailing spaces, the same format that selectTime writes.
     */
    override fun initData() {
        month = DateUtil.getThisMonth()
        var tv_time = findViewById<TextView>(R.id.tv_time)
        tv_time.text = month + "  "
        mPresenter.getCardStatistics(month)
    }

    /**
     * Stays null until the first successful response, so the tab listeners read it through `?.`.
     */
    private var cardStatisticsCountModel: CardStatisticsCountModel? = null
    /**
     * The model is cached so tab switches re-render without a new request; this method fills
     * the figures of the active tab.
     */
    override fun showCardStatistics(it: CardStatisticsCountModel) {
        cardStatisticsCountModel = it
        var tv_num = findViewById<TextView>(R.id.tv_num)
        // With type 2 this reads cardCountByTeamAll; with type 1 or any other value it reads
        // countByPersonalAll.
        tv_num.text = if (type == 2) it.cardCountByTeamAll else it.countByPersonalAll
        var tv_success = findViewById<TextView>(R.id.tv_success)
        tv_success.text = "当月成功办理卡数：" + (if (type == 2) it.cardCountByTeamSuc else it.countByPersonalSuc) + "张"
    }


    override fun getLayout(): Int {
        return R.layout.activity_make_card_statistics
    }

    override fun initView() {
        mPresenter.attachView(this)
        // Acts only when switching from team (2) to personal; clicking the tab that is already
        // active changes nothing.
        findViewById<TextView>(R.id.tv1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (type == 2) {
                    type = 1
                    // The active tab gets black text and the selected background, and the other
                    // gets gray text and the plain background.
                    findViewById<TextView>(R.id.tv1).setTextColor(ContextCompat.getColor(this@MakeCardStatisticsActivity, R.color.home_text_black))
                    findViewById<TextView>(R.id.tv2).setTextColor(ContextCompat.getColor(this@MakeCardStatisticsActivity, R.color.home_text_gray))
                    findViewById<TextView>(R.id.tv1).setBackgroundResource(R.drawable.statistics_bg_select)
                    findViewById<TextView>(R.id.tv2).setBackgroundResource(R.drawable.statistics_bg)
                    var tv_num = findViewById<TextView>(R.id.tv_num)
                    // Redraws from the cached model, so switching tabs sends no request.
                    tv_num.text = cardStatisticsCountModel?.countByPersonalAll
                    var tv_success = findViewById<TextView>(R.id.tv_success)
                    tv_success.text = "当月成功办理卡数：" + cardStatisticsCountModel?.countByPersonalSuc + "张"
                }
            }
        })
        // Mirror of the tv1 listener, switching from personal (1) to team (2).
        findViewById<TextView>(R.id.tv2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (type == 1) {
                    type = 2
                    findViewById<TextView>(R.id.tv2).setTextColor(ContextCompat.getColor(this@MakeCardStatisticsActivity, R.color.home_text_black))
                    findViewById<TextView>(R.id.tv1).setTextColor(ContextCompat.getColor(this@MakeCardStatisticsActivity, R.color.home_text_gray))
                    findViewById<TextView>(R.id.tv2).setBackgroundResource(R.drawable.statistics_bg_select)
                    findViewById<TextView>(R.id.tv1).setBackgroundResource(R.drawable.statistics_bg)
                    var tv_num = findViewById<TextView>(R.id.tv_num)
                    tv_num.text = cardStatisticsCountModel?.cardCountByTeamAll
                    var tv_success = findViewById<TextView>(R.id.tv_success)
                    tv_success.text = "当月成功办理卡数：" + cardStatisticsCountModel?.cardCountByTeamSuc + "张"
                }
            }
        })
    }

    /**
     * Opens a picker with only the year and month wheels; the View parameter is not used.
     */
    fun selectTime(v: View) {
        //时间选择器
        val pvTime = TimePickerBuilder(this,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date, v: android.view.View?) {
                        var time = date.time
                        val c = Calendar.getInstance()
                        c.setTimeInMillis(time)
                        // Formats the picked date as yyyy-MM, so picking month 3 gives a month
                        // part of "03".
                        var txt = SimpleDateFormat("yyyy-MM").format(c.time)
                        var tv_time = findViewById<TextView>(R.id.tv_time)
                        tv_time.text = txt + "  "
                        mPresenter.getCardStatistics(txt)
                    }
                })
                .setType(booleanArrayOf(true, true, false, false, false, false)) // 只显示年、月
                .setLabel("年", "月", null, null, null, null) //单位定义
                .build()
        pvTime.show()
    }

    /**
     * 销毁P层
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in initView.
        mPresenter.detachView()
    }

    /**
     * 返回
     */
    fun back(v: View?) {
        // Only a click on iv_back closes the screen; a null view or any other id is ignored.
        when (v?.getId()) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
