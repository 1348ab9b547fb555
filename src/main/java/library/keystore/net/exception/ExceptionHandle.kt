/*
 * Sorts a throwable into one of four categories, prints its stack trace and returns the matching
 * message. Timeouts, refused connections and unresolved hosts count as network errors. Retrofit's
 * HttpException, thrown for a non-2xx response, is a server error. A Gson JsonParseException is a
 * parse error, and anything else is unknown. errorCode is a single field on this object, so it
 * reflects only the most recent call.
 */
package library.keystore.net.exception

import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

/**
 * 网络请求异常处理：返回给用户的提示，并把错误码留在errorCode
 */
object ExceptionHandle {

    const val UNKNOWN_ERROR = 1002
    const val NETWORK_ERROR = 1003
    const val SERVER_ERROR = 1004
    const val PARSE_ERROR = 1005

    var errorCode = UNKNOWN_ERROR

    fun handleException(e: Throwable): String {
        e.printStackTrace()
        val errorMsg: String
        when (e) {
            is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                errorCode = NETWORK_ERROR
                errorMsg = "网络连接异常"
            }
            is HttpException -> {
                errorCode = SERVER_ERROR
                errorMsg = "服务器异常"
            }
            is JsonParseException -> {
                errorCode = PARSE_ERROR
                errorMsg = "数据解析异常"
            }
            else -> {
                errorCode = UNKNOWN_ERROR
                errorMsg = "未知错误"
            }
        }
        return errorMsg
    }
}
