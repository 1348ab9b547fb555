/*
 * Runs a real-name verification screen. It collects ID card front and back images and, depending
 * on a stored yes/no flag, also bank card images and a bank name, then checks the form and submits
 * it through RealNameCardPresenter. The field tpye records which of four image slots the user last
 * tapped, and every returned image is Base64-encoded and uploaded with that value. changeImgResult
 * reads tpye again to place the returned URL and recognized text fields. initView must run first
 * because it attaches the presenter and creates promptDialog; after a successful check the values
 * are copied into UserLoginModel and the task restarts at MainActivity.
 */
package library.keystore.ui.activity.real_name.real_name_card

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.Handler
import android.view.View

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.ui.camera.CameraNativeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import kotlinx.android.synthetic.main.activity_real_name_card.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UpIdCardBean
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.ui.activity.main.MainActivity
import library.keystore.ui.activity.real_name.select_bank.SelectBankActivity
import library.keystore.utils.Base64Util
import library.keystore.utils.IDCard
import library.keystore.utils.JumpUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

class RealNameCardActivity : BaseActivity(), RealNameCardContract.View {
    var isC = false
    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, "$errorMsg")
    }

    /**
     * Read once in initView. "yes" shows the bank section and makes commit demand both bank images
     * and a bank name; "no" hides that section. Any other value, null included, leaves the layout
     * defaults and follows the non-"yes" branch in commit.
     */
    var yonStatus: String? = null
    /**
     * Slot selector: "1" is ID front, "2" ID back, "3" bank card front and "4" bank card back. The
     * click listeners set it before a capture starts, and it is read when the result returns, so
     * it must not change in between.
     */
    var tpye = "1"
    /**
     * Server URLs of the uploaded images. An empty string means nothing is uploaded yet, and
     * commit rejects that through StringTool.isNotNull.
     */
    var urlZ = ""
    var urlF = ""
    /**
     * Only an ID-front result (tpye "1") fills these; otherwise they stay empty and are sent
     * empty.
     */
    var address = ""
    var sex = ""
    /**
     * Comes from the stored reserve value, a bank-card result, or the SelectBankActivity reply.
     */
    private var bankName = ""
    var urlYZ = ""
    var urlYF = ""

    override fun showWarn(msg: String) {
        showToast(this@RealNameCardActivity, msg)
    }

    override fun showLoading() {
        // The !! throws if this runs before initView has created the dialog.
        promptDialog!!.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun initView() {
        // Attached first so that presenter callbacks reach this view.
        mPresenter.attachView(this@RealNameCardActivity)
        promptDialog = PromptDialog(this)
        yonStatus = MShareFileUtils.getyonStatus()
        MLog.e("yonStatus", yonStatus)
        setOCR()

        // When all four stored fields are present, the form is locked: commit refuses to submit
        // and the upload area img_lin is hidden.
        if (StringTool.isNotNull(UserLoginModel.getInstance().card)
            && StringTool.isNotNull(UserLoginModel.getInstance().idCardFont)
            && StringTool.isNotNull(UserLoginModel.getInstance().blackImage)
            && StringTool.isNotNull(UserLoginModel.getInstance().blackNum)
        ) {
            isRealNameSuccess = true
            img_lin.visibility = View.GONE
        }
        if (yonStatus == "yes") {
            ll_bank.visibility = View.VISIBLE
            yhk_lin.visibility = View.VISIBLE
            et_alliPay_num.hint = "请输入您的银行卡账号"
            if (StringTool.isNotNull(UserLoginModel.getInstance().reserve) ) {
                bankName = UserLoginModel.getInstance().reserve+""
                tv_bank_name.setText(bankName)
            }
        }else if (yonStatus == "no") {
            ll_bank.visibility = View.GONE
            yhk_lin.visibility = View.GONE
            et_alliPay_num.hint = "请输入您的支付宝账号"
        }

        if (StringTool.isNotNull(UserLoginModel.getInstance().realName)) {
            et_name.setText(UserLoginModel.getInstance().realName)
        }
        if (StringTool.isNotNull(UserLoginModel.getInstance().card)) {
            et_card_num.setText(UserLoginModel.getInstance().card)
        }
        if (StringTool.isNotNull(UserLoginModel.getInstance().blackNum)) {
            et_alliPay_num.setText(UserLoginModel.getInstance().blackNum)
        }

        // Stored images are shown and their URLs kept, so a returning user passes commit's upload
        // checks without uploading again.
        if (StringTool.isNotNull(UserLoginModel.getInstance().idCardFont)) {
            Glide.with(this).load(UserLoginModel.getInstance().idCardFont).into(sfz_zheng)
            urlZ =  UserLoginModel.getInstance().idCardFont?:""
        }
        if (StringTool.isNotNull(UserLoginModel.getInstance().idCardReverse)) {
            Glide.with(this).load(UserLoginModel.getInstance().idCardReverse).into(sfz_fan)
            urlF =  UserLoginModel.getInstance().idCardReverse?:""
        }
        if (StringTool.isNotNull(UserLoginModel.getInstance().blackImage)) {
            Glide.with(this).load(UserLoginModel.getInstance().blackImage).into(yhk_zheng)
            urlYZ =  UserLoginModel.getInstance().blackImage?:""
        }
        if (StringTool.isNotNull(UserLoginModel.getInstance().blackImageBlack)) {
            Glide.with(this).load(UserLoginModel.getInstance().blackImageBlack).into(yhk_fan)
            urlYF =  UserLoginModel.getInstance().blackImageBlack?:""
        }
        // tpye is set before the capture screen opens, because the result handler relies on it.
        rel_zheng.setOnClickListener {
            tpye = "1"
            JumpUtil.jumpIdCardFront(this@RealNameCardActivity)
        }
        rel_fan.setOnClickListener {
            tpye = "2"
            JumpUtil.jumpIdCardBack(this@RealNameCardActivity)
        }
        rel_zheng_yhk.setOnClickListener {
            tpye = "3"
            JumpUtil.jumpBankCard(this@RealNameCardActivity)
        }
        // The bank card back uses the gallery picker, whose result arrives with request code 0.
        rel_fan_yhk.setOnClickListener {
            tpye = "4"
            selectPic()
        }
        et_name.setOnClickListener {
        }
        et_card_num.setOnClickListener {
        }
        // Opened with request code 5; onActivityResult accepts the reply only with result code 11.
        tv_bank_name.setOnClickListener {
            val mainIntent = Intent(this@RealNameCardActivity, SelectBankActivity::class.java)
            startActivityForResult(mainIntent, 5)
        }

    }
    private val mPresenter: RealNameCardPresenter by lazy { RealNameCardPresenter() }

    /**
     * The target view is chosen by tpye; any value other than "1" to "3" lands in yhk_fan.
     */
    override fun changeImgResult(pic: UpIdCardBean) {
        Glide.with(this).load(pic.url).into(
            when (tpye) {
                "1" -> {
                    sfz_zheng
                }
                "2" -> {
                    sfz_fan
                }
                "3" -> {
                    yhk_zheng
                }
                else -> {
                    yhk_fan
                }
            }
        )
        when (tpye) {
            "1" -> {
                // An ID-front result overwrites whatever name and ID number the user typed.
                isC = true
                urlZ = pic.url
                et_name.setText(pic.name)
                et_card_num.setText(pic.idCard)
                address = pic.address
                sex = pic.gender
            }
            "2" -> {
                urlF = pic.url
            }
            "3" -> {
                // A bank-front result overwrites the bank name and the account field.
                urlYZ = pic.url
                bankName = pic.bank_name
                tv_bank_name.setText(bankName)
                et_alliPay_num.setText(pic.card_num)
            }
            else -> {
                urlYF = pic.url
            }
        }


    }

    /**
     * Single selection with a camera button, a fixed 3:2 crop and compression only for images of
     * 100 KB or more; the result comes back with request code 0.
     */
    private fun selectPic() { //仅使用图片
        PictureSelector.create(this@RealNameCardActivity)
            .openGallery(PictureMimeType.ofImage())
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(1) // 多选 or 单选
            .previewImage(true) // 是否可预览图片
            .isCamera(true) // 是否显示拍照按钮
            .compress(true) // 是否压缩
            .imageFormat(".png") // 拍照保存图片格式
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .sizeMultiplier(0.5f)
            .enableCrop(true) // 是否裁剪
            .withAspectRatio(3, 2) // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
            .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
            .circleDimmedLayer(false) // 是否圆形裁剪
            .showCropFrame(false) // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
            .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .synOrAsy(true) // 同步true或异步false 压缩
            .rotateEnabled(false) // 裁剪是否可旋转图片
            .scaleEnabled(true) // 裁剪是否可放大缩小图片
            .isDragFrame(false) // 是否可拖动裁剪框(固定)
            .forResult(0)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first entry is used, and only when it was cropped; an uncropped pick uploads
        // nothing.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            var cutList = PictureSelector.obtainMultipleResult(data)
            if (cutList.size > 0) {
                if (cutList[0].isCut) {
                    // Glide decodes cutPath asynchronously, so tpye is read when the bitmap is
                    // ready, not when the picker closed.
                    Glide.with(this)
                        .asBitmap()
                        .load(cutList[0].cutPath  )
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                mPresenter.getChangeHeadImg(
                                    Base64Util.bitmapToBase64(resource),
                                    tpye
                                )
                            }
                        })
                }
            }
        }
        // The bank picker's reply carries a "bank_name" extra; the !! throws if that extra is
        // missing.
        if (requestCode == 5 && resultCode == 11) {
            if (data!= null){
                val stringExtra = data.getStringExtra("bank_name")
                tv_bank_name.setText(stringExtra)
                bankName = stringExtra!!
            }
        }

        MLog.e("", "$requestCode-$resultCode")
        // Called for every result, including request codes 0 and 5; which callback fires is
        // decided inside JumpUtil. The error callbacks do nothing, so a failed capture leaves the
        // slot as it was.
        JumpUtil.handle(
            this,
            requestCode,
            resultCode,
            data,
            object : JumpUtil.Result {
                override fun onFrontFile(path: String) {
                    MLog.e("正面：", path)
                    mPresenter.getChangeHeadImg(
                        Base64Util.bitmapToBase64(BitmapFactory.decodeFile(path)),
                        tpye
                    )
                }

                override fun onBackFile(path: String) {
                    MLog.e("反面：", path)
                    mPresenter.getChangeHeadImg(
                        Base64Util.bitmapToBase64(BitmapFactory.decodeFile(path)),
                        tpye
                    )
                }

                override fun onBankFile(path: String) {
                    MLog.e("Y正面：", path)
                    mPresenter.getChangeHeadImg(
                        Base64Util.bitmapToBase64(BitmapFactory.decodeFile(path)),
                        tpye
                    )
                }

                override fun onFrontError() {

                }

                override fun onBackError() {

                }

                override fun onBankError() {

                }
            })
    }

    override fun getLayout(): Int {
        return R.layout.activity_real_name_card
    }

    override fun initData() {
    }

    override fun requestData() {
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one message. For example,
     * with yonStatus "yes", both ID URLs set and urlYZ empty, only "请上传银行卡正面" is shown and no
     * later field is checked.
     */
    fun commit(v: View) {
        if (isRealNameSuccess) {
            promptDialog!!.showError("已实名认证，无法修改，如需修改请联系管理员。")
            return
        }
        if (!StringTool.isNotNull(urlZ)) {
            promptDialog!!.showError("请上传身份证正面")
            return
        }
        if (!StringTool.isNotNull(urlF)) {
            promptDialog!!.showError("请上传身份证反面")
            return
        }
        if(yonStatus=="yes"){
            if (!StringTool.isNotNull(urlYZ)) {
                promptDialog!!.showError("请上传银行卡正面")
                return
            }
            if (!StringTool.isNotNull(urlYF)) {
                promptDialog!!.showError("请上传银行卡反面")
                return
            }
        }
        val name = et_name.text.toString()
        if (name.trim().isEmpty()) {
            promptDialog!!.showError("请输入真实姓名")
            return
        }
        val card = et_card_num.text.toString()
        if (card.trim().isEmpty()) {
            promptDialog!!.showError("请输入身份证号码")
            return
        }
        // The account field et_alliPay_num is shared by both modes; only its required message
        // differs.
        if(yonStatus=="yes"){
            if (bankName.isEmpty()) {
                promptDialog!!.showError("请选择银行")
                return
            }
            val bankCard = et_alliPay_num.text.toString()
            if (bankCard.trim().isEmpty()) {
                promptDialog!!.showError("请输入银行卡账号")
                return
            }
        }else{
            var bankCard = et_alliPay_num.text.toString()
            if (bankCard.trim().isEmpty()) {
                promptDialog!!.showError("请输入支付宝账号")
                return
            }
        }
        // The request is built only after the trimmed ID number passes IDCard.IDCardValidate;
        // otherwise a format error is shown.
        if (IDCard.IDCardValidate(et_card_num.text.toString().trim())) {

            val m = hashMapOf<String, String>()
            m["userId"] = "${UserLoginModel.getInstance().id}"
            m["realName"] = et_name.text.toString().trim()
            m["card"] = et_card_num.text.toString().trim()
            m["phone"] = "${UserLoginModel.getInstance().phone}"
            // An empty verification code field is sent as an empty string.
            m["code"] =
                if (StringTool.isNotNull(et_verification_code.text.toString())) et_verification_code.text.toString() else ""
            m["type"] = if (isRealNameSuccess) "1" else "0"
            m["idCardFont"] = urlZ
            m["idCardReverse"] = urlF
            m["address"] = address
            m["sex"] = sex
            m["bankName"] = bankName
            m["blackNumber"] = et_alliPay_num.text.toString().trim()
            m["blackImage"] = urlYZ
            m["blackImageBlack"] = urlYF
            MLog.e("ccc", Gson().toJson(m))
            mPresenter.commit(m)
        } else {
            promptDialog!!.showError("请输入正确的身份证格式")
        }
    }


    /**
     * release pairs with the init in setOCR. The timer is cancelled so that onTick does not touch
     * views after the activity is destroyed.
     */
    override fun onDestroy() {
        CameraNativeHelper.release()
        super.onDestroy()
        mPresenter.detachView()
        countDown?.cancel()
    }

    fun getVerificationCode(v: View) {
        mPresenter.getVerificationCode()
    }

    private var countDown: TimeCount? = null
    /**
     * Each success creates a new 60-second timer ticking every 1000 ms and replaces the stored
     * reference.
     */
    override fun getVerificationCodeSuccess() {
        promptDialog!!.showSuccess("发送成功")
        countDown = TimeCount(60000, 1000)
        countDown!!.start()
    }

    /**
     * Set only in initView from stored data. It makes commit stop at its first check.
     */
    private var isRealNameSuccess = false
    /**
     * The values are copied into the UserLoginModel singleton, so the next initView finds them and
     * locks the form. After 1000 ms, MainActivity is started in a cleared task and this screen
     * closes.
     */
    override fun checkRealNameSuccess() {
        promptDialog!!.showSuccess("验证通过")
        UserLoginModel.getInstance().realName = et_name.text.toString().trim()
        UserLoginModel.getInstance().card = et_card_num.text.toString().trim()
        UserLoginModel.getInstance().idCardFont = urlZ
        UserLoginModel.getInstance().idCardReverse = urlF
        UserLoginModel.getInstance().reserve = bankName
        UserLoginModel.getInstance().blackImage = urlYZ
        UserLoginModel.getInstance().blackImageBlack = urlYF
        UserLoginModel.getInstance().blackNum = et_alliPay_num.text.toString().trim()
        Handler().postDelayed(
            {

                val intent = Intent(this@RealNameCardActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()

            },
            1000
        )
    }

    /**
     * 验证码倒计时
     * 核心方法 onTick() 以及onFinish()
     * 接口说明
     * 第一个参数 : 倒计时时间总数(调用start后开始倒计时)
     * 第二个参数 : 表示间隔多少毫秒调用一次onTick() 此处是1000ms 也就是1s
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division shows whole seconds: with 59400 ms left the label reads "59秒". The
         * label stays unclickable until onFinish.
         */
        override fun onTick(millisUntilFinished: Long) {//用户屏蔽掉其他无用点击
            etv_verification_code.isClickable = false
            etv_verification_code.text = "${millisUntilFinished / 1000}秒"
        }

        /**
         * Restores the resend label and makes it clickable again.
         */
        override fun onFinish() {
            etv_verification_code.text = "重新发送"
            etv_verification_code.isClickable = true
        }
    }

    /**
     * Only iv_back closes the screen; a null view or any other id is ignored.
     */
    fun back(v: View?) {
        when (v?.id) {
           R.id.iv_back  -> finish()
        }
    }
    /**
     * Initializes the native camera helper with the OCR license. Errors are only logged, and
     * initView carries on either way.
     */
    fun setOCR() {
        OCR.getInstance(this).license.apply {
            CameraNativeHelper.init(
                this@RealNameCardActivity,
                this,
                object : CameraNativeHelper.CameraNativeInitCallback {
                    override fun onError(errorCode: Int, e: Throwable?) {
                        var msg: String
                        // Codes 10 to 12 map to fixed messages; any other code is logged as its
                        // number.
                        when (errorCode) {
                            10 -> msg = "加载so失败，请确保apk中存在ui部分的so"
                            11 -> msg = "授权本地质量控制token获取失败"
                            12 -> msg = "本地质量控制"
                            else -> msg = errorCode.toString() + ""
                        }
                        MLog.e("", "本地质量控制初始化错误，错误原因： $msg")
                    }
                })

        }
    }
}
