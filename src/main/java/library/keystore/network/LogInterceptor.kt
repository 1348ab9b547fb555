/*
 * Logs each request's URL and parameters, times the call, and logs the response headers and body.
 * If the body text contains the login-expired phrase, it shows a toast and broadcasts a logout
 * intent. Reading the body consumes it, so the response is rebuilt with a copy of the content
 * before being returned.
 */
package library.keystore.network

import android.content.Intent
import android.util.Log

import com.google.gson.Gson

import java.io.IOException
import java.util.Locale

import library.keystore.MyApplication
import library.keystore.rxnetwork.MLogUtil
import library.keystore.rxnetwork.MyUtils

import me.goldze.mvvmhabit.utils.ToastUtils

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * des:网络请求日志拦截器
 */
class LogInterceptor : Interceptor {
    private val TAG = "okHttp"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        MLogUtil.longlogEEE(
            "eee",
            "request链接:" + request.url().toString()
        )
        MLogUtil.longlogEEE(
            "eee",
            "request参数:" + getRequestInfo(request)
        )

        val t1 = System.nanoTime()
        val response = chain.proceed(chain.request())
        val t2 = System.nanoTime()

        // Elapsed nanoseconds divided by 1e6 give milliseconds, e.g. 12,345,678 ns prints as
        // 12.3ms.
        Log.e(
            TAG, String.format(
                Locale.getDefault(),
                "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6, response.headers()
            )
        )

        val mediaType = response.body()!!.contentType()
        // string() drains the one-shot body stream, so the content is wrapped in a new
        // ResponseBody at the end for later readers.
        val content = response.body()!!.string()

        if (content.contains("登录过期")){
            ToastUtils.showLong("登录已过期，请重新登录")
            logOut()
        }

        MLogUtil.longlogEEE("eee", "response body结果:$content")

        return response.newBuilder()
            .body(ResponseBody.create(mediaType, content))
            .build()
    }

    /**
     * 获取请求参数的字符串
     * @param request
     * @return
     */
    private fun getRequestInfo(request: Request?): String {
        if (request == null) return ""
        var result = ""
        if (request.body() != null) {
            try {
                // Gson serializes the RequestBody object itself; any exception leaves the result
                // as an empty string.
                val json = Gson().toJson(request.body())
                result = json
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return result
    }

    private fun logOut(){
        // The action is the app package name plus ".logout", e.g. package com.a.b gives
        // com.a.b.logout.
        val intent = Intent(MyUtils.getPackageName(MyApplication.context) + ".logout")
        MyApplication.context.sendBroadcast(intent)
    }
}
