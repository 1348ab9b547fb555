/*
 * Shows the signed-in user's profile page: balance, points, nickname, real-name status, phone, VIP
 * role and a badge for terminal orders. It also sends taps on its entries to other screens.
 * initView attaches the presenter and wires pull-to-refresh and every click. onResume,
 * onHiddenChanged and the refresh listener ask the presenter for fresh data, and the presenter
 * answers through the MyselfContract.View callbacks. The UserLoginModel singleton is shared state:
 * setUserInfo writes into it before the screen reads from it. Changing the avatar runs in steps:
 * selectPic, then onActivityResult with code 0, then a multipart upload, then changeImgResult.
 * Scanning asks for permission, opens CaptureActivity with code 1000, and reads its result in
 * onActivityResult.
 */
package library.keystore.ui.fragment.myself

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_myself.*

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.base.BaseFragment
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VipInfoModel
import library.keystore.rxnetwork.MInterFaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MRxPermissions
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.rxnetwork.MyUtils
import library.keystore.store.activitys.ConfirmConsumeActivity
import library.keystore.store.activitys.CouponBusinessOrderActivity
import library.keystore.store.activitys.MyBillActivity
import library.keystore.store.activitys.MyStoreActivity
import library.keystore.ui.activity.coupon.CouponActivity
import library.keystore.ui.activity.integral.IntegralActivity
import library.keystore.ui.activity.integral_mall.IntegralMallActivity2
import library.keystore.ui.activity.myself.about_us.AboutUsActivity
import library.keystore.ui.activity.myself.account_info.AccountInfoActivity
import library.keystore.ui.activity.myself.address.address_manage.AddressManageActivity
import library.keystore.ui.activity.myself.agent.AgentActivity
import library.keystore.ui.activity.myself.common_problem.CommonProblemActivity
import library.keystore.ui.activity.myself.customer_service.CustomerServiceActivity
import library.keystore.ui.activity.myself.my_indent.indent_home.MyIndentActivity
import library.keystore.ui.activity.myself.setting.SettingActivity
import library.keystore.ui.activity.myself.with_draw.WithDrawActivity
import library.keystore.ui.activity.sign_in.SignActivity
import library.keystore.ui.activity.terminal.TerminalOrderActivity
import library.keystore.ui.activity.vip_level_up.VipLevelUpActivity
import library.keystore.utils.BitmapTool
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

import me.goldze.mvvmhabit.utils.ToastUtils
import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Acts as the presenter's view and as the single click listener for every tappable view registered
 * in initView.
 */
