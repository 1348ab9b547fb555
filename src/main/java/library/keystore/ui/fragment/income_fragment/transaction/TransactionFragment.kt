/*
 * Shows income for the role picked in the tab bar: monthly team and direct totals, the latest
 * day's amounts, a line chart of daily amounts, and progress toward the next level. Selecting a
 * tab or refreshing asks the presenter for transaction data. showTransaction caches both daily
 * lists, plots the series chosen by the radio group, then requests level data. showLevelRole uses
 * the cached team total to work out the amount still needed for the next level. The radio group
 * switches between the team and direct series using the cached lists only, with no new request.
 */
package library.keystore.ui.fragment.income_fragment.transaction

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import java.math.BigDecimal

import kotlinx.android.synthetic.main.fragment_transaction.*

import library.keystore.R
import library.keystore.base.BaseLazyFragment
import library.keystore.bean.BussNewsBean
import library.keystore.bean.IncomeTransactionModel
import library.keystore.bean.LevelRoleListModel
import library.keystore.bean.LevelRoleModel
import library.keystore.bean.PersonTransactionList
import library.keystore.bean.RoleHomeModel
import library.keystore.bean.RoleModel
import library.keystore.bean.TeamTransactionList
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.ui.activity.FriendActivity
import library.keystore.ui.activity.profit_role.ProfitRoleActivity
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

