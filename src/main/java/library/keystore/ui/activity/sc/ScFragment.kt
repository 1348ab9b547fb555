/*
 * Shows a points-mall screen made of a top banner, a horizontal category menu, a main paged
 * product list and two extra lists, hot and new. initData sends two view-model requests: the menu
 * call fills the banner and category menu, and the paged call fills the three product lists. The
 * main list uses two backing lists. allGoods gathers every page loaded, and adapterGoods is what
 * the adapter shows, rebuilt from allGoods by the search box. Pull-to-refresh resets the page
 * counter and lists before asking again, while load-more raises the counter and appends the next
 * page.
 */
package library.keystore.ui.activity.sc

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.luck.picture.lib.tools.ScreenUtils
import com.ms.banner.Banner
import com.ms.banner.listener.OnBannerClickListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import library.keystore.R
import library.keystore.adapter.IntegralMallAdapterNew
import library.keystore.adapter.IntegralMallAdapterRm
import library.keystore.adapter.IntegralMallAdapterZdm
import library.keystore.bean.AppDynamic
import library.keystore.bean.IntegralMallBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmFragment
import library.keystore.mvvm.common.loadmore.CommonLoadMoreView
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.ui.activity.integral_mall.IntegralLuckDrawActivity
import library.keystore.ui.activity.integral_mall.IntegralMallDetailsActivity2
import library.keystore.ui.activity.integral_mall.ShoppingIntegralActivity
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class ScFragment :BaseVmFragment<ScViewModel>() {
    override fun layoutRes(): Int =R.layout.fragment_sc
    override fun viewModelClass(): Class<ScViewModel> =ScViewModel::class.java
    companion object {
        /**
         * Attaches an empty argument Bundle, so the fragment takes no parameters from its caller.
         */
        fun newInstance(): ScFragment? {
            val args = Bundle()
            val fragment =ScFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
    /**
     * Every init step finds views through requireView(), so it needs the fragment's view to exist.
     * initRecy and initRecys assign the lateinit adapters that the observers and the search
     * watcher use, so those adapters must be set before any result or search text reaches them.
     */
    override fun initView() {
        super.initView()
        initTab()
        initBanner()
        initSearch()
        initRefresh()
        initRecy()
        initRecyType()
        initRecys()
    }
    /**
     * Nullable because it is created only in initRecyType; it wraps menuList itself, so menu
     * entries the observer adds show up after notifyDataSetChanged.
     */
    private var teamActivateAdapter: TypeAdapter? = null
    private fun initRecys() {
        mAdapterRm = IntegralMallAdapterRm()
        mAdapterRm.loadMoreView = CommonLoadMoreView()
        // bindToRecyclerView both attaches the adapter and lets the library find the list's
        // RecyclerView, which the loadMoreView set just above needs.
        mAdapterRm.bindToRecyclerView(requireView().findViewById(R.id.recyclerView_rmsp))
        // The tapped item is serialized to JSON with Gson and passed under "param_details_data";
        // the new and main lists use the same key, so the details screen handles beans from any of
        // the three lists.
        mAdapterRm.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(
                    activity,
                    IntegralMallDetailsActivity2::class.java
                ).putExtra("param_details_data", Gson().toJson(mAdapterRm.data.get(i)))
            )
        })
        mAdapterZdm = IntegralMallAdapterZdm()
        mAdapterZdm.loadMoreView =CommonLoadMoreView()
        mAdapterZdm.bindToRecyclerView(requireView().findViewById(R.id.recyclerView_zdm))
        mAdapterZdm.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(
                    activity,
                    IntegralMallDetailsActivity2::class.java
                ).putExtra("param_details_data", Gson().toJson(mAdapterZdm.data.get(i)))
            )
        })
    }
    override fun initListener() {
        super.initListener()
        // Cart icon opening ShoppingIntegralActivity; it sits apart from the add-to-cart child
        // click in initRecy.
        requireView().findViewById<ImageView>(R.id.gwc_sc).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    ShoppingIntegralActivity::class.java
                )
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<ImageView>(R.id.integral_cj).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    IntegralLuckDrawActivity::class.java
                )
            )
        }
    }
    private fun initRecyType() {
        // menuList is passed by reference and is still empty here; the menu observer fills it
        // later and refreshes this adapter.
        teamActivateAdapter = TypeAdapter(R.layout.item_sc_menu, menuList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_type).setAdapter(teamActivateAdapter)
        // Fires only for the lin_item child that convert registers; it clears every entry's flag
        // and then marks only the tapped position, so exactly one entry stays selected.
        teamActivateAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as AppDynamic
            for (appDynamic in menuList) {
                appDynamic.isSelect = false
            }
            menuList[position].isSelect = true
            teamActivateAdapter?.notifyDataSetChanged()
            // The tapped entry's value goes to ScTypeActivity as "title".
            var intent = Intent(activity, ScTypeActivity::class.java)
            intent.putExtra("title", data.value)
            startActivity(intent)
        }
    }
    /**
     * Draws one category cell per AppDynamic: an icon loaded by Glide from item.url and item.value
     * as its label.
     */
    class TypeAdapter(layoutResId: Int, data: MutableList<AppDynamic>?)
        :
        BaseQuickAdapter<AppDynamic, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: AppDynamic) {
            var layoutParams = helper.getView<LinearLayout>(R.id.ll_root).layoutParams;
            // Each cell is a quarter of the screen width, so on a 1080 px screen a cell is 270 px;
            // four cells fit across and the rest scroll sideways.
            layoutParams.width = ScreenUtils.getScreenWidth(mContext)/4
            helper.getView<LinearLayout>(R.id.ll_root).layoutParams = layoutParams
            Glide.with(mContext).load(item.url).into(helper.getView(R.id.mune_img))
            helper.setText(R.id.menu_name, item.value)
            // Without this registration the fragment's item-child click listener would never
            // receive taps on the cell.
            helper.addOnClickListener(R.id.lin_item)
            if (item.isSelect) {
                helper.setVisible(R.id.line, false)
            } else {
                helper.setVisible(R.id.line, false)
            }
        }
    }
    private lateinit var mAdapter: IntegralMallAdapterNew
    private lateinit var mAdapterRm: IntegralMallAdapterRm
    private lateinit var mAdapterZdm: IntegralMallAdapterZdm
    /**
     * Sets up the main paged list, which shows adapterGoods after the first setNewData in observe.
     */
    private fun initRecy() {
        mAdapter = IntegralMallAdapterNew()
        mAdapter.loadMoreView = CommonLoadMoreView()
        mAdapter.bindToRecyclerView(requireView().findViewById(R.id.recyclerView))
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(
                    activity,
                    IntegralMallDetailsActivity2::class.java
                ).putExtra("param_details_data", Gson().toJson(mAdapter.data.get(i)))
            )
        })
        // A child tap does no network call: it stores the item's posTypeId through
        // MyUtils.saveShoppingIntegralId and shows a short toast.
        mAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            var integralMallBean = mAdapter.data.get(i)
            MLog.e("缓存ID:",integralMallBean.posTypeId.toString())
            MyUtils.saveShoppingIntegralId(integralMallBean.posTypeId.toString())
            ToastUtils.showShort("加购成功")
        })
        // Toggle the left/right scroll hints according to the scroll direction
        requireView().findViewById<RecyclerView>(R.id.recyclerView_type).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            // A positive dx means the menu was scrolled toward its end, so the "left" hint hides
            // and "right" shows; a zero or negative dx takes the other branch. Changes happen
            // after 100 ms through a fresh Handler, and view?. skips them if the view is gone by
            // then.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx > 0) {
                    Handler().postDelayed({
                        view?.findViewById<TextView>(R.id.left)?.visibility =
                            View.GONE
                        view?.findViewById<TextView>(R.id.right)?.visibility =
                            View.VISIBLE
                    }, 100)
                } else {
                    Handler().postDelayed({
                        view?.findViewById<TextView>(R.id.left)?.visibility =
                            View.VISIBLE
                        view?.findViewById<TextView>(R.id.right)?.visibility =
                            View.GONE
                    }, 100)
                }
            }
        })
    }
    /**
     * count is the 1-based page number sent as "num"; type is sent as "type" and keeps its empty
     * default throughout this class.
     */
    var count = 1
    var type = ""
    override fun initData() {
        super.initData()
        mViewModel.selectCumulativeShopMenu()
        getList()
    }
    /**
     * Each request sends brand and role ids from the UserLoginModel singleton plus the current
     * page; the result comes back through selectCumulativeNew in observe.
     */
    private fun getList() {
        val mHashMap = HashMap<String, String>()
        mHashMap["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
        mHashMap["roleId"] = UserLoginModel.getInstance().roleId.toString()
        mHashMap["num"] = count.toString()
        mHashMap["type"] = type
        mViewModel.selectCumulativeNew(mHashMap)
    }
    private var menuList = ArrayList<AppDynamic>()
    private var allGoods = ArrayList<IntegralMallBean>()
    private var adapterGoods = ArrayList<IntegralMallBean>()
    private var allGoodsRm = ArrayList<IntegralMallBean>()
    private var allGoodsZdm = ArrayList<IntegralMallBean>()
    override fun observe() {
        super.observe()
        // Each routing entry's url becomes one banner page drawn by CustomViewNumHolder; the page
        // list is built again on every result.
        mViewModel.selectCumulativeShopMenu.observe(this, Observer {
            if (it != null) {
                val imageList: MutableList<String> = ArrayList()
                it.routing?.forEach {
                    imageList.add(it.url)
                }
                requireView().findViewById<Banner>(R.id.mTopBanner).setAutoPlay(true)
                    .setPages(imageList) { CustomViewNumHolder() }
                    .start()

                // Menu entries are appended, not replaced, so repeat loads depend on initZero
                // clearing menuList first; the first entry starts out selected.
                it.menu?.let {
                    menuList.addAll(it)
                    if (menuList.size > 0)
                        menuList.get(0).isSelect = true
                    teamActivateAdapter?.notifyDataSetChanged()
                }
            }
        })
        // Each page is appended to both allGoods and adapterGoods. For example, two pages of 10
        // give 20 items in each list, and the adapter gets adapterGoods passed to setNewData
        // again.
        mViewModel.selectCumulativeNew.observe(this, Observer {
            if (it != null) {
                it.list?.let { list -> allGoods.addAll(list) }
                it.list?.let { list -> adapterGoods.addAll(list) }
                mAdapter.setNewData(adapterGoods)
                // The hot and new lists are replaced only when the first page arrives, on first
                // load or after a refresh, so load-more pages leave them untouched.
                if (count == 1) {
                    allGoodsRm.clear()
                    it.hotList?.let { hotList -> allGoodsRm.addAll(hotList) }
                    mAdapterRm.setNewData(allGoodsRm)
                    allGoodsZdm.clear()
                    it.newList?.let { newList -> allGoodsZdm.addAll(newList) }
                    mAdapterZdm.setNewData(allGoodsZdm)
                }
            }
        })
    }
    /**
     * Load-more stays on, so both gestures reach getList with the page counter shared between
     * them.
     */
    private  fun initRefresh(){
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object:OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh spinner ends after 1000 ms whatever the network does; initZero must
                // run before the new requests so the next results do not pile onto old data.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
                initZero()
                mViewModel.selectCumulativeShopMenu()
                getList()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener (object:OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Emptying the search box fires onTextChanged, which rebuilds adapterGoods from
                // allGoods before the next page is requested with the raised counter.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(1000)
                requireView().findViewById<EditText>(R.id.etv_search).setText("")
                count++
                getList()
            }
        })
    }
    /**
     * Resets paging to page 1 and empties the menu and main lists; the hot and new lists are
     * emptied by the observer when the count == 1 result arrives.
     */
    private fun initZero( ){
        count = 1
        menuList.clear()
        allGoods.clear()
        adapterGoods.clear()
    }
    /**
     * On every text change adapterGoods is rebuilt from allGoods. Typing "ab" keeps only beans
     * whose non-empty remarks contain "ab" as a case-sensitive substring, and empty text restores
     * every loaded item.
     */
    private fun initSearch() {
        requireView().findViewById<EditText>(R.id.etv_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchData = s.toString()
                adapterGoods.clear()
                if (StringTool.isNotNull(searchData)) {
                    for (bean in allGoods) {
                        if (StringTool.isNotNull(bean.remarks) && bean.remarks!!.contains(searchData))
                            adapterGoods.add(bean)
                    }
                } else {
                    adapterGoods.addAll(allGoods)
                }
                mAdapter.notifyDataSetChanged()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    /**
     * Banner clicks pass the page index to setOn; the pages themselves come later from the menu
     * observer.
     */
    private fun initBanner(){
        requireView().findViewById<Banner>(R.id.mTopBanner).setAutoPlay(true).setBannerStyle(2)
            .setIndicatorGravity(7)
        requireView().findViewById<Banner>(R.id.mTopBanner).setOnBannerClickListener(object : OnBannerClickListener {
            override fun onBannerClick(position: Int) {
                setOn(position)
            }
        })
    }
    private fun initTab(){
        requireView().findViewById<TabLayout>(R.id.tab_layoutt).addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position!!){
                }
            }
            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        })
    }
    private fun setOn(position:Int){

    }
}
