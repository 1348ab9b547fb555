/*
 * Drives the ally screen: each request subscribes to the matching AllyModel observable and sends
 * the result to the view. Code 200 passes non-null data to showAllyRole or showAllyList, any other
 * code shows its message through showWarn, and a thrown error goes through ExceptionHandle to
 * showError. Each subscription is handed to addSubscription on the base presenter.
 */
package library.keystore.ui.fragment.income_fragment.ally

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle

class AllyPresenter: BasePresenter<AllyContract.View>(),AllyContract.Presenter{
    private val mModel: AllyModel by lazy {
        AllyModel()
    }

    override fun getAllyRole() {
        checkViewAttached()
        // The obrandId comes from the logged-in user singleton and is converted with toString.
        mModel.getAllyRole(UserLoginModel.instance.obrandId.toString()).subscribe({ response ->
            mView?.apply {
                // A 200 response with null data shows nothing.
                if (response.code == 200) {
                    response.data?.let {
                        showAllyRole(it)
                    }

                } else {
                    response.message?.let {
                        showWarn(it)
                    }
                }


            }
        }, { throwable ->
            mView?.showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
        }).apply {
            addSubscription(this)
        }

    }

    override fun getAllyList(params: HashMap<String, String>) {
        checkViewAttached()
        mModel.getAllyList(params).subscribe({ response ->
            mView?.apply {
                if (response.code == 200) {
                    response.data?.let {
                        showAllyList(it)
                    }

                } else {
                    response.message?.let {
                        showWarn(it)
                    }
                }


            }
        }, { throwable ->
            mView?.showError(ExceptionHandle.handleException(throwable), ExceptionHandle.errorCode)
        }).apply {
            addSubscription(this)
        }
    }
}
