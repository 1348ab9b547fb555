/*
 * Lists common problems from CommonProblemPresenter in a RecyclerView and opens a tapped entry in
 * WebViewActivity. The presenter is attached in initView and detached in onDestroy. Between those,
 * requestData starts the fetch, and the presenter calls back showLoading and dismissLoading, then
 * one of showCommonProblem, showNoneData, showWarn or showError.
 */
package library.keystore.ui.activity.myself.common_problem

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.activity_common_problem.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.CommonProblemMod
import library.keystore.store.activitys.WebViewActivity
import library.keystore.utils.showToast

class CommonProblemActivity : BaseActivity(), CommonProblemContract.View {

    /**
     * Created lazily on first use; the same instance is attached in initView and detached in
     * onDestroy.
     */
    private val mPresenter: CommonProblemPresenter by lazy { CommonProblemPresenter() }


    override fun initView() {
        // Attaching lets the presenter's mView callbacks reach this screen.
        mPresenter.attachView(this)
    }


    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg.toString())
    }


    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getCommonProblem()
    }


    override fun showCommonProblem(data: ArrayList<CommonProblemMod>) {

        // Hides the empty-state image that an earlier showNoneData call may have made visible.
        iv_none_data.visibility = View.GONE

        // A new adapter is built for each result, so the new list replaces any earlier one instead
        // of being added to it.
        val adapter = CommonProblemAdapter(R.layout.item_common_problem, data)

        // Each question opens its content in the web view screen
        adapter.setOnItemClickListener { adapter, view, position ->

            val mod = adapter.getItem(position) as CommonProblemMod

            // The item's content goes in as "url" and its remarks as "title", with fixed values
            // for "type" and "isxyk".
            val intent = Intent(this@CommonProblemActivity, WebViewActivity::class.java)
            intent.putExtra("url", mod.content)
            intent.putExtra("type", 2)
            intent.putExtra("title", mod.remarks)
            intent.putExtra("isxyk", "yes")
            startActivity(intent)

        }

        recyclerView.adapter = adapter
    }

    override fun showNoneData() {
        iv_none_data.visibility = View.VISIBLE
    }


    class CommonProblemAdapter(layoutResId: Int, data: List<CommonProblemMod>?) : BaseQuickAdapter<CommonProblemMod, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder?, item: CommonProblemMod?) {

            // Only the remarks text is bound to each row; a null item sets null text.
            helper?.setText(R.id.iv_problem, item?.remarks)
        }

    }


    /**
     * Only the iv_back id finishes the screen; any other view, or a null view, does nothing.
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getLayout() = R.layout.activity_common_problem

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attachView call in initView.
        mPresenter.detachView()
    }

}
