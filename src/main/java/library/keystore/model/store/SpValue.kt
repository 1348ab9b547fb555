/*
 * Each call opens the store with getSharedPreferences in MODE_PRIVATE. Writes and clears use
 * apply, which updates memory at once and saves to disk in the background.
 */
package library.keystore.model.store

import android.content.Context

/**
 * SharedPreferences helpers for the stores of this package: one preference file per name.
 */
fun putSpValue(fileName: String, context: Context, key: String, value: String) {
    context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
}

/**
 * The elvis returns defValue whenever getString yields null.
 */
fun getSpValue(fileName: String, context: Context, key: String, defValue: String): String =
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue) ?: defValue

fun clearSpValue(fileName: String, context: Context) {
    context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply()
}
