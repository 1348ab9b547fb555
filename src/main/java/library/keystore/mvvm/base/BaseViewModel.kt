/*
 * Subclasses start their work through launch. It runs on the main dispatcher, inside a scope that
 * this ViewModel owns. onCleared cancels that scope, which stops every block that has not
 * finished.
 */
package library.keystore.mvvm.base

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import library.keystore.mvvm.api.ApiRepository

/**
 * viewModel基类：请求在主线程的协程里运行，页面销毁时取消
 */
open class BaseViewModel : ViewModel() {

    protected val apiRepository = ApiRepository()

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, so later launches
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * 运行block，出错时把异常交给error
     */
    fun launch(block: suspend CoroutineScope.() -> Unit, error: suspend (Throwable) -> Unit = {}) {
        scope.launch {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
    }
}
