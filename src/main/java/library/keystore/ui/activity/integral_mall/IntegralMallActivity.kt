/*
 * Shows a list of point-priced goods that the presenter loads, lets the user filter it by point
 * range, search it by remarks and reverse its order, and keeps a badge with the count of saved
 * shopping ids. integralMachineListCache keeps every item delivered so far, while
 * integralMachineList is the list the mall adapter renders. The range filter and the search both
 * clear the displayed list and rebuild it from the cache, so choosing one replaces the other's
 * result. initView attaches the presenter and installs the listeners, initData builds the range
 * options, and requestData starts the load, whose result arrives in showIntegralGoodsList.
 */
package library.keystore.ui.activity.integral_mall

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_integral_mall.*

import library.keystore.R
import library.keystore.adapter.IntegralMallAdapter
import library.keystore.adapter.IntegralSectionAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.IntegralSectionModel
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.ui.activity.integral_mall.point_cxchange.PointExchangeActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class IntegralMallActivity:BaseActivity(), IntegralMallContract.View{
    companion object {
        /**
         * Set to this activity in initView.
         */
        var instance:IntegralMallActivity ?= null

    }
    /**
     * Range filter and search refill this list in place and sort reverses it in place, and each
     * then calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    private var integralMachineList: ArrayList<IntegralMallBean> = ArrayList()//卖货机列表
    private var integralMachineListCache: ArrayList<IntegralMallBean> = ArrayList()//卖货机列表缓存
    private var integralSectionList: ArrayList<IntegralSectionModel> = ArrayList()//积分区间列表
    private var integralMallAdapter: IntegralMallAdapter?=null
    private val mPresenter: IntegralMallPresenter by lazy {  IntegralMallPresenter() }
    /**
     * Only selects the icon; sort reverses the displayed list whatever this value is.
     */
    private var pxType:Int=0//0 就按原来的顺序 1 就反过来
    /**
     * Last bounds chosen in the range list, passed to getMachineByRange.
     */
    private var min:Int=0
    private var max:Int=0
    override fun getLayout(): Int = R.layout.activity_integral_mall

    override fun initData() {
        // The click handler relies on position: index 0 shows everything, the last index is
        // treated as 1000 to 88888, and every other name must have the form low-high so it can be
        // parsed.
        integralSectionList.add(IntegralSectionModel("全部",true))
        integralSectionList.add(IntegralSectionModel("0-99",false))
        integralSectionList.add(IntegralSectionModel("100-199",false))
        integralSectionList.add(IntegralSectionModel("200-299",false))
        integralSectionList.add(IntegralSectionModel("300-599",false))
        integralSectionList.add(IntegralSectionModel("600-999",false))
        integralSectionList.add(IntegralSectionModel("1000以上",false))
        val integralSectionAdapter = IntegralSectionAdapter(R.layout.item_integral_section, integralSectionList)
        integralSectionAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val integralSectionModel:IntegralSectionModel=adapter.getItem(position) as IntegralSectionModel
                //将其他的全部设置为false
                for (integralSection in integralSectionList){
                    integralSection.isSelect=false
                }
                integralSectionModel.isSelect=true
                tv_select.setText(integralSectionModel.name+"  ")
                //刷新
                integralSectionAdapter.notifyDataSetChanged()
                // Hides the overlay and the range list that selectIntegral showed.
                view_bg.visibility=View.GONE

                rv_select_integral.visibility=View.GONE
                // The range is applied to the whole cache, not to the current search or sorted
                // result.
                integralMachineList.clear()
                if (position==0){
                    integralMachineList.addAll(integralMachineListCache)
                    if (integralMallAdapter!=null){
                        integralMallAdapter!!.notifyDataSetChanged()
                    }
                }else if (position==integralSectionList.size-1){
                    min=1000
                    max=88888
                    // Keeps items whose price is between 1000 and 88888, both ends included.
                    integralMachineList.addAll(getMachineByRange(min,max))
                    if (integralMallAdapter!=null){
                        integralMallAdapter!!.notifyDataSetChanged()
                    }
                }else{
                    // For "100-199", indexOf("-") is 3, so substring(0,3) gives min 100; the next
                    // line starts at length 3 + 1 = 4 and takes "199" as max.
                    min=integralSectionModel.name!!.substring(0,integralSectionModel.name!!.indexOf("-")).toInt()
                    max=integralSectionModel.name!!.substring(integralSectionModel.name!!.substring(0,integralSectionModel.name!!.indexOf("-")).length+1,integralSectionModel.name!!.length).toInt()
                    integralMachineList.addAll(getMachineByRange(min,max))
                    if (integralMallAdapter!=null){
                        integralMallAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        })
        rv_select_integral.setAdapter(integralSectionAdapter)
    }
    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this,errorMsg)

    }

    override fun showWarn(msg: String) {
        showToast(this,msg)

    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun initView() {
        // Attached before requestData can call the presenter; detachView in onDestroy undoes it.
        mPresenter.attachView(this)
        instance=this
        go_shop.setText("去购物车")
        iv_integral_exchange.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(this@IntegralMallActivity, PointExchangeActivity::class.java))
            }
        })
        gwc.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                startActivity(Intent(this@IntegralMallActivity, ShoppingIntegralActivity::class.java))
            }
        })
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Matching is a case-sensitive contains on remarks, and items whose remarks fail
            // StringTool.isNotNull are never matched; empty text restores the full cache.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val machineName = p0.toString()
                integralMachineList.clear()
                if (StringTool.isNotNull(machineName)) {
                    for (i in 0 until integralMachineListCache.size) {
                        if (StringTool.isNotNull(integralMachineListCache[i].remarks)) {
                            if (integralMachineListCache[i].remarks!!.contains(machineName)) {
                                integralMachineList.add(integralMachineListCache[i])
                            }
                        }
                    }
                } else {
                   integralMachineList.addAll(integralMachineListCache)
                }
                if (integralMallAdapter!=null){
                    integralMallAdapter!!.notifyDataSetChanged()
                }
            }


        })

    }

    override fun requestData() {
        mPresenter.requestIntegralData()
    }
    //积分商品
    override fun showIntegralGoodsList(data: ArrayList<IntegralMallBean>?) {
        // New data is appended to both lists, so repeated calls add to what is already there; a
        // null or empty result shows the empty image but keeps any items already listed.
        if (data != null && data.size > 0) {
            iv_none_data.visibility = View.GONE
            // Appended as it comes, so an active range or search is not applied to the new items.
            integralMachineList .addAll(data!!)
            integralMachineListCache.addAll(data)
            // The adapter is created only on the first non-empty result and is built on
            // integralMachineList; later results only notify it.
            if (integralMallAdapter==null){
                integralMallAdapter=IntegralMallAdapter(R.layout.item_integral_mall, integralMachineList)
                integralMallAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                        //按当前显示(筛选/排序后)的列表取商品
                        MLog.e("缓存ID:", integralMachineList[position].posTypeId.toString())
                        // Uses the position in the displayed list, so it follows the current
                        // filter and sort; setC then updates the badge.
                        MyUtils.saveShoppingIntegralId(integralMachineList[position].posTypeId.toString())
                        ToastUtils.showShort("加购成功")
                        setC()
                    }
                })
                integralMallAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                        var gson:Gson=Gson()
                        // The tapped bean goes to the details screen as JSON in the
                        // param_details_data extra.
                        val integralMallBean=adapter.getItem(position) as IntegralMallBean
                        var intent:Intent= Intent(this@IntegralMallActivity,IntegralMallDetailsActivity2::class.java)
                        intent.putExtra("param_details_data",gson.toJson(integralMallBean))
                        startActivity(intent)
                    }
                })
                recyclerView.adapter=integralMallAdapter
            }else{
                integralMallAdapter!!.notifyDataSetChanged()
            }
        }else{
            iv_none_data.visibility = View.VISIBLE
        }
    }
    //筛选积分
    fun selectIntegral(v: View){
        // Shows the overlay and the range list; choosing a range hides them again.
        view_bg.visibility=View.VISIBLE
        rv_select_integral.visibility=View.VISIBLE

    }
    //排序
    fun sort(v: View){
        if (pxType==0){
            pxType=1
            iv_px.setImageResource(R.mipmap.income_business_px1)
        }else{
            pxType=0
            iv_px.setImageResource(R.mipmap.income_business_px)
        }
        // Reverses whatever is currently shown, filtered or not.
        integralMachineList.reverse()
        if (integralMallAdapter!=null){
            integralMallAdapter!!.notifyDataSetChanged()
        }
    }
    //根据范围获取卖货机
    private fun getMachineByRange(min: Int, max: Int): List<IntegralMallBean> {
        // A min of -1 returns the cache list itself instead of a filtered copy.
        if (min==-1){
            return integralMachineListCache
        }
        val newDatas: ArrayList<IntegralMallBean> = ArrayList()
        for (i in 0 until integralMachineListCache.size) {
            // A max of -1 means no upper bound.
            if (max==-1){
                if (integralMachineListCache[i].price!!.toFloat()>=min) {
                    newDatas.add(integralMachineListCache[i])
                }
            }else{
                // Prices are parsed with toFloat, and both bounds are inclusive: a price of "150"
                // passes for 100-199.
                if (integralMachineListCache[i].price!!.toFloat()<=max) {
                    if (integralMachineListCache[i].price!!.toFloat()>=min) {
                        newDatas.add(integralMachineListCache[i])
                    }
                }
            }
        }
        return newDatas
    }
    fun back(v: View?){
        // Only the iv_back view finishes the screen.
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Logs the saved ids as JSON before the badge is refreshed.
        MLog.e("55",Gson().toJson(MyUtils.getShoppingIntegralId()))
        setC()
    }

    /**
     * Runs on resume and after each add, so the badge follows the ids saved through MyUtils; with
     * no ids it is INVISIBLE, which keeps its layout space.
     */
    fun setC() {
        val shoppingIntegralId = MyUtils.getShoppingIntegralId()
        if (shoppingIntegralId != null && shoppingIntegralId.size > 0){
            count.visibility=View.VISIBLE
            count.setText(shoppingIntegralId.size.toString())
        }else{
            count.visibility=View.INVISIBLE
        }
    }
}
