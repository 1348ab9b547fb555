/*
 * Shows an authorization letter as HTML in a WebView, with optional images. initView attaches the
 * presenter and sets up the WebView. requestData asks the presenter for the letter, and the
 * presenter calls back showLoading and dismissLoading around the request. It then calls showSQS,
 * showWarn or showError with the outcome. showSQS puts the user's registration date and escaped
 * real name into the returned HTML before loading it.
 */
package library.keystore.ui.activity.myself.sqs

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.activity_sqs.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.SQSMod
import library.keystore.bean.UserLoginModel
import library.keystore.utils.DensityUtil
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

/**
 * Description: <授权书><br>
 */
class SQSActivity : BaseActivity(), SQSContract.View {
    override fun initData() {

    }
    /**
     * Created lazily; initView's attachView is its first use, so requestData must come after
     * initView.
     */
    private val mPresenter by lazy { SQSPresenter() }
    override fun showWarn(msg: String) {
        showToast(this@SQSActivity, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        //错误
        showToast(this@SQSActivity, errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * The parameters are fixed, so every call asks for the same record.
     */
    override fun requestData() {
        val param = java.util.HashMap<String, String>()
        param["name"] = "attorney"
        param["oBrandId"] = "6617"
        mPresenter.getSQS(param)
    }

    @SuppressLint("SetTextI18n")
    override fun showSQS(it: SQSMod?) {
        try {
            // Reads the year from characters 0–3, the month from 5–6 and the day from 8–9. A
            // string shorter than ten characters throws, and the catch below ends the method
            // before the letter loads.
            tv_date.text = UserLoginModel.instance.registTime?.substring(0, 4) + "年" + UserLoginModel.instance.registTime?.substring(5, 7) + "月" + UserLoginModel.instance.registTime?.substring(8, 10) + "日"
            // Escaped because the name goes into HTML markup; the two non-breaking spaces pad it
            // after the name.
            val userName = TextUtils.htmlEncode(UserLoginModel.instance.realName.toString()) + "&nbsp; &nbsp;"

            var result: String? = null
            if (it != null) {
                tv_date.visibility = View.VISIBLE
                tv_remarks.visibility = View.VISIBLE
                result = it.value
                // Only content[0], the text before the first marker, is used below; with no marker
                // it is the whole value, marker text included.
                val content = result?.split("兹授权")

                // html0 is the visible label, html1 starts a new line with a hidden copy of the
                // label so the name is indented by its width, and html2 holds the name.
                val html0 = "<span style=\"color: rgb(0, 0, 0); font-family: 宋体; font-size: medium; display:inline-block\">兹授权：</span>"
                val html1 = "</br><span style=\"color: rgb(0, 0, 0); font-family: 宋体; font-size: medium; visibility: hidden;\">兹授权：</span>"
                val html2 = "<span style=\"color: rgb(0, 0, 0); font-family: 宋体; font-size: medium;padding-right: 1px\">$userName</span>"
                if (content != null) {
                    // Inserts the label and name after the first three characters, so a leading
                    // part shorter than three characters throws and nothing is loaded.
                    result = content[0].substring(0, 3) + html0 + html1 + html2 + content[0].substring(3)
                }

                webView.loadDataWithBaseURL(null, result.toString(), "text/html", "utf-8", null)
                tv_remarks.text = "授权方：${it.remarks}"
                if (StringTool.isNotNull(it.url)) {
                    Glide.with(this@SQSActivity).load(it.url).into(iv_sqs_zz)
                }
                if (StringTool.isNotNull(it.reserve)) {
                    // Caps the image at the screen width.
                    val screenWidth = DensityUtil.getScreenWidth(this@SQSActivity)
                    sqs_img.maxWidth = screenWidth
                    Glide.with(this@SQSActivity).load(it.reserve).into(sqs_img)
                }
            } else {
                promptDialog?.showError("暂无授权书")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getLayout(): Int  = R.layout.activity_sqs

    override fun initView() {
        mPresenter.attachView(this)
        val settings = webView.settings
        // 支持javascript
        settings.javaScriptEnabled = true
        webView.settings.javaScriptEnabled = true
        // 设置可以支持缩放
        settings.setSupportZoom(false)
        // 设置出现缩放工具
        settings.builtInZoomControls = false
        //隐藏原生的缩放控件
        settings.displayZoomControls = false
        settings.textSize = WebSettings.TextSize.NORMAL
        //网页背景不可见
        webView.setBackgroundColor(0)//透明

        // 设置垂直不显示滚动条
        webView.isVerticalScrollBarEnabled = false
        // 设置水平不显示滚动条
        webView.isHorizontalScrollBarEnabled = false
        //禁止用户WebView滑动
        webView.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_MOVE
        }
        webView.isLongClickable = true
        // Consumes every long click, so the WebView opens no selection or context menu.
        webView.setOnLongClickListener {
            true
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * 返回
     */
     fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }
}
