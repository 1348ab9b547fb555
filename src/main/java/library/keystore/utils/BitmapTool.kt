/*
 * Draws a view into an ARGB bitmap and writes a bitmap to a new JPEG file in the app's cache
 * directory; a result of getViewBitmap can go straight into getFile.
 */
package library.keystore.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import java.io.File
import java.io.FileOutputStream

import library.keystore.MyApplication

object BitmapTool {

    /**
     * 把View画成图片（截图）；a view not laid out yet is measured at its wanted size first.
     */
    fun getViewBitmap(view: View): Bitmap {
        // A zero width or height means the view has not been laid out yet, so it is measured with
        // UNSPECIFIED specs, which let it take its wanted size, and then laid out at the origin.
        if (view.width == 0 || view.height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // Math.max keeps both sides at least 1 because createBitmap rejects a zero size, so a view
        // that still measures 0 gives a blank 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(Math.max(view.width, 1), Math.max(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * 把图片存成jpg文件（缓存目录），null when it cannot be written.
     */
    fun getFile(bitmap: Bitmap): File? {
        // Each call writes a new file named after the current time in milliseconds; nothing here
        // removes older files.
        val file = File(MyApplication.context.cacheDir, "img_${System.currentTimeMillis()}.jpg")
        return try {
            // use closes the stream even if compress throws, and any exception is printed and
            // turned into a null result.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
