/*
 * Shows a paged ranking list for one month of a chosen year. The year text builds twelve month
 * tabs, and selecting a tab resets paging and requests the first page through HeroListViewModel,
 * while load-more requests the next page. Results come back through LiveData handled in observe(),
 * where num advances only when a non-empty page arrives. Picking a new year, or returning from the
 * exchange screen with result code 2, rebuilds the tabs, and that restarts loading.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.os.Handler

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_hero_list.*

import library.keystore.R
import library.keystore.adapter.HeroAdapter
import library.keystore.bean.HeroListBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.utils.DateUtil
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class HeroListActivity : BaseVmActivity<HeroListViewModel>(){

    private var paiHangAdapter: HeroAdapter? = null
    /**
     * With the value 3, selectTimeYear formats the picked date as the year only.
     */
    private var type:Int = 3
    /**
     * Page number sent as "num". It is reset to 1 on every tab selection and raised once per
     * non-empty page.
     */
    private var num = 1
    /**
     * The year text joined with a two-digit month, taken from listParam at the selected tab's
     * index.
     */
    var searchTime = ""
    /**
     * listParam and listMonth are parallel: index i holds the search value and the tab label for
     * month i+1.
     */
    val listParam: MutableList<String> = mutableListOf()
    val listMonth: MutableList<String> = mutableListOf()

    /**
     * The adapter is built on this same list, so it is cleared and appended in place rather than
     * replaced.
     */
    private var paiHangListBean: MutableList<HeroListBean> = mutableListOf()

    override fun layoutRes(): Int {
        return R.layout.activity_hero_list
    }

    override fun viewModelClass(): Class<HeroListViewModel> {
        return HeroListViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        iv_back.setOnClickListener {
            finish()
        }
        tv_time.setOnClickListener {
            selectTimeYear()
        }
        go_duihuan.setOnClickListener {//跳转兑换页面
            // Passes the current balance text as "maxB". Request code 1 is matched in
            // onActivityResult.
            startActivityForResult(Intent(this, DuiHuanActivity::class.java).putExtra("maxB",count_ktx.text),1)
        }
    }

    override fun initView() {
        super.initView()
        tv_time.text = DateUtil.getThisYear()//获取年份
        setPa()

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes listParam, which works only because tabs are added in
                // listMonth order.
                searchTime = listParam[tab!!.position]
                num = 1
                paiHangListBean.clear()
                paiHangAdapter?.notifyDataSetChanged()
                MLog.e("3","33333")
                getList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        paiHangAdapter = HeroAdapter(R.layout.item_hero, paiHangListBean)
        recyclerView.adapter = paiHangAdapter


        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener {
            // Ends the load-more animation after 1000 ms whether or not a response has arrived.
            refreshLayout.finishLoadMore(1000);
            getList()
        }



    }

    fun setPa(){
        MLog.e("1","1111111111")
        listParam.clear()
        listMonth.clear()
        for (index in 1..12){
            // Pads single-digit months, so index 3 gives "-03" and index 11 gives "-11".
            listParam.add("${tv_time.text.toString()}-${if (index<10) "0${index}" else index}")
            listMonth.add("${index}月")
        }
        // Clears the old tabs so the next additions start from an empty TabLayout.
        tab_layout.removeAllTabs()
        // Adding the first tab to an empty TabLayout selects it, which fires onTabSelected and
        // loads January.
        Handler().postDelayed({
          for (s in listMonth){
               tab_layout.addTab(tab_layout.newTab().setText(s))
          }

        },50)
    }

    fun getList(){
        MLog.e("2","2222222")
        val map = HashMap<String, String>()
        map["oBrandId"] = "${UserLoginModel.getInstance().obrandId}"
        map["userId"] = "${UserLoginModel.getInstance().id}"
        map["searchTime"] = searchTime
        map["num"] = "$num"
        mViewModel.selectRankingListFeiyu(map)
    }

    override fun initData() {
        super.initData()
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

        mViewModel.integralMallGoodsResult.observe(this, Observer {
            // The balance label is set only from the first page's response.
            if (num == 1)
                count_ktx.text = if (StringTool.isNotNull(it.myGolds)) it.myGolds else "0"// 1兑换的ktx

            if (it.prizePoolList != null && it.prizePoolList!!.size > 0) {
                // num grows only on a non-empty page, so an empty reply leaves the next load-more
                // asking for the same page.
                ++num
                paiHangListBean.addAll(it.prizePoolList!!)
                paiHangAdapter?.notifyDataSetChanged()
            } else {
                // An empty first page stays silent, and only an empty later page shows the
                // no-more-data toast.
                if (num > 1)
                    ToastUtils.showShort("没有更多数据了")
            }
        })
    }



    // 时间 type： 1年月日，2：年月，3：年
    fun selectTimeYear() {
        // 时间选择器
        TimePickerBuilder(this, OnTimeSelectListener { date, _ ->//选中事件回调
            val time = date.time
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(time)
            val selected = calendar.time
            var s: String? = null
            // The picker below shows only the year column, so in practice type 3 decides the
            // result.
            if (type == 1 )
                s = SimpleDateFormat("yyyy-MM-dd").format(selected)
            else if (type == 2 )
                s = SimpleDateFormat("yyyy-MM").format(selected)
            else if (type == 3 )
                s = SimpleDateFormat("yyyy").format(selected)

            tv_time.text = s//获取时间
             setPa()
        })
            .setType(booleanArrayOf(true, false, false, false, false, false))//分别对应年月日时分秒
            .setLabel("年","","",null,null,null)
            .build()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result code 2 from the exchange screen rebuilds the tabs, so the list restarts at
        // January, page 1.
        if (requestCode == 1&&resultCode == 2){
            MLog.e("","1")
            setPa()
        }
    }

}
