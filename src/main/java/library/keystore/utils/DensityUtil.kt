/*
 * Reads the screen width in pixels, not dp, from the context's display metrics.
 */
package library.keystore.utils

import android.content.Context

object DensityUtil {

    /**
     * 屏幕宽度（像素）
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
