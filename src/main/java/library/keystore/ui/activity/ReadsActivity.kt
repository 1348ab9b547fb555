/*
 * Shows a paged list of person records for one day, filtered by a review status, and lets the user
 * switch the day and the filter. Each load goes through ReadsViewModel.findFastSelf with the
 * shared fields searchTime, type, methedType and page. The result comes back through the person
 * LiveData into showPerson, which appends rows to mData and advances page. Any change of day or
 * filter must call initDa before getDatas, so that paging restarts at page 1 on an empty list.
 * PersonAdapter draws each row and shows the shared header views only on the first row.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_reads.*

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

class ReadsActivity : BaseVmActivity<ReadsViewModel>(), TabLayout.OnTabSelectedListener {

    override fun layoutRes(): Int {
        return R.layout.activity_reads
    }

    override fun viewModelClass(): Class<ReadsViewModel> {
        return ReadsViewModel::class.java
    }


    override fun initListener() {
        super.initListener()
        // The back button just closes the screen; nothing is saved.
        iv_back.setOnClickListener {
            finish()
        }
        // Opens SelectTimeActivity with request code 555, and onActivityResult picks up the chosen
        // day. The filter panel lin_s is hidden so it is not left open behind the new screen.
        tv_time.setOnClickListener {
            startActivityForResult(
                Intent(this, SelectTimeActivity::class.java).putExtra(
                    "la",
                    1
                ), 555
            )
            lin_s.visibility = View.GONE
        }

        // Each filter button maps to a status code for showR. -1 means all statuses, 0 to 3 pick
        // one status, and -100 keeps the current type but still resets and reloads.
        i_dis.setOnClickListener {
            showR(-100)
        }
        i_all.setOnClickListener {
            showR(-1)
        }
        i_start.setOnClickListener {
            showR(0)
        }
        i_go.setOnClickListener {
            showR(1)
        }
        i_no.setOnClickListener {
            showR(2)
        }
        i_ing.setOnClickListener {
            showR(3)
        }

        // The header toggles the filter panel open and closed; showR and tab changes always close
        // it.
        linT.setOnClickListener {
            if (lin_s.visibility == View.VISIBLE) {
                lin_s.visibility = View.GONE
            } else {
                lin_s.visibility = View.VISIBLE
            }
        }
        // Pull-to-refresh is turned off, so only load-more fetches further pages. The load-more
        // indicator is closed after 1000 ms, whatever the request does, and getDatas then asks for
        // the next page using the page value left by showPerson.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(1000)

            getDatas()

        }
    }

    private var count = 0
    private var personAdapter: PersonAdapter? = null

    private var tabPosition = 0

    /**
     * Tab labels in display order; onTabSelected turns tab positions 0, 1 and 2 into today,
     * yesterday and the day before.
     */
    private val mTitleArray: ArrayList<String> = arrayListOf("今日", "昨日", "前日")

    /**
     * The page to ask for next. It starts at 1, is reset to 1 by initDa, and goes up by one only
     * when showPerson gets a non-empty page.
     */
    private var page = 1

    /**
     * The status filter sent to the server: an empty string for all, or "0" to "3" for one status,
     * set by showR.
     */
    private var type = ""

    /**
     * Never changed in this class, so every request sends "0".
     */
    private var methedType = "0"

    /**
     * The day being shown, as the string handed to findFastSelf. It is set from DateUtil, the time
     * picker or SelectTimeActivity.
     */
    private var searchTime = ""

    /**
     * Resets paging before a new query: page goes back to 1 and the shown list is emptied.
     * mDataAll is not cleared here, so it keeps rows from earlier queries.
     */
    fun initDa() {

        page = 1

        mData.clear()

        personAdapter?.notifyDataSetChanged()

    }

    /**
     * Applies a remote status filter: it closes the panel, resets paging, sets type and the header
     * label, colour and icon, then loads page 1. For example, showR(2) sends type "2" and labels
     * the header "未通过".
     */
    fun showR(po: Int) {

        lin_s.visibility = View.GONE

        initDa()

        when (po) {
            0 -> {

                type = "0"

                // mData was just cleared by initDa, so this loop finds no rows; new rows get their
                // label from the bean as it arrives.
                for (c in mData) {
                    c.nameType = "初始"
                }

                nameT.text = "初始"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)

            }
            1 -> {
                type = "1"

                nameT.text = "通过"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)
            }
            2 -> {
                type = "2"

                nameT.text = "未通过"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)
            }
            3 -> {
                type = "3"

                nameT.text = "审核中"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)
            }

            -1 -> {
                // An empty type asks for every status; the header also switches to the grey colour
                // and the reads0 icon.
                type = ""

                nameT.text = "全部"
                nameT.setTextColor(Color.parseColor("#333333"))
                imgT.setImageResource(R.mipmap.reads0)
            }
            -100 -> {


            }
        }

        getDatas()
    }

    //本地
    fun showRBen(po: Int) {

        lin_s.visibility = View.GONE

        when (po) {
            0 -> {


                mData.clear()
                for (c in mDataAll) {

                    if (c.type == 0) {
                        mData.add(c)
                    }

                }
                for (c in mData) {
                    c.nameType = "初始"
                }

                nameT.text = "初始"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)

                personAdapter?.notifyDataSetChanged()


            }
            1 -> {
                mData.clear()
                for (c in mDataAll) {

                    if (c.type == 1) {
                        mData.add(c)
                    }

                }
                for (c in mData) {
                    c.nameType = "通过"
                }

                nameT.text = "通过"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)
                personAdapter?.notifyDataSetChanged()
            }
            2 -> {

                mData.clear()
                for (c in mDataAll) {

                    if (c.type == 2) {
                        mData.add(c)
                    }

                }
                for (c in mData) {
                    c.nameType = "未通过"
                }

                nameT.text = "未通过"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)
                personAdapter?.notifyDataSetChanged()

            }
            3 -> {

                mData.clear()
                for (c in mDataAll) {

                    if (c.type == 3) {
                        mData.add(c)
                    }

                }
                for (c in mData) {
                    c.nameType = "审核中"
                }

                nameT.text = "审核中"
                nameT.setTextColor(Color.parseColor("#4683FC"))
                imgT.setImageResource(R.mipmap.reads1)
                personAdapter?.notifyDataSetChanged()

            }

            -1 -> {


                // For -1, every gathered row is copied back into the shown list without checks.
                mData.clear()
                for (c in mDataAll) {

                    mData.add(c)
                }
                for (c in mData) {
                    c.nameType = "全部"
                }

                nameT.text = "全部"
                nameT.setTextColor(Color.parseColor("#333333"))
                imgT.setImageResource(R.mipmap.reads0)
                personAdapter?.notifyDataSetChanged()
            }
        }


    }


    override fun initView() {
    }


    /**
     * Wires the ViewModel's LiveData to the screen: submitting shows or hides the progress dialog,
     * and non-null person results go to showPerson. The team observer does nothing with its value.
     */
    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(this@ReadsActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    hideProgressDialog()
                }
            })


            person.observe(this@ReadsActivity, Observer {
                if (it != null) {
                    showPerson(it)
                }
            })

            team.observe(this@ReadsActivity, Observer {

            })

        }
    }

    /**
     * Sends one request with the current fields. Callers set searchTime, type and page first,
     * because the values are read at the moment of the call.
     */
    fun getDatas() {
        mViewModel.findFastSelf(searchTime, type, methedType, page.toString())
    }

    /**
     * The first load uses today's date and the all-status filter, since type starts empty. The
     * tabs are added before that, and the listener is attached after the tabs are added.
     */
    override fun initData() {

        //初始化TabLayout
        initTabLayout()

        searchTime = DateUtil.getThisDay()
        tv_time.text = searchTime

        getDatas()

    }

    /**
     * The listener is added after the tabs are created, so creating the tabs does not call
     * onTabSelected.
     */
    private fun initTabLayout() {
        for (i in 0 until mTitleArray.size) {
            tablayout.addTab(tablayout.newTab().setText(mTitleArray[i]))
        }
        tablayout.addOnTabSelectedListener(this)
    }

    /**
     * mDataAll gathers every row returned so far and is the source for showRBen. mData is the list
     * PersonAdapter is bound to, so changing it in place and then calling notifyDataSetChanged
     * updates the screen.
     */
    private var mDataAll = ArrayList<ExtendPersonBean>()
    private var mData = ArrayList<ExtendPersonBean>()
    private var mDataTeam = ArrayList<ExtendTeamBean.DataListBean>()

    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }

    /**
     * A null tab counts as position 0. The panel is closed and paging is reset before searchTime
     * moves back by 0, 1 or 2 days with DateUtil.dayReduceOne and page 1 is fetched. tv_time is
     * not updated here.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        tabPosition = p0?.position ?: 0

        lin_s.visibility = View.GONE
        initDa()

        when (tabPosition) {

            0 -> {
//            今天
                searchTime = DateUtil.getThisDay()

                getDatas()
                MLog.e("今日", searchTime)
            }
            1 -> {
//            昨天
                searchTime = DateUtil.dayReduceOne(DateUtil.getThisDay())

                getDatas()
                MLog.e("昨日", searchTime)
            }
            2 -> {
//            前天
                searchTime =
                    DateUtil.dayReduceOne(DateUtil.dayReduceOne(DateUtil.getThisDay()))

                getDatas()
                MLog.e("前日", searchTime)
            }
        }

    }

    //选择时间
    fun selectTime(b: Boolean, s: String) {
        val pvTime: TimePickerView = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->

                val timesu = date.time
                val cal = Calendar.getInstance()
                cal.timeInMillis = timesu
                val date2 = cal.time

                val df = SimpleDateFormat("yyyy-MM-dd")
                val dsss = df.format(date2)

                searchTime = dsss

                tv_time.text = searchTime

                getDatas()

            })
            .setType(
                booleanArrayOf(true, true, b, false, false, false)
            )

            .setLabel("年", "月", s, null, null, null)
            .build()
        pvTime.show()

    }


    /**
     * Binds ExtendPersonBean rows to item_extend_person2. It maps the isOid and type codes to
     * labels and colours, and any code it does not know leaves that view as it was.
     */
    class PersonAdapter(layoutResId: Int, data: List<ExtendPersonBean>?) :
        BaseQuickAdapter<ExtendPersonBean, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: ExtendPersonBean) {
            helper.setText(R.id.name, item.nickName ?: "暂无")
            helper.setText(R.id.phone, "ID：" + item.uid)
            helper.setText(
                R.id.time,
                "" + MDateUtils.getDateToString(item.time, "yyyy-MM-dd HH:mm")
            )

            helper.setText(R.id.alls, item.nameType ?: "全部")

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

            when (item.type) {
                0 -> {
                    helper.setText(R.id.time2, "初始")
                    helper.setTextColor(R.id.time2, Color.parseColor("#333333"))
                }
                1 -> {
                    helper.setText(R.id.time2, "通过")
                    helper.setTextColor(R.id.time2, Color.parseColor("#1BC152"))
                }
                2 -> {
                    helper.setText(R.id.time2, "未通过")
                    helper.setTextColor(R.id.time2, Color.parseColor("#F84E23"))
                }
                3 -> {
                    helper.setText(R.id.time2, "审核中")
                    helper.setTextColor(R.id.time2, Color.parseColor("#4683FC"))
                }
            }

            // Two extra fields are rebuilt on every bind and replace item.other: next-day stay
            // from isCl and seven-day stay from isSeven, each shown as yes only when the flag
            // equals 1.
            var lists = ArrayList<ExtendPersonBean.OtherBean>()
            lists.add(ExtendPersonBean.OtherBean().apply {
                name = "次留"

                if (item.isCl == 1) {
                    vall = "是"
                } else {
                    vall = "否"
                }
            })

            lists.add(
                ExtendPersonBean.OtherBean().apply {
                    name = "7留"
                    if (item.isSeven == 1) {
                        vall = "是"
                    } else {
                        vall = "否"
                    }

                })

            item.other = lists

            // Only the row at adapter position 0 shows the column titles, the alls view and the
            // other header views (setGone with true makes them visible). It also marks its extra
            // items with setOne(true), so the first row works as the header of the list.
            if (helper.adapterPosition != 0) {
                helper.setGone(R.id.t_vis, false)
                helper.setGone(R.id.v_vis, false)
                helper.setGone(R.id.v_vis_all, false)
                helper.setGone(R.id.time_title, false)
                helper.setGone(R.id.time_title2, false)
                helper.setGone(R.id.v_vis_title, false)
                helper.setGone(R.id.v_vis_title2, false)
                helper.setGone(R.id.alls, false)

                for(c in item.other){

                    c.setOne(false)
                }

            } else {
                helper.setGone(R.id.t_vis, true)
                helper.setGone(R.id.v_vis, true)
                helper.setGone(R.id.v_vis_all, true)
                helper.setGone(R.id.time_title, true)
                helper.setGone(R.id.time_title2, true)
                helper.setGone(R.id.v_vis_title, true)
                helper.setGone(R.id.v_vis_title2, true)
                helper.setGone(R.id.alls, true)

                for(c in item.other){

                    c.setOne(true)
                }
            }
            // Taps on the alls view go to the item-child listener set up in showPerson, which
            // toggles the filter panel.
            helper.addOnClickListener(R.id.alls)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result with request code 555 and result code 22 is handled; its "time" extra
        // becomes the new day, and paging restarts.
        if (requestCode == 555 && resultCode == 22) {

            if (data != null) {
                val ss = data.getStringExtra("time")

                searchTime = ss

                tv_time.text = searchTime

                initDa()

                getDatas()
            }
        }
    }

    /**
     * Handles one page from the server. A non-empty page increases page and is added to both mData
     * and mDataAll, and the adapter is created on the first non-empty page. An empty page on page
     * 1 gives no message; on later pages it shows a no-more-data toast.
     */
    fun showPerson(person: PersonBean) {
        if (person.dataList != null && person.dataList!!.size > 0) {
            page++
            mData.addAll(person.dataList!!)

            mDataAll.addAll(person.dataList!!)

            if (personAdapter == null) {
                personAdapter = PersonAdapter(R.layout.item_extend_person2, mData)

                recyclerViewP.adapter = personAdapter

                personAdapter?.setOnItemChildClickListener { adapter, view, position ->

                    MLog.e("", "点击全部")


                    if (lin_s.visibility == View.VISIBLE) {
                        lin_s.visibility = View.GONE
                    } else {
                        lin_s.visibility = View.VISIBLE
                    }

                }

            }

        } else {
            // page is still 1 only when nothing has loaded since the last reset, so an empty first
            // result stays silent.
            if (page != 1){
                ToastUtils.showShort("无更多数据了")
            }
        }

        personAdapter?.notifyDataSetChanged()
    }


}
