/*
 * Presenter contract bound to a BaseView subtype, with attach and detach of that view.
 */
package library.keystore.base

/**
 * 對應接口基類
 */
interface IPresenter<V : BaseView> {
    fun attachView(mView: V)
    fun detachView()
}
