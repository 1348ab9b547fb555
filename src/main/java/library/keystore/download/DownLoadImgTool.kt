package library.keystore.download

import android.content.Context
import android.graphics.Bitmap

import library.keystore.rxnetwork.BitmapUtil
import library.keystore.utils.showToast

/**
 * 保存图片到相册
 */
object DownLoadImgTool {

    /**
     * Puts the picture into the gallery (the media store), then tells the user whether it is
     * there.
     */
    @JvmStatic
    fun saveScreenShot(bitmap: Bitmap?, context: Context) {
        try {
            context.showToast(if (BitmapUtil.saveImageToGallery(context, bitmap)) "图片已保存到相册" else "保存失败")
        } catch (e: Exception) {
            e.printStackTrace()
            context.showToast("保存失败")
        }
    }
}
