/*
 * Holds the attached view and a CompositeDisposable. detachView nulls the view and clears the
 * disposables. clear, unlike dispose, keeps the composite open for new additions, so the presenter
 * can attach again.
 */
package library.keystore.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Presenter基类：持有view，并在detachView时取消所有订阅
 */
open class BasePresenter<V : BaseView> : IPresenter<V> {

    var mView: V? = null
        private set

    private val compositeDisposable = CompositeDisposable()

    override fun attachView(mView: V) {
        this.mView = mView
    }

    override fun detachView() {
        mView = null
        compositeDisposable.clear()
    }

    fun checkViewAttached() {
        if (mView == null) throw IllegalStateException("Please call IPresenter.attachView(IBaseView) before requesting data")
    }

    fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
