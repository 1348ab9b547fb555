/*
 * Compresses a bitmap to JPEG at quality 80 and returns the bytes as a single Base64 line (NO_WRAP
 * adds no line breaks), or null for a null bitmap.
 */
package library.keystore.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object Base64Util {

    /**
     * 图片转 Base64（JPEG）
     */
    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
