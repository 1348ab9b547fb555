package library.keystore.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import library.keystore.ui.activity.login_register.login_page.LoginActivity
import library.keystore.utils.ActivityCollector

/**
 * 登录过期或退出登录：关闭所有页面，回到登录页
 */
class LoginOutBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ActivityCollector.finishAll()
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
