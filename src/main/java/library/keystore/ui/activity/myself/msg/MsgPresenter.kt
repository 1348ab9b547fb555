/*
 * Loads message data through MsgModel and sends the outcome to the attached view. Loading is shown
 * first and dismissed on every outcome. Code 200 hands the data to showMsg, other codes show the
 * server message as a warning, and errors go through ExceptionHandle to showError. The disposable
 * is passed to addSubscription.
 */
package library.keystore.ui.activity.myself.msg

import io.reactivex.functions.Consumer

import java.util.HashMap

import library.keystore.base.BasePresenter
import library.keystore.net.exception.ExceptionHandle

class MsgPresenter : BasePresenter<MsgContract.View>(), MsgContract.Presenter {
    private val mModel: MsgModel by lazy { MsgModel() }

    override fun getMsg(params: HashMap<String, String>) {
        checkViewAttached()
        mView?.showLoading()
        val disposable = mModel.getMsg(params)
              .subscribe(Consumer {
                  mView?.apply {
                      dismissLoading()
                      // A 200 with null data, or another code with a null message, only dismisses
                      // the loading.
                      if (it.code == 200) {
                          it.data?.let {
                              showMsg(it)
                          }
                      } else {
                          it.message?.let {
                              showWarn(it)
                          }
                      }
                  }
              }, Consumer {
                  mView?.apply {
                      dismissLoading()
                      showError(ExceptionHandle.handleException(it), ExceptionHandle.errorCode)
                  }
              })
        addSubscription(disposable)
    }
}
