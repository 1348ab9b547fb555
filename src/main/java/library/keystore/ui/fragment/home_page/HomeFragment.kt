/*
 * The home tab loads its banner, notices, yesterday's figures and menu grid through HomePresenter
 * and lets the user bind a machine by SN. Menu taps and banner taps both go through open. open
 * starts a WebViewActivity for entries of type web, and for any other type looks up a screen by
 * appKey in SCREENS. The presenter is attached in initView, starts loading in loadData, reports
 * back through the View callbacks and is detached in onDestroy. The result of an SN binding
 * arrives in showUserPosBySn.
 */
package library.keystore.ui.fragment.home_page

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import kotlinx.android.synthetic.main.fragment_home.*

import library.keystore.R
import library.keystore.adapter.HomeMenuAdapter
import library.keystore.base.BaseFragment
import library.keystore.bean.MarqueeAndIncomeModel
import library.keystore.bean.Menu
import library.keystore.bean.Routing
import library.keystore.bean.UserLoginModel
import library.keystore.store.activitys.FenRunActivity
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.activity.HeroListActivity
import library.keystore.ui.activity.MoreSeviceActivity
import library.keystore.ui.activity.MyPaiWeiNewActivity
import library.keystore.ui.activity.ReCodeActivity
import library.keystore.ui.activity.ReadsActivity
import library.keystore.ui.activity.ShActivity
import library.keystore.ui.activity.ShebeishiyongActivity
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity
import library.keystore.ui.activity.ally_communication.AllyCommunicateActivity
import library.keystore.ui.activity.business_input.InputSelectActivity
import library.keystore.ui.activity.buy_machine.BuyMachineActivity
import library.keystore.ui.activity.direct_transaction.DirectTransactionActivity
import library.keystore.ui.activity.integral_mall.IntegralMallActivity
import library.keystore.ui.activity.invite_friends.InviteFriendsActivity
import library.keystore.ui.activity.make_card_and_load.loan.LoanActivity
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_home.MakeCardActivity
import library.keystore.ui.activity.myself.msg.MsgActivity
import library.keystore.ui.activity.real_name.RealNameActivity
import library.keystore.ui.activity.share_profit.ShareProfitActivity
import library.keystore.ui.activity.sign_in.SignActivity
import library.keystore.ui.activity.team_transaction.TeamTransactionActivity
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

/**
 * 首页：轮播图、公告、昨日数据、功能菜单（服务端下发）和绑定机具
 */
class HomeFragment : BaseFragment(), HomeContract.View {

    companion object {
        /**
         * The title is set on the field directly, while arguments get an empty Bundle.
         */
        fun getInstance(title: String): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            fragment.mTitle = title
            return fragment
        }

