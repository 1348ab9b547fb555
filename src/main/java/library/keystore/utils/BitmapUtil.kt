/*
 * Encodes text as a 400×400 black-and-white QR bitmap. ZXing builds a bit matrix from the UTF-8
 * text with a one-module margin, and each set bit becomes a black pixel.
 */
package library.keystore.utils

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object BitmapUtil {

    /**
     * 生成二维码图片（黑白，400×400）
     */
    fun create2DCode(content: String): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400, hints)
        // Pixels are stored row by row, so index it is column it % width in row it / width; with
        // width 400, index 401 is column 1 of row 1.
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
