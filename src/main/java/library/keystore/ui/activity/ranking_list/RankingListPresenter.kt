/*
 * Requests the ranking through the model and routes the outcome to the attached view. Loading is
 * shown first and dismissed on every result. Code 200 hands the data to showRankingList, other
 * codes show the server message, and stream errors go through ExceptionHandle into showError.
 */
package library.keystore.ui.activity.ranking_list

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class RankingListPresenter:BasePresenter<RankingListContract.View>(),RankingListContract.Presenter{
    private val mModel:RankingListModel by lazy { RankingListModel() }
    override fun getRankingList(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(
                mModel.getRankingList(map).subscribe({ response ->
                 mView?.run {
                    if (response.code==200){
                        dismissLoading()
                        showRankingList(response.data)
                    }else{
                        dismissLoading()
                        // A non-200 response whose message is null shows no warning at all.
                        response.message?.let {
                            showWarn(it)
                        }
                    }
                  }
                }){e ->
                  mView?.run {
                      dismissLoading()
                      showError(ExceptionHandle.handleException(e), ExceptionHandle.errorCode)
                  }
                }
        )
    }
}
