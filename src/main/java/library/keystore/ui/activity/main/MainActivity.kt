/*
 * Builds the four bottom tabs and swaps fragments under one container, creating each tab's
 * fragment the first time it is shown. Fragments are tagged with their tab title, so
 * switchFragment can find ones the fragment manager already holds before it creates new ones.
 * requestData fires two independent requests. One saves the brand settings and may offer an update
 * dialog that installs a downloaded apk through a FileProvider. The other picks one system notice
 * and one image ad from the same list and shows each in its own dialog.
 */
package library.keystore.ui.activity.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hazz.kotlinmvp.rx.scheduler.SchedulerUtils

import kotlinx.android.synthetic.main.activity_main.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.AdModel
import library.keystore.bean.SQSMod
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VersionUpdateModel
import library.keystore.dialog.AdNotificationDialog
import library.keystore.dialog.SystemNotificationDialog
import library.keystore.dialog.VersionUpdateDialog
import library.keystore.model.TabEntity
import library.keystore.net.RetrofitManager
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.fragment.agent_fragment.AgentFragment
import library.keystore.ui.fragment.home_page.HomeFragment
import library.keystore.ui.fragment.income_fragment.home.IncomeFragment
import library.keystore.ui.fragment.myself.MyselfFragment
import library.keystore.utils.StringTool
import library.keystore.utils.VersionUtils

import java.io.File

/**
 * 主页：底部四个tab，切换时隐藏其它fragment、显示所选的fragment；
 * 启动时检查版本并保存品牌配置，显示系统通知和广告
 */
class MainActivity : BaseActivity() {

    /**
     * Index i of the titles, both icon arrays and mFragments belongs to the same tab, and each
     * title is also that fragment's tag, so all four must stay in the same order and length.
     */
    private val mTitles = arrayOf("首页", "收益", "商学院", "我的")

    private val mIconSelectIds = intArrayOf(R.mipmap.tab_home_select, R.mipmap.tab_income_select,
            R.mipmap.tab_school_select, R.mipmap.tab_mine_select)

    private val mIconUnSelectIds = intArrayOf(R.mipmap.tab_home_unselect, R.mipmap.tab_income_unselect,
            R.mipmap.tab_school_unselect, R.mipmap.tab_mine_unselect)

    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * A slot stays null until its tab is first shown or a fragment with that title tag is found in
     * the fragment manager.
     */
    private val mFragments = arrayOfNulls<Fragment>(mTitles.size)

    override fun getLayout() = R.layout.activity_main

