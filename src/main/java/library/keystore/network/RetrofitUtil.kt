/*
 * Builds the Retrofit ApiService used by the network layer and caches one instance in the
 * companion object. Each read of the retrofit property creates a new OkHttpClient with 15-second
 * timeouts and the logging and encryption interceptors. It then builds a Gson and RxJava2 Retrofit
 * on top of that client.
 */
package library.keystore.network

import java.util.concurrent.TimeUnit

import library.keystore.api.ApiService

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * des:创建retrofit客户端
 */
class RetrofitUtil private constructor() {
    /**
     * 获取retrofit
     */
    val retrofit: ApiService
        get() {
            val okHttpClient = initOkHttp()
            val retrofit = initRetrofit(okHttpClient)
            return retrofit.create(ApiService::class.java)
        }

    /**
     * 初始化retrofit
     */
    private fun initRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end with '/', and relative endpoint paths resolve
        // against it.
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://app.example/payment_union4/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit
    }

    /**
     * 初始化OKHTTP
     */
    private fun initOkHttp(): OkHttpClient {
        // Application interceptors run in the order they are added, so LogInterceptor sees the
        // request before EncryptParamInterceptor encrypts it.
        return OkHttpClient()
            .newBuilder()
            .readTimeout(15, TimeUnit.SECONDS)              //设置读取超时时间
            .connectTimeout(15, TimeUnit.SECONDS)           //设置请求超时时间
            .writeTimeout(15, TimeUnit.SECONDS)             //设置写入超时时间
            .addInterceptor(LogInterceptor())
            .addInterceptor(EncryptParamInterceptor())
            .retryOnConnectionFailure(true)               //设置出现错误进行重新连接
            .build()
    }

    companion object {

        private var mApiService: ApiService? = null
        private val TAG = "RetrofitUtil"
        // 获取单例
        val apiService: ApiService
            get() {
                // Locking on the class object keeps concurrent first calls from building more than
                // one ApiService.
                synchronized(RetrofitUtil::class.java) {
                    if (mApiService == null) {
                        mApiService = RetrofitUtil().retrofit
                    }
                }
                return mApiService as ApiService
            }
    }
}