        /**
         * 菜单/轮播的appKey对应的页面；type为web的打开content/value链接
         */
        private val SCREENS = mapOf<String, Class<*>>(
                "MakeCard" to MakeCardActivity::class.java,
                "Loan" to LoanActivity::class.java,
                "InputSelect" to InputSelectActivity::class.java,
                "MoreSevice" to MoreSeviceActivity::class.java,
                "Shebeishiyong" to ShebeishiyongActivity::class.java,
                "HeroList" to HeroListActivity::class.java,
                "MyPaiWeiNew" to MyPaiWeiNewActivity::class.java,
                "ReCode" to ReCodeActivity::class.java,
                "ShareProfit" to ShareProfitActivity::class.java,
                "AllyCommunicate" to AllyCommunicateActivity::class.java,
                "DirectTransaction" to DirectTransactionActivity::class.java,
                "TeamTransaction" to TeamTransactionActivity::class.java,
                "FenRun" to FenRunActivity::class.java,
                "RealName" to RealNameActivity::class.java,
                "Msg" to MsgActivity::class.java,
                "Reads" to ReadsActivity::class.java,
                "Sh" to ShActivity::class.java,
                "IntegralMall" to IntegralMallActivity::class.java,
                "BuyMachine" to BuyMachineActivity::class.java,
                "Activate" to ActivateActivity::class.java,
                "InviteFriends" to InviteFriendsActivity::class.java,
                "Sign" to SignActivity::class.java)
    }

    private var mTitle: String? = null

    /**
     * Created on first use in initView and released in onDestroy.
     */
    private val mPresenter by lazy { HomePresenter() }

    private var menuAdapter: HomeMenuAdapter? = null

    override fun getLayout(): Int = R.layout.fragment_home

    override fun initView() {
        mPresenter.attachView(this)
        // The adapter starts with no data; showMenu fills it once the presenter answers.
        menuAdapter = HomeMenuAdapter(R.layout.item_home_menu, null)
        menuAdapter?.setOnItemClickListener { adapter, _, position ->
            val menu = adapter.getItem(position) as Menu
            // Menu items pass value as the title and content as the link, while banner items pass
            // name and value, so the two sources map their fields differently into open.
            open(menu.appKey, menu.type, menu.value, menu.content, menu.reserve)
        }
        // Four menu items per row.
        rv_menu.layoutManager = GridLayoutManager(activity, 4)
        rv_menu.adapter = menuAdapter
        btn_bind_sn.setOnClickListener {
            // Surrounding spaces are removed, so an SN of only spaces counts as empty and just
            // shows the toast.
            val sn = et_sn.text.toString().trim()
            if (sn.isEmpty()) {
                showToast("请输入机具SN号")
            } else {
                val map = HashMap<String, String>()
                map["userId"] = UserLoginModel.getInstance().id.toString()
                map["sn"] = sn
                // The same fixed literal that MainActivity sends with its version and ad requests.
                map["oBrandId"] = "6617"
                mPresenter.saveUserPosBySn(map)
            }
        }
    }

    override fun loadData() {
        mPresenter.requestHomeData()
    }

    /**
     * 打开菜单或轮播对应的页面
     */
    private fun open(appKey: String?, type: String?, title: String?, link: String?, reserve: String?) {
        // Web entries need a non-empty link, otherwise nothing happens; other entries need a known
        // appKey. reserve is added as the int extra "type" only when it parses as an integer. For
        // example, "2" gives 2, while "a" or null add no extra.
        val intent: Intent
        if (type == "web") {
            if (!StringTool.isNotNull(link)) return
            intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", link)
            intent.putExtra("isxyk", "yes")
        } else {
            val screen = SCREENS[appKey] ?: return
            intent = Intent(activity, screen)
            reserve?.toIntOrNull()?.let { intent.putExtra("type", it) }
        }
        startActivity(intent)
    }

    override fun showMenu(menu: List<Menu>?) {
        menuAdapter?.setNewData(menu)
    }

    override fun showMarquee(marQueeAndIncome: MarqueeAndIncomeModel) {
        // A null news list shows one placeholder line, and a null bill sum shows "0.00".
        vsv.setData(marQueeAndIncome.newsList ?: listOf("暂无公告"))
        tv_yester_bill_sum.text = marQueeAndIncome.yesterBillSum ?: "0.00"
        tv_active_num.text = marQueeAndIncome.activeNum.toString()
        tv_friend_num.text = marQueeAndIncome.friendNum.toString()
    }

    override fun showBanner(routing: List<Routing>?) {
        // A null list leaves the banner untouched.
        val list = routing ?: return
        // requireView throws when no view exists, so this must only be called while the fragment's
        // view is alive.
        requireView().findViewById<Banner<Routing, BannerImageAdapter<Routing>>>(R.id.banner)
                .addBannerLifecycleObserver(this)
                .setAdapter(object : BannerImageAdapter<Routing>(list) {
                    override fun onBindView(holder: BannerImageHolder, data: Routing, position: Int, size: Int) {
                        Glide.with(holder.itemView).load(data.url).into(holder.imageView)
                    }
                })
                .setIndicator(CircleIndicator(activity))
                .setOnBannerListener(OnBannerListener<Routing> { data, _ -> open(data.appKey, data.type, data.name, data.value, data.reserve) })
                .start()
    }

    /**
     * The presenter passes "200" on success; any other string is shown as the message.
     */
    override fun showUserPosBySn(it: String) {
        if (it == "200") {
            // The input is cleared only on success, so a rejected SN stays in the field to be
            // corrected.
            et_sn.setText("")
            showToast("绑定成功")
        } else {
            showToast(it)
        }
    }

    override fun showLoading() {
        // Safe-call, so nothing happens when no prompt dialog exists.
        promptDialog?.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
