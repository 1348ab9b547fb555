/*
 * Common base for activities. onCreate sets pan soft-input mode and inflates getLayout(). It makes
 * the system bars transparent, creates the PromptDialog and registers with ActivityCollector, then
 * calls initView, initData and requestData in that order. While resumed, the activity listens for
 * a logout broadcast, and getResources pins the font scale to the default.
 */
package library.keystore.base

import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.broadcastreceiver.LoginOutBroadcastReceiver
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.ActivityCollector

import me.leefeng.promptlibrary.PromptDialog

/**
 * Activit基类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The JVM name promptDialogOf avoids a clash with the explicit getPromptDialog() below, which
     * has the same JVM signature.
     */
    @get:JvmName("promptDialogOf")
    var promptDialog: PromptDialog? = null
        protected set

    // Subclasses also read it as getPromptDialog().
    fun getPromptDialog() = promptDialog

    /** 广播接受者，实现登陆过期，强行登出  */
    private var logoutReceiver: LoginOutBroadcastReceiver? = null

    abstract fun getLayout(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun requestData()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(getLayout())
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
            statusBarDarkFont(true)
        }.init()

        promptDialog = PromptDialog(this)



        ActivityCollector.addActivity(this)
        initView()
        initData()
        requestData()
    }

    override fun onResume() {
        super.onResume()
        //接收强制登出广播
        val filter = IntentFilter()
        // The action is the package name plus ".logout". A new receiver is registered on each
        // resume and unregistered in onPause, so it only fires while the activity is in the
        // foreground.
        filter.addAction("${MyUtils.getPackageName(MyApplication.context)}.logout")
        logoutReceiver = LoginOutBroadcastReceiver()
        registerReceiver(logoutReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(logoutReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        promptDialog = null
        ActivityCollector.removeActivity(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here runs the getResources override, which resets the font scale.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // A scale such as 1.3 triggers replacing the configuration with defaults, whose scale is
        // 1, so later calls skip this branch.
        if (resources.configuration.fontScale != 1f) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }
}
