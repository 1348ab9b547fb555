/*
 * Runs the login screen: the activity wires its views to one click dispatcher, refills the account
 * and password from the local user database, and hands a phone/password map to LoginPresenter. The
 * presenter answers through the LoginContract callbacks loginSuccess, saveToken and showLoginBg,
 * or through the error and loading hooks. initView has to run before any click, because it
 * attaches this view to the presenter and creates the database helper. On success the activity
 * rewrites the stored accounts, then replaces itself with MainActivity, and onDestroy detaches the
 * presenter.
 */
package library.keystore.ui.activity.login_register.login_page

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import kotlinx.android.synthetic.main.activity_login.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.LoginBgModel
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.sql.UserInfoHelper
import library.keystore.sql.sqlite.UserInfoModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.activity.login_register.forget_pwd.ForgetPwdActivity
import library.keystore.ui.activity.login_register.register.RegisterActivity
import library.keystore.ui.activity.main.MainActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class LoginActivity : BaseActivity(), LoginContract.View, View.OnClickListener {

    /**
     * Created on first access, which is the attachView call in initView, and paired with
     * detachView in onDestroy.
     */
    private val mPresenter: LoginPresenter by lazy { LoginPresenter() }

    /**
     * setLoginSuccess reads this to choose between inserting the account row and deleting it.
     */
    private var rememberAccount = true // 记住账号

    /**
     * Toggled by the eye icon; false means the password field uses the masked password input type.
     */
    private var canSeePwd = false //  是否可以看密码

    /**
     * Request code used when ForgetPwdActivity is opened for a result.
     */
    private var forgetPwd = 0

    /**
     * Created in initView; every query or write below sits between an openReadLink or
     * openWriteLink call and closeLink.
     */
    private var mUserHelper: UserInfoHelper? = null

    /**
     * Holds the password as it was when the login button was tapped, because setLoginSuccess runs
     * later from the presenter callback and stores this value.
     */
    private var pwd: String? = null

    //1未勾选，2勾选

    private var xyType = 1

    /**
     * Follows the same 1/2 scheme for the iv_jzzz checkbox; in this class only its icon depends on
     * it.
     */
    private var xyTypeZ = 1

    override fun getLayout() = R.layout.activity_login

    companion object {
        /**
         * Set to the running activity in initView; nothing in this class resets it.
         */
        var instance:LoginActivity?=null
    }

    override fun initData() {

    }

    /**
     * Only the message is shown; errorCode is not used.
     */
    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this,errorMsg)
    }

    override fun showLoading() {
        // promptDialog comes from BaseActivity, and the ?. call skips the dialog while it is null.
        promptDialog?.showLoading("正在登录..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showWarn(msg: String) {
        showToast(this,msg)
    }

    override fun initView() {
        // Pan rather than resize, so the keyboard shifts the window instead of shrinking the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //注册view
        mPresenter.attachView(this)
        instance=this
        //初始化控件
        if (MShareFileUtils.getL() == "2") {
            // A value of "2" from MShareFileUtils.getL pre-ticks the agreement box; loginSuccess
            // calls the matching saveL after each successful login.
            xyType = 2
            iv_xy.setImageResource(R.mipmap.login_select)
        } else {
            xyType = 1
            iv_xy.setImageResource(R.mipmap.pay_not_select)
        }
        //默认显示账号类型键盘
        etv_account.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE
        //实例化数据库
        mUserHelper = UserInfoHelper.getInstance(this, 2)
        //设置view的OnClickListener
        iv_can_see_l.setOnClickListener(this)
        tv_forget_pwd.setOnClickListener(this)
        tv_register_now.setOnClickListener(this)
        iv_clear.setOnClickListener(this)
        iv_xy.setOnClickListener(this)
        iv_jzzz.setOnClickListener(this)
        btn_login.setOnClickListener(this)
        tv_xy.setOnClickListener(this)
        // The privacy-policy text gets its own lambda rather than going through the onClick
        // dispatcher.
        tv_yszc.setOnClickListener {
            yszc()
        }
        //判断是否记住了密码
        rememberUserInfo()

        // Shows the plain agreement link and hides tv_span, so the span text from setSpan is not
        // visible in this state.
        tv_yd.visibility = View.VISIBLE
        tv_xy.visibility = View.VISIBLE
        tv_span.visibility=View.GONE
        tv_xy.text = "《用户协议》"
    }

    /**
     * Opens the privacy policy in WebViewActivity; the type and isxyk extras are read by that
     * activity.
     */
    private fun yszc() {
        var wi= Intent(this,WebViewActivity::class.java)
        wi.putExtra("type",5979)
        wi.putExtra("url","http://www.privacy-host.example/yszc")
        wi.putExtra("isxyk","yes")
        startActivity(wi)
    }

     fun setSpan() {
        val spanableInfo = SpannableStringBuilder("我已阅读并同意《用户使用条例》和《自由职业者服务协议》")
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
               xy()
            }

            // Drops the default link underline; the colour comes from the ForegroundColorSpan set
            // below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                span()
            }
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Offsets are character indices: the lead-in has 7 characters, so the first bracketed
        // title covers 7 to 14 (end 15 is exclusive). The joining character sits at 15, and the
        // second title runs 16 to 26, ending at the string length 27. Editing the text means
        // recomputing all four ranges.
        spanableInfo.setSpan(clickableSpan1, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(clickableSpan2, 16, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanableInfo.setSpan(ForegroundColorSpan(Color.parseColor("#576F95")), 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置颜色
        spanableInfo.setSpan(ForegroundColorSpan(Color.parseColor("#576F95")), 16, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_span.movementMethod = LinkMovementMethod.getInstance() //开始响应点击事件
        tv_span.text=spanableInfo
    }

    override fun requestData() {
        // Requests the logo and background images; the reply arrives in showLoginBg.
        mPresenter.getLoginLogo("6617")
    }

     fun test() {
       var wi= Intent(this,WebViewActivity::class.java)
        wi.putExtra("type",1)
        wi.putExtra("url",
            "https://shenka.95516.com/upcoas/allBanks/bankingDetails/" +
                    "01050000/421200")
        wi.putExtra("isxyk","yes")
        startActivity(wi)
    }

    override fun showLoginBg(data: LoginBgModel?) {
        // The logo loads straight into an ImageView. The background needs a custom target because
        // the image becomes the ll_item view background, not an image source.
        Glide.with(this).load(data?.logoUrl)
            .into(iv_login_logo)
        val target = object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                ll_item.background = resource //背景
            }
        }
        Glide.with(this).load(data?.imgUrl).into(target)
    }

    /**
     * Uses the first row whose loginState is 1 and fills both the account and password fields from
     * it.
     */
    private fun rememberUserInfo() {
        // 从数据库查询上次登录的用户账号并显示，如果账号不为空则设置记住密码为true
        mUserHelper?.openReadLink()
        val list =
            mUserHelper?.query("loginState=1")
        mUserHelper?.closeLink()
        // With a null or empty result both fields stay as they are.
        if (list != null && list.size>0 ) {
            // Editable.Factory wraps the stored strings because the fields' text property expects
            // an Editable.
            etv_account.text = Editable.Factory.getInstance().newEditable(list[0].userPhone)
            etv_ver_code.text = Editable.Factory.getInstance().newEditable(list[0].userPassword)
            rememberAccount = true
        }
    }
    /**
     * Opens the freelancer service agreement bundled in app assets, titled through the extra;
     * setSpan's second span calls it.
     */
    fun span(){
        var wi= Intent(this,WebViewActivity::class.java)
        wi.putExtra("url",
            "file:///android_asset/html/zdlm5918zyzyzfwxy.html")
        wi.putExtra("title","自由职业者服务协议")
        wi.putExtra("isxyk","yes")
        startActivity(wi)
    }
    /**
     * Opens the user agreement page; tv_xy and setSpan's first span both lead here.
     */
    fun xy(){
        var wi= Intent(this,WebViewActivity::class.java)
        wi.putExtra("url", "http://app.agreement-host.example/payment_union4/appDynamic/findAppAgreement?oBrandId=6617")
        wi.putExtra("isxyk","yes")
        startActivity(wi)
    }

    /**
     * Dispatches by comparing the clicked view with each view reference; a view that matches none
     * does nothing.
     */
    override fun onClick(view: View?) {
        if (view == tv_xy) {
            xy()
        } else if (view == iv_xy) {
            // Flips between 1 and 2 and swaps the icon; the login branch below refuses while the
            // value is 1.
            if (xyType == 1) {
                xyType = 2
                iv_xy.setImageResource(R.mipmap.login_select)
            } else {
                xyType = 1
                iv_xy.setImageResource(R.mipmap.pay_not_select)
            }
        } else if (view == iv_jzzz) {
            if (xyTypeZ==1){
                xyTypeZ=2
                iv_jzzz.setImageResource(R.mipmap.login_select)
            }else{
                xyTypeZ=1
                iv_jzzz.setImageResource(R.mipmap.pay_not_select)
            }
        } else if (view == iv_clear) {
            etv_account.setText("")
        } else if (view == iv_can_see_l) {
            // Visible mode uses the visible-password variation. Hidden mode restores class text
            // plus password, so the characters are masked again.
            if (canSeePwd) {
                canSeePwd = false
                iv_can_see.setImageResource(R.mipmap.iv_can_not_see)
                etv_ver_code.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                canSeePwd = true
                iv_can_see.setImageResource(R.mipmap.iv_can_see)
                etv_ver_code.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        } else if (view == tv_forget_pwd) {
            // forgetPwd (0) is passed as the request code.
            startActivityForResult(Intent(this, ForgetPwdActivity::class.java), forgetPwd)
        } else if (view == btn_login) {
            // The agreement check runs before any field is read.
            if (xyType == 1){
                promptDialog?.showError("请先阅读并同意协议！")
                return
            }
            // Both fields must pass StringTool.isNotNull; otherwise a toast asks the user to check
            // the input and no request is sent.
            if ((StringTool.isNotNull(etv_account.text.toString()) &&
                        StringTool.isNotNull(etv_ver_code.text.toString()))
            ) {
                pwd = etv_ver_code.text.toString()
                var params: MutableMap<String, String> = HashMap()
                params["phone"] = etv_account.text.toString()
                params["pwd"] = etv_ver_code.text.toString()
                // Same literal that requestData sends as the brand id.
                params["obrandId"] = "6617"
                var manager = PushServiceFactory.getCloudPushService();
                // The push service's device id is sent as clientid.
                params["clientid"]=manager.getDeviceId()
                mPresenter.login(params)
            } else {
                showToast(this, "请检查是否输入正确！")
            }
        } else if (view == tv_register_now) {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
    }


    /**
     * Called by the presenter after a successful login: it calls saveL (the counterpart of getL in
     * initView), stores the user when one is present, then opens MainActivity.
     */
    override fun loginSuccess(user: UserLoginModel?) {
        promptDialog?.showSuccess("登录成功")
        MShareFileUtils.saveL()
        //保存登录用户的信息
        if (user != null) {
            setLoginSuccess(user)
        }
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return here.
        finish()
    }

    override fun saveToken(token: String?) {
        // Stores the token under key "token" in the private "token" preferences file; apply writes
        // asynchronously.
        getSharedPreferences("token",  MODE_PRIVATE).edit().putString("token", token).apply()
    }

    /**
     * Example: with stored rows A (loginState 1) and B (0), A is updated to 0 by its userPhone and
     * B is untouched. The current account is then inserted, or its row is deleted if
     * rememberAccount is false.
     */
    private fun setLoginSuccess(user: UserLoginModel) {
        var bean = UserLoginModel.instance
        // Copies the server user into the shared UserLoginModel.instance, whose phone, userCode,
        // realName and userPicture fill the row built below.
        bean.setUserLoginModel(user)
        MLog.e("","登录成功")
        //保存登录状态和账号信息到数据库中,方便下次直接登录
        mUserHelper?.openWriteLink()
        // "1=1" selects every row, so the loop can clear the flag on all earlier logins.
        val list = mUserHelper?.query("1=1")
        if (list!=null){
            for (i in 0..list.size-1){
                if (list.get(i).loginState==1){
                    list.get(i).loginState=0
                    // Clears the loginState that rememberUserInfo looks for, matching the row by
                    // userPhone.
                    mUserHelper?.update(list.get(i),"userPhone="+list.get(i).userPhone)
                }
            }
        }
        if (rememberAccount) {
            var userAccountList= ArrayList<UserInfoModel>()
            // pwd is the password captured when the login button was tapped.
            userAccountList.add(UserInfoModel(bean.phone,pwd,0,bean.userCode,2,1
                ,bean.realName,bean.userPicture))
            mUserHelper?.insert(userAccountList)
        }else{
            // Removes this account's row, so rememberUserInfo finds nothing for it.
            mUserHelper?.delete("userPhone=${bean.phone}")
        }
        mUserHelper?.closeLink()
    }



    override fun onDestroy() {
        // Pairs with attachView in initView.
        super.onDestroy()
        //销毁
        mPresenter.detachView()
    }
}
