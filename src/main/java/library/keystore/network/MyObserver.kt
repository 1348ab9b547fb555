/*
 * Wraps BaseObserver so that each subscription first checks connectivity. When offline it shows a
 * toast and cancels at once; otherwise it shows a loading dialog until onError or onComplete
 * dismisses it. The Disposable from onSubscribe is kept for those callbacks, and the context must
 * be an Activity because the dialog is built on it.
 */
package library.keystore.network

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.Toast

import io.reactivex.disposables.Disposable

import me.leefeng.promptlibrary.PromptDialog

/**
 * des:检查网络并显示加载框的观察者
 */
abstract class MyObserver<T>
/**
 * @param mContext
 * @param mShowDialog 是否显示Dialog
 */
@JvmOverloads
constructor(
    private val mContext: Context,
    private val mShowDialog: Boolean? = true
) : BaseObserver<T>() {

    private val activity : Activity
    private var d: Disposable? = null
    private var dialog: PromptDialog? = null

    init {
        // The cast throws ClassCastException when the context is not an Activity.
        activity = mContext as Activity
    }

    override fun onSubscribe(disposable: Disposable) {
        d = disposable
        if (!isConnected(mContext)) {
            Toast.makeText(mContext, "未连接网络", Toast.LENGTH_SHORT).show()
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            return
        }
        // Only the first subscription creates a dialog, and only when mShowDialog is true; null
        // counts as false.
        if (dialog == null && mShowDialog == true) {
            dialog = PromptDialog(activity)
            dialog!!.showLoading("正在加载...")
        }
    }

    override fun onError(throwable: Throwable) {
        if (d!!.isDisposed) {
            d!!.dispose()
        }
        hidDialog()
        super.onError(throwable)
    }

    override fun onComplete() {
        if (d!!.isDisposed) {
            d!!.dispose()
        }
        hidDialog()
        super.onComplete()
    }

    fun hidDialog() {
        if (dialog != null && mShowDialog == true) {
            dialog!!.dismiss()
        }
        // Cleared so a later subscription can create a fresh dialog.
        dialog = null
    }

    companion object {

        /**
         * 判断手机是否有可用网络
         *
         * @param context
         * @return
         */
        fun isConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: NetworkInfo? = connectivityManager.activeNetworkInfo

            // No active network (null info) counts as disconnected.
            return netInfo?.isAvailable ?: false
        }
    }
}
