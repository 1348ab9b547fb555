/*
 * Writes a Bitmap to a uniquely named PNG and reports the outcome with a toast. Any exception
 * during the save is caught and turned into a failure toast, so the exception never reaches the
 * caller.
 */
package library.keystore.download

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment

import java.io.File
import java.io.FileOutputStream

import library.keystore.utils.showToast

/**
 * 保存图片到相册
 */
object DownLoadImgTool {

    /**
     * Writes the picture as a PNG into the app's Pictures directory, then lets the media scanner
     * know and tells the user.
     */
    @JvmStatic
    fun saveScreenShot(bitmap: Bitmap?, context: Context) {
        try {
            // Falls back to the app's internal files directory when getExternalFilesDir returns
            // null, which happens when external storage is unavailable.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            dir.mkdirs()
            // The millisecond timestamp in the name keeps successive saves from overwriting each
            // other.
            val file = File(dir, "share_${System.currentTimeMillis()}.png")
            FileOutputStream(file).use { bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, it) }
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            context.showToast("图片已保存到相册")
        } catch (e: Exception) {
            e.printStackTrace()
            context.showToast("保存失败")
        }
    }
}
