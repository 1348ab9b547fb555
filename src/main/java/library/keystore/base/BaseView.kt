/*
 * Callbacks a screen implements for loading state, coded errors and warnings.
 */
package library.keystore.base

/**
 * view基类
 */
interface BaseView {

    fun showLoading()

    fun dismissLoading()

    fun showError(errorMsg: String, errorCode: Int)

    fun showWarn(msg: String)
}
