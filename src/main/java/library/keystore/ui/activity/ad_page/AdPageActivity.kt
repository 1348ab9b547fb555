/*
 * Shows a splash advertisement with a five-second skip countdown, then opens the main screen.
 * initView wires the skip area and the image to the same click handler and starts the image
 * request. initData then schedules the countdown task to run every second, starting one second
 * later. Every exit goes through goMainActivity, which cancels the timer so the task cannot fire a
 * second navigation. onDestroy cancels the timer and disposes the image request.
 */
package library.keystore.ui.activity.ad_page

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Timer
import java.util.TimerTask
import library.keystore.MyApplication
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.rxnetwork.HttpRFClient
import library.keystore.rxnetwork.HttpResult
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.rxnetwork.NetWorkUtils
import library.keystore.ui.activity.main.MainActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class AdPageActivity : BaseActivity(), View.OnClickListener {
    override fun getLayout(): Int = R.layout.activity_ad_page
    override fun initView() {
        findViewById<View>(R.id.view_click_skip).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_adPage).setOnClickListener(this)
        getImg()
    }

    override fun initData() {
        timer.schedule(task, 1000, 1000)
    }

    override fun requestData() {

    }

    /**
     * Seconds left. It starts at 5 and drops by one each tick, so the fifth tick, about five
     * seconds after initData, reaches 0 and navigates.
     */
    private var time = 5
    private val timer = Timer()
    private var disposable: Disposable? = null
    private var task: TimerTask = object : TimerTask() {
        override fun run() {
            // The TimerTask runs on the Timer's own thread, so the decrement and the label update
            // are posted to the UI thread.
            runOnUiThread(Runnable {
                time--
                if (time == 0) {
                    goMainActivity()
                } else findViewById<TextView>(R.id.tv_time).text = "跳过$time" + "秒"
            })
        }
    }

    // 加载广告页图片
    private fun getImg() {
        // With no connection it only shows a toast and leaves the image empty. The countdown still
        // runs and still navigates.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.Companion.context)) {
            ToastUtils.showShort(MyApplication.Companion.context.getResources().getString(R.string.network_un_toast))
            return
        }
        HttpRFClient.getInstance().selectByAdvertising(
                MyUtils.getOptions(arrayOf("oBrandId"), arrayOf("6617"), "广告页"),
                object : Observer<HttpResult.BaseResponse<String>> {
                    override fun onSubscribe(d: Disposable) {
                        // Kept so that onDestroy can dispose the request if the screen closes
                        // before a response arrives.
                        disposable = d
                    }
                    override fun onNext(response: HttpResult.BaseResponse<String>) {
                        MLog.e("", "广告页-SUCCESS：  " + Gson().toJson(response))
                        // Only a 200 code loads the image. Errors are just logged, and the
                        // countdown or a click is what moves on.
                        if (response.code == 200) {
                            Glide.with(this@AdPageActivity).load(response.data ?: "")
                                    .into(findViewById<AppCompatImageView>(R.id.iv_adPage))
                        }
                    }

                    override fun onError(e: Throwable) {
                        MLog.e("", "广告页-ERROR：$e")
                    }

                    override fun onComplete() {}
                })
    }


    override fun onClick(v: View?) {
        goMainActivity()
    }

    fun goMainActivity() {
        timer.cancel()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        timer.cancel()
        disposable?.dispose()
        super.onDestroy()
    }
}
