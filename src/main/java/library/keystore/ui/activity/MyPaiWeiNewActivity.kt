/*
 * Runs a ranking screen with five parts: a row of ranking-type tabs, reward totals, a scrolling
 * message strip, a reward list paged by a "check more" button, and a profit ranking list paged by
 * pull-up load-more. initData loads the tabs, and only after a successful reply does it fill typse
 * and namese and start the three content requests, all of which send typse as profitType.
 * requestData separately asks whether the exchange row should be shown and, on "1", fetches the
 * exchangeable count. The shared state is the selected type, two page counters that advance only
 * on non-empty pages and the status filter; tab and status changes reset the relevant counters and
 * lists before refetching.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.adapter.PaiHangAdapter
import library.keystore.adapter.PaiHangJljAdapter
import library.keystore.adapter.PaiHangTypeAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.PaiHangListBean
import library.keystore.bean.PaiJljBean
import library.keystore.bean.PaiNewBeam
import library.keystore.bean.PaiTypeBean
import library.keystore.bean.UserLoginModel
import library.keystore.bean.selectPurchaseChannelsBean
import library.keystore.dialog.dialog.BaseNiceDialog
import library.keystore.dialog.dialog.NiceDialog
import library.keystore.dialog.dialog.ViewConvertListener
import library.keystore.dialog.dialog.ViewHolder
import library.keystore.rxnetwork.HttpRFClient
import library.keystore.rxnetwork.HttpResult
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.rxnetwork.NetWorkUtils
import library.keystore.ui.activity.integral_mall.TradingRulesAdapter
import library.keystore.utils.StringTool
import library.keystore.view.VerticalScrolledListview

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * describe：我的排位（新）
 */
class MyPaiWeiNewActivity : BaseActivity() {
    /**
     * Created in initcenter and initType; callers use safe calls, so a notify before creation is
     * skipped rather than failing.
     */
    private var paiHangAdapter:PaiHangAdapter? = null
    private var paiHangAdapterJlj: PaiHangJljAdapter? = null
    private var paiHangTypeAdapter: PaiHangTypeAdapter? = null
    /**
     * The same list instance is handed to the tab adapter, so mutating it and calling
     * notifyDataSetChanged is how the tabs are redrawn.
     */
    private var paiHangType : MutableList<PaiTypeBean> = ArrayList()
    /**
     * Backing lists for the two paged adapters; pages are appended here and the lists are cleared
     * only on tab or status changes.
     */
    private var paiHangListBean : MutableList<PaiHangListBean> = ArrayList()
    private var paiHangListBeanJlj : MutableList<PaiJljBean> = ArrayList()
    /**
     * type of the selected tab, sent as profitType by findShopAward, findUserAwardRankingList and
     * selectListofRewards; it stays empty until selectRankingType succeeds.
     */
    var typse = ""
    /**
     * realName of the selected tab, used in the totals label, in each marquee message and as an
     * extra for the details screen.
     */
    var namese = ""
    /**
     * Next page to ask for in selectListofRewards: it starts at 1 and is incremented after every
     * non-empty reply, so after two full pages it is 3 and an empty third reply shows "暂无更多".
     */
    var num = 1
    /**
     * Next page for the profit ranking list, following the same rule as num but reset only on tab
     * changes.
     */
    var numJlj = 1
    /**
     * Sent as status; the dialog sets 1 for 已奖励, 2 for 待排位 and 0 for 待奖励, and a tab change keeps
     * the current value.
     */
    var state = 1 //查询类型
    /**
     * Fed to the vertical scrolling view; entries may carry an HTML font tag around namese.
     */
    var list :MutableList<String> = ArrayList() //走马灯列表数据

    /**
     * Starts the config check, which decides whether getGoldByUser runs at all.
     */
    override fun requestData() {
        getGoldConfig()
    }

    /**
     * Only the tab request starts here; the list requests need typse, so they are started from its
     * reply.
     */
    override fun initData() {
        selectRankingType()
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_pai_wei_new
    }

