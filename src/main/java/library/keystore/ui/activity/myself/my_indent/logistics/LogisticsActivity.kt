/*
 * Shows the logistics tracking of one order. The order id arrives as the "id" intent extra, and a
 * LogisticsPresenter fetches the order details with it. The results fill a tracking-code text view
 * and a RecyclerView list. The activity implements LogisticsContract.View so the presenter can
 * drive the loading, warning and error feedback. It attaches itself to the presenter in initView
 * and detaches in onDestroy.
 */
package library.keystore.ui.activity.myself.my_indent.logistics

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.adapter.LogisticsAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.IndentDetailModel
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class LogisticsActivity : BaseActivity(), LogisticsContract.View {
    private var adapter: LogisticsAdapter? = null
    private val mPresenter: LogisticsPresenter by lazy { LogisticsPresenter() }
    private var indentId: String? = null

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        // Asserts that BaseActivity has created promptDialog; if it is null here, a
        // NullPointerException is thrown.
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * No request is sent when initData has left indentId unset or StringTool.isNotNull rejects it,
     * so the screen stays empty.
     */
    override fun requestData() {
        if (StringTool.isNotNull(indentId)) {
            mPresenter.getIndentDetails(indentId)
        }
    }

    override fun showIndentDetails(it: IndentDetailModel) {
        findViewById<TextView>(R.id.tv_wuLiuCode).text = it.wuLiuCode

        val list = it.list
        // With a null or empty list no adapter is created, and the RecyclerView keeps whatever it
        // showed before.
        if (list != null && list.isNotEmpty()) {
            // The adapter gets its own mutable copy of the list together with the list's size.
            adapter = LogisticsAdapter(R.layout.item_logistics, list.toMutableList(), list.size)
            adapter?.openLoadAnimation(4)
            findViewById<RecyclerView>(R.id.rv_logistics).adapter = adapter
        }
    }

    override fun initData() {
        indentId = intent.getStringExtra("id")
    }

    override fun getLayout(): Int {
        return R.layout.activity_logistcs
    }

    override fun initView() {
        mPresenter.attachView(this)
    }

    /**
     * 返回
     */
    fun back(v: View?) {
        // Only a view with id iv_back closes the screen; calls from any other view, or with a null
        // view, do nothing.
        when (v?.id) {
            R.id.iv_back -> {
                this.finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
