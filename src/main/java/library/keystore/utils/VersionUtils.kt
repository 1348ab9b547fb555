/*
 * Asks the package manager for this package's version name and gives an empty string when none is
 * set.
 */
package library.keystore.utils

import android.content.Context

object VersionUtils {
    /**
     * 当前应用的版本名
     */
    fun getVerName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
