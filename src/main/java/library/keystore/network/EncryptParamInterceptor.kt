/*
 * Rewrites outgoing OkHttp requests whose URL contains "Lock". The text body of a POST or PUT is
 * read, trimmed, converted by StringTool.getJsonStrByQueryUrl, RSA-encrypted with an embedded
 * public key and sent as an application/json body. Requests without "Lock", multipart uploads, GET
 * and DELETE requests, and bodies without a content type go on unchanged.
 */
package library.keystore.network

import java.io.IOException
import java.nio.charset.Charset

import library.keystore.utils.StringTool
import library.keystore.utils.rsa.RSAUtils

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

/**
 * des:对地址含Lock的请求参数进行RSA加密
 */
class EncryptParamInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val charset = Charset.forName("UTF-8")
        var request = chain.request()

        request = request.newBuilder().build()

        val url = request.url()
        // Lowercased and trimmed so that "POST" or " post" still match the literal comparisons
        // below.
        val requestMethod = request.method().toLowerCase().trim { it <= ' ' }
        val requestBody = request.body()
        val urlString = url.toString()
        // The match is case-sensitive, so a URL containing only "lock" is passed through without
        // encryption.
        if (!urlString.contains("Lock")) { //过滤不加密请求
            return chain.proceed(request)
        }

        if ("get" == requestMethod || "delete" == requestMethod) {
            StringTool.isNotNull(url.encodedQuery())
        } else if (requestBody != null) {
            val requestBodyType = requestBody.contentType()
            if (requestBodyType != null) {
                // Uses the charset declared in the content type, falling back to UTF-8 when none
                // is given.
                val charset1 = requestBodyType.charset(charset)
                val requestBodyTypeString = requestBodyType.type().toLowerCase()

                if ("multipart" == requestBodyTypeString) {//文件上传
                    return chain.proceed(request)
                }

                //拦截请求 对请求参数进行加密处理
                val requestBuffer = Buffer()
                requestBody.writeTo(requestBuffer)
                var requestStr = requestBuffer.readString(charset1!!)

                // The body is trimmed, then StringTool.getJsonStrByQueryUrl converts and decodes
                // it and RSAUtils encrypts the result with the public key below.
                requestStr = requestStr.trim { it <= ' ' }
                //公钥
                val PUBLIC_KEY =
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHL5xzfzwuxM4pgdMJlXD8Q04z4z4QLkFlaxFf7GKEM/jB5ap4KE6C/0aeZJRrsdfLX7Dk3C8wSEevKDKeNgWbfxCyJdt7WSbhTrWWOoOW4Omr4NG/uNLYVZRfEINbzWnk/3LwFXGELPBoxjDvwInd3MNi4l0vv6t9ISbyXHAqIQIDAQAB"
                val encryptRequest: String// 用于保存加密之后的结果
                encryptRequest = RSAUtils.encrypt(
                    PUBLIC_KEY,
                    StringTool.getJsonStrByQueryUrl(requestStr)
                )!!

                // The media type is fixed to application/json whatever the original body type was.
                val mediaType = MediaType.parse("application/json")
                val body = RequestBody.create(mediaType, encryptRequest)

                //创建一个请求
                val newRequestBuilder = request.newBuilder()

                // Only POST and PUT receive the encrypted body; for any other method the rebuilt
                // request keeps its original body.
                if ("post" == requestMethod) {
                    newRequestBuilder.post(body)
                } else if ("put" == requestMethod) {
                    newRequestBuilder.put(body)
                }
                request = newRequestBuilder.build()
            }
        }

        return chain.proceed(request)
    }
}
