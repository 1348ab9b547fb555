/*
 * Holds small display helpers with no shared state. There are toasts that are shown at once and
 * also returned so callers can cancel them, dp and px conversion from the view's display density,
 * and text formatting for durations and byte counts.
 */
package library.keystore.utils

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import library.keystore.MyApplication

fun Fragment.showToast(content: String): Toast {
    // The context comes from the host activity, so it is null while the fragment has no activity.
    val appContext = activity?.applicationContext
    return Toast.makeText(appContext, content, Toast.LENGTH_SHORT).apply {
        show()
    }
}

fun Context.showToast(content: String): Toast {
    // The receiver is ignored and the context from MyApplication is used, so any Context can call
    // this.
    return Toast.makeText(MyApplication.context, content, Toast.LENGTH_SHORT).apply {
        show()
    }
}

// ================================我是分割线================================
fun View.dip2px(dipValue: Float): Int {
    val scale: Float = this.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5, which truncates to 28.
    return (dipValue * scale + 0.5f).toInt()
}

fun View.px2dip(pxValue: Float): Int {
    val scale: Float = this.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * Duration must be non-null and is split into minutes and seconds by 60, each padded to two
 * digits. For example, 65 gives "01' 05''" and 600 gives "10' 00''".
 */
fun durationFormat(duration: Long?): String =
    if (duration!! / 60 <= 9)
        if (duration % 60 <= 9)
            "0" + duration / 60 + "' " + "0" + duration % 60 + "''"
        else
            "0" + duration / 60 + "' " + duration % 60 + "''"
    else
        if (duration % 60 <= 9)
            (duration / 60).toString() + "' " + "0" + duration % 60 + "''"
        else
            (duration / 60).toString() + "' " + duration % 60 + "''"

fun Context.dataFormat(total: Long): String {

    // Whole kilobytes come from integer division. Below 512 KB the text is e.g. "300 KB".
    // Otherwise it is megabytes rounded to two decimals: 1536 KB gives 150 / 100.0, which is "1.5
    // MB".
    val siz = (total / 1024).toInt()

    val sizStr: String

    if (siz < 512) {
        sizStr = siz.toString() + " KB"
    } else {
        val x = (siz / 1024.toDouble()) * 100
        val r = Math.round(x)
        sizStr = (r / 100.0).toString() + " MB"
    }

    return sizStr
}

// Callers also write the context as the first argument.
@JvmName("showToastOf")
fun showToast(context: Context, content: String): Toast = context.showToast(content)
