/*
 * Shows one month's team transactions for the logged-in user, split by role tabs, together with
 * their summed total. initData sets the current month and adds one tab per role, in RoleHomeModel
 * order. Selecting a tab, or picking a month in SelectTimeActivity, calls requestData, which sends
 * profitType, searchTime and userId to the presenter. The presenter answers through
 * showTeamTransaction, which refills the shared mData list and recomputes the total. The presenter
 * is attached in initView and detached in onDestroy.
 */
package library.keystore.ui.activity.team_transaction

import android.content.Intent
import android.view.View

import com.google.android.material.tabs.TabLayout

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_team_transaction.*

import library.keystore.R
import library.keystore.adapter.TeamTransactionAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.RoleHomeModel
import library.keystore.bean.RoleModel
import library.keystore.bean.TeamTransactionListModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class TeamTransactionActivity : BaseActivity(),TeamTransactionContract.View{


    private val mPresenter by lazy {
        TeamTransactionPresenter()
    }
    override fun initData() {

        // requestData dereferences searchTime with !!, so it has to be set before any tab
        // selection can request data.
        searchTime= DateUtil.getThisMonth()
        tv_time.text=searchTime
        tv_time1.text= "${searchTime}团队交易总额(元)"
        roles=RoleHomeModel.instance.roles
        roles?.forEach {
            tab_layout.addTab(tab_layout.newTab().setText(it.reserve))
        }

    }

    override fun getLayout(): Int=R.layout.activity_team_transaction

    private var mData : ArrayList<TeamTransactionListModel> = arrayListOf()
    private var adapter: TeamTransactionAdapter? =null

    private var roles: ArrayList<RoleModel>? = null

    private var position = 0
    private var searchTime:String?=null
    override fun initView() {

        mPresenter.attachView(this)
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // The tab index picks roles[position] in requestData, which lines up because the
                // tabs were added in roles order.
                position=p0!!.position
                requestData()
            }

        })
    }



    override fun showError(errorMsg: String, errorCode: Int) {

        showToast(this,errorMsg)
    }
    override fun showLoading() {
        getPromptDialog()?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        getPromptDialog()?.dismiss()
    }
    override fun showWarn(msg: String) {
        showToast(this,msg)
    }
    private var totalPrice = "0"
    override fun showTeamTransaction(it: ArrayList<TeamTransactionListModel>) {
        // mData is the list the adapter was built on, so it is cleared and refilled in place and
        // the adapter is only notified. An empty result leaves it empty and shows the no-data
        // image.
        mData.clear()
        totalPrice="0"
        if(it.size>0){
            iv_none_data.visibility=View.GONE
            mData.addAll(it)
            if(adapter==null){
                adapter = TeamTransactionAdapter(R.layout.item_team_transaction, mData)
                recyclerView.adapter = adapter

            }else{
                adapter?.notifyDataSetChanged()
            }

        }else{
            iv_none_data.visibility=View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
        if(mData.size>0){
            for (data in mData) {
                  if(StringTool.isNotNull(data.tranPrice)){
                      // Entries whose tranPrice fails StringTool.isNotNull are skipped. For
                      // example, "12.50" then "7.5" give 0+12.50=12.50, then 20.00, kept exact by
                      // BigDecimal.
                      totalPrice=BigDecimal(data.tranPrice).add(BigDecimal(totalPrice)).toString()
                  }
            }
        }
        tv_total_price.text=totalPrice
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun requestData() {
        val params = hashMapOf<String, String>()
        // With null or empty roles the request sends profitType -1.
        params["profitType"]= roles?.let { if(it.size>0) roles!![position].profitType.toString() else "-1" }?:"-1"
        params["searchTime"] = searchTime!!
        params["userId"] = UserLoginModel.getInstance().id!!
        mPresenter.getTeamTransaction(params)
    }

    fun selectTime(v:View){
        // Request code 520 is the one onActivityResult checks for.
        startActivityForResult(Intent(this, SelectTimeActivity::class.java),520)
    }
    fun back(v: View?){
        if(v?.id==R.id.iv_back){
            finish()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Month picked in SelectTimeActivity
        if(requestCode==520&&resultCode==22&&data!=null){
            // The returned "time" extra becomes the month for both labels and for the new request.
            searchTime= data.getStringExtra("time")
            tv_time.text=searchTime
            tv_time1.text= "${searchTime}团队交易总额(元)"
            requestData()
        }
    }


}
