/*
 * Each call returns a new transformer that subscribes upstream on the io scheduler and emits on
 * the Android main thread. Apply it with compose.
 */
package com.hazz.kotlinmvp.rx.scheduler

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 网络请求在io线程执行，结果回到主线程
 */
object SchedulerUtils {
    fun <T> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
