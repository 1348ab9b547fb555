/*
 * Formats the current moment on a 24-hour clock, building a new formatter on every call so that no
 * formatter is shared between threads.
 */
package library.keystore.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeTool {

    /**
     * 当前时间，如 2024-01-01 10:00:00
     */
    fun getTimeOfNow(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
}