    override fun initView() {
        initType()
        initcenter()
        findViewById<TextView>(R.id.paiwei).setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Extras are read at click time, so the details screen receives whichever tab
                    // is currently selected.
                    startActivity(Intent(this@MyPaiWeiNewActivity,MyPaiWeiDetailsActivity::class.java)
                        .putExtra("typse",typse)
                        .putExtra("namese",namese))
                }
            }
        )
        findViewById<TextView>(R.id.pw_che).setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    showActionDialog()
                }
            }
        )
        //跳转兑换手续费
        findViewById<LinearLayout>(R.id.lin_dh).setOnClickListener(
            object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Request code 1 is matched in onActivityResult; the current text of count_ktx
                    // is passed as "maxB", so it is whatever getGoldByUser last wrote, or the
                    // layout text if it never succeeded.
                    startActivityForResult(Intent(this@MyPaiWeiNewActivity,DuiHuanSActivity::class.java)
                        .putExtra("maxB",findViewById<TextView>(R.id.count_ktx).text),1)
                }
            }
        )
    }

    private fun initcenter() {
        //奖励
        paiHangAdapter = PaiHangAdapter(R.layout.item_paihang, paiHangListBean)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = paiHangAdapter
        // The reward list is paged by this button rather than by scrolling; selectListofRewards
        // disables it once a page comes back empty.
        findViewById<TextView>(R.id.check_more).setOnClickListener(  //滑动到底部，点击查看更多
            object : View.OnClickListener{
                override fun onClick(v: View?) {
                    selectListofRewards()
                }
            }
        )

        //盈利榜
        paiHangAdapterJlj = PaiHangJljAdapter(R.layout.item_pai_jlj, paiHangListBeanJlj)
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = paiHangAdapterJlj
        //刷新和加载
        findViewById<SmartRefreshLayout>(R.id.refreshLayout2).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout2).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout2).setOnLoadMoreListener(   //加载更多
            object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    findUserAwardRankingList()
                }

            })
    }

    /**
     * describe:查询排位类型
     */
    private fun selectRankingType() {
        // When offline, a toast is shown and nothing is requested or retried.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)){
            ToastUtils.showShort(MyApplication.context.getResources().getString(R.string.network_un_toast))
            return
        }
        HttpRFClient.getInstance().selectRankingType(MyUtils.getOptions(arrayOf("oBrandId"), arrayOf(
                UserLoginModel.getInstance()!!.obrandId.toString()), ""),
            object : Observer<HttpResult.BaseResponse<ArrayList<PaiTypeBean>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult.BaseResponse<ArrayList<PaiTypeBean>>) {
                    MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                    if (t.code==200){
                        // A null or empty reply leaves the tabs empty and typse blank, and none of
                        // the three content requests is started.
                        if (t.data != null && t.data.size>0){
                            paiHangType.addAll(t.data)
                            // The first tab is preselected and its type and name adopted so that
                            // the requests below have a profitType.
                            paiHangType[0].setSelect(true)
                            typse = paiHangType[0].type.toString()
                            namese = paiHangType[0].realName.toString()
                            paiHangTypeAdapter?.notifyDataSetChanged()

                            // The three requests are fired together without ordering; each reply
                            // updates its own views independently.
                            findShopAward()  //所有商家奖励，我的奖励
                            findUserAwardRankingList()
                            selectListofRewards()
                        }
                    }
                }

                // Failures are only logged, leaving the screen without tabs.
                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                }

                override fun onComplete() {

                }
            })

    }

    /**
     * describe:排位类型
     */
    private fun initType() {
        paiHangTypeAdapter = PaiHangTypeAdapter(R.layout.item_pai_type, paiHangType)
        findViewById<RecyclerView>(R.id.recyclerView_h).adapter = paiHangTypeAdapter

        //点击
        paiHangTypeAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Clears every tab's flag before marking the clicked one, so exactly one tab is
                // selected; i advances in step with the loop.
                var i = 0
                for (item in paiHangType) {
                    paiHangType[i].select = false
                    i++
                }
                paiHangType[position].select = true
                paiHangTypeAdapter?.notifyDataSetChanged()
                typse = paiHangType[position].type.toString()
                namese = paiHangType[position].realName.toString()

                // Both counters restart at 1 and both lists are cleared before refetching, so
                // pages of the new type never mix with rows of the old one.
                num = 1
                numJlj = 1
                // Re-enables the button, which an earlier empty page may have disabled.
                findViewById<TextView>(R.id.check_more).setClickable(true) //加载更多
                findViewById<TextView>(R.id.check_more).text = "查看更多"
                // Clearing the marquee data here is undone when findShopAward's reply repopulates
                // it.
                list.clear()
                paiHangListBean.clear()
                paiHangAdapter?.notifyDataSetChanged()
                paiHangListBeanJlj.clear()
                paiHangAdapterJlj?.notifyDataSetChanged()
                findShopAward()
                findUserAwardRankingList()
                selectListofRewards()
            }
        })

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    /**
     * describe:查询奖励总额、按时间排序
     */
    private fun findShopAward() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)){
            ToastUtils.showShort(MyApplication.context.getResources().getString(R.string.network_un_toast))
            return
        }
        // Sends brand id, the current type as profitType and the user id.
        HttpRFClient.getInstance().findShopAward(MyUtils.getOptions(arrayOf("oBrandId","profitType","userId"),
                    arrayOf(UserLoginModel.getInstance()!!.obrandId.toString(),
                        typse,UserLoginModel.getInstance()!!.id.toString()),""),
            object : Observer<HttpResult.BaseResponse<PaiNewBeam>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult.BaseResponse<PaiNewBeam>) {
                    MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                    if (t.code==200){
                        // Each amount is formatted by MyUtils.stringToString and prefixed with ￥.
                        findViewById<TextView>(R.id.now_toatal).setText("￥"+MyUtils.stringToString(t.data.getTransactionTotalAllSum())) //平台总奖励
                        findViewById<TextView>(R.id.now_buss).setText("￥"+MyUtils.stringToString(t.data.getMyTransactionTotalAllSum()))  //我的总奖励
                        findViewById<TextView>(R.id.now_toatal_m).setText("￥"+MyUtils.stringToString(t.data.getTransactionTotalSum()))  //平台近1月奖励
                        findViewById<TextView>(R.id.now_toatal_m_my).setText("￥"+MyUtils.stringToString(t.data.getMyTransactionTotalSum())) //个人近1月奖励
                        findViewById<TextView>(R.id.pt_type_name).text = "平台"+namese
                        findViewById<TextView>(R.id.al_lq).setText("已领取"+t.data.getParticipateNum()+"期")
                        findViewById<TextView>(R.id.al_xf).setText("已消费"+t.data.getIssueAwardNum()+"期")

                        findViewById<TextView>(R.id.px_now).setText(t.data.getUserRanking())  //当前排位
                        // The same awardRatio value drives both the percent label and the progress
                        // bar.
                        findViewById<TextView>(R.id.jd_count).setText(t.data.getAwardRatio().toString()+"%")  //累计进度
                        findViewById<ProgressBar>(R.id.jd_progress).progress = t.data.getAwardRatio()

                        MLog.e("list000:",list.size.toString()+"")
                        //starlist到期商家列表
                        if(t.data.getIssueAwardList() != null && t.data.getIssueAwardList().size>0){
                            // Cleared first so that repeated calls, for example after tab
                            // switches, replace the messages instead of appending to them.
                            list.clear()
                            MLog.e("list111:",list.size.toString()+"")
                            var m = ""  //奖励
                            var time = ""  //到期时间
                            var c = ""  //用户名
                            for (item in t.data.getIssueAwardList()){
                                // Missing fields get fallbacks: no price gives "0.00", no end time
                                // gives an empty time and no name gives "未实名". For a null name,
                                // end time "T" and a blank price, the entry is "未实名在T获得0.00元的<font
                                // color=#ff0000>" + namese + "</font>!".
                                if (StringTool.isNotNull(item.getPrice())){
                                    m = MyUtils.stringToString(item.getPrice())
                                }else{
                                    m="0.00"
                                }
                                if (StringTool.isNotNull(item.getEndTime())){
                                    time = item.getEndTime()
                                }else{
                                    time = ""
                                }
                                if (StringTool.isNotNull(item.getRealName())){
                                    c = item.getRealName()
                                }else{
                                    c = "未实名"
                                }
                                list.add(c+"在"+time+"获得"+m+"元的<font color=#ff0000>"+namese+"</font>!")
                            }
                            MLog.e("list",list.size.toString()+"")
                            findViewById<VerticalScrolledListview>(R.id.vsv).setData(list)
                        }else{   //无即将到期数据时，显示占位数据
                            MLog.e("list0",list.size.toString()+"")
                            // Without expiring entries, the strip is filled with five "暂无消息"
                            // placeholders so that it still has rows to scroll.
                            list.clear()
                            list.add("暂无消息")
                            list.add("暂无消息")
                            list.add("暂无消息")
                            list.add("暂无消息")
                            list.add("暂无消息")
                            findViewById<VerticalScrolledListview>(R.id.vsv).setData(list)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                }

                override fun onComplete() {

                }
            })

    }

    /**
     * describe：奖励、待排位、待奖励列表
     */
    fun selectListofRewards() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)){
            ToastUtils.showShort(MyApplication.context.getResources().getString(R.string.network_un_toast))
            return
        }
        if (getPromptDialog() != null){
            getPromptDialog()!!.showLoading("加载中...")
        }
        HttpRFClient.getInstance().selectListofRewards(MyUtils.getOptions(
            arrayOf("oBrandId","userId","profitType","status","num"),
            arrayOf(UserLoginModel.getInstance()!!.obrandId.toString(),
                UserLoginModel.getInstance()!!.id.toString(),typse , state.toString(), num.toString()), ""),
            object : Observer<HttpResult.BaseResponse<ArrayList<PaiHangListBean>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult.BaseResponse<ArrayList<PaiHangListBean>>) {
                    MLog.e("", "z-SUCCESS：  " + Gson().toJson(t))
                    if (getPromptDialog() != null){
                        getPromptDialog()!!.dismiss()
                    }
                    if (t.code == 200){
                        // Only a non-empty page advances num, so asking again after an empty reply
                        // requests the same page.
                        if (t.data != null && t.data.size > 0) {  //当前奖励列表数据
                            num++
                            paiHangListBean.addAll(t.data)
                            paiHangAdapter?.notifyDataSetChanged()

                            findViewById<TextView>(R.id.check_more).text = "查看更多"
                            findViewById<TextView>(R.id.check_more).isClickable = true
                        }else{
                            // num still at 1 means the first page was empty: the button shows
                            // "暂无数据" silently. A larger num means earlier pages loaded: a toast is
                            // shown and the button reads "暂无更多"; in both cases it is disabled.
                            if (num == 1){
                                findViewById<TextView>(R.id.check_more).text = "暂无数据"
                                findViewById<TextView>(R.id.check_more).isClickable = false
                            }
                            if (num > 1) {  //跳过第一次
                                ToastUtils.showShort("没有更多数据了")
                                findViewById<TextView>(R.id.check_more).text = "暂无更多"
                                findViewById<TextView>(R.id.check_more).isClickable = false
                            }
                        }
                    }
                }

                // Errors leave num and the list unchanged, so the next click retries the same
                // page.
                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout2).finishLoadMore()
                    if (getPromptDialog() != null){
                        getPromptDialog()!!.dismiss()
                    }
                }

                override fun onComplete() {

                }
            })

    }

    /**
     * describe:盈利榜列表
     */
    private fun findUserAwardRankingList() {
        // finishLoadMore is called even when offline, so the load-more footer does not stay stuck.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)){
            ToastUtils.showShort(MyApplication.context.getResources().getString(R.string.network_un_toast))
            findViewById<SmartRefreshLayout>(R.id.refreshLayout2).finishLoadMore()
            return
        }
        if (getPromptDialog() != null){
            getPromptDialog()!!.showLoading("加载中...")
        }
        // No userId is sent, so this list depends only on brand and type; numJlj selects the page.
        HttpRFClient.getInstance().findUserAwardRankingList(MyUtils.getOptions(arrayOf("oBrandId","profitType","num"),
                    arrayOf(UserLoginModel.getInstance()!!.obrandId.toString(),
                        typse,numJlj.toString() ),""),
            object : Observer<HttpResult.BaseResponse<ArrayList<PaiJljBean>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult.BaseResponse<ArrayList<PaiJljBean>>) {
                    MLog.e("", "jlj-SUCCESS：  " + Gson().toJson(t))
                    if (getPromptDialog() != null){
                        getPromptDialog()!!.dismiss()
                    }
                    // Called for every reply, including non-200 codes, before the code is checked.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout2).finishLoadMore()
                    if (t.code == 200){
                        // numJlj advances only on data, so a later pull after an empty reply asks
                        // for the same page again.
                        if (t.data != null && t.data.size > 0) {  //当前奖励列表数据
                            numJlj++
                            paiHangListBeanJlj.addAll(t.data)
                            paiHangAdapterJlj?.notifyDataSetChanged()
                        }else{
                            // An empty first page shows no message; only an empty later page
                            // triggers the "no more" toast.
                            if (numJlj > 1) {  //跳过第一次
                                ToastUtils.showShort("没有更多数据了")
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout2).finishLoadMore()
                    if (getPromptDialog() != null){
                        getPromptDialog()!!.dismiss()
                    }
                }

                override fun onComplete() {

                }
            })

    }

    //弹框选择-奖励、待排位和待奖励
    private fun showActionDialog() {
        // The order of these options fixes the position-to-state mapping in the click handler
        // below.
        val options:MutableList<selectPurchaseChannelsBean> = ArrayList()
        options.add(selectPurchaseChannelsBean("已奖励"))
        options.add(selectPurchaseChannelsBean("待排位"))
        options.add(selectPurchaseChannelsBean("待奖励"))

        NiceDialog.init()
            .setLayoutId(R.layout.dialog_list_meun)
            .setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    val rv = holder.getView(R.id.rc_pop_list) as RecyclerView
                    rv.setHasFixedSize(true)
                    rv.layoutManager = LinearLayoutManager(this@MyPaiWeiNewActivity)
                    var dialogListAdapter = TradingRulesAdapter(options)
                    rv.adapter = dialogListAdapter
                    dialogListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                        override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                            // Position maps to status as 0→1, 1→2, 2→0, and the button label is
                            // set to the chosen option's text.
                            when(position){
                                0 ->{
                                    state = 1
                                    findViewById<TextView>(R.id.pw_che).text = "已奖励"
                                }
                                1 ->{
                                    state = 2
                                    findViewById<TextView>(R.id.pw_che).text = "待排位"
                                }
                                2 ->{
                                    state = 0
                                    findViewById<TextView>(R.id.pw_che).text = "待奖励"
                                }
                            }
                            // After the selection is recorded and the dialog dismissed, only the
                            // reward list is reset to page 1 and refetched, because status affects
                            // no other request.
                            dialogListAdapter.setSelectedItem(position)
                            dialog.dismiss()
                            num = 1
                            paiHangListBean.clear()
                            paiHangAdapter?.notifyDataSetChanged()
                            selectListofRewards()
                        }

                    })
                }
            })
            .setShowBottom(true)
            .show(supportFragmentManager)
    }

    /**
     * describe：判断是否显示兑换手续费 && 查可兑换手续费数量
     */
    private fun getGoldByUser() {
        // Sends brand id and user id; a 200 reply reveals the exchange row and its divider and
        // writes the returned string into count_ktx, which later becomes "maxB".
        HttpRFClient.getInstance().getGoldByUser(MyUtils.getOptions(arrayOf("oBrandId","userId"),
            arrayOf(UserLoginModel.getInstance()!!.obrandId.toString(),
                UserLoginModel.getInstance()!!.id.toString()), ""),
            object : Observer<HttpResult.BaseResponse<String>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult.BaseResponse<String>) {
                    MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                    // Any other code leaves the row at the visibility set in the layout.
                    if (t.code==200){
                        findViewById<LinearLayout>(R.id.lin_dh).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.lin_dh_line).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.count_ktx).text = t.data.toString() //手续费
                    }
                }

                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                }

                override fun onComplete() {

                }
            })

    }

    //判断是否显示兑换手续费
    private fun getGoldConfig() {
        HttpRFClient.getInstance().getGoldConfig(MyUtils.getOptions(arrayOf("oBrandId"),
            arrayOf(
                UserLoginModel.getInstance()!!.obrandId.toString()), ""),
            object : Observer<HttpResult.BaseResponse<String>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult.BaseResponse<String>) {
                    MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                    if (t.code==200){
                        // Only a data value exactly equal to "1" triggers getGoldByUser; anything
                        // else, including null, leaves the exchange row untouched.
                        if (t.data != null && t.data.equals("1")){
                            getGoldByUser()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * describe:回调方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 comes from the lin_dh launch; only a result code of 2 refreshes the
        // exchangeable count, and other results change nothing.
        if (requestCode == 1 && resultCode == 2)
            getGoldByUser()  //兑换之后刷新数据
    }
}
