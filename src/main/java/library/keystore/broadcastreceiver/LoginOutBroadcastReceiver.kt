/*
 * On any broadcast, whatever its action, sets loginState from 1 to 0 on every matching row. It
 * then closes the database link, finishes all tracked activities and opens the login screen.
 */
package library.keystore.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.DatabaseUtils

import library.keystore.sql.UserInfoHelper
import library.keystore.ui.activity.login_register.login_page.LoginActivity
import library.keystore.utils.ActivityCollector

/**
 * 登录过期或退出登录：清除当前登录状态（下次启动不再自动登录），关闭所有页面，回到登录页
 */
class LoginOutBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val helper = UserInfoHelper.getInstance(context, 2)
        helper.openWriteLink()
        // A null query result becomes an empty list, so no rows are updated. Each userPhone is
        // quoted with sqlEscapeString before it goes into the where clause.
        val loggedIn = helper.query("loginState=1") ?: arrayListOf()
        for (account in loggedIn) {
            account.loginState = 0
            helper.update(account, "userPhone=" + DatabaseUtils.sqlEscapeString(account.userPhone.toString()))
        }
        helper.closeLink()
        ActivityCollector.finishAll()
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity.
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
