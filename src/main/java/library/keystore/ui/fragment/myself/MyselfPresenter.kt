/*
 * Forwards each contract request to MyselfModel, subscribes to the result and routes it back to
 * the view. Every reply is checked for code 200. Other codes show message through showWarn,
 * success passes data to the matching view callback, and stream errors go through ExceptionHandle
 * to showError. Each method calls checkViewAttached first and hands its disposable to
 * addSubscription. Callbacks run through mView?.run, so a reply that arrives when mView is null is
 * dropped.
 */
package library.keystore.ui.fragment.myself

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

import okhttp3.MultipartBody

class MyselfPresenter : BasePresenter<MyselfContract.View>(), MyselfContract.Presenter {

    /**
     * Built on first use and then shared by all four requests.
     */
    private val mModel by lazy { MyselfModel() }

    override fun getChangeHeadImg(id: String?, photoPart: MultipartBody.Part?) {
        checkViewAttached()
        // Only this request shows the loading indicator; getUserInfo and
        // selectNoSendTerminalOrders dismiss it on reply without having shown it.
        mView?.showLoading()
        val disposable = mModel.getChangeHeadImg(id, photoPart)
            .subscribe(
                { data ->
                    mView?.run {
                        dismissLoading()
                        // For example, code 500 with a message shows a warning and leaves the
                        // avatar unchanged, while code 200 with a null data string does nothing.
                        if (data.code != 200) {
                            data.message?.let { showWarn(it) }
                        } else {
                            data.data?.let { changeImgResult(it) }
                        }
                    }

                },
                { error ->
                    mView?.run {
                        mView?.dismissLoading()
                        showError(
                            ExceptionHandle.handleException(error),
                            ExceptionHandle.errorCode
                        )
                    }
                }
            )
        addSubscription(disposable)
    }

    override fun getUserInfo() {
        checkViewAttached()
        // id!! throws before subscribing if the UserLoginModel singleton has no id.
        val disposable = mModel.getUserInfo(UserLoginModel.getInstance().id!!).subscribe(
            { data ->
                mView?.run {
                    mView?.dismissLoading()
                    if (data.code != 200) {
                        data.message?.let { showWarn(it) }
                    } else {
                        // data.data is passed even when null, since setUserInfo accepts
                        // UserLoginModel?.
                        setUserInfo(data.data)
                    }
                }
            },
            { error ->
                mView?.run {
                    mView?.dismissLoading()
                    mView?.showError(
                        ExceptionHandle.handleException(error),
                        ExceptionHandle.errorCode
                    )
                }
            }
        )
        addSubscription(disposable)
    }

    override fun selectNoSendTerminalOrders() {
        checkViewAttached()
        val disposable = mModel.selectNoSendTerminalOrders(UserLoginModel.getInstance().id!!).subscribe(
            { data ->
                mView?.run {
                    mView?.dismissLoading()
                    if (data.code != 200) {
                        data.message?.let { showWarn(it) }
                    } else {
                        // Only nullness matters: any non-null payload maps to 1, and null maps to
                        // 0.
                        if (data.data == null) {
                            showselectNoSendTerminalOrders(0)
                        } else {
                            showselectNoSendTerminalOrders(1)
                        }
                    }
                }
            },
            { error ->
                mView?.run {
                    mView?.dismissLoading()
                    mView?.showError(
                        ExceptionHandle.handleException(error),
                        ExceptionHandle.errorCode
                    )
                }
            }
        )
        addSubscription(disposable)
    }

    override fun getUserInfo2() {
        checkViewAttached()
        // roleId goes through toString(), which on a nullable value gives the text null instead of
        // throwing.
        val disposable = mModel.getUserInfo2(UserLoginModel.getInstance().roleId.toString(), UserLoginModel.getInstance().id!!).subscribe(
            { data ->
                mView?.run {
                    // Neither callback touches the loading indicator in this request.
                    if (data.code != 200) {
                        data.message?.let { showWarn(it) }
                    } else {
                        showVipInfo(data.data)
                    }
                }
            },
            { error ->
                mView?.run {
                    mView?.showError(
                        ExceptionHandle.handleException(error),
                        ExceptionHandle.errorCode
                    )
                }
            }
        )
        addSubscription(disposable)
    }

}
