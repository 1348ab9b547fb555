/*
 * Drives the shopping-cart screen: each request checks that a view is attached, shows loading,
 * subscribes to a ShoppingCartModel Observable and routes the reply back to the view. A reply with
 * code 200 passes its data on, any other code shows its message as a warning, and a stream error
 * becomes a message and code through ExceptionHandle. Each subscription goes to addSubscription so
 * the base presenter holds it.
 */
package library.keystore.ui.activity.shopping_cart

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class ShoppingCartPresenter : BasePresenter<ShoppingCartContract.View>(), ShoppingCartContract.Presenter {
    /**
     * Created on the first request, not when the presenter is built.
     */
    private val mModel: ShoppingCartModel by lazy { ShoppingCartModel() }

    override fun getShoppingCart() {
        checkViewAttached()
        mView?.showLoading()
        // The logged-in user id must be non-null here; otherwise `!!` throws before loading can be
        // dismissed.
        val disposable = mModel.getShoppingCart(UserLoginModel.getInstance().id!!)
                .subscribe({
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            // A 200 reply with null data only hides the loading indicator and
                            // shows nothing else.
                            it.data?.let { showShoppingCart(it) }
                        } else {
                            it.message?.let { showWarn(it) }
                        }
                    }

                }, {
                    mView?.run {
                        dismissLoading()
                        // Kotlin evaluates arguments left to right, so errorCode is read after
                        // handleException has run.
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    override fun deleteMachine(userId: String, posTypeId: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.deleteMachine(userId, posTypeId)
                .subscribe({
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            // Success is reported only when data is non-null, and the data itself
                            // is not passed on.
                            it.data?.let { deleteMachineSuccess() }
                        } else {
                            it.message?.let { showWarn(it) }
                        }
                    }
                }, {
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
