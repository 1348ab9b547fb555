/*
 * Wraps a server response: code, success flag, message and payload.
 */
package library.keystore.mvvm.api

/**
 * 公共返回类型
 */
data class ApiResult<out T>(
    /**
     * 消息码
     */
    val code: Int,

    /**
     * 请求是否成功
     */
    val success: Boolean,

    /**
     * 提示信息
     */
    val message: String,

    /**
     * 数据
     */
    private val data: T

) {
    /**
     * Only code 200 returns data; any other code throws ApiException, even when success is true.
     */
    fun apiData() = if (code != 200) throw ApiException(code, message) else data

}
