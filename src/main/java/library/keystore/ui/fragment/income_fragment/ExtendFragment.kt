/*
 * Shows promotion records for a chosen date as either a paged personal list or a single-shot team
 * list, switched by two buttons and driven by ExtendFraViewModel. Tab selection, the picker
 * result, pull-to-refresh and load-more all update searchTime and the paging fields, then call
 * getDatas, which asks the view model for the current mode. The observers in observe() receive the
 * replies and pass them to showPerson or showTeam. These fill the backing lists that the adapters
 * are bound to and then notify them. Personal rows collect in mDataAll and are copied through the
 * state filter into mData, which is the list actually displayed.
 */
package library.keystore.ui.fragment.income_fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_extend.*
import library.keystore.R
import library.keystore.bean.ExtendPersonBean
import library.keystore.bean.ExtendTeamBean
import library.keystore.bean.PersonBean
import library.keystore.mvvm.base.BaseVmFragment
import library.keystore.rxnetwork.MDateUtils
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.ExtendActivity
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Receives day-tab changes through its TabLayout.OnTabSelectedListener methods; the listener is
 * attached only to tablayout.
 */
class ExtendFragment : BaseVmFragment<ExtendFraViewModel>(),TabLayout.OnTabSelectedListener {
    /**
     * Created lazily by showPerson on the first non-empty reply and bound to mData by reference.
     */
    private var personAdapter:PersonAdapter?=null
    /**
     * Created lazily by showTeam and bound to mDataTeam by reference.
     */
    private var teamAdapter:TeamAdapter?=null
    /**
     * Mode switch read by getDatas: 0 requests the paged personal list, any other value the team
     * list. b_right sets it to 0 and b_left sets it to 1.
     */
    private var types:Int=0//默认个人
    /**
     * Date sent with every request; set from DateUtil on tab changes, from the picker, or from the
     * SelectTimeActivity result.
     */
    private var searchTime:String="";
    private var mTitle: String? = null
    /**
     * Filter that showPerson applies to each newly loaded page: 0 keeps all rows, 1 keeps rows
     * with getIsOid() 0, and 2 keeps rows with getIsOid() 1.
     */
    private var state:Int=0;//全部
    /**
     * Next personal page to request. It starts at 1 and showPerson increments it only when a reply
     * carries rows.
     */
    private var page=1;
    /**
     * Passed unchanged as the second and third arguments of findFastSelf.
     */
    private var type="";
    private var methedType="1";

    /**
     * Index of the last selected day tab: 0, 1 or 2.
     */
    private var tabPosition:Int=0
    private val mTitleArray =
        arrayListOf("今日", "昨日", "前日")
    /**
     * Labels for tablayout_T; the person observer overwrites the counts in place and rebuilds the
     * tabs.
     */
    private val mTitleArrayT =
        arrayListOf("新用户(0)", "老用户(0)", "次留(0)")

    /**
     * Every personal row loaded since the last reset, unfiltered; showR rebuilds mData from it.
     * Both lists hold the same objects, so labels set through one also appear in the other.
     */
    private var mDataAll:ArrayList<ExtendPersonBean> = ArrayList<ExtendPersonBean>();
    private var mData:ArrayList<ExtendPersonBean> = ArrayList<ExtendPersonBean>();

    /**
     * Replaced on every team reply rather than appended to, because the team request is not paged.
     */
    private val mDataTeam:ArrayList<ExtendTeamBean.DataListBean> = ArrayList<ExtendTeamBean.DataListBean>();



    companion object {

        // 每次新建一个Fragment都需要传入对应的标题
        fun getInstance(title: String): ExtendFragment {
            // The title is kept only in the mTitle field; the Bundle set here carries nothing.
            val sf = ExtendFragment()
            sf.arguments = Bundle()
            sf.mTitle = title
            return sf
        }
    }


    override fun layoutRes(): Int {
        return R.layout.fragment_extend
    }
    override fun viewModelClass(): Class<ExtendFraViewModel> {
        return ExtendFraViewModel::class.java
    }

    /**
     * Resets personal paging and filtering before a new date is loaded. The lists are cleared in
     * place, not reassigned, because personAdapter keeps a reference to mData.
     */
    fun initDa(){
        page=1;
        state=0;//默认全部
        mData.clear()
        mDataAll.clear()
        if (personAdapter != null) personAdapter!!.notifyDataSetChanged()
    }

