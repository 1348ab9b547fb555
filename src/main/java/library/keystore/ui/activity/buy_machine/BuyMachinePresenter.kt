/*
 * Drives the machine-purchase screen. Each public method asks BuyMachineModel for one request,
 * subscribes to the returned Observable and routes the response to the attached
 * BuyMachineContract.View. A response with code 200 goes to the matching success callback. Any
 * other code shows its message as a warning, and stream errors become an error message and code
 * through ExceptionHandle. Each subscription is handed to addSubscription from BasePresenter.
 * Every callback reaches the view through mView?.run, so nothing is drawn while mView is null.
 */
package library.keystore.ui.activity.buy_machine

import io.reactivex.functions.Consumer
import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class BuyMachinePresenter : BasePresenter<BuyMachineContract.View>(), BuyMachineContract.Presenter {
    /**
     * Built on first use, then reused by every request this presenter makes.
     */
    private val mModel by lazy { BuyMachineModel() }
    override fun getMachineList() {
        checkViewAttached()
        mView?.showLoading()
        // The !! throws before any subscription exists if the logged-in user has no id, so the
        // error Consumer never sees that failure.
        val disposable = mModel.getMachineList(UserLoginModel.instance.id!!)
                .subscribe(Consumer {
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            it.data?.let {
                                // A null or empty list counts as no data. A null data object shows
                                // neither the list nor the empty state.
                                if (it.lists != null && it.lists!!.size > 0) {
                                    showMachineList(it)
                                } else {
                                    showNoneData()
                                }
                            }
                        } else {
                            // With a null message the elvis returns from the Consumer, so the
                            // failure is not shown.
                            showWarn(it.message?:return@Consumer)
                        }
                    }
                }, Consumer {
                    mView?.run {
                        dismissLoading()
                        // Arguments are evaluated left to right, so errorCode is read after
                        // handleException has run on this throwable.
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)

    }

    override fun addGoods(posTypeId: String, userId: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.addGoods(posTypeId, userId)
                .subscribe(Consumer {
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            // Only the status code is checked, and the response body is not passed
                            // on.
                            addGoodsSuccess()
                        } else {
                            showWarn(it.message?:return@Consumer)
                        }
                    }
                }, Consumer {
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    /**
     * Runs without a loading indicator, and passes data to setUserInfo even when it is null.
     */
    override fun getUserInfo() {
        checkViewAttached()
        val disposable = mModel.getUserInfo(UserLoginModel.instance.id!!)
                .subscribe(Consumer {
                    mView?.run {
                        if (it.code == 200) {
                            setUserInfo(it.data)
                        } else {
                            showWarn(it.message?:return@Consumer)
                        }
                    }
                }, Consumer {
                    mView?.run {
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    override fun getMachineDetails(posTypeId: String) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getMachineDetails(posTypeId)
                .subscribe(Consumer {
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            showMachineDetails(it.data)
                        } else {
                            showWarn(it.message?:return@Consumer)
                        }
                    }
                }, Consumer {
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }

    override fun getShoppingCart() {
        checkViewAttached()
        val disposable = mModel.getShoppingCart(UserLoginModel.instance.id!!)
                .subscribe(Consumer {
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            // A null cart body leaves the view untouched.
                            it.data?.let { showShoppingCart(it) }
                        } else {
                            showWarn(it.message?:return@Consumer)
                        }
                    }
                }, Consumer {
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                    }
                })
        addSubscription(disposable)
    }
}
