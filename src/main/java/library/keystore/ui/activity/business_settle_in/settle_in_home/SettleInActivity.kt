/*
 * Settle-in screen that attaches SettleInPresenter in initView and detaches it in onDestroy.
 * requestData and initData have empty bodies, and both warnings and errors appear as toasts.
 */
package library.keystore.ui.activity.business_settle_in.settle_in_home

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.utils.showToast

class SettleInActivity : BaseActivity(), SettleInContract.View {
    override fun requestData() {
    }

    override fun initData() {
    }


    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        // getPromptDialog() is asserted non-null with !!, so a null dialog throws here and in
        // dismissLoading.
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    private val mPresenter by lazy { SettleInPresenter() }

    override fun getLayout() = R.layout.activity_settle_in

    override fun initView() {
        mPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

}