    /**
     * Tabs are built before the first request. The date label is set to today, and both the list
     * request and findThisMonthData are issued directly, since building the tabs does not trigger
     * onTabSelected.
     */
    override fun initView() {
        super.initView()
        initTabLayout()
        //默认当前日期
        searchTime=DateUtil.getThisDay()
        tv_time.setText(searchTime)
        getDatas();
        mViewModel.findThisMonthData()

        //下拉 上拉
        refreshLayout.setOnRefreshListener(OnRefreshListener {
            // Finishes the refresh animation after 1000 ms, independent of when the reply arrives.
            // It then clears both modes' lists and resets page and state while keeping searchTime,
            // and requests again.
            refreshLayout.finishRefresh(1000)
            page=1
            state=0//全部
            mDataTeam.clear()
            mData.clear()
            mDataAll.clear()
            if (teamAdapter != null)  teamAdapter!!.notifyDataSetChanged()
            if (personAdapter != null)   personAdapter!!.notifyDataSetChanged()
            lin_s.visibility=View.GONE
            getDatas();
            mViewModel.findThisMonthData()
        })
        refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            // Only the personal list is paged. Team mode also disables load-more when b_left is
            // tapped.
            refreshLayout.finishLoadMore(1000)
            if (types==0){//默认个人
                getDatas();
            }
        })
    }

    /**
     * Dispatches the request for the current mode. The personal request passes page as a string,
     * so a first load sends "1".
     */
    fun getDatas(){
        if (types==0){//默认个人
            mViewModel.findFastSelf(searchTime,type,methedType,page.toString())
        }else{
            mViewModel.findFastTeam(searchTime)
        }
    }

    override fun initListener() {
        super.initListener()

        //选择 个人团队
        b_left.setOnClickListener {
            // Switches to team mode: it hides lin_s and tablayout_T, swaps the button styles,
            // shows nT instead of nP, disables load-more and loads team data. The personal lists
            // are left as they are.
            lin_s.visibility=View.GONE
            tablayout_T.visibility=View.GONE
            b_left.setBackgroundResource(R.drawable.shape_gra_left)
            b_right.setBackgroundResource(R.drawable.shape_w_rught)

            b_left.setTextColor(Color.parseColor("#ffffff"))
            b_right.setTextColor(Color.parseColor("#333333"))

            nP.visibility=View.GONE
            nT.visibility=View.VISIBLE
            types=1
            refreshLayout.setEnableLoadMore(false)
            getDatas();
        }
        // Switches back to personal mode. initDa must run before getDatas so the request starts at
        // page 1 with the filter reset to all.
        b_right.setOnClickListener {
            lin_s.visibility=View.GONE
            tablayout_T.visibility=View.VISIBLE
            b_left.setBackgroundResource(R.drawable.shape_w_left)
            b_right.setBackgroundResource(R.drawable.shape_gra_right)

            b_left.setTextColor(Color.parseColor("#333333"))
            b_right.setTextColor(Color.parseColor("#ffffff"))

            nP.visibility=View.VISIBLE
            nT.visibility=View.GONE
            types=0
            initDa()
            refreshLayout.setEnableLoadMore(true)
            getDatas();
        }
        // Opens SelectTimeActivity with extra "la" = 1; the chosen date returns through
        // onActivityResult under request code 555.
        tv_time.setOnClickListener {
            var intent=Intent(activity,SelectTimeActivity::class.java)
                .putExtra("la",1)
            startActivityForResult(intent, 555)
            lin_s.visibility=View.GONE
        }

        //个人推广
        lin_person.setOnClickListener { startActivity(Intent(activity,ExtendActivity::class.java).putExtra("type","1")) }
        // Both links open ExtendActivity and differ only in the "type" extra, "1" or "2".
        lin_team.setOnClickListener { startActivity(Intent(activity,ExtendActivity::class.java).putExtra("type","2")) }

        // Each filter icon calls showR. state, which showPerson uses to filter pages loaded later,
        // is changed only by i_all, i_new and i_old.
        i_dis.setOnClickListener {
            showR(-100)
        }
        i_all.setOnClickListener {
            showR(-1)
            state=0
        }
        i_new.setOnClickListener {
            showR(1)
            state=1
        }
        i_old.setOnClickListener {
            showR(2)
            state=2
        }
        i_no.setOnClickListener {
            showR(0)
        }


    }

    /**
     * Rebuilds mData from mDataAll for the chosen filter and stamps each kept row with the label
     * PersonAdapter shows in alls. Any call hides lin_s, and -100 does nothing else. Example: with
     * mDataAll holding rows whose getIsOid() values are 0, 1 and 0, po 1 leaves two rows labelled
     * new user.
     */
    fun showR(po:Int){
        lin_s.visibility=View.GONE
        when(po){
            -100->{

            }

            -1->{//全部
                mData.clear()
                for (item in mDataAll) {
                    mData.add(item)
                }
                for (item in mData) {
                    item.setNameType("全部")
                }
                if (personAdapter != null) personAdapter!!.notifyDataSetChanged()
            }

            // Keeps every row whose getType() is not 2.
            0->{//无效
                mData.clear()
                for (item in mDataAll) {
                    if (item.getType()!=2){
                        mData.add(item)
                    }
                }

                for (item in mData) {
                    item.setNameType("无效")
                }
                if (personAdapter != null) personAdapter!!.notifyDataSetChanged()
            }

            1->{//新用户 0
                mData.clear()
                for (item in mDataAll) {
                    if (item.getIsOid()==0){
                        mData.add(item)
                    }
                }

                for (item in mData) {
                    item.setNameType("新用户")
                }

                if (personAdapter != null) personAdapter!!.notifyDataSetChanged()
            }
            2->{//老用户 1
                mData.clear()
                for (item in mDataAll) {
                    if (item.getIsOid()==1){
                        mData.add(item)
                    }
                }

                for (item in mData) {
                    item.setNameType("老用户")
                }

                if (personAdapter != null) personAdapter!!.notifyDataSetChanged()
            }

        }

    }

    /**
     * The progress dialog follows the view model's submitting flag. The other three observers feed
     * the counters, the personal list and the team list.
     */
    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })
        //个人团队推广人数
        mViewModel.showNum.observe(this, Observer {
            // Fills the two counters from the self and team fields of the reply.
            if (it!=null){
                num_person.setText(it.self.toString())
                num_team.setText(it.team.toString())
            }
        })
        //个人推广列表
        mViewModel.person.observe(this, Observer {
            // The counts in the reply rewrite the three tablayout_T labels. Example: newNum 5
            // gives the first tab the text 新用户(5). The tabs are then removed and added again,
            // because a TabLayout tab's text is not rebound from the list.
            if (it!=null){
                mTitleArrayT.set(0,"新用户(" +it.newNum + ")");
                mTitleArrayT.set(1,"老用户(" +it.oldNum + ")");
                mTitleArrayT.set(2,"次留(" +it.clNum + ")");
                tablayout_T?.removeAllTabs()
                for (i in mTitleArrayT.indices) {
                    tablayout_T.addTab(tablayout_T.newTab().setText(mTitleArrayT[i]))
                }
            }
            showPerson(it)
        })
        //团队推广列表
        mViewModel.team.observe(this, Observer {
            showTeam(it)
        })
    }

    /**
     * The day tabs are added before the listener is attached. TabLayout selects the first added
     * tab, so no onTabSelected call happens at startup; initView issues the first request itself.
     */
    private fun initTabLayout() {

        for (i in mTitleArray.indices) {
            tablayout.addTab(tablayout.newTab().setText(mTitleArray[i]))
        }
        tablayout.addOnTabSelectedListener(this)

        for (i in mTitleArrayT.indices) {
            tablayout_T.addTab(tablayout_T.newTab().setText(mTitleArrayT[i]))
        }

    }


    /**
     * Rebuilds the day tabs from mTitleArray after removing the existing ones.
     */
    private fun initTabLayout0() {
        tablayout?.removeAllTabs()
        for (i in mTitleArray.indices) {
            tablayout.addTab(tablayout.newTab().setText(mTitleArray[i]))
        }
    }

    /**
     * Binds one personal row. Position 0 also shows the column header views, so the list draws its
     * own header inside the first row.
     */
    class PersonAdapter(layoutResId: Int,data: MutableList<ExtendPersonBean>?,con: Context) :
        BaseQuickAdapter<ExtendPersonBean, BaseViewHolder>(layoutResId, data) {
        /**
         * Stores the Context passed in; convert does not read it.
         */
        var co: Context? =con

        override fun convert(helper: BaseViewHolder, item: ExtendPersonBean) {
            // Falls back to 暂无 when the nickname is null, and shows the uid with an ID prefix.
            helper.setText(R.id.name, item.getNickName()?:"暂无")
            helper.setText(R.id.phone, "ID："+item.getUid())

            // getTime() is formatted to minute precision with MDateUtils.
            helper.setText(R.id.time, ""+ MDateUtils.getDateToString(item.getTime(),"yyyy-MM-dd HH:mm"))
            helper.setText(R.id.alls, item.getNameType()?:"全部")

            if (item.getIsCl()==1){
                helper.setText(R.id.number_cl, "是")
            }else{
                helper.setText(R.id.number_cl, "否")
            }
            if (item.getIsSeven()==1){
                helper.setText(R.id.number_ql, "是")
            }else{
                helper.setText(R.id.number_ql, "否")
            }
            //0 新用户    1 老用户
            when(item.getIsOid()){
                0->{
                    helper.setText(R.id.types, "新用户")
                    helper.setTextColor(R.id.types,Color.parseColor("#333333"))
                }
                1->{
                    helper.setText(R.id.types, "老用户")
                    helper.setTextColor(R.id.types,Color.parseColor("#333333"))
                }
            }

            // Builds a two-entry list of OtherBean on every bind, for next-day and seven-day
            // retention, with 是 when the flag is 1 and 否 for any other value. It is stored on the
            // item with setOther.
            var mDataTeamIn: ArrayList<ExtendPersonBean.OtherBean> = ArrayList<ExtendPersonBean.OtherBean>();
            var bean=ExtendPersonBean.OtherBean()
            bean.setName("次留")
            if (item.getIsCl()==1){
                bean.setVall("是")
            }else{
                bean.setVall("否")
            }
            mDataTeamIn.add(bean)

            var bean1=ExtendPersonBean.OtherBean()
            bean1.setName("7留")
            if (item.getIsSeven()==1){
                bean1.setVall("是")
            }else{
                bean1.setVall("否")
            }
            mDataTeamIn.add(bean1)

            item.setOther(mDataTeamIn)

            // In BaseViewHolder, setGone(id, true) makes a view VISIBLE and false makes it GONE.
            // So only the row at adapter position 0 shows the header views. Its OtherBean entries
            // get setOne(true), which PersonInAdapter reads to show its own header.
            if (helper.adapterPosition==0){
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

                for (sa in item.getOther()) {
                    sa.setOne(true)
                }
            }else{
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

                for (sa in item.getOther()) {
                    sa.setOne(false)
                }
            }


            // Registers alls for child clicks. The listener set in showPerson toggles lin_s when
            // it is tapped.
            helper.addOnClickListener(R.id.alls)

            //显示日期与否
            if (item.isDay){
                // Rows loaded with a 10-character searchTime have isDay true and hide lin_time;
                // other rows show it.
                helper.setGone(R.id.lin_time,false)
            }else{
                helper.setGone(R.id.lin_time,true)
            }

        }



    }

    /**
     * Binds one OtherBean entry. The same name goes into both t_vis1 and t_vis1ss, and isOne()
     * decides whether the t_vis1 and v_vis1 header views are shown.
     */
    class PersonInAdapter(layoutResId: Int, data: ArrayList<ExtendPersonBean.OtherBean>) :
        BaseQuickAdapter<ExtendPersonBean.OtherBean, BaseViewHolder>(layoutResId,data) {
        override fun convert(helper: BaseViewHolder, item: ExtendPersonBean.OtherBean) {
            helper.setText(R.id.t_vis1, item.getName())
            helper.setText(R.id.t_vis1ss, item.getName())
            helper.setText(R.id.number, item.getVall())

            if (item.isOne()){
                helper.setGone(R.id.t_vis1,true)
                helper.setGone(R.id.v_vis1,true)
            }else{
                helper.setGone(R.id.t_vis1,false)
                helper.setGone(R.id.v_vis1,false)
            }
        }

    }



    /**
     * Binds one team member row with lifetime new and old counts, an expandable lin_num section,
     * and three metrics, each paired with the team-wide total that showTeam copied onto the row.
     */
    class TeamAdapter(layoutResId: Int, data: MutableList<ExtendTeamBean.DataListBean>?,con: Context) :
        BaseQuickAdapter<ExtendTeamBean.DataListBean, BaseViewHolder>(layoutResId, data) {

        var co: Context? =con
        override fun convert(helper: BaseViewHolder, item: ExtendTeamBean.DataListBean) {
            helper.setText(R.id.name, ""+ (item.getRealName()?:"未实名"))
            helper.setText(R.id.phone, "电话："+item.getPhone())

            // Example: getIs_new() 3 renders as 新 （ 3 ).
            helper.setText(R.id.new_v, "新 （ "+item.getIs_new() + " )")
            helper.setText(R.id.old_v, "老 （ "+item.getIs_old() + " )")

            if (helper.adapterPosition==0){

                helper.setGone(R.id.t_vis,true)
                helper.setGone(R.id.v_vis,true)
            }else{
                helper.setGone(R.id.t_vis,false)
                helper.setGone(R.id.v_vis,false)
            }
            // Taps on icon_re, lin_num and phone all reach the same child-click listener in
            // showTeam, which toggles the row's expansion.
            helper.addOnClickListener(R.id.icon_re)
            helper.addOnClickListener(R.id.lin_num)
            helper.addOnClickListener(R.id.phone)

            // isClickT 1 shows lin_num with the up icon; any other value hides it and shows the
            // down icon.
            if (item.getIsClickT()==1){
                helper.setGone(R.id.lin_num,true)
                helper.setImageResource(R.id.icon_re,R.mipmap.transfer_record_up)
            }else{
                helper.setGone(R.id.lin_num,false)
                helper.setImageResource(R.id.icon_re,R.mipmap.transfer_record_down)
            }

            helper.setText(R.id.number1, item.getLx().toString())
            helper.setText(R.id.toatal1,item.getAll_lx().toString())
            helper.setText(R.id.toatalss1,item.getAll_lx().toString())

            // Shows the count together with its rate, for example 4(20%) if getCl_rate() returns
            // "20%". The total goes to both the toatal and toatalss views.
            helper.setText(R.id.number2, item.getCl().toString() + "(" + item.getCl_rate() + ")")
            helper.setText(R.id.toatal2, item.getAll_cl().toString())
            helper.setText(R.id.toatalss2, item.getAll_cl().toString())

            helper.setText(R.id.number3, item.getQl().toString() + "(" + item.getQl_rate()+ ")")
            helper.setText(R.id.toatal3, item.getAll_ql().toString())
            helper.setText(R.id.toatalss3, item.getAll_ql().toString())


            // As with the row header, the total-column views are shown only on the first row.
            if (helper.adapterPosition==0){
                helper.setGone(R.id.toatal_f1,true)
                helper.setGone(R.id.t_vis1,true)
                helper.setGone(R.id.v_vis1,true)
                helper.setGone(R.id.v_vist1,true)

                helper.setGone(R.id.toatal_f2,true)
                helper.setGone(R.id.t_vis2,true)
                helper.setGone(R.id.v_vis2,true)
                helper.setGone(R.id.v_vist2,true)

                helper.setGone(R.id.toatal_f3,true)
                helper.setGone(R.id.t_vis3,true)
                helper.setGone(R.id.v_vis3,true)
                helper.setGone(R.id.v_vist3,true)
            }else{
                helper.setGone(R.id.toatal_f1,false)
                helper.setGone(R.id.t_vis1,false)
                helper.setGone(R.id.v_vis1,false)
                helper.setGone(R.id.v_vist1,false)

                helper.setGone(R.id.toatal_f2,false)
                helper.setGone(R.id.t_vis2,false)
                helper.setGone(R.id.v_vis2,false)
                helper.setGone(R.id.v_vist2,false)

                helper.setGone(R.id.toatal_f3,false)
                helper.setGone(R.id.t_vis3,false)
                helper.setGone(R.id.v_vis3,false)
                helper.setGone(R.id.v_vist3,false)
            }

        }



    }

     /**
      * Binds one team OtherBean entry with its name, number and total. In every branch lin_toatals
      * is left visible, while isOne() decides whether the t_vis1, v_vis1, v_vist and toatal_f
      * header views are shown.
      */
     class TeamInAdapter(layoutResId: Int, data: List<ExtendTeamBean.DataListBean.OtherBean>?) :
        BaseQuickAdapter<ExtendTeamBean.DataListBean.OtherBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder, item: ExtendTeamBean.DataListBean.OtherBean) {

            helper.setText(R.id.t_vis1, item.getName())
            helper.setText(R.id.t_vis1ss, item.getName())
            helper.setText(R.id.number, item.getNum())
            helper.setText(R.id.toatal, item.getToatal())
            helper.setText(R.id.toatalss, item.getToatal())
            if (item.isOne()){
                helper.setGone(R.id.t_vis1,true)
                helper.setGone(R.id.v_vis1,true)
                helper.setGone(R.id.v_vist,true)
                helper.setGone(R.id.toatal_f,true)
                if (helper.adapterPosition==0){
                    helper.setGone(R.id.lin_toatals,true)
                }else{
                    helper.setGone(R.id.lin_toatals,true)
                }
            }else{
                helper.setGone(R.id.t_vis1,false)
                helper.setGone(R.id.v_vis1,false)
                helper.setGone(R.id.v_vist,false)
                helper.setGone(R.id.toatal_f,false)
                if (helper.adapterPosition==0){
                    helper.setVisible(R.id.lin_toatals,true)
                }else{
                    helper.setGone(R.id.lin_toatals,true)
                }
            }
        }

    }
    /**
     * Builds a date picker. The year and month columns are always shown, b decides whether the day
     * column is shown, and s labels that column. The picked date is written to searchTime and
     * tv_time and then reloaded.
     */
    fun selectTime(b: Boolean,s:String) {
        //配置选择时间控件
        val pvTime = TimePickerBuilder(
            activity,
            OnTimeSelectListener { date, v ->//选中事件回调
                val date = date.time
                // Wraps the picked Date in a Calendar and back before formatting; the instant is
                // unchanged.
                val todatecalendar = Calendar.getInstance()
                todatecalendar.timeInMillis = date
                val date2 = todatecalendar.time
                // The result is always formatted as yyyy-MM-dd, 10 characters long, even when the
                // day column is hidden, so rows loaded afterwards get isDay true.
                val data = SimpleDateFormat("yyyy-MM-dd").format(date2)
                searchTime=data
                tv_time.setText(searchTime)
                getDatas();
            }) //年月日时分秒 的显示与否
            .setType(booleanArrayOf(true, true, b, false, false, false))
            .setLabel("年", "月", s, null, null, null)
            .build()
        pvTime.show()
    }

    //----------------------------------------------------------------------------------------------
    /**
     * 个人推广
     */
    fun showPerson(it: PersonBean) {
        // Handles a personal page. A non-empty reply advances page, for example from 1 to 2 so
        // that the next load-more asks for "2". An empty reply only shows a no-more-data toast
        // when page is above 1, that is, after at least one page has loaded.
        if (it.getDataList() != null && it.getDataList()!!.size>0){
            page++;

            for (item in it.getDataList()!!) {
                // Marks each row by the shape of searchTime: a length of exactly 10 gives isDay
                // true, and any other length gives false.
                if (searchTime.length==10){
                    item.isDay=true
                }else{
                    item.isDay=false
                }
            }


            for (item in it.getDataList()!!) {
                // Example: a page with getIsOid() values 0, 1 and 0 under state 1 adds two rows to
                // mData, while mDataAll receives all three.
                when(state){//个人筛选方式 0 全部--数据 ,1 新用户 , 2 老用户
                    0->{
                        mData.add(item)
                    }
                    1->{
                        if (item.getIsOid()==0){
                            mData.add(item)
                        }
                    }
                    2->{
                        if (item.getIsOid()==1){
                            mData.add(item)
                        }
                    }
                }
            }

            mDataAll.addAll(it.dataList!!)

           // The adapter and its child-click listener are created only once. If context is null at
           // that moment, personAdapter stays null and the next non-empty reply tries again.
           if (personAdapter==null){
               //个人推广列表
               personAdapter= context?.let { PersonAdapter(R.layout.item_extend_person, mData,it) }
               recyclerViewP.setAdapter(personAdapter)

               // The only registered child view is alls, so any tap here toggles lin_s.
               personAdapter?.setOnItemChildClickListener( object : BaseQuickAdapter.OnItemChildClickListener {
                   override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                       MLog.e("", "点击全部")
                       if (lin_s.visibility==View.VISIBLE){
                           lin_s.visibility=View.GONE
                       }else{
                           lin_s.visibility=View.VISIBLE
                       }
                   }
               })
           }

        }else{
            if (page!=1){
                ToastUtils.showShort("无更多数据了")
            }
        }
        // Runs on both branches, so a reset that cleared mData is redrawn even when the reply is
        // empty.
        if (personAdapter != null) personAdapter!!.notifyDataSetChanged()


    }

    /**
     * 团队推广
     */
    private fun showTeam(it: ExtendTeamBean) {

        // The list is cleared before the null check, so an empty or missing dataList leaves the
        // team list empty after the notify below.
        mDataTeam.clear()
        if (it.dataList!=null && it.dataList!!.size>0){

            mDataTeam.addAll(it.dataList!!)
            for (item in mDataTeam) {
                // Copies the team-wide totals from numTh onto every row, because TeamAdapter reads
                // them per item.
                item.setAll_lx(it.numTh.all_lx)
                item.setAll_cl(it.numTh.all_cl)
                item.setAll_ql(it.numTh.all_ql)
            }

            // Created once; later replies only refill mDataTeam and notify.
            if (teamAdapter==null){
                //团队推广列表
                teamAdapter= context?.let{ TeamAdapter(R.layout.item_extend_team, mDataTeam,it)}
                recyclerView.setAdapter(teamAdapter)


                // Works as an accordion: the tapped row's isClickT flips between 0 and 1, and
                // every other row is set to 0. At most one row is expanded, and tapping the
                // expanded row collapses it.
                teamAdapter?.setOnItemChildClickListener( object : BaseQuickAdapter.OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                        MLog.e("", "点击" + position)

                        if (mDataTeam.get(position).getIsClickT()==0){
                            mDataTeam.get(position).setIsClickT(1)
                            MLog.e("", "00" )
                        }else{
                            mDataTeam.get(position).setIsClickT(0)
                            MLog.e("", "11"  )
                        }


                        for (i in mDataTeam.indices) {

                            MLog.e("in------>",i.toString())
                            if (i==position){
                                MLog.e("aaa"+i+"->", mDataTeam[i].getIsClickT().toString())
                            }else{
                                mDataTeam[i].isClickT=0
                                MLog.e("sss"+i+"->", mDataTeam[i].getIsClickT().toString())
                            }


                        }
                        // Logs the whole team list as JSON after each toggle.
                        MLog.e("", Gson().toJson(mDataTeam))

                        if (teamAdapter != null) teamAdapter!!.notifyDataSetChanged()
                    }
                })

            }

        }
        if (teamAdapter != null) teamAdapter!!.notifyDataSetChanged()

    }


    //选择时间捕获
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 555 must match the request code used in the tv_time click, and 22 is the result code
        // this screen accepts with a "time" extra.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 555) {//是否是我们需要捕获的请求
            if (resultCode == 22 && data != null) {
                searchTime = data.getStringExtra("time")!!
                tv_time.setText(searchTime)
                // initDa runs before getDatas so the new date starts at page 1 with the lists
                // emptied.
                initDa();
                getDatas()
            }
        }
    }


    //-------------------------------------------------------------------
    //选项卡切换监听
    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }
    /**
     * Maps the day tabs to dates: 0 is DateUtil.getThisDay(), and 1 and 2 apply dayReduceOne once
     * and twice to it. initDa runs first, so each tab starts a fresh page-1 load with the filter
     * reset and lin_s hidden.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        tabPosition = p0?.position?:0
        lin_s.visibility=View.GONE
        initDa()
        when(tabPosition){
            0->{
                //今日
                searchTime=DateUtil.getThisDay()
                getDatas()

                MLog.e("今日",searchTime)
            }
            1->{
                //昨日
                searchTime=DateUtil.dayReduceOne(DateUtil.getThisDay())
                getDatas()

                MLog.e("昨日",searchTime)
            }
            2->{
                //前日
                searchTime=DateUtil.dayReduceOne(DateUtil.dayReduceOne(DateUtil.getThisDay()))
                getDatas()

                MLog.e("前日",searchTime)
            }
        }


    }
}
