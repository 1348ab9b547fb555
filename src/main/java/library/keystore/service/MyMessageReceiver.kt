/*
 * Handles callbacks from the push SDK. For each data message, onMessage posts a local notification
 * whose tap opens MsgActivity. It then reads the "data" preferences and, if the content mentions
 * income or earnings, speaks the content through SpeechUtil using the engine held by
 * MyApplication. Every other callback only logs what it receives.
 */
package library.keystore.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import library.keystore.MyApplication
import library.keystore.ui.activity.myself.msg.MsgActivity
import library.keystore.utils.tts.NotificationUtils
import library.keystore.utils.tts.SpeechUtil

class MyMessageReceiver : MessageReceiver() {
    // 消息接收部分的LOG_TAG
    val REC_TAG = "receiver"
    /**
     * 通知接收的回调
     *
     * @param title 通知标题
     * @param summary 通知内容
     * @param extraMap 通知里携带的额外参数
     */
    override fun onNotification(context: Context?, title: String, summary: String, extraMap: Map<String, String>) {
        Log.e("MyMessageReceiver", "Receive notification, title: $title, summary: $summary, extraMap: $extraMap")
    }

    /**
     * 消息接收的回调
     *
     * @param context
     * @param cPushMessage 消息实体类 {@link com.alibaba.sdk.android.push.notification.CPushMessage}
     */
    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        Log.e("MyMessageReceiver", "onMessage, messageId: ${cPushMessage.messageId}, title: ${cPushMessage.title}, content:${cPushMessage.content}")

        // Request code 0 with FLAG_UPDATE_CURRENT means every message reuses the same
        // PendingIntent slot instead of creating a new one. Since the intent carries no extras,
        // each tap simply opens MsgActivity.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, MsgActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The notification is posted for every message, before the voice setting is looked at, so
        // turning voice off silences speech but not the notification.
        NotificationUtils(context).sendNotification(cPushMessage.title, cPushMessage.content, pendingIntent)

        // When context is null, sharedPreferences is null too, and the speech branch below is
        // skipped.
        val sharedPreferences = context?.getSharedPreferences("data", Context.MODE_PRIVATE)

        // 只有收入、收益相关的消息才进行语音播报
        if (sharedPreferences != null && sharedPreferences.getBoolean("isReceiveVoiceMsg", true)
            && (cPushMessage.content.contains("收入") || cPushMessage.content.contains("收益"))) {
            SpeechUtil.openAudioFile(MyApplication.mSpeech, cPushMessage.content)
        }

    }

    /**
     * 从通知栏打开通知的扩展处理
     *
     * @param title 通知标题
     * @param summary 通知内容
     * @param extraMap 通知里携带的额外参数
     */
    override fun onNotificationOpened(context: Context?, title: String, summary: String, extraMap: String) {
        Log.e("MyMessageReceiver", "onNotificationOpened, title: $title, summary: $summary, extraMap:$extraMap")
    }

    /**
     * 通知被清除时回调
     *
     * @param messageId 通知的ID
     */
    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        Log.e("MyMessageReceiver", "onNotificationRemoved")
    }

    /**
     * 无扩展动作的通知点击回调
     *
     * @param title 通知标题
     * @param summary 通知内容
     * @param extraMap 通知里携带的额外参数
     */
    override fun onNotificationClickedWithNoAction(
        context: Context?,
        title: String,
        summary: String,
        extraMap: String
    ) {
        Log.e("MyMessageReceiver", "onNotificationClickedWithNoAction, title: $title, summary: $summary, extraMap:$extraMap")
    }

    /**
     * 应用处于前台时通知到达回调
     *
     * @param title 通知标题
     * @param summary 通知内容
     * @param extraMap 通知携带的参数
     * @param openType 通知点击回调
     * @param openActivity 打开应用的某个页面
     * @param openUrl 点击回调的链接
     */
    override fun onNotificationReceivedInApp(
        context: Context?,
        title: String,
        summary: String,
        extraMap: Map<String, String>,
        openType: Int,
        openActivity: String,
        openUrl: String
    ) {
        Log.e("MyMessageReceiver", "onNotificationReceivedInApp, " + "title: " + title + ", summary: " + summary + ", extraMap:"
                + extraMap + "," + " openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl)
    }
}
