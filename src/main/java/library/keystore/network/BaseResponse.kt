/*
 * Holds the decoded response body: status code, payload, success flag and message.
 */
package library.keystore.network

/**
 * des:body返回体
 */
class BaseResponse<T>{
    var code: Int = 0
    var data: T? = null
    var success: Boolean? = null
    var message: String? = null
}
