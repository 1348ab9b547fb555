package library.keystore.network

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import library.keystore.net.exception.ExceptionHandle

/**
 * des:请求和响应的通知类
 */
abstract class BaseObserver<T> : Observer<BaseResponse<T>> {

    companion object{
        private var TAG = "BaseObserver"
    }

    override fun onSubscribe(d: Disposable) {
        Log.e(TAG, "onSubscribe: ")
    }

    override fun onNext(response: BaseResponse<T>) {
        // Only code 200 counts as success; any other code, including the default 0, goes to
        // onFailure with no throwable and the server's message.
        if (response.code == 200) {
            //请求成功
           onSuccess(response.data)
        } else {
            //返回码code不等于200，则失败
            onFailure(null, response.message)
        }
    }

    override fun onComplete() {
       Log.e(TAG, "onComplete: " )
    }

    /**
     * Network and parsing errors arrive here instead of onNext, so onFailure gets the throwable
     * plus the text from ExceptionHandle.
     */
    override fun onError(e: Throwable) {
       //网络错误
        onFailure(e,ExceptionHandle.handleException(e))
        Log.e(TAG, "Throwable: "+e.message )
    }

    //成功时返回
    abstract fun onSuccess(data: T?)
   //错误时返回
    abstract fun onFailure(e: Throwable?, msg: String?)
}
