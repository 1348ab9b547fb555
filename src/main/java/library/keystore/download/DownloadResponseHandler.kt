/*
 * totalBytes comes straight from the response's contentLength, so it is -1 when the server does
 * not state a length.
 */
package library.keystore.download

import java.io.File

/**
 * 下载回调，DownloadBuilder在主线程调用
 */
abstract class DownloadResponseHandler {

    abstract fun onStart(totalBytes: Long)

    abstract fun onFinish(downloadFile: File)

    abstract fun onProgress(currentBytes: Long, totalBytes: Long)

    abstract fun onFailure(error_msg: String)
}