class TransactionFragment : BaseLazyFragment(), TransactionContract.View {
    /**
     * Set by showTransaction and read later by showLevelRole, which subtracts its teamPrice from
     * the next level's threshold.
     */
    private var incomeTransactionModel:IncomeTransactionModel?=null
    /**
     * Stays false until showLevelRole has run, so the level screen cannot open before its extras
     * are filled.
     */
    var isShow=false
    private var promptDialog: PromptDialog? = null
    /**
     * Chart points: x is the position in the plotted list and y is the amount in thousands.
     * onValueSelected maps a tapped point back to a list index through this list.
     */
    private val entries = ArrayList<Entry>()
    private val mPresenter: TransactionPresenter by lazy { TransactionPresenter() }
    /**
     * Either "team" or "direct"; it picks which cached list is plotted.
     */
    private var type = "team"
    private lateinit var data: LineData
    private lateinit var dataSet: LineDataSet
    /**
     * Starts at -1, so the first lazyLoadData call sends "-1" until a tab is selected and sets a
     * real profitType.
     */
    private var profitType = -1
    private var roleList = arrayListOf<RoleModel>()
    /**
     * Plotted y values, one per transaction with a non-null price, kept in list order.
     */
    private var lineList = arrayListOf<Float>()
    private var teamTransactionList = ArrayList<TeamTransactionList>()
    private var directTransactionList = ArrayList<PersonTransactionList>()
    /**
     * X-axis labels, one per transaction with a non-null time; the axis formatter looks them up by
     * entry index.
     */
    private var xAxisValues = ArrayList<String>()
    private var levelRoleData = ArrayList<LevelRoleListModel>()
    /**
     * Level string from the server, defaulting to "1"; it is parsed with toInt for the level
     * arithmetic.
     */
    var userLevel="1"

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_transaction
    }

    /**
     * Rebuilds the series from the cached lists for the current type without a network call.
     * initLineChart clears entries and refills them from lineList, so the chart ends up showing
     * only lineList.
     */
    private fun changeData() {
        lineList.clear()
        xAxisValues.clear()
        if (type == "team") {
            teamTransactionList.forEach {
                if (null != it.price) {
                    // Truncates to whole units, then scales to thousands: a price of "12345.6"
                    // becomes 12345, then 12.345, which the left axis labels as "12k".
                    lineList.add(it.price!!.toFloat().toInt() / 1000f)
                }
                if (null != it.time) {
                    // Keeps only the last five characters of the time string as the axis label.
                    xAxisValues.add(it.time!!.substring(it.time!!.length - 5))
                }
            }
        } else {
            directTransactionList.forEach {
                if (null != it.price) {
                    lineList.add(it.price!!.toFloat().toInt() / 1000f)
                }
                if (null != (it.time)) {
                    xAxisValues.add((it.time!!.substring(it.time!!.length - 5)))
                }
            }
        }
        repeat(lineList.size) {
            entries.add(Entry(it.toFloat(), lineList[it]))
        }
        initLineChart()
    }

    /**
     * Issues two independent requests whose results arrive through showTransaction and
     * showSelectRevenuePageFriendAndPsam.
     */
    override fun lazyLoadData() {
        mPresenter.getTransaction(profitType.toString(), UserLoginModel.getInstance().id!!)
        mPresenter.selectRevenuePageFriendAndPsam(UserLoginModel.getInstance().id!!)
    }

    /**
     * Seeds the tabs from the cached role list when the view is created; showRole later replaces
     * them with server data.
     */
    private fun showRoles() {
        val roles = RoleHomeModel.instance.roles
        if (null != roles) {
            roleList.addAll(roles)
            if (roles.size > 0) {
                for (it in roles) {
                    tab_layout.addTab(tab_layout.newTab().setText(it.reserve))
                }

            }
        }

    }

    /**
     * Clears tabs and roleList together so tab positions keep lining up with roleList indices,
     * which onTabSelected relies on.
     */
    override fun showRole(it: ArrayList<RoleModel>) {
        tab_layout.removeAllTabs()
        roleList.clear()
        if (it.size > 0) {
            roleList.addAll(it)
            roleList.forEach {
                tab_layout.addTab(tab_layout.newTab().setText(it.reserve))
            }
        }

    }

    /**
     * Picks one of two layouts. If the user's level equals the number of grades, the highest-level
     * view is shown. Otherwise the previous, current and next level labels are shown with the
     * amount still needed.
     */
    override fun showLevelRole(it: LevelRoleModel) {

        MLog.e("等级轴：" ,Gson().toJson(it))
        levelRoleData.clear()
        levelRoleData.addAll(it.grade?:ArrayList())
        userLevel=(it?.userLevel?:"1")
        MLog.e("userLevel" ,userLevel.toString())
        if(levelRoleData.size>0){
            // A level count of 3 with userLevel "3" means the top grade, which is labelled from
            // the last grade's reserve.
            if(userLevel.toInt()==levelRoleData.size){
                MLog.e("1" ,"")
                tv_highest_level.visibility=View.VISIBLE
                ll_level.visibility=View.GONE
                v_all.visibility=View.INVISIBLE
                tv_level.text=levelRoleData.get(levelRoleData.size-1).reserve
            }else{
                MLog.e("2" ,"")
                tv_highest_level.visibility=View.GONE
                ll_level.visibility=View.VISIBLE
                v_all.visibility=View.VISIBLE
                it.grade?.forEach{
                // The current level's label comes from the grade whose appKey equals the userLevel
                // string.
                if(it.appKey==userLevel){
                    tv_level.text=it.reserve
                }
            }
                tv2.text="V"+(userLevel)
                tv1.text="V"+((userLevel.toInt()-1))
                tv3.text="V"+((userLevel.toInt()+1))
                // Grades are read as one-based: userLevel "2" takes the threshold at index 1.
                var value=levelRoleData.get(userLevel.toInt()-1).value
               // Remaining amount is threshold minus teamPrice/10000, rounded half-up to 2 places.
               // For example, value "50" and teamPrice "123456" give 12.35, so 37.65 remains.
               var data=BigDecimal(value).subtract( BigDecimal(incomeTransactionModel?.teamPrice ?: "0").
               divide(BigDecimal(10000),2,BigDecimal.ROUND_HALF_UP))
                tv_next_level_price.text= MyUtils.stringToString(data.toString())
            }
        }
        isShow=true
    }

    /**
     * Fills the summary texts, replaces the cached lists, redraws the chart, then requests level
     * data. The level request is sent only after incomeTransactionModel is set, so showLevelRole
     * sees the new teamPrice.
     */
    override fun showTransaction(it: IncomeTransactionModel) {
        incomeTransactionModel=it
        tv_team_month_total.text = it.teamPrice ?: "0"
        tv_direct_month_total.text = MyUtils.stringToString(it.personPrice!!)

        // The last element of each list is read as the latest day, so the day views are only
        // updated when both lists are non-empty.
        if (!it.teamTransactionList.isNullOrEmpty() && !it.personTransactionList.isNullOrEmpty()) {
        tv_day.text = it.teamTransactionList?.get(it.teamTransactionList!!.size - 1)?.time + ":"
        tv_team_day.text = MyUtils.stringToString(it.teamTransactionList?.get(it.teamTransactionList!!.size - 1)?.price!!)
        tv_direct_day.text = MyUtils.stringToString(it.personTransactionList?.get(it.personTransactionList!!.size - 1)?.price!!)
        }
        teamTransactionList.clear()
        directTransactionList.clear()
        lineList.clear()
        xAxisValues.clear()
        if (null != it.teamTransactionList) teamTransactionList.addAll(it.teamTransactionList!!)
        if (null != it.personTransactionList) directTransactionList.addAll(it.personTransactionList!!)
        // Builds the same series as changeData, for whichever of team or direct is selected.
        if (type == "team") {
            teamTransactionList.forEach {
                if (null != it.price) {
                    lineList.add(it.price!!.toFloat().toInt() / 1000f)

                }
                if (null != it.time) {
                    xAxisValues.add(it.time!!.substring(it.time!!.length - 5))
                }
            }

        } else {
            directTransactionList.forEach {
                if (null != it.price) {
                    lineList.add(it.price!!.toFloat().toInt() / 1000f)
                }
                if (null != it.time) {
                    xAxisValues.add(it.time!!.substring(it.time!!.length - 5))
                }
            }

        }
        initLineChart()
        // The level request carries the brand id, the current profitType and the user id.
        var hashMap=HashMap<String,String>()
        hashMap["oBrandId"] = "${UserLoginModel.getInstance().obrandId}"
        hashMap["profitType"] = "$profitType"
        hashMap["userId"] = UserLoginModel.getInstance().id!!
        mPresenter.getLevel(hashMap)
    }

    /**
     * Fills the four ally counters.
     */
    override fun showSelectRevenuePageFriendAndPsam(it: BussNewsBean) {
        month_add.text = "${it.monthActive}"
        month_add_jh.text = "${it.allActive}"
        zj_toa.text = "${it.allyDirectly}"
        jj_toa.text = "${it.indirectAllies}"
    }

    /**
     * Attaches the presenter first so its callbacks can reach this view, then wires the refresh,
     * series switch, tabs, chart taps and navigation.
     */
    override fun initView() {
        mPresenter.attachView(this)
        promptDialog = PromptDialog(activity)
        line_chart.setNoDataText("")
        showRoles()
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // Closes the refresh indicator after a fixed 1000 ms delay, whether or not the reload
            // has finished.
            refreshLayout.finishRefresh(1000)
            lazyLoadData()
        }
        radioGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.radio1 -> type = "team"
                R.id.radio2 -> type = "direct"
            }
                // Redraws from the cached lists for the new type.
                changeData()
        }
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab position indexes roleList, which is filled in the same order as the tabs.
                profitType = roleList[tab!!.position].profitType!!
                // A new tab fetches transactions and level data for its profitType. The results
                // arrive through showTransaction and showLevelRole.
                mPresenter.getTransaction(profitType.toString(), UserLoginModel.getInstance().id!!)
                var hashMap=HashMap<String,String>()
                hashMap["oBrandId"] = "${UserLoginModel.getInstance().obrandId}"
                hashMap["profitType"] = "$profitType"
                hashMap["userId"] = UserLoginModel.getInstance().id!!
              mPresenter.getLevel(hashMap)
            }
        })
        line_chart.setOnChartValueSelectedListener(object :OnChartValueSelectedListener{
            override fun onNothingSelected() {

            }

            // Finds the tapped point's index by comparing x values and shows that day. The date is
            // always taken from the team list, and the amounts from both lists at the same index.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                for (i in 0 until entries.size){
                    if(e!=null){

                    if(entries[i].x==e.x){
                        tv_day.text = teamTransactionList.get(i).time + ":"
                        tv_team_day.text = MyUtils.stringToString(teamTransactionList[i].price!!)
                        tv_direct_day.text = MyUtils.stringToString(directTransactionList[i].price!!)
                        return
                    }
                }
                }
            }
        })
        tv_team_detail.setOnClickListener {
        }
        tv_team_month_total.setOnClickListener {
        }
        tv_direct_detail.setOnClickListener {
        }
        tv_direct_month_total.setOnClickListener {
        }
        click_td.setOnClickListener {
        }
        // Opens the ally list with type "1"; the other counter passes "2".
        zj_toas.setOnClickListener {
            startActivity(
                Intent(activity, FriendActivity::class.java).putExtra(
                    "type",
                    "1"
                )
            )
        }
        jj_toas.setOnClickListener {

            startActivity(Intent(activity, FriendActivity::class.java).putExtra("type","2"))
        }
        // Hands the level screen the profit type, user level, grade list and the displayed
        // remaining amount.
        fl_gz.setOnClickListener {
            if(!isShow){
                return@setOnClickListener
            }
            startActivity(Intent(context, ProfitRoleActivity::class.java).putExtra("profitType",profitType).
                putExtra("userLevel",userLevel).
                putParcelableArrayListExtra("levelRoleData",levelRoleData).
                putExtra("tv_next_level_price",tv_next_level_price.text.toString()))
        }
    }

    /**
     * Rebuilds the chart from lineList and xAxisValues each time it runs, replacing the previous
     * data.
     */
    private fun initLineChart() {
        line_chart.clear()
        entries.clear()
        repeat(lineList.size) {
            entries.add(Entry(it.toFloat(), lineList[it]))
        }
        line_chart.xAxis.apply {
            setDrawAxisLine(true)
            this.position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textSize = 10f
            textColor = ContextCompat.getColor(context!!, R.color.home_text_black)
            axisLineColor = ContextCompat.getColor(context!!, R.color.y_color)
            axisLineWidth = 0.5f
            valueFormatter = object : IndexAxisValueFormatter() {
                // Labels are looked up by entry index; an index without a label in xAxisValues is
                // shown empty.
                override fun getFormattedValue(value: Float): String {
                    // Labels are looked up by entry index; an index without a label in
                    // xAxisValues is shown empty.
                    return xAxisValues.getOrNull(value.toInt()) ?: ""
                }
            }
        }
        line_chart.axisRight.apply {
            isEnabled = false
        }
        line_chart.axisLeft.apply {
            isEnabled = true
            textSize = 10f
            textColor = ContextCompat.getColor(context!!, R.color.home_text_black)
            axisLineColor = ContextCompat.getColor(context!!, R.color.y_color)
            axisLineWidth = 0.5f
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Values are already in thousands, so a tick at 12.7 is labelled "12k".
                    return value.toInt().toString() + "k"
                }
            }
            setDrawZeroLine(false)
            setDrawGridLines(false)
        }
        line_chart.axisRight.setDrawGridLines(false)
        line_chart.legend.apply {
            isEnabled = false
        }

        line_chart.description = null
        // Replays a 1000 ms vertical animation on every redraw.
        line_chart.animateY(1000)

        line_chart.setScaleEnabled(false)
        line_chart.setDoubleTapToZoomEnabled(false)
        dataSet = LineDataSet(entries, "")
        dataSet.apply {
            // Some properties are set twice in this block; the later setting wins, so the
            // highlight is white and the area under the line is filled with the fade drawable.
            color = resources.getColor(R.color.red)
            setCircleColor(Color.parseColor("#F34159"))
            setDrawValues(false)
            setDrawCircleHole(true)
            setCircleColor(Color.parseColor("#F34159"))
            setCircleSize(3f)
            highLightColor =
                Color.parseColor("#AABCC6")

            lineWidth = 2f
            axisDependency = YAxis.AxisDependency.LEFT
            valueTextSize = 10f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawFilled(false)
            isHighlightEnabled = true
            highLightColor = ContextCompat.getColor(context!!, R.color.white)

            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(context!!, R.drawable.fade_red)
        }
        data = LineData(dataSet)
        line_chart.data = data
    }

    /**
     * Detaches the presenter so results that arrive later are not delivered to a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
