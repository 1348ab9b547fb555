/*
 * Shows invite poster images fetched through the presenter, lets the user filter them by type tab,
 * and turns a tapped poster into a share card with the user's avatar, nickname, referral code and
 * QR code. The activity attaches itself to InviteFriendPresenter in initView and detaches in
 * onDestroy, and the presenter reports back through showInviteFriendImgs, the loading hooks and
 * the error hooks. mDataCache holds the full result while mData holds what the adapter shows, so
 * each tab change rebuilds mData from the cache. Sharing and saving both capture the llContent
 * view as a bitmap, and the WeChat API and permission helper are created only when a poster is
 * opened.
 */
package library.keystore.ui.activity.invite_friends

import android.Manifest
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yzq.zxinglibrary.encode.CodeCreator

import java.io.ByteArrayOutputStream

import kotlinx.android.synthetic.main.activity_invite_friends.*

import library.keystore.R
import library.keystore.adapter.InviteFriendAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.InviteFriendImgListModel
import library.keystore.bean.InviteFriendImgModel
import library.keystore.bean.UserLoginModel
import library.keystore.download.DownLoadImgTool
import library.keystore.rxnetwork.DisplayUtils
import library.keystore.rxnetwork.InterfaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.utils.BitmapTool
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class InviteFriendsActivity : BaseActivity(), InviteFriendContract.View,InterfaceUtils.WxListeners {

    /**
     * Created on first access, which happens at attachView in initView.
     */
    private val mPresenter by lazy { InviteFriendPresenter() }

    /**
     * Created on the first non-empty result; later results only call notifyDataSetChanged.
     */
    private var adapter:InviteFriendAdapter?=null

    /**
     * Assigned anew in initViewShape each time a poster is opened, then used by wechatImageShare.
     */
    private lateinit var wxApi: IWXAPI

    //0 直属代理 1 排线代理
    private var type=0

    //0是微信 1是朋友圈
    private var shareType=0

    /**
     * Filtered list backing the adapter; cleared and refilled in place rather than replaced.
     */
    private var mData= ArrayList<InviteFriendImgListModel>()

    /**
     * Unfiltered copy of the last result, the source for every tab filter.
     */
    private var mDataCache= ArrayList<InviteFriendImgListModel>()

    private var tabList= ArrayList<String>()

    /**
     * These default to the logged-in user in initView and are replaced by intent extras when the
     * help flag is 1.
     */
    var userId="";
    var obrandId="";
    var referralCode="";
    var userPicture="";
    var nickName="";

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun requestData() {
        // The presenter receives the brand under the key oBrandId, while the field is named
        // obrandId.
        var hashMap= HashMap<String,String>()
        hashMap["userId"]= userId
        hashMap["oBrandId"]= obrandId
        mPresenter.getInviteFriendsImg(hashMap)
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...");
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss();
    }

    override fun getLayout(): Int {
        return R.layout.activity_invite_friends
    }

    override fun initView() {
        mPresenter.attachView(this)
        InterfaceUtils.setWxListeners(this);
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions match tabList indexes because tabs are added in tabList order, and
                // position 0 is the catch-all entry.
                var str=tabList[tab!!.position];
                mData.clear()
                if(tab.position==0){
                    mData.addAll(mDataCache)
                }else{
                    // Example: cached types A, B, A with tab A selected leave two items in mData.
                    for (data in mDataCache){
                        if(data.type==str){
                            mData.add(data)
                        }
                    }
                }
                adapter?.notifyDataSetChanged();
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // The agent-type toggle is shown only when the registration config is "1".
        if(MShareFileUtils.getRegistTypeConfig()=="1"){
            rel_refresh.visibility=View.VISIBLE
        }
        rel_refresh.setOnClickListener {
            // type flips between 0 and 1 and is written into the QR code the next time
            // initViewShape runs; an open card keeps its old code.
            if(type==0){
                type=1
                name_type.text="排线代理"
                green_line.visibility=View.VISIBLE
            }else{
                type=0
                name_type.text="直属代理"
                green_line.visibility=View.GONE
            }
        }
        // The !! throws if the login model has no id.
        userId= UserLoginModel.getInstance().id!!
        obrandId= UserLoginModel.getInstance().obrandId.toString()
        referralCode= UserLoginModel.getInstance().reserveTwo ?: ""
        userPicture= UserLoginModel.getInstance().userPicture ?: ""
        nickName= UserLoginModel.getInstance().nickName ?: ""
        if(intent!=null&&intent.getIntExtra("help",0)==1){
            userId=intent.getStringExtra("userId");
            obrandId=intent.getStringExtra("obrandId");
            referralCode=intent.getStringExtra("referralCode");
            userPicture=intent.getStringExtra("userPicture");
            nickName=intent.getStringExtra("nickName");
            MLog.e("userId:",userId)
        }
    }

    override fun showInviteFriendImgs(it: InviteFriendImgModel) {
        MLog.e("","代理"+Gson().toJson(it))
        // Builds tab titles as the catch-all entry followed by each distinct non-null type in
        // first-seen order, e.g. types B, A, B, null give [全部, B, A].
        tabList.clear()
        tabList.add("全部")
        if(it.list!=null){
            for (item in it.list!!){
                if(item.type!=null){
                    if(!tabList.contains(item.type!!)){
                        tabList.add(item.type!!)
                    }
                }
            }
        }
        tab_layout.removeAllTabs()
        for (str in tabList){
            tab_layout.addTab(tab_layout.newTab().setText(str))
        }
        mData.clear()
        mDataCache.clear()
        // With a null or empty list both lists stay cleared and the adapter is neither created nor
        // notified.
        if(it.list!=null&& it.list?.size?:0>0){
            mData.addAll(it.list!!)
            mDataCache.addAll(it.list!!)
            if(adapter==null){
                adapter= InviteFriendAdapter(R.layout.item_invite_friends,mData)
                // Only items with a non-null url open the share panel.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    var url=(adapter.getItem(position) as InviteFriendImgListModel).url
                    if(url!=null)
                    showUI(url);
                }
                recyclerView.adapter=adapter
            }else{
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
    }

    fun back(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                finish();
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


    private fun showUI(url:String){
        share_all.visibility=View.VISIBLE
        initViewShape(url)
    }

    /**
     * Hides the share panel; the poster and QR image stay loaded until the next poster is opened.
     */
    fun dismissUI(v: View?){
        share_all.visibility=View.GONE
    }

    fun shareWx(v: View?){
        getPromptDialog()?.showLoading("正在打开微信分享...")
        // shareType is passed as the request scene: 0 for a chat, 1 for moments.
        shareType=0
        wechatImageShare()
    }
    fun shareWxMoments(v: View?){
        getPromptDialog()?.showLoading("正在打开微信分享...")
        shareType=1
        wechatImageShare()
    }
    fun downLoadImg(v: View?){
        // The view is captured before the permission prompt, so the saved image is the card as
        // shown at tap time.
        var bitmap=BitmapTool.getViewBitmap(findViewById<View>(R.id.llContent));
        // rxPermissions is set only in initViewShape, so this request is skipped by the safe call
        // until a poster has been opened.
        rxPermissions?.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)?.subscribe { granted ->
            if (granted) DownLoadImgTool.saveScreenShot(bitmap,this)
        }
    }

    private var rxPermissions: RxPermissions? =null

    /**
     * Registers the WeChat API, loads the poster and circular avatar, and encodes a registration
     * address carrying userId, obrandId and the current type as a square QR code 70 dp wide with
     * the launcher icon as its logo.
     */
    fun initViewShape(url:String) {
        rxPermissions = RxPermissions(this)
        wxApi=WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",true)
        wxApi.registerApp("YOUR_WX_APP_ID")

        Glide.with(this).load(url).into(iv_share);
        if(StringTool.isNotNull(userPicture)){
            Glide.with(this).load(userPicture).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_head);
        }
        tv_name.text=nickName
        tv_tjm.text="邀请码："+referralCode
        val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        var size=DisplayUtils.dp2px(this,70f)
        var bitmap=CodeCreator.createQRCode("http://regist.invite.example/#/?parent_id=${userId}&subordinate_brand=${obrandId}&type=$type",size,size,bm);
        MLog.e("uu0-","http://regist.invite.example/#/?parent_id=${userId}&subordinate_brand=${obrandId}&type=$type")
        MLog.e("uu-","http://regist.payunion.example/payment_union/user/register.action?parent_id=${userId}&subordinate_brand=${obrandId}&type=$type")
        iv_2code.setImageBitmap(bitmap);
    }

    /**
     * Encodes the given text as a QR code as wide and tall as the screen width and shows it in
     * img_zxings.
     */
    private fun createZxing(contentEtString:String) {
        val resources: Resources = getResources()!!
        val widthPix = resources.displayMetrics.widthPixels
        val heightPix = widthPix
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)
        val bitmap: Bitmap = CodeCreator.createQRCode(contentEtString, widthPix, heightPix, null)
        findViewById<ImageView>(R.id.img_zxings).setImageBitmap(bitmap);
    }

    private fun wechatImageShare(){
        try {
            var bitmap = BitmapTool.getViewBitmap(findViewById<View>(R.id.llContent))
            // Scales the capture to 720 px wide keeping its aspect ratio, e.g. 1080x1920 becomes
            // 720x1280.
            var x = 720
            var h = (x.toFloat() / bitmap!!.getWidth() * bitmap!!.getHeight()).toInt()
            var imageObject =WXImageObject(Bitmap.createScaledBitmap(bitmap!!, x, h, true));
            val msg = WXMediaMessage()
            msg.mediaObject=imageObject
            // The 35x35 copy becomes the message thumbnail and is recycled after encoding.
            val bitmap2 = Bitmap.createScaledBitmap(bitmap, 35, 35, true)
            msg.thumbData=bitmapToByteArray(bitmap2, true)
            var req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the transaction id for this request.
            req.transaction=System.currentTimeMillis().toString()
            req.message=msg
            req.scene = shareType
            wxApi.sendReq(req)
            // The dialog is dismissed only when the send completes; on an exception only the error
            // toast is shown.
            getPromptDialog()!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            this@InviteFriendsActivity.showToast("程序错误")
        }
    }
   /**
    * Encodes the bitmap as PNG, where the quality value has no effect; when needRecycle is true
    * the input is recycled, so callers must not reuse it afterwards.
    */
   private fun bitmapToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        var output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        var result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Callback from InterfaceUtils.WxListeners, registered in initView; only n equal to 0 triggers
     * the status request.
     */
    override fun connect(n: Int) {
        if(n==0){
            getQuanList()
        }
    }
    /**
     * Asks the presenter for the inviting status using just the current userId.
     */
    fun getQuanList() {
        MLog.e("调接口","")
        var hashMap= HashMap<String,String>()
        hashMap["userId"]= userId
        mPresenter.invitingStatus(hashMap)
    }
}
