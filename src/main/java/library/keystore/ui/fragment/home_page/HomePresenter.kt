/*
 * Drives the home screen by turning view requests into HomeModel calls and turning the responses
 * into view updates. Each request shows loading first. Each request dismisses loading on both
 * success and error, and errors go to showError. Each subscription goes to addSubscription from
 * the base presenter.
 */
package library.keystore.ui.fragment.home_page

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.HomeMenuModel
import library.keystore.bean.HomeRootModel
import library.keystore.bean.MarqueeAndIncomeModel
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.network.BaseResponse

class HomePresenter : BasePresenter<HomeContract.View>(), HomeContract.Presenter {

    /**
     * requestHomeData sends this model's id, converted to text, as the user id.
     */
    var userLoginModel: UserLoginModel = UserLoginModel.getInstance()

    private val mModel: HomeModel by lazy {
        HomeModel()
    }

    override fun requestHomeData() {
        checkViewAttached()
        mView?.showLoading()
        // zip waits for both the menu and the announcement responses and merges them into one
        // HomeRootModel. If either request fails, only the error consumer runs and none of the
        // data is shown.
        val disposable1 = Observable.zip(
                mModel.getMenu("6617"), mModel.getMarqueeAndIncome(userLoginModel.id.toString()),
                BiFunction<BaseResponse<HomeMenuModel>, BaseResponse<MarqueeAndIncomeModel>, HomeRootModel> { t1: BaseResponse<HomeMenuModel>, t2: BaseResponse<MarqueeAndIncomeModel> ->
                    val homeRootModel = HomeRootModel()
                    homeRootModel.homeMenuModel = t1.data
                    homeRootModel.marqueeAndIncomeModel = t2.data
                    return@BiFunction homeRootModel
                }
        ).subscribe(Consumer { t: HomeRootModel ->
            mView?.run {
                dismissLoading()
                showMenu(t.homeMenuModel?.menu)
                showBanner(t.homeMenuModel?.routing)

                // The announcement data can be null, and this check keeps the !! below from
                // throwing.
                if (t.marqueeAndIncomeModel != null) {
                    showMarquee(t.marqueeAndIncomeModel!!)
                }
            }
        }, Consumer {
            mView?.run {
                dismissLoading()
                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        })
        addSubscription(disposable1)
    }

    override fun saveUserPosBySn(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable1 = mModel.saveUserPosBySn(map).subscribe(Consumer {
            mView?.run {
                dismissLoading()
                // A code of 200 reaches the view as the literal "200". Any other code passes the
                // server message, or an empty string when the message is null.
                if (it.code == 200) {
                    showUserPosBySn("200")
                } else {
                    showUserPosBySn(it.message?:"")
                }
            }
        }, Consumer {
            mView?.run {
                dismissLoading()
                showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
            }
        })
        addSubscription(disposable1)
    }
}
