/*
 * Replaces the body of outgoing OkHttp requests to URLs containing "Lock" or
 * "transfer/userPosTransfer" with an RSA-encrypted JSON body. intercept reads the form-style body
 * text into a buffer, getJsonStrByQueryUrl turns its key=value pairs into a JSON object string,
 * and RSAUtils.encrypt encrypts that string with the key string given in the call. For POST and
 * PUT the encrypted text is sent as an application/json body. Other URLs, GET and DELETE, bodies
 * with no content type and multipart bodies go through unchanged.
 */
package library.keystore.mvvm.api

import library.keystore.utils.rsa.RSAUtils
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale

class EncryptParamInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val UTF8 = Charset.forName("UTF-8")
        val original = chain.request().newBuilder().build()
        val url = original.url()
        // The method is lowercased and trimmed so that the plain "get", "post" and "put"
        // comparisons below match whatever case OkHttp reports.
        val method = original.method().toLowerCase(Locale.ROOT).trim { it <= ' ' }
        val body = original.body()
        val request: Request
        if(url.toString().contains("Lock") || url.toString().contains("transfer/userPosTransfer")){

                // GET and DELETE carry their data in the query, so they fall through to the final
                // proceed unchanged.
                if("get".equals(method) || "delete".equals(method)){
                    //解密过程不需要
                    url.encodedQuery()
                }else if(body != null){
                    val mediaType = body.contentType()
                    if (mediaType != null) {
                        // This falls back to UTF-8 when the content type names no charset, so the
                        // charset!! below always has a value.
                        val charset = mediaType.charset(UTF8)

                        // Multipart bodies are not key=value text, so they are sent on untouched.
                        when (mediaType.type().toLowerCase(Locale.ROOT)) {
                            "multipart" -> return chain.proceed(original)
                            else -> {
                            }
                        }
                        val buffer = Buffer()
                        body.writeTo(buffer)
                        // For example, the body "a=1&b=x%20y" becomes {"a":"1","b":"x y"} before
                        // it is encrypted.
                        val paramStr = buffer.readString(charset!!).trim { it <= ' ' }
                        val encodeParams = RSAUtils.encrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHL5xzfzwuxM4pgdMJlXD8Q04z4z4QLkFlaxFf7GKEM/jB5ap4KE6C/0aeZJRrsdfLX7Dk3C8wSEevKDKeNgWbfxCyJdt7WSbhTrWWOoOW4Omr4NG/uNLYVZRfEINbzWnk/3LwFXGELPBoxjDvwInd3MNi4l0vv6t9ISbyXHAqIQIDAQAB",getJsonStrByQueryUrl(paramStr))

                        val mediaTypeJson = MediaType.parse("application/json")
                        val lockBody = RequestBody.create(mediaTypeJson,encodeParams!!)
                        val requestBuilder = original.newBuilder()
                        // Only POST and PUT get the encrypted body; any other method keeps its
                        // original body in the rebuilt request.
                        if("post".equals(method)){
                            requestBuilder.post(lockBody)
                        }else if("put".equals(method)){
                            requestBuilder.put(lockBody)
                        }
                        request = requestBuilder.build()
                        return chain.proceed(request)
                    }
                }
        }
        return chain.proceed(original)
    }


    /**
     * This splits the text on "&", and splits each pair only at its first "=", so values may
     * contain "=". Pairs with no value, such as "k" or "k=", are dropped. A later duplicate key
     * overwrites an earlier one, and empty input gives "{}".
     */
    private fun getJsonStrByQueryUrl( paramStr :String):String{
        val list = paramStr.split("&".toRegex()).dropLastWhile { it.isEmpty() }
        val jsonObject = JSONObject()
        list.forEach {
            val paramObj = it.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }
            if(paramObj.size >= 2){
                try {
                    jsonObject.put(URLDecoder.decode(paramObj[0], "utf-8"), URLDecoder.decode(paramObj[1], "utf-8"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return jsonObject.toString()
    }
}
