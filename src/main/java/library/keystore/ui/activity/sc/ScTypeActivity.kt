/*
 * Lists mall goods of one type, named by the "title" extra, in a refreshable, paged RecyclerView.
 * initView reads the type and sets up refresh and the adapter, initData fetches page 1, and each
 * fetch sends brand, role, page number and type to the view model. Every observed result is
 * appended to the kept lists and handed to the adapter. Pull-to-refresh resets the page and lists
 * first, while load-more bumps the page before fetching.
 */
package library.keystore.ui.activity.sc

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import library.keystore.R
import library.keystore.adapter.IntegralMallAdapterNew
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.SelectCumulativeNewBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.mvvm.common.loadmore.CommonLoadMoreView
import library.keystore.ui.activity.integral_mall.IntegralMallDetailsActivity2
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class ScTypeActivity : BaseVmActivity<ScTypeViewModel>(){
    override fun layoutRes(): Int {
        return R.layout.activity_sc_type
    }

    override fun viewModelClass(): Class<ScTypeViewModel> {
        return ScTypeViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        findViewById<AppCompatImageView >(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        // The "title" extra is required; without it the !! throws.
        type= intent.getStringExtra("title")!!
        findViewById<TextView>(R.id.title_sc).text=type
        initRefresh()
        initRecy()
    }

    override fun initData() {
        super.initData()
        getList()
    }
    /**
     * Page number sent as "num"; it starts at 1 and only initZero resets it.
     */
    var count=1
    private fun initRefresh(){
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)//启用加载功能
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            //刷新的事件回调
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
            initZero()//将集合清空  请求重置为1
            getList()//请求接口
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            //加载更多的事件回调
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(1000)
            // Incremented before the request, so after two load-mores the request asks for num 3.
            count++//次数增加
            getList()//请求接口
        }
    }
//商城列表
    private var allGoods= ArrayList<IntegralMallBean>()
    /**
     * The list instance the adapter shows; rows from every page are appended to it.
     */
    private var adapterGoods= ArrayList<IntegralMallBean>()
    override fun observe() {
        super.observe()
        // Null results are skipped; each page's list is appended rather than replacing the old
        // rows, which is why refresh must clear first.
        mViewModel.selectCumulativeNew.observe(this,Observer<SelectCumulativeNewBean>{
            if (it!=null) {
                it.list?.let { it1 -> allGoods.addAll(it1) }
                it.list?.let { it1 -> adapterGoods.addAll(it1) }

                mAdapter.setNewData(adapterGoods) }
        })
    }
    /**
     * Clears the page count and both lists before a refresh request, so page 1 replaces the old
     * rows instead of being appended.
     */
    private fun initZero(){
        count=1
        allGoods.clear()
        adapterGoods.clear()
        mAdapter.notifyDataSetChanged()
    }
    /**
     * Assigned in initRecy; any observer callback or refresh that reaches it earlier would throw.
     */
    private lateinit var mAdapter: IntegralMallAdapterNew
    private fun initRecy(){
        val iman=IntegralMallAdapterNew()
        iman.setLoadMoreView(CommonLoadMoreView())
        iman.bindToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        // A tap opens the details screen with the tapped bean serialized by Gson under
        // "param_details_data".
        iman.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this,
                    IntegralMallDetailsActivity2::class.java
                ).putExtra(
                    "param_details_data", Gson().toJson(iman.data[position])
                )
            )
        }
        iman.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            // 加入缓存
            MLog.e(
                "缓存ID:",
                (iman.data[position] as IntegralMallBean).posTypeId.toString()
            )
            // A child-view tap stores the item's posTypeId through MyUtils as a cart entry and
            // confirms it with a toast.
            MyUtils.saveShoppingIntegralId((iman.data[position] as IntegralMallBean).posTypeId.toString())//添加缓存ID
            ToastUtils.showShort("加购成功")
        }


        mAdapter=iman
    }

    var type=""
    /**
     * Builds the request from the UserLoginModel singleton's brand and role ids plus the current
     * page and type.
     */
    private fun getList(){
        val maps = HashMap<String, String>()
        maps["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
        maps["roleId"] = UserLoginModel.getInstance().roleId.toString()
        maps["num"] = count.toString()
        maps["type"] =type
        mViewModel.selectCumulativeNew(maps)
    }
}
