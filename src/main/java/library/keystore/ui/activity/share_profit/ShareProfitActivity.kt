/*
 * Shows the user's share-profit screen with profit figures, a chosen promo image, avatar, nickname
 * and a QR code. The image can be shared to WeChat chat or Moments, or saved to the device.
 * requestData asks ShareProfitPresenter for the image data, and the presenter calls showShareImg
 * back with the result. Each share or save captures the fl_share_content view as a bitmap, so what
 * is sent is exactly what is on screen. shareType is set just before wechatImageShare runs, and
 * that method reads it as the WeChat scene.
 */
package library.keystore.ui.activity.share_profit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import kotlinx.android.synthetic.main.activity_share_profit.*

import library.keystore.R
import library.keystore.adapter.ProfitShareAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.ShareProfitImgList
import library.keystore.bean.ShareProfitImgModel
import library.keystore.bean.UserLoginModel
import library.keystore.dialog.ShareDialog
import library.keystore.download.DownLoadImgTool
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.BitmapTool
import library.keystore.utils.BitmapUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class ShareProfitActivity : BaseActivity(), ShareProfitContract.View {
    private lateinit var wxApi: IWXAPI
    private val mPresenter: ShareProfitPresenter by lazy { ShareProfitPresenter() }
    /**
     * Passed unchanged as req.scene, so it must match the SDK's scene constants: 0 for a chat
     * session, 1 for the Moments timeline.
     */
    private var shareType = 0       //分享类型，微信：0代表聊天，1代表朋友圈
    private var rxPermissions: RxPermissions? = null

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        // The error code is appended straight after the text "code" with no separator, for example
        // "Timeout" and 504 show as "Timeoutcode504".
        this.promptDialog!!.showWarn(errorMsg + "code" + errorCode)
    }

    override fun showLoading() {
        this.promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        this.promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getShareImg()
    }

    @SuppressLint("SetTextI18n")
    override fun showShareImg(it: ShareProfitImgModel) {
        tv_profit.text = it.allProfit + "元"
        tv_percent.text = it.ranking
        tv_ranking.text = it.sequence
        tv_team_price.text = MyUtils.stringToString(it.teamPrice) + "元"
        // The first image in the list is the default preview. An empty or null list falls back to
        // the bundled background.
        if (it.imageList != null && it.imageList!!.size > 0) {
            Glide.with(this).load(it.imageList?.get(0)?.url).into(iv_img)
        } else {
            Glide.with(this).load(R.mipmap.share_profit_bg).into(iv_img)
        }
        // The adapter gets the list as is, so it may be null here when the list branch above was
        // skipped.
        val shareAdapter = ProfitShareAdapter(R.layout.item_share, it.imageList)
        // Tapping a thumbnail replaces the large preview in iv_img, which is the image that later
        // gets captured for sharing.
        shareAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ShareProfitImgList
            Glide.with(this@ShareProfitActivity).load(item.url).into(iv_img)
        }
        rv_share_img.adapter = shareAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The avatar is loaded and circle-cropped only when a picture value is present. Otherwise
        // iv_share_head keeps its layout default.
        if (StringTool.isNotNull(UserLoginModel.getInstance().userPicture)) {
            Glide.with(this).load(UserLoginModel.getInstance().userPicture)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_share_head)
        }
        tv_name.text = UserLoginModel.getInstance().nickName
        // The QR code encodes a registration link that carries the current user's id and brand id
        // as query parameters. Anyone who scans it registers under this user.
        val bitmap = BitmapUtil.create2DCode("http://register.example/payment_union/user/register.action?parent_id=" +
                UserLoginModel.getInstance().id + "&subordinate_brand=" + UserLoginModel.getInstance().obrandId)
        iv_share_2code.setImageBitmap(bitmap)

    }

    override fun getLayout(): Int {
        return R.layout.activity_share_profit
    }

    override fun initView() {
        // Attaches this view before any request, so the presenter's mView callbacks can reach this
        // screen.
        mPresenter.attachView(this)
        //通过WXAPIFactory工厂获取IWXApI的示例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
        //将应用的appId注册到微信
        wxApi.registerApp("YOUR_WX_APP_ID")
        // iv_show_img and ll_img toggle opposite each other. Exactly one of them is visible after
        // either click.
        iv_show_img.setOnClickListener {
            ll_img.visibility = View.VISIBLE
            iv_show_img.visibility = View.GONE
        }

        iv_hide_img.setOnClickListener {
            ll_img.visibility = View.GONE
            iv_show_img.visibility = View.VISIBLE
        }
    }

    //点击事件
    fun profitShare(v: View) {
        val shareDialog = ShareDialog()
        shareDialog.setShareCallBack(object : ShareDialog.ShareCallBack {
            override fun shareWx() {
                promptDialog?.showLoading("正在打开微信分享...")
                shareType = 0
                wechatImageShare()
            }

            override fun shareWxMoments() {
                promptDialog?.showLoading("正在打开微信分享...")
                shareType = 1
                wechatImageShare()
            }

            override fun downLoadImg() {
                // Saves the same captured content view that sharing sends, not only the image in
                // iv_img.
                val viewBitmap = BitmapTool.getViewBitmap(findViewById(R.id.fl_share_content) as View)
                DownLoadImgTool.saveScreenShot(viewBitmap, this@ShareProfitActivity)
            }
        })
        shareDialog.show(supportFragmentManager)
    }

    private fun wechatImageShare() {
        try {
            // Capturing the view bitmap means the shared image includes the text, avatar and QR
            // code overlaid in fl_share_content.
            val bitmap = BitmapTool.getViewBitmap(findViewById(R.id.fl_share_content) as View)
            //目标大小
            val dstWidth = 720
            //缩放比
            val scale = dstWidth.toFloat() / bitmap.width
            //目标高度
            val dstHeight = (scale * bitmap.height).toInt()
            // Scales to a fixed width of 720 and keeps the aspect ratio. For example, 1080×1920
            // gives scale 0.667 and height 1280, and 360×640 gives scale 2 and also 1280.
            val thumb = Bitmap.createScaledBitmap(bitmap, dstWidth, dstHeight, true)
            val imgObj = WXImageObject(thumb)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            //设置微缩图
            val bmp = Bitmap.createScaledBitmap(bitmap, 35, 35, true)
            msg.thumbData = bitmapToByteArray(bmp, true)
            val req = SendMessageToWX.Req()
            // A unique millisecond timestamp tags the request so that a response can be matched to
            // it.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = shareType
            wxApi.sendReq(req)
            // The loading dialog is dismissed only after sendReq returns without throwing.
            promptDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(this, "程序错误")
        }

    }

    private fun bitmapToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect here.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        // The bytes are copied out before close. Closing a ByteArrayOutputStream does nothing to
        // data already read.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun back(v: View?) {
        // Finishes only for the iv_back view. A null view or any other id does nothing.
        if (v?.id == R.id.iv_back) {
            finish()
        }
    }

    override fun onDestroy() {
        val onDestroy = super.onDestroy()
        // Detaching after super.onDestroy stops presenter callbacks from touching this destroyed
        // activity's views.
        mPresenter.detachView()
        return onDestroy
    }
}
