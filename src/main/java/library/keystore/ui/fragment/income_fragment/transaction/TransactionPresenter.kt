/*
 * Drives the income transaction screen. Each of the four methods asks TransactionModel for an
 * Observable, subscribes, and turns the BaseResponse into a TransactionContract.View call. A code
 * of 200 passes non-null data to the matching show method. For other codes, three of the methods
 * pass the message to showWarn, and stream errors go through ExceptionHandle to showError. Every
 * method calls checkViewAttached first and hands its Disposable to addSubscription.
 */
package library.keystore.ui.fragment.income_fragment.transaction

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.rxnetwork.MLog

class TransactionPresenter : BasePresenter<TransactionContract.View>(), TransactionContract.Presenter {

    private val mModel by lazy { TransactionModel() }

    /**
     * 获取身份信息
     */
    override fun getRole() {
        checkViewAttached()
        // Unlike ProfitPresenter, a null user id does not throw here; the empty-string fallback is
        // sent instead.
        val disposable = mModel.getRole(UserLoginModel.instance.id?:"")
            .subscribe(
                {
                    mView?.let { view ->
                        if (it.code == 200) {
                            it.data?.let { it1 -> view.showRole(it1) }
                        } else {
                            it.message?.let { it1 -> view.showWarn(it1) }
                        }
                    }
                },
                {
                    // handleException(it) runs before errorCode is read, because Kotlin evaluates
                    // arguments left to right.
                    mView?.showError(ExceptionHandle
                        .handleException(it), ExceptionHandle.errorCode)
                }

            )
        addSubscription(disposable)

    }

    /**
     * userId comes from the caller rather than from UserLoginModel, so the view decides whose
     * transactions are loaded; profitType is forwarded unchanged.
     */
    override fun getTransaction(profitType:String,userId:String) {
        checkViewAttached()
        val disposable = mModel.getTransaction(profitType,userId)
            .subscribe(
                {
                    mView?.let { view ->
                        if (it.code == 200) {
                            it.data?.let { it1 -> view.showTransaction(it1) }
                        } else {
                            it.message?.let { it1 -> view.showWarn(it1) }
                        }
                    }
                },
                {
                    // Logging and error reporting happen only while a view is still attached.
                    if (mView != null) {
                        MLog.e("aa","")
                        mView?.showError(ExceptionHandle
                            .handleException(it), ExceptionHandle.errorCode)
                    }
                }

            )
        addSubscription(disposable)
    }

    override fun selectRevenuePageFriendAndPsam(userId:String) {
        checkViewAttached()
        val disposable = mModel.selectRevenuePageFriendAndPsam(userId)
            .subscribe(
                {
                    mView?.let { view ->
                        if (it.code == 200) {
                            // Only a 200 response with non-null data updates the view.
                            it.data?.let { it1 -> view.showSelectRevenuePageFriendAndPsam(it1) }
                        } else {
                            it.message?.let { it1 -> }
                        }
                    }
                },
                {
                    if (mView != null) {
                        MLog.e("aa","")
                    }
                }

            )
        addSubscription(disposable)
    }

    /**
     * The params map is forwarded untouched, and its successful result reaches the view through
     * showLevelRole.
     */
    override fun getLevel(params: HashMap<String, String>) {
        checkViewAttached()
        val disposable = mModel.getLevel(params)
            .subscribe(
                {
                    mView?.let { view ->
                        if (it.code == 200) {
                            it.data?.let { it1 -> view.showLevelRole(it1) }
                        } else {
                            it.message?.let { it1 -> view.showWarn(it1) }
                        }
                    }
                },
                {
                    if (mView != null) {
                        mView?.showError(ExceptionHandle
                            .handleException(it), ExceptionHandle.errorCode)
                    }
                }

            )
        addSubscription(disposable)
    }


}
