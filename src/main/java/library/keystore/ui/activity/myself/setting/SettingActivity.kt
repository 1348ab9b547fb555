/*
 * Account settings screen. It links to the password and account management screens and shows a
 * store-only entry for the payment password. It also manages two switches, for push and for voice
 * notifications. The system notification state is read in onStart, cached in
 * isOpenNotificationExpression, and both switch handlers branch on that cache. The voice
 * preference is kept in the private "data" SharedPreferences under "isReceiveVoiceMsg". The store
 * entry first asks the server whether a payment password exists, then opens either the setting
 * screen or the change screen.
 */
package library.keystore.ui.activity.myself.setting

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.Gson
import com.suke.widget.SwitchButton

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserIfoByIdBean
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.HttpRFClient
import library.keystore.rxnetwork.HttpResult
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.rxnetwork.MyUtils
import library.keystore.rxnetwork.NetWorkUtils
import library.keystore.store.activitys.PayPwdChangeActivity
import library.keystore.store.activitys.PayPwdSettingActivity
import library.keystore.ui.activity.myself.account_manage.AccountManageActivity
import library.keystore.ui.activity.myself.modify_pwd.ModifyPwdActivity
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class SettingActivity : BaseActivity() {

    /**
     * Reassigned from getSharedPreferences at every use, so it is always set just before it is
     * read.
     */
    private lateinit var sp: SharedPreferences
    /**
     * Holds the result of the last areNotificationsEnabled check; it stays false until
     * checkNotifySetting runs in onStart.
     */
    private var isOpenNotificationExpression:Boolean = false

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the system notification page refreshes both
        // switches.
        checkNotifySetting()//检测通知开关
    }

    override fun getLayout(): Int {
        return R.layout.activity_account_setting
    }

    override fun initData() {

    }

    override fun requestData() {

    }


    override fun initView() {

        //判读是否开启商家版
        if (MShareFileUtils.getStoreState() == "1") {
            findViewById<LinearLayoutCompat>(R.id.ll_modify).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayoutCompat>(R.id.ll_modify).visibility = View.GONE
        }
        //跳转到修改密码
        findViewById<LinearLayoutCompat>(R.id.ll_modify_pwd).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@SettingActivity, ModifyPwdActivity::class.java))
            }

        })
        //跳转到账号管理
        findViewById<TextView>(R.id.tv_account_manage).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(Intent(this@SettingActivity, AccountManageActivity::class.java))
            }
        })

        //接收推送开关
        findViewById<SwitchButton>(R.id.switch_button_ts).setOnCheckedChangeListener(object :SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                // The new isChecked value is ignored. If notifications are on, a dialog sends the
                // user to system settings to turn them off; if they are off, system settings open
                // directly.
                if (isOpenNotificationExpression) {
                    //通知是开启状态
                    showNormalDialog()
                } else {
                    //跳转通知界面
                    setNotification()
                }
            }
        })

        //接收语音开关（必须先开启系统通知）
        findViewById<SwitchButton>(R.id.switch_button_yy).setOnCheckedChangeListener(object :SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                // Voice messages need system notifications. The stored flag is inverted rather
                // than taken from isChecked, so a stored true, or no entry (read as true), becomes
                // false.
                if (isOpenNotificationExpression) {

                    sp = getSharedPreferences("data", Context.MODE_PRIVATE)
                    val editor = sp.edit()
                    editor.putBoolean("isReceiveVoiceMsg", isReceiveVoiceMsg() == false)
                    // commit writes synchronously, so the new flag is saved before the handler
                    // returns.
                    editor.commit()

                } else {
                    promptDialog?.showError("请先打开系统通知才能接收语音通知!")
                }
            }
        })
        findViewById<LinearLayoutCompat>(R.id.ll_modify).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                findByIdLock()
            }
        })
    }

    /**
     * ------仓单锁------
     */
    fun findByIdLock() {
        // Without a network connection a toast is shown and no request is sent.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)) {
            ToastUtils.showShort(
                MyApplication.context.resources.getString(
                    R.string.network_un_toast
                )
            )
            return
        }
        promptDialog?.showLoading("")
        // userId is the only option key; if the logged-in user has no id, null is passed as the
        // values array.
        HttpRFClient.getInstance().findByIdLock(
            MyUtils.getOptions(
                arrayOf("userId"),
                UserLoginModel.getInstance().id?.let { arrayOf(it) },
                "判断是否设置直支付密码"
            ), object : Observer<HttpResult.BaseResponse<UserIfoByIdBean>> {
                // Both the error and the success path dismiss the loading dialog shown before the
                // call.
                override fun onError(e: Throwable) {
                    MLog.e("", "判断是否设置直支付密码-ERROR：" + e)
                    ToastUtils.showShort(e.message)
                    promptDialog?.dismissImmediately()
                }

                override fun onComplete() {}
                override fun onNext(t: HttpResult.BaseResponse<UserIfoByIdBean>) {
                    MLog.e("", "判断是否设置直支付密码-SUCCESS：  " + Gson().toJson(t))
                    promptDialog?.dismissImmediately()

                    if (t.code==200){
                        // A payPwd that StringTool.isNotNull rejects opens the setting screen; any
                        // other value opens the change screen.
                        if (!StringTool.isNotNull(t.data?.payPwd)) {
                            startSetting()
                        } else {
                            startPwd() //修改直支付密码
                        }
                    }else{
                        ToastUtils.showShort(t.message)
                    }
                }

                override fun onSubscribe(d: Disposable) {}
            })
    }
    /**
     * 跳转到 设置锁页面
     */
    private fun startSetting() {
        val intent = Intent(this, PayPwdSettingActivity::class.java)
        startActivity(intent)
    }
    /**
     * 修改直支付密码
     */
    private fun startPwd() {
        val intent = Intent(this, PayPwdChangeActivity::class.java)
        startActivity(intent)
    }
    /**
     * -————————消息通知 方法———————————
     */
    private fun showNormalDialog(){

        // There is no negative button, so cancelling the dialog leaves the notification state
        // unchanged.
        val builder = AlertDialog.Builder(this);
        builder.setTitle("关闭消息通知");
        builder.setMessage("您可以在【设置】-【通知】-【"+getString(R.string.app_name_coustom)+"】中关闭消息通知。\n" +
                "关闭后，您将无法接收到重要信息通知。");
        builder.setPositiveButton("去设置", object: DialogInterface.OnClickListener{
            override fun onClick(dialog: DialogInterface?, which: Int) {
                //用于打开手机通知设置
                setNotification()
            }

        });
        builder.show();
    }
    //跳转通知服务
    private fun setNotification() {
        // First tries the app notification settings page, passing the package and uid both as the
        // Settings extras and as plain "app_package" and "app_uid" extras. If starting that page
        // throws, it falls back to this package's app details page.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)

            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }
    private fun checkNotifySetting(){
        //检测通知是否启用
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // With notifications off, the voice switch is unchecked and disabled; with them on, it is
        // enabled and shows the saved preference.
        isOpenNotificationExpression = notificationManagerCompat.areNotificationsEnabled()
        if (isOpenNotificationExpression) {
            //通知是开启状态
            findViewById<SwitchButton>(R.id.switch_button_ts).isChecked = true
            findViewById<SwitchButton>(R.id.switch_button_yy).isEnabled = true
            findViewById<SwitchButton>(R.id.switch_button_yy).isChecked = isReceiveVoiceMsg()
        } else {
            //通知关闭
            findViewById<SwitchButton>(R.id.switch_button_ts).isChecked = false
            findViewById<SwitchButton>(R.id.switch_button_yy).isChecked = false
            findViewById<SwitchButton>(R.id.switch_button_yy).isEnabled = false
        }
    }

    private fun isReceiveVoiceMsg(): Boolean {
        sp = getSharedPreferences("data", Context.MODE_PRIVATE)
        // Defaults to true, so a user who never touched the voice switch counts as receiving voice
        // messages.
        return sp.getBoolean("isReceiveVoiceMsg", true)
    }
    /**
     * 返回
     */
    fun back(v: View?) {
        // Only a view with id iv_back finishes the activity; any other view, or a null view, is
        // ignored.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }
}
