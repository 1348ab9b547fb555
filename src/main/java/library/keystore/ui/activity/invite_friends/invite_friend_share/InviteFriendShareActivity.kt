/*
 * Builds an invite poster from the image at the intent's "url" extra, the user's avatar, nickname
 * and code, and a QR code that carries the user's id. The user can then share it to WeChat or save
 * it. initView must run before share: it creates wxApi and fills the views that are later
 * rendered. Both sharing and saving draw the poster from a bitmap rendered from llContent. The
 * saved image and the shared image therefore match whatever is on screen at the moment of the tap.
 * shareType is written by the dialog callbacks and read by wechatImageShare.
 */
package library.keystore.ui.activity.invite_friends.invite_friend_share

import android.Manifest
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

import kotlinx.android.synthetic.main.activity_invite_friends_share.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.dialog.ShareDialog
import library.keystore.download.DownLoadImgTool
import library.keystore.utils.BitmapTool
import library.keystore.utils.BitmapUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

/**
 * 微信/朋友圈分享图片
 */
class InviteFriendShareActivity : BaseActivity() {

    private var url: String? = null
    /**
     * Created only in initView, so wechatImageShare must not be reached before initView has run.
     */
    private lateinit var wxApi: IWXAPI
    var rxPermissions: RxPermissions? = null
    /**
     * Passed unchanged into req.scene. In the WeChat SDK 0 is the chat scene and 1 is the Moments
     * timeline, which matches the comment.
     */
    var shareType = 0   // 0是好友，1是朋友圈

    override fun initData() {
        // The permission helper is bound to this activity and is used only by the download
        // callback.
        rxPermissions = RxPermissions(this)
    }

    override fun getLayout() = R.layout.activity_invite_friends_share

    override fun initView() {
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID", true)
        wxApi.registerApp("WX_APP_ID")
        url = intent.getStringExtra("url")
        Glide.with(this).load(url).into(iv_share)

        // The avatar is loaded, circle-cropped, only when a picture is set. Otherwise iv_head
        // keeps whatever the layout gives it.
        if (StringTool.isNotNull(UserLoginModel.instance.userPicture)) {
            Glide.with(this).load(UserLoginModel.instance.userPicture)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_head)
        }

        tv_name.setText(UserLoginModel.instance.nickName)

        tv_tjm.setText(UserLoginModel.instance.reserveTwo)
        // The QR code encodes a registration link whose query string carries this user's id and
        // obrandId.
        val bitmap = BitmapUtil.create2DCode("http://regist.example/payment_union/user/register.action?parent_id=${UserLoginModel.instance.id}&subordinate_brand=${UserLoginModel.instance.obrandId}")
        iv_2code.setImageBitmap(bitmap)
    }

    override fun requestData() {

    }

    fun share(v: View) {
        val dialog = ShareDialog()
        // Both WeChat callbacks show the loading dialog, set shareType and then share. They differ
        // only in the scene value (0 or 1).
        dialog.shareCallBack = object : ShareDialog.ShareCallBack {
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
                // The bitmap is captured before the permission prompt, so the saved image shows
                // the content at tap time. If either permission is refused, nothing is saved and
                // no message is shown.
                val viewBitmap = BitmapTool.getViewBitmap(llContent)
                rxPermissions?.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )?.subscribe { granted ->
                    if (granted) {
                        DownLoadImgTool.saveScreenShot(viewBitmap, this@InviteFriendShareActivity)
                    }
                }
            }

        }
        dialog.show(supportFragmentManager)
    }

    /**
     * 按钮点击
     */
    fun back(v: View?) {
        // Only iv_back is handled. A null view or any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * 微信分享图片
     */
    internal fun wechatImageShare() {
        try {
            val viewBitmap = BitmapTool.getViewBitmap(llContent)
            // The width is fixed at 720 and the height keeps the aspect ratio. For example, a
            // 1080×1920 view gives 720/1080×1920 = 1280, so the result is 720×1280.
            val bitmap = Bitmap.createScaledBitmap(
                viewBitmap, 720, (720f / viewBitmap.width * viewBitmap.height).toInt(), true
            )
            /**
             * 微信内置了一个 WXImageObject 对象 用于实现微信图片分享
             *
             */
            val imgObj = WXImageObject(bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            // The thumbnail is forced to 35×35 whatever the aspect ratio. It is compressed and
            // recycled by bitmapToByteArray.
            val thumBi = Bitmap.createScaledBitmap(viewBitmap, 35, 35, true)
            msg.thumbData = bitmapToByteArray(thumBi, true)
            /**
             *  构造一个Req
             */
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as a per-request transaction id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = shareType

            /**
             *  调用api接口，发送数据到微信
             */
            wxApi.sendReq(req)
            // The loading dialog is dismissed here, once the request has been handed to WeChat.
            promptDialog!!.dismiss()

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while rendering, scaling or sending ends up here and shows a generic
            // error toast.
            showToast(this, "程序错误")
        }
    }

    /**
     * 把图片转成字节数组
     */
    private fun bitmapToByteArray(bitmap: Bitmap, recycle: Boolean): ByteArray? {
        // The bitmap is encoded as PNG; for PNG the quality argument is ignored. When recycle is
        // true the bitmap is freed after compressing, which is safe because the bytes are already
        // in the stream.
        val outStream = ByteArrayOutputStream()
        // 设置位图的压缩格式，质量为100%，并放入字节数组输出流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
        if (recycle) {
            bitmap.recycle()
        }
        val result = outStream.toByteArray()
        try {
            outStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
