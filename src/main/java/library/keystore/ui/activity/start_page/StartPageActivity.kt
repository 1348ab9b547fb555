/*
 * Startup screen that decides where the app goes after launch. It reads saved accounts on a
 * background thread. If one is marked logged in, it logs in again through StartPagePresenter with
 * the stored phone and password; otherwise it routes by the version name kept in shared
 * preferences. A successful login records the user, resets local login flags and opens
 * AdPageActivity, while a rejected or failed login ends in LoginActivity. The presenter is
 * attached in initView and detached in onDestroy.
 */
package library.keystore.ui.activity.start_page

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.sql.UserInfoHelper
import library.keystore.sql.sqlite.UserInfoModel
import library.keystore.ui.activity.ad_page.AdPageActivity
import library.keystore.ui.activity.first_in_page.FirstInActivity
import library.keystore.ui.activity.login_register.login_page.LoginActivity
import library.keystore.ui.activity.main.MainActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool
import library.keystore.utils.VersionUtils

class StartPageActivity : BaseActivity(), StartPageContract.View {

    /**
     * Database helper shared by the startup query, setLoginSuccess and loginError; each of them
     * opens a link before querying and closes it afterward.
     */
    private var mUserHelper: UserInfoHelper? = null

    //已登录的账号列表
    private var mPublicArray: ArrayList<UserInfoModel>? = null

    //获取用户的base信息
    private var mUserLoginModel: UserLoginModel? = null

    //获取用户手机号
    private var getUserNumb: String? = null

    //获取用户密码信息
    private var getUserPwd: String? = null

    //存储已启动过的版本号
    private var sp: SharedPreferences? = null

    private val TAG = "StartPageActivity"

    private val mPresenter by lazy { StartPagePresenter() }

    /**
     * 记住帐号
     */
    private var rememberAccount: Boolean = true

    /**
     * 本地保存密码格式（未加密）
     */
    private var pwd: String? = null

    override fun getLayout(): Int {
        return R.layout.activity_startpage
    }

    override fun initView() {
        mPresenter.attachView(this)
    }

    override fun initData() {
        //直接登录
        userLogin()
    }

    private fun userLogin() {
        //开线程查询
        mUserHelper = UserInfoHelper.getInstance(this, 2)
        mUserHelper!!.openReadLink()
        Observable.create<Int> { emitter ->
            Thread.sleep(1000)
            // Rows whose loginState is 1 are stored in a field, and the main-thread subscriber
            // reads that field after onNext(1) is emitted.
            mPublicArray = mUserHelper!!.query("loginState=1")
            mUserHelper!!.closeLink()
            emitter.onNext(1)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Only the first logged-in row is used. An empty result means there is no saved
            // session, so routing falls to isFirstIn.
            if (mPublicArray!!.size > 0) {
                // 记住密码并自动登录
                getUserNumb = mPublicArray!![0].userPhone
                getUserPwd = mPublicArray!![0].userPassword
                //进行登陆操作
                val loginMap = HashMap<String, String>()
                loginMap.put("phone", getUserNumb!!)
                loginMap.put("pwd", getUserPwd!!)
                //格式化的密码
                pwd = getUserPwd!!
                loginMap.put("obrandId", "6617")

                val cloudPushService = PushServiceFactory.getCloudPushService()
                // The push service device id is sent with the login as clientid.
                loginMap.put("clientid", cloudPushService.deviceId)

                mPresenter.tryUserLogin(loginMap, this)
            } else {
                //首次登陆
                isFirstIn()
                finish()

            }
        }
    }


    /**
     * Login Success
     */
    override fun loginSuccess(data: UserLoginModel?) {
        data?.let { setLoginSuccess(it) }
        startActivity(Intent(this, AdPageActivity::class.java))
        finish()
    }

    /**
     * Local Login
     */
    private fun goMainActivity() {
        //跳转代办导航页
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Login Error
     */
    override fun loginError(message: String?) {
        // Unlike the other routes, this one does not call finish, so the startup screen stays on
        // the back stack under LoginActivity.
        getPromptDialog()?.showError(message)
        startActivity(Intent(this, LoginActivity::class.java))
    }


    override fun requestData() {
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun showWarn(msg: String) {
    }

    /**
     * Stream errors take a different path from loginError(message): a toast, then the private
     * loginError(), which re-reads the database to prefill credentials.
     */
    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
        loginError()
    }

    /**
     * 判断是否是第一次开启应用
     */
    private fun isFirstIn() {
        sp = getSharedPreferences("data", Context.MODE_PRIVATE)
        val versionName = sp!!.getString("version", "")
        // If no version is stored, or the stored one differs from the installed version name, the
        // current name is written and FirstInActivity opens; a match goes straight to
        // LoginActivity.
        if (StringTool.isNotNull(versionName)) {
            if (versionName == VersionUtils.getVerName(this)) {
                val loginActivity = LoginActivity::class.java
                startActivity(Intent(this, loginActivity))
                finish()
            } else {
                val editor = sp!!.edit()
                editor.putString("version", VersionUtils.getVerName(this))
                editor.apply()
                startActivity(Intent(this, FirstInActivity::class.java))
                finish()
            }
        } else {
            val editor = sp!!.edit()
            editor.putString("version", VersionUtils.getVerName(this))
            editor.apply()
            val firstInActivity = FirstInActivity::class.java
            startActivity(Intent(this, firstInActivity))
            finish()
        }
    }

    private fun loginError() {
        Toast.makeText(this, "登录信息失效，可能是网络问题", Toast.LENGTH_SHORT).show()
        mUserHelper!!.openReadLink()
        if (mUserHelper == null) return
        val mallArray = mUserHelper!!.query("loginState=1")
        mUserHelper!!.closeLink()
        val intent = Intent(this, LoginActivity::class.java)
        if (StringTool.isNotNull(mallArray!![0].userPhone) && StringTool.isNotNull(mallArray[0].userPassword)) {
            intent.putExtra("phone", mallArray[0].userPhone)
            intent.putExtra("pwd", mallArray[0].userPassword)
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


    //设置当前登录的用户为登录状态，并将其它账号设置为未登录状态
    private fun setLoginSuccess(user: UserLoginModel) {
        // The returned user is passed to the UserLoginModel singleton, whose phone, userCode,
        // realName and userPicture fill the row written below.
        val instance = UserLoginModel.getInstance()
        instance.setUserLoginModel(user)
        MLog.e("", "登录成功")
        if (mUserHelper != null)
            mUserHelper!!.openWriteLink()

        // Every row is read with the always-true condition 1=1. Each row with loginState 1 is
        // reset to 0, matched by its phone, so no previously saved account keeps the logged-in
        // flag.
        val array = mUserHelper?.query("1=1")
        array?.let {
            (0 until it.size)
                    .filter { array[it].loginState == 1 }
                    .forEach {
                        //设置账号未登录
                        array[it].loginState = 0
                        mUserHelper?.update(array[it], "userPhone=" + array[it].userPhone)
                    }
        }
        //判断是否需要添加账号信息
        if (rememberAccount) {
            val list = ArrayList<UserInfoModel>()
            val userInfoModel = UserInfoModel(
                    instance.phone, pwd,
                    0, instance.userCode, 2, 1, instance.realName, instance.userPicture)
            list.add(userInfoModel)
            mUserHelper?.insert(list)
        } else {
            mUserHelper?.delete("userPhone=" + instance.phone)
        }

        if (mUserHelper != null)
            mUserHelper!!.closeLink()
    }
}