    override fun initView() {
        mTitles.indices.mapTo(mTabEntities) { TabEntity(mTitles[it], mIconSelectIds[it], mIconUnSelectIds[it]) }
        tab_layout.setTabData(mTabEntities)
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchFragment(position)
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselect(position: Int) {
            }
        })
        // The first tab is shown at start; the network work waits for requestData.
        switchFragment(0)
    }

    override fun initData() {
    }

    override fun requestData() {
        checkVersion()
        showNotices()
    }

    /**
     * Any position other than 0, 1 or 2 falls through to MyselfFragment.
     */
    private fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment.getInstance(mTitles[position])
        1 -> IncomeFragment.getInstance(mTitles[position])
        2 -> AgentFragment.newInstance(mTitles[position])
        else -> MyselfFragment.getInstance(mTitles[position])
    }

    /**
     * 品牌配置：保存各页面读取的开关，服务端版本比本应用新时提示更新
     */
    @SuppressLint("CheckResult")
    private fun checkVersion() {
        // The response is dropped unless code is 200 and data is present. The brand settings are
        // saved before the version test, so they are stored even when no update is offered. Errors
        // are only logged.
        RetrofitManager.service.getVersionUpdate("6617").compose(SchedulerUtils.ioToMain()).subscribe({
            val model = it.data
            if (it.code != 200 || model == null) return@subscribe
            saveBrandConfig(model)
            if (isNewer(model.version, VersionUtils.getVerName(this))) {
                val dialog = VersionUpdateDialog()
                val bundle = Bundle()
                // Each version gets its own file under filesDir; for example, version "2.1" gives
                // apk/app_2.1.apk.
                bundle.putString("versionUrl", File(filesDir, "apk/app_" + model.version + ".apk").path)
                bundle.putString("downUrl", model.androidDownload)
                dialog.arguments = bundle
                dialog.setVersionUpdateCallBack(object : VersionUpdateDialog.VersionUpdateCallBack {
                    override fun installApk(downloadFile: File) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The apk goes to the installer as a content URI from the FileProvider
                        // with authority packageName + ".fileprovider", with read permission
                        // granted. A plain file URI cannot be shared with another app on newer
                        // Android, and the manifest must declare a provider with this authority.
                        intent.setDataAndType(FileProvider.getUriForFile(this@MainActivity, "$packageName.fileprovider", downloadFile),
                                "application/vnd.android.package-archive")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                })
                dialog.show(supportFragmentManager)
            }
        }, { MLog.e("", "版本检查失败：$it") })
    }

    /**
     * Stores each switch for other screens to read. reserveOne is saved as the store state. The
     * last value comes from the logged-in user model, not from this response.
     */
    private fun saveBrandConfig(model: VersionUpdateModel) {
        MShareFileUtils.savePayType(model.payType)
        MShareFileUtils.savepointExchange(model.pointExchange)
        MShareFileUtils.savepointTransfer(model.pointTransfer)
        MShareFileUtils.saveyonStatus(model.yonStatus)
        MShareFileUtils.saveObrandPhone(model.obrandPhone)
        MShareFileUtils.saveRegistTypeConfig(model.registTypeConfig)
        MShareFileUtils.savetransferRewardPatt(model.transferRewardPatt)
        MShareFileUtils.savebangdinSnConfig(model.bangdinSnConfig)
        MShareFileUtils.saveStoreState(model.reserveOne)
        MShareFileUtils.savecanModifyDownUser(UserLoginModel.getInstance().canModifyDownUser)
    }

    /** 逐段比较版本号，如 1.10 比 1.9 新 */
    private fun isNewer(server: String?, app: String): Boolean {
        // Segments are compared as numbers. Non-numeric or missing segments count as 0, and a null
        // server version becomes [0]. For example, "1.10" vs "1.9" gives [1,10] vs [1,9]; the
        // second segment differs by 1, so the result is true.
        val s = (server ?: "").split(".").map { it.toIntOrNull() ?: 0 }
        val a = app.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(s.size, a.size)) {
            val d = s.getOrElse(i) { 0 } - a.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        // Equal versions, such as "1.2" and "1.2.0", are not newer.
        return false
    }

    /**
     * 启动通知：有图片的是广告，否则是系统通知（标题/内容）
     */
    @SuppressLint("CheckResult")
    private fun showNotices() {
        // From one list, the first entry with no url but some content becomes the system notice,
        // and the first entry with a url becomes the ad. Both can be shown, the notice first. For
        // example, [text A, image B, text C] shows A and B, and C is skipped.
        RetrofitManager.service.getAd("6617").compose(SchedulerUtils.ioToMain()).subscribe({
            val list = it.data
            if (it.code != 200 || list == null) return@subscribe
            list.firstOrNull { ad -> !StringTool.isNotNull(ad.url) && StringTool.isNotNull(ad.content) }?.let { notice ->
                val dialog = SystemNotificationDialog()
                val bundle = Bundle()
                // The dialog text is "name/content" when a name is present, otherwise just the
                // content.
                bundle.putString("notification", if (StringTool.isNotNull(notice.name)) notice.name + "/" + notice.content else notice.content)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager)
            }
            list.firstOrNull { ad -> StringTool.isNotNull(ad.url) }?.let { ad -> showAd(ad) }
        }, { MLog.e("", "通知获取失败：$it") })
    }

    /**
     * The ad's fields are copied into a parcelable SQSMod for the dialog. Tapping the ad opens
     * value in WebViewActivity only when value is non-empty; url is shown in the dialog, not
     * opened.
     */
    private fun showAd(ad: AdModel) {
        val mod = SQSMod()
        mod.id = ad.id
        mod.name = ad.name
        mod.url = ad.url
        mod.value = ad.value
        val dialog = AdNotificationDialog()
        val bundle = Bundle()
        bundle.putParcelable("ad", mod)
        dialog.arguments = bundle
        dialog.adCallBack = object : AdNotificationDialog.AdCallBack {
            override fun adGo() {
                if (StringTool.isNotNull(ad.value)) {
                    val intent = Intent(this@MainActivity, WebViewActivity::class.java)
                    intent.putExtra("title", ad.name)
                    intent.putExtra("url", ad.value)
                    intent.putExtra("isxyk", "yes")
                    startActivity(intent)
                }
            }
        }
        dialog.show(supportFragmentManager)
    }

    private fun switchFragment(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // After the activity is recreated, the manager may already hold fragments under these
        // tags. Refilling the slots from it first keeps a second copy from being added on top.
        mFragments.indices.forEach { mFragments[it] = mFragments[it] ?: supportFragmentManager.findFragmentByTag(mTitles[it]) }
        mFragments.forEach { it?.let { fragment -> transaction.hide(fragment) } }
        // Only a missing fragment is created and added with its title tag; existing ones are
        // reused and just shown again.
        val fragment = mFragments[position] ?: createFragment(position).also {
            mFragments[position] = it
            transaction.add(R.id.fl_container, it, mTitles[position])
        }
        // commitAllowingStateLoss lets a switch go through after state has been saved, at the cost
        // that such a switch can be lost if the activity is later restored.
        transaction.show(fragment).commitAllowingStateLoss()
        // Moves the tab indicator too, which matters for the initial call from initView where no
        // tab was tapped.
        tab_layout.currentTab = position
    }
}
