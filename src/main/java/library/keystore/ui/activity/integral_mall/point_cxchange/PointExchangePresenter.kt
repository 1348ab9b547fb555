/*
 * Carries out the requests for the point-exchange screen. Each method checks that a view is
 * attached, shows loading, subscribes to the model's Observable and registers the subscription
 * with addSubscription. Both the success and the error consumer dismiss loading first. A response
 * counts as successful only when its code is 200. Errors are turned into a message by
 * ExceptionHandle and passed to showError. User ids come from the UserLoginModel singleton, and
 * the id access uses !!, so a missing id throws before any request is made.
 */
package library.keystore.ui.activity.integral_mall.point_cxchange

import io.reactivex.functions.Consumer

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.bean.UserLoginModel
import library.keystore.net.exception.ExceptionHandle
import library.keystore.utils.StringTool

class PointExchangePresenter : BasePresenter<PointExchangeContract.View>(), PointExchangeContract.Presenter {

    private val mModel: PointExchangeModel by lazy {
        PointExchangeModel()
    }

    //获取积分兑换列表
    override fun getPointExchange() {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.getPointExchange(UserLoginModel.instance.obrandId.toString()).subscribe(
                Consumer {
                    mView?.dismissLoading()
                    // A non-200 code is not reported to the view here. Only the loading dialog is
                    // dismissed.
                    if (it.code == 200) {
                        // A 200 response with null or empty data, for example size 0, shows the
                        // empty-state image instead of the list.
                        if (it.data != null && it.data!!.size > 0) {
                            mView?.showPointExchangeList(it.data!!)
                        } else {
                            mView?.showNoneData()
                        }
                    }
                },
                Consumer {
                    mView?.dismissLoading()
                    // Arguments are evaluated left to right, so errorCode is read after
                    // handleException has run on the throwable.
                    mView?.showError(ExceptionHandle.handleException(it),
                            ExceptionHandle.errorCode)

                }))

    }

    override fun pointExchange1() {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.pointExchange1(UserLoginModel.instance.id!!).subscribe(
                Consumer {
                    mView?.dismissLoading()
                    if (it.code == 200) {
                        // A 200 response whose data fails StringTool.isNotNull gets no callback,
                        // so the exchange stops here without a message.
                        if (StringTool.isNotNull(it.data)){
                            mView?.showPointExchange1(it.data!!)
                        }
                    } else {
                        mView?.showNoneData()
                    }
                },
                Consumer {
                    mView?.dismissLoading()
                    mView?.showError(ExceptionHandle.handleException(it),
                            ExceptionHandle.errorCode)

                }))
    }

    override fun pointExchange2(map: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.pointExchange2(map).subscribe(
                Consumer {
                    mView?.dismissLoading()
                    if (it.code == 200) {
                        // The activity reacts to this by calling refreshIntegral, which completes
                        // the chain.
                        mView?.showPointExchangeSuccess()
                    } else {
                        mView?.showNoneData()
                    }
                },
                Consumer {
                    mView?.dismissLoading()
                    mView?.showError(ExceptionHandle.handleException(it),
                            ExceptionHandle.errorCode)

                }))
    }

    override fun refreshIntegral() {
        checkViewAttached()
        mView?.showLoading()
        addSubscription(mModel.refreshIntegral(UserLoginModel.instance.id!!).subscribe(
                Consumer {
                    mView?.dismissLoading()
                    if (it.code == 200) {
                        // The data is passed on without a null check, which matches the nullable
                        // parameter of refreshIntegralSuccess.
                        mView?.refreshIntegralSuccess(it.data)
                    } else {
                        mView?.showNoneData()
                    }
                },
                Consumer {
                    mView?.dismissLoading()
                    mView?.showError(ExceptionHandle.handleException(it),
                            ExceptionHandle.errorCode)

                }))
    }

}
