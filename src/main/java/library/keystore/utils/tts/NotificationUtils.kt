/*
 * Builds an auto-cancelling notification with the launcher icon, the title, the text and the tap
 * intent, then posts it through NotificationManager; a null context makes the call do nothing.
 */
package library.keystore.utils.tts

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import library.keystore.R

/**
 * Posts a message as a system notification on channel "1" (created by MyApplication); a tap
 * runs the given intent.
 */
class NotificationUtils(private val context: Context?) {

    fun sendNotification(title: String?, content: String?, pendingIntent: PendingIntent) {
        // ?. and ?: return early when the context is null, which is also what makes the later
        // context!! hold.
        val manager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        val notification = NotificationCompat.Builder(context!!, "1")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
        // The id is the current time in milliseconds cut down to an Int, so notifications posted
        // at different moments get different ids and do not replace each other.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
