/*
 * The chained setters store the url, the target path and the tag, and enqueue then sends the
 * request through the given client. OkHttp runs the response callback on its own thread, and there
 * the body is streamed to the file in 8192-byte chunks. Every handler call is posted to the main
 * looper in this order: onStart, one onProgress per chunk, then onFinish. If a step fails,
 * onFailure is posted in place of the remaining calls. Both url and filePath must be set before
 * enqueue.
 */
package library.keystore.download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 文件下载：url下载到filePath，进度和结果回到主线程
 */
class DownloadBuilder(private val client: OkHttpClient) {

    private var url: String? = null
    private var filePath: String? = null
    private var tag: Any? = null
    private val handler = Handler(Looper.getMainLooper())

    fun url(url: String): DownloadBuilder {
        this.url = url
        return this
    }

    fun filePath(filePath: String): DownloadBuilder {
        this.filePath = filePath
        return this
    }

    fun tag(tag: Any): DownloadBuilder {
        this.tag = tag
        return this
    }

    fun enqueue(responseHandler: DownloadResponseHandler) {
        val request = Request.Builder().url(url!!).tag(tag).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { responseHandler.onFailure(e.message ?: "下载失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body()
                // A non-success status or a missing body ends the download here, and the failure
                // message ends with the status code, for example 404.
                if (!response.isSuccessful || body == null) {
                    handler.post { responseHandler.onFailure("下载失败：" + response.code()) }
                    return
                }
                // contentLength is -1 when the server sends no length, and that value reaches
                // onStart and every onProgress unchanged.
                val total = body.contentLength()
                handler.post { responseHandler.onStart(total) }
                val file = File(filePath!!)
                file.parentFile?.mkdirs()
                try {
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var current = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                current += read
                                // The running total is copied into a val so that each posted
                                // lambda reports the count at its own chunk rather than the final
                                // count.
                                val done = current
                                handler.post { responseHandler.onProgress(done, total) }
                            }
                        }
                    }
                    handler.post { responseHandler.onFinish(file) }
                } catch (e: IOException) {
                    handler.post { responseHandler.onFailure(e.message ?: "下载失败") }
                }
            }
        })
    }
}
