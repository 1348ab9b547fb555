/*
 * Runs one request per call: it checks that a view is attached, shows loading, subscribes to the
 * model and hands the subscription to addSubscription. Code 200 with data goes to
 * showTeamTransaction, other codes show the server message as a warning, and errors go through
 * ExceptionHandle to showError. Each callback dismisses loading first and is skipped if the view
 * is gone.
 */
package library.keystore.ui.activity.team_transaction

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class TeamTransactionPresenter : BasePresenter<TeamTransactionContract.View>(),TeamTransactionContract.Presenter {

    private val mModel by lazy {
        TeamTransactionModel()
    }

    override fun getTeamTransaction(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.getTeamTransaction(map).subscribe ( { response ->
            mView?.let {
                it.dismissLoading()
                if(response.code==200){
                    response.data?.let {
                        mView?.showTeamTransaction(it)
                    }
                }else{
                    response.message?.let { it1 ->
                        mView?.showWarn(it1)
                    }
                }
            }
        },{ e -> mView?.let {
            it.dismissLoading()
            it.showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
        }}))
    }
}
