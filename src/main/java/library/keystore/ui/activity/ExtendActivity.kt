/*
 * Shows promotion records as a list, either one person's referred users or a team summary, for a
 * chosen day. The choice comes from the "type" intent extra: "1" gives the paged personal list,
 * anything else the team list. Day tabs, the date picker screen and the in-page picker all set
 * searchTime and call getDatas, which asks ExtendViewModel for data. The observers in observe feed
 * the results back through showPerson or showTeam. Personal rows are kept twice: mDataAll holds
 * every loaded row, and mData is the filtered view that PersonAdapter draws, so filtering and
 * reloading change these lists in place.
 */
package library.keystore.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_extend.*
import library.keystore.R
import library.keystore.bean.ExtendPersonBean
import library.keystore.bean.ExtendTeamBean
import library.keystore.bean.PersonBean
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MDateUtils
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import me.goldze.mvvmhabit.utils.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 推广记录
 */
class ExtendActivity : BaseVmActivity<ExtendViewModel>(), TabLayout.OnTabSelectedListener {

    private var count = 0
    /**
     * Created lazily on the first non-empty personal result and bound to mData, so later changes
     * only need notifyDataSetChanged.
     */
    private var personAdapter: PersonAdapter? = null
    /**
     * Current personal filter: 0 keeps all rows, 1 keeps isOid 0 and 2 keeps isOid 1. showPerson
     * applies it to each new page so appended rows match the filter already on screen.
     */
    private var state = 0
    private var tabPosition = 0
    private var teamAdapter: TeamAdapter? = null
    /**
     * Next page number to request; showPerson raises it only after a non-empty page, and initDa
     * puts it back to 1.
     */
    private var page = 1
    private var type = ""
    private var methedType = "1"
    /**
     * Query date passed to both view model calls; set by the tabs, the picker screen result or
     * selectTime.
     */
    private var searchTime = ""
    private var realName = ""
    /**
     * Mode taken from the "type" extra; "1" selects the personal list and paging, any other value
     * the team list.
     */
    private var types = ""
    private val mTitleArray = arrayListOf("今日", "昨日", "前日")
    /**
     * Placeholder titles; observe rewrites them with newNum, oldNum and clNum from each personal
     * response and rebuilds tablayout_T.
     */
    private val mTitleArrayT = arrayListOf("新用户(0)", "老用户(0)", "次留(0)")
    override fun layoutRes() = R.layout.activity_extend
    override fun viewModelClass() = ExtendViewModel::class.java

    override fun initView() {

    }


    /**
     * Resets paging and the filter, and empties both personal lists in place. The adapter keeps a
     * reference to mData, so it must be cleared rather than replaced; the notify then empties the
     * list on screen.
     */
    fun initDa(){
        page = 1
        state = 0
        mData.clear()
        mDataAll.clear()
        personAdapter?.notifyDataSetChanged()
    }

    override fun initListener() {
        super.initListener()

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener {
            finish()
        })

        // Request code 555 is matched in onActivityResult, which only accepts result code 22 with
        // a "time" extra.
        tv_time.setOnClickListener {
            startActivityForResult(Intent(this,SelectTimeActivity::class.java).putExtra("la",1),555)
            lin_s.visibility = View.GONE
        }
        // -100 matches no branch in showR, so this only hides the filter panel lin_s.
        i_dis.setOnClickListener {
           showR(-100)
        }
        // Each filter button sets state after showR, so pages loaded later through load-more are
        // filtered the same way.
        i_all.setOnClickListener {
            showR(-1)
            state = 0
        }
        i_new.setOnClickListener {
            showR(1)
            state = 1
        }
        i_old.setOnClickListener {
            showR(2)
            state = 2
        }
        // Rows are filtered with the type rule in showR; state is left as it was.
        i_no.setOnClickListener {
            showR(0)
        }

