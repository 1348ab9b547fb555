/*
 * Shows the refund-detail list for one psamId, acting as the View for CashBackDetailsPresenter.
 * The presenter is attached in initView and detached in onDestroy. requestData asks it to load
 * records for the logged-in user and the stored psamId, and the presenter answers through the
 * loading, warning, error and showCashBackDetail callbacks.
 */
package library.keystore.ui.activity.activate_machine.cash_back_detail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.adapter.CashBackDetailsAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.CashBackDetailListModel
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast

/**
 * Describe:查看退款详情页面
 */
class CashBackDetailsActivity : BaseActivity(), CashBackDetailsContract.View {

    private val mPresenter by lazy { CashBackDetailsPresenter() }

    /**
     * Stays 0 until initData reads the intent, and requestData sends whatever value is here, so
     * initData has to run first.
     */
    private var psamId: Int = 0

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")

    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getCashBackDetail(UserLoginModel.getInstance().id!!.toString(), psamId.toString())
    }

    override fun showCashBackDetail(it: ArrayList<CashBackDetailListModel>) {
        // Each result gets a new adapter, which replaces any list already shown.
        val adapter = CashBackDetailsAdapter(R.layout.item_cash_back_detail, it)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    override fun initData() {
        // Gives -1 when the launching intent has no "psamId" extra, and requestData then sends
        // "-1" as the id.
        psamId = intent.getIntExtra("psamId", -1)
    }

    override fun getLayout(): Int {
        return R.layout.acivity_cash_back_detail
    }

    override fun initView() {
        mPresenter.attachView(this)
    }


    fun back(v: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

}
