/*
 * On first access, builds a Retrofit service on its own OkHttpClient and reuses it afterwards. The
 * client has 15-second timeouts, runs LogInterceptor before EncryptParamInterceptor, and retries
 * on connection failure. Unlike the coroutine client in mvvm.api, this one registers the RxJava2
 * call adapter, so ApiService methods can return RxJava 2 types, and Gson converts the bodies.
 */
package library.keystore.net

import java.util.concurrent.TimeUnit

import library.keystore.api.ApiService
import library.keystore.network.EncryptParamInterceptor
import library.keystore.network.LogInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A second client of api.ApiService for the legacy payment_union/ context (withdrawal), built as
 * RetrofitUtil builds the first one.
 */
object RetrofitManager2 {
    val service: ApiService by lazy {
        val okHttpClient = OkHttpClient()
            .newBuilder()
            .readTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(LogInterceptor())
            .addInterceptor(EncryptParamInterceptor())
            .retryOnConnectionFailure(true)
            .build()
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://app.example/payment_union/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
