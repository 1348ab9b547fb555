/*
 * Starts a card-capture camera screen for the front of an ID card, the back of an ID card or a
 * bank card. Each kind has its own request code and a fixed JPEG name in the app's private files
 * directory. A launch function deletes the old file and passes that path as the output location.
 * The calling activity must then forward onActivityResult into handle. handle rebuilds the same
 * path from the request code and reports through Result, so the file names in the launchers and in
 * handle must stay in step.
 */
package library.keystore.utils

import android.app.Activity
import android.content.Intent

import com.baidu.ocr.ui.camera.CameraActivity

import java.io.File

object JumpUtil {
    const val REQUEST_CODE_ID_CARD_FRONT: Int = 101
    const val REQUEST_CODE_ID_CARD_BACK: Int = 102
    const val REQUEST_CODE_BANK_CARD: Int = 103

    fun jumpIdCardFront(context: Activity) {
        // Deleting first means no image from an earlier capture is left at the path that handle
        // later returns.
        File(context.filesDir, "101.jpg").delete()
        val intent = Intent(context, CameraActivity::class.java)
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH,
            File(context.filesDir, "101.jpg").absolutePath
        )
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true)
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true)
        intent.putExtra(
            CameraActivity.KEY_CONTENT_TYPE,
            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT
        )
        // The result comes back to this activity's onActivityResult with code 101, and it must be
        // passed on to handle.
        context.startActivityForResult(intent, REQUEST_CODE_ID_CARD_FRONT)
    }

    fun jumpIdCardBack(context: Activity) {
        File(context.filesDir, "102.jpg").delete()
        val intent = Intent(context, CameraActivity::class.java)
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH,
            File(context.filesDir, "102.jpg").absolutePath
        )
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true)
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true)
        intent.putExtra(
            CameraActivity.KEY_CONTENT_TYPE,
            CameraActivity.CONTENT_TYPE_ID_CARD_BACK
        )
        context.startActivityForResult(intent, REQUEST_CODE_ID_CARD_BACK)
    }

    fun jumpBankCard(context: Activity) {
        File(context.filesDir, "103.jpg").delete()
        val intent = Intent(context, CameraActivity::class.java)
        intent.putExtra(
            CameraActivity.KEY_OUTPUT_FILE_PATH,
            File(context.filesDir, "103.jpg").absolutePath
        )
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true)
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true)
        intent.putExtra(
            CameraActivity.KEY_CONTENT_TYPE,
            CameraActivity.CONTENT_TYPE_BANK_CARD
        )
        context.startActivityForResult(intent, REQUEST_CODE_BANK_CARD)
    }

    /**
     * Acts only on RESULT_OK with one of the three request codes, so cancelled captures and other
     * codes get no callback at all. The content type sent back must equal the one requested. A
     * missing data intent or extra is treated as an empty type and compared in the same way.
     */
    fun handle(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        result: Result
    ) {
        if (requestCode == REQUEST_CODE_ID_CARD_FRONT && resultCode == Activity.RESULT_OK) {
            val type = data?.getStringExtra(CameraActivity.KEY_CONTENT_TYPE) ?: ""
            if (type == CameraActivity.CONTENT_TYPE_ID_CARD_FRONT) {
                // The path is rebuilt from filesDir with the file name used at launch, not read
                // from the returned intent.
                result.onFrontFile(File(activity.filesDir, "101.jpg").absolutePath)
            } else {
                result.onFrontError()
            }
        } else if (requestCode == REQUEST_CODE_ID_CARD_BACK && resultCode == Activity.RESULT_OK) {
            val type = data?.getStringExtra(CameraActivity.KEY_CONTENT_TYPE) ?: ""
            if (type == CameraActivity.CONTENT_TYPE_ID_CARD_BACK) {
                result.onBackFile(File(activity.filesDir, "102.jpg").absolutePath)
            } else {
                result.onBackError()
            }
        } else if (requestCode == REQUEST_CODE_BANK_CARD && resultCode == Activity.RESULT_OK) {
            val type = data?.getStringExtra(CameraActivity.KEY_CONTENT_TYPE) ?: ""
            if (type == CameraActivity.CONTENT_TYPE_BANK_CARD) {
                result.onBankFile(File(activity.filesDir, "103.jpg").absolutePath)
            } else {
                result.onBankError()
            }
        }
    }

    /**
     * Has one success callback and one error callback for each capture kind. handle calls exactly
     * one of them for each OK result whose request code it knows.
     */
    interface Result {
        fun onFrontError()
        fun onBackError()
        fun onBankError()
        fun onFrontFile(path: String)
        fun onBackFile(path: String)
        fun onBankFile(path: String)
    }
}
