/*
 * The getter delegates on every read, so it always returns whatever RetrofitUtil currently holds.
 */
package library.keystore.net

import library.keystore.api.ApiService
import library.keystore.network.RetrofitUtil

/**
 * The Retrofit client of api.ApiService that the models use; RetrofitUtil builds it.
 */
object RetrofitManager {
    val service: ApiService
        get() = RetrofitUtil.apiService
}
