/*
 * Small string helpers: a not-blank test on any value's toString, a conversion from form body to
 * JSON, and a mobile-number pattern.
 */
package library.keystore.utils

import org.json.JSONObject
import java.net.URLDecoder

object StringTool {

    /**
     * True for a value that is not null and whose text is not blank.
     */
    fun isNotNull(value: Any?): Boolean = value != null && value.toString().isNotBlank()

    /**
     * Turns the form body "a=1&b=x%3Dy" into {"a":"1","b":"x=y"}, decoding each name and value
     * after the split; a pair with no value is left out.
     */
    fun getJsonStrByQueryUrl(paramStr: String): String {
        val jsonObject = JSONObject()
        // Splitting with limit 2 keeps any further = inside the value. Decoding after the split
        // keeps an encoded & or = inside a name or value. A repeated name keeps its last value,
        // because put replaces the earlier one.
        paramStr.split("&").forEach {
            val pair = it.split("=", limit = 2)
            if (pair.size == 2 && pair[1].isNotEmpty()) jsonObject.put(URLDecoder.decode(pair[0], "utf-8"), URLDecoder.decode(pair[1], "utf-8"))
        }
        return jsonObject.toString()
    }

    /**
     * 中国大陆手机号：1开头的11位数字
     */
    fun isChinaPhoneLegal(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)
}