        // Pull-to-refresh is off; only load-more is wired. finishLoadMore(1000) ends the footer
        // animation after a delay, without waiting for the response.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            refreshLayout.finishLoadMore(1000)
            // Only the personal list pages; the team list is always fetched whole, so load-more
            // requests nothing in team mode.
            if (types == "1"){
                getDatas()
            }
        }
    }

    /**
     * Rebuilds mData from mDataAll for filter po and relabels the kept rows. The beans are shared
     * between both lists, so setting nameType also changes the same objects in mDataAll. For
     * example, choosing 1 after choosing -1 turns the label of every isOid 0 row from "全部" to
     * "新用户".
     */
    fun showR(po:Int){
        lin_s.visibility = View.GONE
        when(po){
            -1 ->{
                mData.clear()
                for (mo in mDataAll){
                    mData.add(mo)
                }
                for (mp in this.mData){
                    mp.nameType = "全部"
                }
                personAdapter?.notifyDataSetChanged()
            }
            1 ->{
                mData.clear()
                for (mo in mDataAll){
                    if (mo.isOid == 0){
                        mData.add(mo)
                    }
                }
                for (mp in this.mData){
                    mp.nameType = "新用户"
                }
                personAdapter?.notifyDataSetChanged()
            }
            2 ->{
                mData.clear()
                for (mo in mDataAll){
                    if (mo.isOid == 1){
                        mData.add(mo)
                    }
                }
                for (mp in this.mData){
                    mp.nameType = "老用户"
                }
                personAdapter?.notifyDataSetChanged()
            }
            // Here rows are kept when their type is anything but 2, unlike the isOid test used by
            // the other branches.
            0 ->{
                mData.clear()
                for (mo in mDataAll){
                    if (mo.type!=2){
                        mData.add(mo)
                    }
                }
                for (mp in this.mData){
                    mp.nameType = "无效"
                }
                personAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * Builds the tabs before attaching any data, shows today's date and switches the layout
     * between the personal panel nP and the team panel nT.
     */
    override fun initData() {
        // The listener is attached only after the tabs exist. TabLayout selects the first tab it
        // adds, but that happens while no listener is registered, so no request is sent then, and
        // the first request comes from getDatas at the end of this method.
        initTabLayout()
        searchTime = DateUtil.getThisDay()
        tv_time.text = searchTime
        types = intent.getStringExtra("type")
        if (types == "1"){
            title_f.text = "个人推广"
            nP.visibility = View.VISIBLE
            nT.visibility = View.GONE
        }else{
            title_f.text = "团队推广"
            nP.visibility = View.GONE
            nT.visibility = View.VISIBLE
            tablayout_T.visibility = View.GONE
        }
        getDatas()
    }

    /**
     * Personal requests send the date, type, methedType and the current page as a string; team
     * requests send only the date.
     */
    fun getDatas(){
        if (types == "1"){
            mViewModel.findFastSelf(searchTime, type, methedType, page.toString())
        }else{
            mViewModel.findFastTeam(searchTime)
        }
    }

    /**
     * Only the day tabs get the selection listener; tablayout_T shows counts only and reacts to
     * nothing.
     */
    private fun initTabLayout() {
        for (item in mTitleArray) {
            tablayout.addTab(tablayout.newTab().setText(item));
        }
        tablayout.addOnTabSelectedListener(this)
        for (item in mTitleArrayT) {
            tablayout_T.addTab(tablayout_T.newTab().setText(item));
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    /**
     * Each day tab clears the personal data and resets paging before asking for its date. Tab 2
     * applies dayReduceOne twice to today's date, so it asks for the day two days back.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        tabPosition = p0?.position ?: 0
        lin_s.visibility = View.GONE
        initDa()
        when (tabPosition) {
            0 -> {
                searchTime = DateUtil.getThisDay()
                getDatas()
                MLog.e("今日", searchTime)
            }
            1 -> {
                searchTime = DateUtil.dayReduceOne(DateUtil.getThisDay())
                getDatas()
                MLog.e("昨日", searchTime)
            }
            2 -> {
                searchTime = DateUtil.dayReduceOne(DateUtil.dayReduceOne(DateUtil.getThisDay()))
                getDatas()
                MLog.e("前日", searchTime)
            }
        }
    }

    /**
     * b controls whether the picker shows a day column, and s labels that column. The chosen date
     * is always formatted as yyyy-MM-dd, giving a ten-character searchTime. The request goes out
     * without initDa, so the lists are not cleared first.
     */
    fun selectTime(b: Boolean, s: String) {
        //时间选择器
        val pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, v ->//选中事件回调
            val time = date.time
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            val selectDate = calendar.time
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            searchTime = formatter.format(selectDate);
            tv_time.text = searchTime
            getDatas()
        }).setType(booleanArrayOf(true, true, b, false, false, false))
            .setLabel("年", "月", s, null, null, null).build()
        pvTime.show()
    }

    /**
     * Every personal row loaded since the last initDa, across pages and whatever the filter; showR
     * filters from this list.
     */
    private var mDataAll = ArrayList<ExtendPersonBean>()
    private var mData = ArrayList<ExtendPersonBean>()
    /**
     * Backing list of TeamAdapter; showTeam refills it in place on each response.
     */
    private var mDataTeam = ArrayList<ExtendTeamBean.DataListBean>()

    /**
     * Handles one personal page. A non-empty page raises page, marks each row's isDay, adds the
     * rows that pass the current state filter to mData and all of them to mDataAll. Rows added
     * here keep their nameType, so a null value is shown as "全部" by the adapter. An empty page
     * shows a no-more-data toast, but only when page is past 1.
     */
    fun showPerson(it: PersonBean){
        if (it.dataList != null && it.dataList!!.size > 0){
            page++
            for (mCo in it.dataList){
                // A ten-character date such as the yyyy-MM-dd picker output sets isDay.
                // PersonAdapter then hides lin_time for these rows.
                if (searchTime.length == 10){
                    mCo.isDay = true
                }else{
                    mCo.isDay = false
                }
            }
            for (mCo in it.dataList) {
                when (state) {
                    0 -> {
                        mData.add(mCo)
                    }
                    1 -> {
                        if (mCo.isOid == 0) {
                            mData.add(mCo)
                        }
                    }
                    2 -> {
                        if (mCo.isOid == 1) {
                            mData.add(mCo)
                        }
                    }
                }
            }
            mDataAll.addAll(it.dataList!!)
            // Created once. Later pages reach the same adapter because it holds the mData list
            // itself.
            if (null == personAdapter) {
                personAdapter = PersonAdapter(R.layout.item_extend_person, mData, this)
                recyclerViewP.adapter = personAdapter
                // The only child click registered is on alls, the filter label of the first row,
                // so this toggles the filter panel.
                personAdapter!!.setOnItemChildClickListener { adapter, view, i ->
                    MLog.e("", "点击全部")
                    if (lin_s.visibility == View.VISIBLE) {
                        lin_s.visibility = View.GONE
                    } else {
                        lin_s.visibility = View.VISIBLE
                    }
                }
            }
        }else{
            // page stays at 1 until the first non-empty page arrives, so an empty first response
            // shows no toast. After one non-empty page, page is 2 and an empty next page shows the
            // toast.
            if (page != 1){
                ToastUtils.showShort("无更多数据了")
            }
        }
        personAdapter?.notifyDataSetChanged()
    }
    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })

        // The counts in the tab titles are updated from every non-null response, before
        // showPerson, even when dataList is empty.
        mViewModel.person.observe(this, Observer {
            if (it != null){
                mTitleArrayT[0] = "新用户(${it.newNum})"
                mTitleArrayT[1] = "老用户(${it.oldNum})"
                mTitleArrayT[2] = "次留(${it.clNum})"
                // Tab text is not edited in place: every tab is removed and re-added from
                // mTitleArrayT.
                tablayout_T?.removeAllTabs()
                for (item in mTitleArrayT) {
                    tablayout_T.addTab(tablayout_T.newTab().setText(item));
                }
            }
            it?.let {
                showPerson(it)
            }
        })
        // Team responses replace the list rather than append to it, so team mode has no paging
        // state.
        mViewModel.team.observe(this, Observer {
            it?.let {
                showTeam(it)
            }
        })
    }

    /**
     * Draws one referred user. Header views and the filter label appear only on adapter position
     * 0, so that row also serves as the column header.
     */
    class PersonAdapter(layoutResId: Int, data: MutableList<ExtendPersonBean>?,con:Context) : BaseQuickAdapter<ExtendPersonBean, BaseViewHolder>(layoutResId, data) {
        var co: Context? = con
        override fun convert(helper: BaseViewHolder, item: ExtendPersonBean) {
            helper.setText(R.id.name, item.nickName?:"暂无")
            helper.setText(R.id.phone, "ID：" + item.uid)
            helper.setText(R.id.time, "" + MDateUtils.getDateToString(item.time , "yyyy-MM-dd HH:mm"))
            // A null nameType, as on rows that never went through showR, is shown as "全部".
            helper.setText(R.id.alls, item.nameType?:"全部")
            if (item.isCl == 1) {
                helper.setText(R.id.number_cl, "是")
            } else {
                helper.setText(R.id.number_cl, "否")
            }

            if (item.isSeven == 1) {
                helper.setText(R.id.number_ql, "是")
            } else {
                helper.setText(R.id.number_ql, "否")
            }

            // Only isOid 0 and 1 set the type text; any other value leaves the view as it was.
            when (item.isOid) {
                0 -> {
                    helper.setText(R.id.types, "新用户")
                    helper.setTextColor(R.id.types, Color.parseColor("#333333"))
                }
                1 -> {
                    helper.setText(R.id.types, "老用户")
                    helper.setTextColor(R.id.types, Color.parseColor("#333333"))
                }
            }

            // Each bind rebuilds item.other with two entries, 次留 from isCl and 7留 from isSeven.
            // Their isOne flag is true only on the first row.
            val list = ArrayList<ExtendPersonBean.OtherBean>()

            val mBeanL = ExtendPersonBean.OtherBean()
            mBeanL.name = "次留"
            if (item.isCl == 1) {
                mBeanL.vall = "是"
            } else {
                mBeanL.vall = "否"
            }
            list.add(mBeanL)

            val mBeanLq = ExtendPersonBean.OtherBean()
            mBeanLq.name = "7留"
            if (item.isSeven == 1) {
                mBeanLq.vall = "是"
            } else {
                mBeanLq.vall = "否"
            }
            list.add(mBeanLq)
            item.other = list

            // In this library, setGone(id, true) shows the view and setGone(id, false) removes it
            // from the layout. Here every header view is hidden except on position 0.
            if (helper.adapterPosition != 0){
                helper.setGone(R.id.t_vis,false)
                helper.setGone(R.id.v_vis,false)

                helper.setGone(R.id.v_vis_all,false)
                helper.setGone(R.id.time_title,false)
                helper.setGone(R.id.v_vis_title,false)
                helper.setGone(R.id.alls,false)
                helper.setGone(R.id.t_cl,false)
                helper.setGone(R.id.v_cl,false)
                helper.setGone(R.id.t_ql,false)
                helper.setGone(R.id.v_ql,false)
                for (mC in item.other){
                    mC.isOne = false
                }
            }else{
                helper.setGone(R.id.t_vis,true)
                helper.setGone(R.id.v_vis,true)
                helper.setGone(R.id.v_vis_all,true)
                helper.setGone(R.id.time_title,true)
                helper.setGone(R.id.v_vis_title,true)
                helper.setGone(R.id.alls,true)
                helper.setGone(R.id.t_cl,true)
                helper.setGone(R.id.v_cl,true)
                helper.setGone(R.id.t_ql,true)
                helper.setGone(R.id.v_ql,true)
                for (mC in item.other){
                    mC.isOne = true
                }
            }

            // Registers alls for the child click listener set up in showPerson.
            helper.addOnClickListener(R.id.alls)
            if (item.isDay){
                helper.setGone(R.id.lin_time,false)
            }else{
                helper.setGone(R.id.lin_time,true)
            }
        }

    }

    /**
     * Draws one OtherBean as a name and value pair. The name's header view is shown only when
     * isOne is set.
     */
    class PersonInAdapter(layoutResId: Int, data: ArrayList<ExtendPersonBean.OtherBean>) : BaseQuickAdapter<ExtendPersonBean.OtherBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: ExtendPersonBean.OtherBean) {
            helper.setText(R.id.t_vis1, item.name)
            helper.setText(R.id.t_vis1ss, item.name)
            helper.setText(R.id.number, item.vall)
            if (item.isOne){
                helper.setGone(R.id.t_vis1, true)
                helper.setGone(R.id.v_vis1, true)
            }else{
                helper.setGone(R.id.t_vis1, false)
                helper.setGone(R.id.v_vis1, false)
            }
        }
    }

    /**
     * Replaces the team list with the response. The response totals in numTh are copied onto every
     * row so that TeamAdapter can print them from the row alone. An empty or null dataList leaves
     * the list empty.
     */
    private fun showTeam(it: ExtendTeamBean) {
        // Cleared in place because TeamAdapter holds this same list.
        mDataTeam.clear()
        if (it.dataList != null && it.dataList!!.size > 0){
            mDataTeam.addAll(it.dataList!!)
            for (mC in mDataTeam){
                mC.all_lx = it.numTh.all_lx
                mC.all_cl = it.numTh.all_cl
                mC.all_ql = it.numTh.all_ql
            }
            if (null == teamAdapter) {
                teamAdapter = TeamAdapter(R.layout.item_extend_team, mDataTeam, this)
                recyclerView.adapter = teamAdapter
                // Works like an accordion. The tapped row toggles isClickT and every other row is
                // reset to 0, so at most one row is expanded. For example, with row 1 open,
                // tapping row 3 opens row 3 and closes row 1.
                teamAdapter!!.setOnItemChildClickListener { adapter, view, i ->
                    MLog.e("", "点击$i")
                    if (mDataTeam[i].isClickT == 0) {
                        mDataTeam[i].isClickT = 1
                        MLog.e("", "00")
                    }else{
                        mDataTeam[i].isClickT = 0
                        MLog.e("", "11")
                    }

                    for (mInt in mDataTeam.indices){
                        MLog.e("in------>",mInt.toString())
                        if (mInt == i){
                            MLog.e("aaa$mInt->",mDataTeam[mInt].isClickT.toString())
                        }else{
                            mDataTeam[mInt].isClickT = 0
                            MLog.e("sss$mInt->",mDataTeam[mInt].isClickT.toString())
                        }
                    }
                    MLog.e("",Gson().toJson(mDataTeam))
                    teamAdapter?.notifyDataSetChanged()
                }
            }
        }
        teamAdapter?.notifyDataSetChanged()
    }

    /**
     * Draws one team member with new and old user counts. The expandable block lin_num shows lx,
     * cl and ql with their rates, next to the totals copied in by showTeam.
     */
    class TeamAdapter(layoutResId: Int, data: MutableList<ExtendTeamBean.DataListBean>?,con:Context) : BaseQuickAdapter<ExtendTeamBean.DataListBean, BaseViewHolder>(layoutResId, data) {
        var co: Context? = con
        override fun convert(helper: BaseViewHolder, item: ExtendTeamBean.DataListBean) {
            helper.setText(R.id.name, ""+(item.realName?:"未实名"))
            helper.setText(R.id.phone, "电话：" + item.phone)
            helper.setText(R.id.new_v, "新 （ ${item.is_new} )")
            helper.setText(R.id.old_v, "老 （ ${item.is_old} )")

            if (helper.adapterPosition != 0){
                helper.setGone(R.id.t_vis,false)
                helper.setGone(R.id.v_vis,false)
            }else{
                helper.setGone(R.id.t_vis,true)
                helper.setGone(R.id.v_vis,true)
            }

            // icon_re, lin_num and phone all go to the same listener in showTeam, so tapping any
            // of them toggles the row.
            helper.addOnClickListener(R.id.icon_re)
            helper.addOnClickListener(R.id.lin_num)
            helper.addOnClickListener(R.id.phone)
            // isClickT 1 shows the detail block and the up arrow; any other value collapses the
            // block and shows the down arrow.
            if (item.isClickT == 1){
                helper.setGone(R.id.lin_num,true)
                helper.setImageResource(R.id.icon_re,R.mipmap.transfer_record_up)
            }else{
                helper.setGone(R.id.lin_num,false)
                helper.setImageResource(R.id.icon_re,R.mipmap.transfer_record_down)
            }
            helper.setText(R.id.number1,""+item.lx)
            helper.setText(R.id.toatal1,""+item.all_lx)
            helper.setText(R.id.toatalss1,""+item.all_lx)

            // The count is followed by its rate in parentheses, so cl 3 with cl_rate 25 shows
            // "3(25)".
            helper.setText(R.id.number2,"" +item.cl+"("+item.cl_rate+")")
            helper.setText(R.id.toatal2,""+item.all_cl)
            helper.setText(R.id.toatalss2,""+item.all_cl)

            helper.setText(R.id.number3,"" +item.ql+"("+item.ql_rate+")")
            helper.setText(R.id.toatal3,""+item.all_ql)
            helper.setText(R.id.toatalss3,""+item.all_ql)

            // The total labels and header views for the three metrics are shown only on the first
            // row.
            if (helper.adapterPosition == 0){
                helper.setGone(R.id.toatal_f1, true)
                helper.setGone(R.id.t_vis1, true)
                helper.setGone(R.id.v_vis1, true)
                helper.setGone(R.id.v_vist1, true)

                helper.setGone(R.id.toatal_f2, true)
                helper.setGone(R.id.t_vis2, true)
                helper.setGone(R.id.v_vis2, true)
                helper.setGone(R.id.v_vist2, true)

                helper.setGone(R.id.toatal_f3, true)
                helper.setGone(R.id.t_vis3, true)
                helper.setGone(R.id.v_vis3, true)
                helper.setGone(R.id.v_vist3, true)
            }else{
                helper.setGone(R.id.toatal_f1, false)
                helper.setGone(R.id.t_vis1, false)
                helper.setGone(R.id.v_vis1, false)
                helper.setGone(R.id.v_vist1, false)

                helper.setGone(R.id.toatal_f2, false)
                helper.setGone(R.id.t_vis2, false)
                helper.setGone(R.id.v_vis2, false)
                helper.setGone(R.id.v_vist2, false)

                helper.setGone(R.id.toatal_f3, false)
                helper.setGone(R.id.t_vis3, false)
                helper.setGone(R.id.v_vis3, false)
                helper.setGone(R.id.v_vist3, false)
            }
        }

    }

    /**
     * Draws one team metric with its number and total. The header views are shown only when isOne
     * is set.
     */
    class TeamInAdapter(layoutResId: Int, data: MutableList<ExtendTeamBean.DataListBean.OtherBean>?) : BaseQuickAdapter<ExtendTeamBean.DataListBean.OtherBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: ExtendTeamBean.DataListBean.OtherBean) {
            helper.setText(R.id.t_vis1, item.name)
            helper.setText(R.id.t_vis1ss, item.name)
            helper.setText(R.id.number, item.num)
            helper.setText(R.id.toatal, item.toatal)
            helper.setText(R.id.toatalss, item.toatal)
            if (item.isOne){
                helper.setGone(R.id.t_vis1, true)
                helper.setGone(R.id.v_vis1, true)
                helper.setGone(R.id.v_vist, true)
                helper.setGone(R.id.toatal_f, true)

                if (helper.adapterPosition == 0){
                    helper.setGone(R.id.lin_toatals, true)
                }else{
                    helper.setGone(R.id.lin_toatals, true)
                }
            }else{
                helper.setGone(R.id.t_vis1, false)
                helper.setGone(R.id.v_vis1, false)
                helper.setGone(R.id.v_vist, false)
                helper.setGone(R.id.toatal_f, false)

                // When isOne is false, the first row uses setVisible, and the others use setGone
                // with true; both leave lin_toatals shown.
                if (helper.adapterPosition == 0){
                    helper.setVisible(R.id.lin_toatals, true)
                }else{
                    helper.setGone(R.id.lin_toatals, true)
                }
            }

        }
    }

    /**
     * Takes the date chosen on SelectTimeActivity. The lists are reset before the new request, so
     * results for the new date start from page 1 and are not appended to the old ones.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555 && resultCode == 22){
            if (data != null){
                searchTime = data.getStringExtra("time")
                tv_time.text = searchTime
                initDa()
                getDatas()
            }
        }
    }
}
