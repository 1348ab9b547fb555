/*
 * Shows income messages in a paged list that fetches more as the user scrolls. initView must run
 * first: it attaches the presenter and binds ProfitMsgAdapter to mData. lazyLoadData sends the
 * current page through ProfitPresenter, and the reply reaches showMsg, which appends rows and arms
 * load-more. Each load-more raises page by one and requests again, until an empty or null reply
 * sets loadMoreEnd.
 */
package library.keystore.ui.fragment.msg_fragment.profit

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.fragment_msg_profit.*

import library.keystore.R
import library.keystore.base.BaseLazyFragment
import library.keystore.bean.MsgHomeModel
import library.keystore.bean.TransactionNewsModel
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

class ProfitFragment : BaseLazyFragment(), ProfitContract.View {
    private val mPresenter: ProfitPresenter by lazy { ProfitPresenter() }
    override fun showLoading() {
        promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        adapter?.loadMoreComplete()
        showToast(errorMsg)
    }

    override fun showWarn(msg: String) {
        promptDialog?.showWarn(msg)
    }

    /**
     * Backing list handed to the adapter; addData grows it and nothing here clears it, so pages
     * accumulate.
     */
    private var mData: MutableList<TransactionNewsModel> = ArrayList()
    private var isRefresh: Boolean = false
    /**
     * Set once a reply has no rows; the next load-more then shows the end state instead of
     * requesting.
     */
    var loadMoreEnd: Boolean = false
    private var promptDialog: PromptDialog? = null
    var adapter: ProfitMsgAdapter? = null
    override fun initView() {
        promptDialog = PromptDialog(activity)
        mPresenter.attachView(this)
        adapter = ProfitMsgAdapter(R.layout.item_profit_msg, mData)
        rv_profit_msg.adapter = adapter
    }

    override fun lazyLoadData() {
        //请求列表数据
        val map = HashMap<String, String>()
        map["oBrandId"] = UserLoginModel.instance.obrandId.toString()
        map["type"] = "0"
        map["page"] = page.toString()
        // The !! throws if no user id is stored, so this needs a logged-in user.
        map["userId"] = UserLoginModel.instance.id!!
        mPresenter.getMsg(map)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_msg_profit
    }

    companion object {
        fun newInstance(): ProfitFragment {
            return ProfitFragment()
        }
    }

    /**
     * Zero-based page sent with each request: the first load asks for 0, the first
     * scroll-triggered load for 1.
     */
    var page = 0
    override fun showMsg(data: MsgHomeModel?) {
        var d = data?.userNews
        // The requested page has arrived, so load-more may fire again.
        adapter?.loadMoreComplete()
        // Rows are appended and the listener re-registered only when the page has entries; an
        // empty page only flags the end.
        if (d != null && d.isNotEmpty()) {
            iv_none_data_profit.visibility = View.GONE
            adapter?.addData(d)
            adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // Wait a moment, then request the next page unless the end was reached
                    rv_profit_msg.postDelayed({
                        if (loadMoreEnd) {
                            adapter?.loadMoreEnd();
                        } else {
                            page += 1
                            lazyLoadData()
                        }
                    }, 1000)
                }
            })
        } else loadMoreEnd = true
    }

    inner class ProfitMsgAdapter(layoutResId: Int, data: MutableList<TransactionNewsModel>) :
        BaseQuickAdapter<TransactionNewsModel, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: TransactionNewsModel) {
            // A null billPrice shows 0.00, otherwise a plus sign is prefixed, so 12.5 shows as
            // +12.5; a null remarks blanks both text fields.
            helper
                .setText(
                    R.id.tv_content,
                    if (item.remarks == null) "" else "您有一笔" + item.remarks + "收入到帐，请查收！"
                )
                .setText(
                    R.id.tv_time, item.createTime ?: ""
                )
                .setText(
                    R.id.tv_details, item.remarks ?: ""
                )
                .setText(
                    R.id.tv_price, if (item.billPrice == null) "0.00" else "+${item.billPrice}"
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
        promptDialog = null
    }
}