class MyselfFragment : BaseFragment(), MyselfContract.View ,View.OnClickListener{
    companion object{
        /**
         * The title is kept only in the mTitle field; the arguments bundle is set but left empty.
         */
        fun getInstance(title:String):MyselfFragment{
            val fragment = MyselfFragment()
            fragment.run {
                arguments = Bundle()
                mTitle = title
            }
            return fragment
        }
    }
    /**
     * Request code for the avatar picker; selectPic calls forResult(0) with the same value so
     * onActivityResult can tell picker results from scanner results (1000).
     */
    private var REQUEST_CODE_CHOOSE_PHOTO_ALBUM:Int=0
    private var mTitle:String?=null
    /**
     * Created on first use; initView attaches the view and onDestroy detaches it, so presenter
     * calls are expected between those two points.
     */
    private val mPresenter: MyselfPresenter by lazy { MyselfPresenter() }
    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        // The safe call means no loading dialog appears when promptDialog is null.
        promptDialog?.showLoading("正在加载...")
    }


    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun getLayout(): Int = R.layout.fragment_myself

    override fun initView() {
        // Sets store-entry visibility from the stored state before any network data arrives.
        setStore()
        mPresenter.attachView(this)



        // The page only refreshes by pulling down; it never pages in more content.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // The refresh animation is closed after a fixed 1000 ms delay, whether or not the
                // requests below have answered.
                refreshLayout.finishRefresh(1000)
                mPresenter.getUserInfo()
                mPresenter.getUserInfo2()
                // Re-reads the store state so the store entries follow any change made while the
                // page was open.
                setStore()
            }
        })
        // Every view below dispatches to onClick, which branches on the view id.
        iv_bill.setOnClickListener(this)
        tv_bill.setOnClickListener(this)
        tv_bill_two.setOnClickListener(this)
        iv_order.setOnClickListener(this)
        tv_order.setOnClickListener(this)
        iv_card.setOnClickListener(this)
        tv_card.setOnClickListener(this)
        tv_address.setOnClickListener(this)
        iv_setting.setOnClickListener(this)
        tv_account_info.setOnClickListener(this)
        iv_head.setOnClickListener(this)
        logOut.setOnClickListener(this)
        tv_with_draw.setOnClickListener(this)
        tv_go_integral_mall.setOnClickListener(this)
        tv_customer_service.setOnClickListener(this)
        tv_agent.setOnClickListener(this)
        tv_sign.setOnClickListener(this)
        tv_integral.setOnClickListener(this)
        lin_jfm.setOnClickListener(this)
        tv_common_problem.setOnClickListener(this)
        tv_about_us.setOnClickListener(this)
        tv_role_date.setOnClickListener(this)
        fl_role.setOnClickListener(this)
        tv_zxing.setOnClickListener(this)
        tv_mystore.setOnClickListener(this)
        tv_discount_store.setOnClickListener(this)
        tv_zddd.setOnClickListener(this)
        iv_zddd.setOnClickListener(this)
    }

    /**
     * Shows the scan, my-store and discount-store entries only when the stored store state is
     * exactly "1"; any other value, including empty, hides all three. A second check then hides
     * my-store and discount-store for one hard-coded phone number. Example: state "1" with that
     * phone leaves only the scan entry visible.
     */
    fun setStore(){
        MLog.e("getStoreState", MShareFileUtils.getStoreState())
        if (MShareFileUtils.getStoreState() == "1"){
            tv_zxing.visibility = View.VISIBLE
            tv_mystore.visibility = View.VISIBLE
            tv_discount_store.visibility = View.VISIBLE

        }else{
            tv_zxing.visibility = View.GONE
            tv_mystore.visibility = View.GONE
            tv_discount_store.visibility = View.GONE
        }
        if (UserLoginModel.getInstance().phone.equals("13000000000")){
            tv_mystore.visibility = View.GONE
            tv_discount_store.visibility = View.GONE
        }
    }

    /**
     * 分发点击事件
     */
    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing. Several ids share a destination: three
        // open the bill screen, and two each open orders, coupons, points and terminal orders.
        when (v?.id) {
            R.id.iv_bill
            ->{
                startActivity(Intent(activity, MyBillActivity::class.java))
            }
            R.id.tv_bill
            ->{
                startActivity(Intent(activity, MyBillActivity::class.java))
            }
            R.id.tv_bill_two
            ->{
                startActivity(Intent(activity, MyBillActivity::class.java))
            }

            R.id.iv_order
            ->{
                startActivity(Intent(activity, MyIndentActivity::class.java))
            }
            R.id.tv_order
            ->{
                startActivity(Intent(activity, MyIndentActivity::class.java))
            }
            R.id.iv_card
            ->{
                startActivity(Intent(activity, CouponActivity::class.java))
            }
            R.id.tv_card
            ->{
                startActivity(Intent(activity, CouponActivity::class.java))
            }
            R.id.tv_address
            ->{
                startActivity(Intent(activity, AddressManageActivity::class.java))
            }

            R.id.iv_setting
            ->{
               startActivity(Intent(activity, SettingActivity::class.java))
            }
            R.id.tv_account_info
            ->{
                startActivity(Intent(activity, AccountInfoActivity::class.java))
            }
            R.id.iv_head
            ->{
                selectPic()
            }
            R.id.logOut
            ->{
                logOut()
            }

            R.id.tv_with_draw
            ->{
                startActivity(Intent(activity, WithDrawActivity::class.java))
            }

            R.id.tv_go_integral_mall
            ->{
                startActivity(Intent(activity, IntegralMallActivity2::class.java))
            }
            R.id.tv_customer_service
            ->{
                startActivity(Intent(activity, CustomerServiceActivity::class.java))
            }
            R.id.tv_agent
            ->{
                startActivity(Intent(activity, AgentActivity::class.java))
            }
            R.id.tv_sign
            ->{
                startActivity(Intent(activity, SignActivity::class.java))
            }
            R.id.tv_integral
            ->{
                startActivity(Intent(activity, IntegralActivity::class.java))
            }

            R.id.lin_jfm
            ->{
                startActivity(Intent(activity, IntegralActivity::class.java))
            }
            R.id.tv_common_problem
            ->{
                startActivity(Intent(activity, CommonProblemActivity::class.java))
            }
            R.id.tv_about_us
            ->{
                startActivity(Intent(activity, AboutUsActivity::class.java))
            }
            R.id.tv_role_date
            ->{
                // The VIP upgrade screen opens from the date text only when it is not 无期限;
                // showVipInfo fills this text from reserveThree.
                if (tv_role_date.text.toString()!="无期限"){
                    startActivity(Intent(activity, VipLevelUpActivity::class.java))
                }
            }
            R.id.fl_role
            ->{
                startActivity(Intent(activity, VipLevelUpActivity::class.java))
            }
            R.id.tv_zddd
            ->{
                startActivity(Intent(activity, TerminalOrderActivity::class.java))
            }
            R.id.iv_zddd
            ->{
                startActivity(Intent(activity, TerminalOrderActivity::class.java))
            }
            R.id.tv_zxing
            ->{//扫码
                zxing()
            }
            R.id.tv_mystore
            ->{//我的商家
                startActivity(Intent(activity, MyStoreActivity::class.java))
            }
            R.id.tv_discount_store//优惠券商家
            ->{
                startActivity(Intent(activity, CouponBusinessOrderActivity::class.java))
            }
        }
    }

    /**
     * Showing a fragment again with show/hide does not call onResume, so user data is requested
     * again here when the fragment becomes visible. Any exception from the presenter calls is
     * logged and swallowed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        MLog.e("","onHiddenChangedMyselfFragment")
        if(!hidden){
            try {
                mPresenter.getUserInfo()
                mPresenter.getUserInfo2()

            }catch (e:Exception){
                MLog.e("","onHiddenChangedMyselfFragmen异常")
            }
        }
    }



    /**
     * 打开扫码
     */
    private fun zxing() {
        // The scanner opens only after the permission helper reports success; a denial does
        // nothing.
        MRxPermissions.requestPermissionssFileOrCamara(activity, object : MInterFaceUtils.CallBack {
            override fun success(o: Any?) {
                initZxiing()
            }

            override fun fail(o: Any?) {
            }
        })

    }

    /**
     * 打开第三方扫码框
     */
    private fun initZxiing() {
        // Colours are passed as resource ids, not as resolved colour values.
        val intent = Intent(context, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.setPlayBeep(true)//是否播放扫描声音
        config.setShake(true)//是否震动
        config.setDecodeBarCode(true)//是否扫描条形码

        config.reactColor = R.color.colorAccent//设置扫描框四个角的颜色
        config.frameLineColor = R.color.colorAccent//设置扫描框边框颜色
        config.scanLineColor = R.color.colorAccent//设置扫描线的颜色

        config.setFullScreenScan(false)//是否全屏扫描

        intent.putExtra("zxingConfig", config)
        // Request code 1000 is matched in onActivityResult to read the scanned text.
        startActivityForResult(intent, 1000)


    }

    /**
     * 获取数据
     */
    override fun loadData() {
        // The avatar is loaded from the cached userPicture only when it is non-empty, cropped to a
        // circle. Each call then runs the permission request again.
        if (StringTool.isNotNull(UserLoginModel.getInstance().userPicture)) {
            Glide.with(this).load(UserLoginModel.getInstance().userPicture).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_head)
        }
        initPermission()
    }

    /**
     * 获取vip信息返回结果
     */
    override fun showVipInfo(data: VipInfoModel?) {
        // With null data both texts are set to null, which a TextView shows as empty.
        tv_role_name.text = data?.roleName
        tv_role_date.text = data?.reserveThree
    }

    /**
     * 刷新余额及用户信息
     */
    override fun setUserInfo(data: UserLoginModel?) {
        // Copies remarks, reserveThree and nickName into the shared singleton first, so the
        // display below and any other reader of the singleton see the new values. Null data writes
        // nulls, which makes the balance fall back to "¥  0.00" and the points to "0".
        MLog.e("","刷新余额:"+Gson().toJson(data))
        UserLoginModel.getInstance().remarks = data?.remarks
        UserLoginModel.getInstance().reserveThree=data?.reserveThree
        UserLoginModel.getInstance().nickName=data?.nickName
        when {
            StringTool.isNotNull(UserLoginModel.getInstance().remarks) -> tv_balance.text = "¥  " + MyUtils.stringToString(UserLoginModel.getInstance().remarks)
            else
            -> tv_balance.text = "¥  0.00"
        }
        when {
            // Only the integer part of the points is shown: "125.50" splits on "." and displays
            // "125".
            StringTool.isNotNull(UserLoginModel.getInstance().reserveThree)
            -> tv_integral.text = ""+UserLoginModel.getInstance().reserveThree?.split(".")?.get(0)+""
            else
            -> tv_integral.text ="0"
        }
        tv_nickName.text = UserLoginModel.getInstance().nickName
        // realName is not copied from data above, so this shows whatever the singleton already
        // holds, or 未实名 when it is empty.
        if (StringTool.isNotNull(UserLoginModel.getInstance().realName)){
            tv_realName.text = UserLoginModel.getInstance().realName
        }else{
            tv_realName.text = "未实名"
        }
        tv_phone.text = UserLoginModel.getInstance().phone

    }

    /**
     * 图片选择
     */
    private fun selectPic() {
        // Opens a single-choice image picker with camera option, a fixed 1:1 circular crop and
        // compression. The result comes back to onActivityResult under request code 0.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .imageSpanCount(4)// 每行显示个数int
            .selectionMode(1)// 单选
            .previewImage(true)// 是否可预览图片true or false
            .isCamera(true)// 是否显示拍照按钮true or false
            .compress(true)// 是否压缩false or true
            .imageFormat(".png")// 拍照保存图片格式后缀
            .isZoomAnim(true)// 图片选择缩放
            .sizeMultiplier(0.5f)
            .enableCrop(true)// 是否裁剪true or false
            .withAspectRatio(1, 1)// 裁剪比例
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽true or false
            .circleDimmedLayer(true)// 是否圆形裁剪true or false
            .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .minimumCompressSize(100)// 小于100kb的图片不压缩
            .synOrAsy(true)//同步true或异步false 压缩
            .rotateEnabled(false) // 裁剪是否可旋转图片true or false
            .scaleEnabled(true)// 裁剪是否可放大缩小图片true or false
            .isDragFrame(false)// 是否可拖动裁剪框(固定)true or false
            .forResult(0)

    }

    /**
     * 图片及扫码回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful picker result, and only the first picked item when it was
        // cropped. The cropped file is loaded as a bitmap through Glide, turned into a file by
        // BitmapTool, and wrapped as the multipart part "file" with type image/jpg. It is then
        // sent with the user id, and the presenter later reports back through changeImgResult.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM && resultCode == Activity.RESULT_OK) {
            val selectList =
                PictureSelector.obtainMultipleResult(data) as List<LocalMedia>
            if (selectList.size > 0) {
                if (selectList[0].isCut) {
                    Glide.with(activity!!)
                        .asBitmap()
                        .load(selectList[0].cutPath).into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val newFile = BitmapTool.getFile(resource)
                                val requestFile = RequestBody.create(
                                    MediaType.parse("image/jpg"),
                                    newFile
                                )
                                val imgBody: MultipartBody.Part =
                                    MultipartBody.Part.createFormData(
                                        "file",
                                        newFile?.getName(),
                                        requestFile
                                    )
                                mPresenter.getChangeHeadImg(UserLoginModel.getInstance().id, imgBody)
                            }
                        })

                }
            }
        }
        // The scanned text arrives in the "codedContent" extra. Text without a "." is ignored.
        // Text that splits on "." into exactly five pieces, for example "a.b.c.d.e", is passed
        // unchanged as "pa" to ConfirmConsumeActivity; any other piece count is only shown as a
        // toast.
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK){
            if (data != null) {
                var content = data.getStringExtra("codedContent")

                MLog.e("", "扫描结果为：" + content)
                val con: kotlin.CharSequence? = content
                if (con!!.contains(".")) {
                    val ii = con.split(".")
                    MLog.e("ii",""+ii.size)
                    when(ii.size){
                        5->{
                            val bundle = Bundle()
                            bundle.putString("pa",content)
                            startActivity(Intent(activity,
                                ConfirmConsumeActivity::class.java).putExtras(bundle))
                        }
                        else->ToastUtils.showShort(content)
                    }

                }

            }
        }

    }

    /**
     * 头像更换返回
     */
    override fun changeImgResult(pic: String) {
        // Shows the uploaded avatar from the URL the presenter returns, with the same circle crop
        // as loadData.
        showToast("头像更换成功")
        Glide.with(this).load(pic).apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv_head)
    }

    /**
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private fun initPermission(){
            //申请 相机 和 sd卡 读写权限 权限
            RxPermissions(this)
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(object : Consumer<Boolean> {
                    // A refused or null result only shows a toast; nothing else is disabled here.
                    override fun accept(aBoolean: Boolean?) {
                        if (!aBoolean!!){
                            showToast("未授权权限，部分功能不能使用")
                        }
                    }
                })
    }

    /**
     * 退出登录
     */
    private  fun logOut(){
        // Asks for confirmation before logging out. Confirming sends a broadcast whose action is
        // the package name plus ".logout", and the logout itself happens in whatever receives it.
        // Cancelling does nothing.
        val onLeftClick = PromptButton("确定",
            PromptButtonListener { p0 ->
                val intent = Intent(MyUtils.getPackageName(MyApplication.context) + ".logout")
                context?.sendBroadcast(intent)
            })
        onLeftClick.textColor = Color.parseColor("#00BFFF")
        onLeftClick.focusBacColor = Color.parseColor("#F0F8FF")
        onLeftClick.isDelyClick =true
        val onRightClick = PromptButton("取消",
            PromptButtonListener { p0 -> })
        promptDialog?.showWarnAlert("确定要退出登录吗？", onRightClick,onLeftClick)
    }


    /**
     * Detaches the presenter so later presenter answers are not sent to this destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showselectNoSendTerminalOrders(i: Int) {
        // The badge is shown only for 1; any other value makes it INVISIBLE, which keeps its
        // layout space.
        if (i==1){
            count_terminal_tv.visibility = View.VISIBLE
        }else{
            count_terminal_tv.visibility = View.INVISIBLE
        }
    }

    /**
     * Warnings from the presenter are not shown on this page.
     */
    override fun showWarn(msg: String) {
    }
    /**
     * Refreshes the terminal-order badge and user data on every resume; together with
     * onHiddenChanged this covers both the first display and re-display after hiding.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.selectNoSendTerminalOrders()
        mPresenter.getUserInfo()
        mPresenter.getUserInfo2()
    }
}
