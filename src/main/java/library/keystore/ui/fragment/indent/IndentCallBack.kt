/*
 * Single-method callback that receives the id of an order to cancel.
 */
package library.keystore.ui.fragment.indent

/**
 *  Describe : 我的订单，用于取消订单回调接口
 *
 */
interface IndentCallBack {
    fun cancelCallback(orderId:String)
}
