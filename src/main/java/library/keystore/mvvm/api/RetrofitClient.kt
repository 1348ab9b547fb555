/*
 * Builds the client on the first read of apiService and reuses it for every read after that. Each
 * request goes through LogInterceptor first and then EncryptParamInterceptor, in the order they
 * are added. Reads, connects and writes time out after 15 seconds, and Gson converts the bodies.
 */
package library.keystore.mvvm.api

import java.util.concurrent.TimeUnit

import library.keystore.network.LogInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 协程接口mvvm.api.ApiService的Retrofit客户端
 */
object RetrofitClient {

    val apiService: ApiService by lazy {
        val okHttpClient = OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(LogInterceptor())
                .addInterceptor(EncryptParamInterceptor())
                .build()
        Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://app.example/payment_union4/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
    }
}
