/*
 * Runs the screen's two requests through TeamActivateModel and hands the results to the attached
 * view. Each call checks that the view is attached, shows loading, subscribes, and registers the
 * Disposable through addSubscription. Both success and failure dismiss loading first. Because of
 * the mView?.run guard, nothing is shown when mView is null.
 */
package library.keystore.ui.activity.team_activate

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class TeamActivatePresenter : BasePresenter<TeamActivateContract.View>(), TeamActivateContract.Presenter {

    private val mModel: TeamActivateModel by lazy {
        TeamActivateModel()
    }

    override fun getTeamActivate(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getTeamActivate(map)
            .subscribe(
                { response ->
                    mView?.run {
                        dismissLoading()
                        // Only code 200 with non-null data reaches showTeamActivate. A 200 with
                        // null data shows nothing, and any other code shows the server message if
                        // there is one.
                        if (response.code == 200) {
                            response.data?.let {
                                showTeamActivate(it)
                            }
                        } else {
                            response.message?.let { showWarn(it) }
                        }
                    }
                },
                { e ->
                    mView?.run {
                        dismissLoading()
                        // ExceptionHandle turns the failure into a message and an error code,
                        // which are passed to showError.
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }

                }
            )
        addSubscription(disposable)
    }

    override fun getPosBrandId() {
        checkViewAttached()
        mView?.showLoading()
        // Brands are requested for the logged-in user's obrandId, converted to a string for the
        // query.
        val disposable = mModel.getPosBrandId(UserLoginModel.getInstance().obrandId.toString())
            .subscribe(
                { response ->
                    mView?.run {
                        dismissLoading()
                        if (response.code == 200) {
                            response.data?.let {
                                showPosBrandId(it)
                            }
                        } else {
                            response.message?.let { showWarn(it) }
                        }
                    }
                },
                { e ->
                    mView?.run {
                        dismissLoading()
                        showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                    }

                }
            )
        addSubscription(disposable)
    }
}
