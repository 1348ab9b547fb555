/*
 * Fetches common problems for the logged-in user's brand and routes the response to the attached
 * view. Every outcome dismisses loading first. A code of 200 with a non-empty list shows the list,
 * and 200 with a null or empty list shows the empty state. Other codes show the server message,
 * and failures show a mapped error.
 */
package library.keystore.ui.activity.myself.common_problem

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class CommonProblemPresenter : BasePresenter<CommonProblemContract.View>(),
    CommonProblemContract.Presenter {

    private val mModel by lazy { CommonProblemModel() }

    override fun getCommonProblem() {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(
            mModel.getCommonProblem(UserLoginModel.instance.obrandId.toString())
                .subscribe({
                    mView?.run {
                        dismissLoading()
                        if (it.code == 200) {
                            if (it.data != null) {
                                // Example: a list of size 0 goes to showNoneData, while a list of
                                // size 3 goes to showCommonProblem with all three items.
                                if (it.data!!.size > 0) {
                                    showCommonProblem(it.data!!)
                                } else {
                                    showNoneData()
                                }
                            } else {
                                showNoneData()
                            }
                        } else {
                            // A non-200 response with a null message gives no feedback beyond
                            // dismissing the loading dialog.
                            it.message?.let { it1 -> showWarn(it1) }
                        }
                    }
                },
                    {
                        mView?.run {
                            dismissLoading()
                            // Kotlin evaluates arguments left to right, so errorCode is read after
                            // handleException(it) has run.
                            showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                        }
                    })
        )

    }
}
