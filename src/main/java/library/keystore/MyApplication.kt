/*
 * Sets up process-wide services when the app starts. The companion's init block runs once when the
 * class loads, before onCreate, and gives every SmartRefreshLayout a default header and footer.
 * onCreate then, in order: registers the application with the base library, stores the application
 * context, creates a notification channel, registers for cloud push, installs a global RxJava
 * error handler, configures the crash screen and the logger, creates the shared TextToSpeech
 * engine and requests an OCR access token. Other code reaches context and mSpeech through the
 * companion, so both are valid only after onCreate has assigned them.
 */
package library.keystore

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.speech.tts.TextToSpeech
import android.util.Log

import androidx.multidex.MultiDex

import base.app_base.Constant

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import kotlin.properties.Delegates

import library.keystore.rxnetwork.MLog
import library.keystore.utils.tts.TTSListener

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.crash.CaocConfig

class MyApplication : Application() {

    companion object {

        /**
         * Because this is lateinit, reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mSpeech: TextToSpeech

        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate sets it,
         * and the private setter keeps every assignment inside this class.
         */
        var context: Context by Delegates.notNull()
            private set

        init {//静态代码块，为我们的项目设置了全局的头部策略


            //设置下拉头部
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.white, R.color.home_text_black)

                //指定为经典Header，默认是 贝塞尔雷达Header：可以自定义属性、下拉波纹的动画

                layout.setReboundDuration(300)
                // These settings are applied to each layout the creator is called for, and each
                // layout gets its own ClassicsHeader with a 300 ms rebound and a header height of
                // 100.
                layout.finishRefresh(1000)
                layout.setHeaderHeight(100f)
                return@setDefaultRefreshHeaderCreator ClassicsHeader(context)
            }

            //设置上拉尾部
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> //指定为经典Footer，不指定时默认是球脉冲
                ClassicsFooter(context)
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        //分包处理
        MultiDex.install(this)
        // The base library and the companion get the application before any later step that might
        // need a context.
        BaseApplication.setApplication(this)
        MyApplication.context = applicationContext
        initNotificationChannel()
        initPushService(this)

        setRxJavaErrorHandler()
        initCrash()
        initConfig()

        // TTSListener receives the engine's asynchronous initialization result, so mSpeech may not
        // be ready to speak right after this line.
        mSpeech = TextToSpeech(applicationContext, TTSListener())


        // onCreate uses the license-file variant; initAccessTokenWithAkSk is not called from here.
        initAccessToken()
    }

    /** 用明文ak，sk初始化  */
    fun initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken?) {
                var token: String? = null
                token = result?.accessToken

                MLog.e("", "suc")
            }

            override fun onError(error: OCRError?) {
                MLog.e("AK，SK方式获取token失败", error?.message)
            }
        }, applicationContext, "", "")
    }

    /** 用license文件初始化  */
    fun initAccessToken() {
        // The result arrives later on the listener, and both branches only write a log line.
        OCR.getInstance(this).initAccessToken(object : OnResultListener<AccessToken> {
            override fun onResult(accessToken: AccessToken?) {
                var token: String?
                token = accessToken?.accessToken
                Log.e("tag", "获取tokensuc")

            }

            override fun onError(error: OCRError?) {
                Log.e("tag", "获取token失败" + error?.message)
            }
        }, applicationContext)
    }

    private fun initConfig() {

        val formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false)  // (Optional) Whether to show thread
            // info or not. Default true
            .methodCount(0)
            // (Optional) How many method line to show. Default 2
            .methodOffset(7)
            // (Optional) Hides internal method calls up to offset.
            // Default 5
            .tag("hao_zz")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
            .build()

        // isLoggable ignores priority and tag and returns IS_SHOW_LOG, so while that constant is
        // false every Logger call is dropped, whatever its level.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return Constant.IS_SHOW_LOG
            }
        })


    }


    private fun setRxJavaErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber come here and are only printed,
        // instead of reaching the thread's default handler.
        RxJavaPlugins.setErrorHandler(object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                t.printStackTrace()
            }
        })
    }


    private fun initCrash() {
        // Because of enabled(false), the custom crash screen is switched off, and the remaining
        // options take effect only if it is enabled.
        CaocConfig.Builder.create()
            .backgroundMode(0) //背景模式
            .enabled(false) //是否启用CustomActivityOnCrash崩溃界面
            .showErrorDetails(true) //是否必须显示包含错误详细信息的按钮
            .showRestartButton(true) //是否必须显示“重新启动应用程序”按钮或“关闭应用程序”按钮
            .trackActivities(true) //是否跟踪活动
            .minTimeBetweenCrashesMs(2000) //应用程序崩溃之间必须经过的时间
            .errorDrawable(R.mipmap.ic_launcher) //崩溃图标
            .apply()
    }

    private fun initNotificationChannel() {

        // NotificationChannel exists only from API 26 (O); on older versions this method does
        // nothing, because notifications there need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notifications posted on API 26 and later must name a channel id, here "1", or the
            // system will not show them.
            val notificationChannel = NotificationChannel(
                "1", "notification channel", NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "notification description"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)

            // The pattern alternates wait and vibrate durations in milliseconds: wait 100, vibrate
            // 200, wait 300, and so on.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }


    /**
     * 初始化阿里云推送sdk
     */
    private fun initPushService(applicationContext: Context) {
        PushServiceFactory.init(applicationContext)
        val pushService = PushServiceFactory.getCloudPushService()
        // Registration is asynchronous, and a failure is only logged with its code and message, so
        // app startup continues either way.
        pushService.register(applicationContext, object : CommonCallback {
            override fun onSuccess(response: String) {
                Log.e("tag", "init cloudchannel success")
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                Log.e("tag", "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage")

            }
        })

    }


}
