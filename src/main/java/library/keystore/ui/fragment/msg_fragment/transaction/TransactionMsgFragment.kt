/*
 * Shows the transaction-message list. lazyLoadData builds the request map and sends it through
 * TransactionMsgPresenter, which answers via showMsg, showWarn or showError. initView creates the
 * PromptDialog and attaches the fragment, and onDestroyView detaches it and drops the dialog. A
 * non-empty transactionNews list gets a fresh TransactionMsgAdapter, and anything else shows the
 * empty-state image.
 */
package library.keystore.ui.fragment.msg_fragment.transaction

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.base.BaseLazyFragment
import library.keystore.bean.MsgHomeModel
import library.keystore.bean.SystemNewsModel
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

class TransactionMsgFragment : BaseLazyFragment(), TransactionMsgContract.View {
    private var promptDialog: PromptDialog? = null
    private var adapter: TransactionMsgAdapter? = null
    companion object {
        fun newInstance(): TransactionMsgFragment {
            return TransactionMsgFragment()
        }
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showWarn(msg: String) {
        promptDialog?.showWarn(msg)
    }

    /**
     * Type "1" selects transaction news, and the !! on userId throws if the logged-in model has no
     * id.
     */
    override fun lazyLoadData() {
        HashMap<String, String>().apply {
            this["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
            this["type"] = "1"
            this["userId"] = UserLoginModel.getInstance().id!!
        }.also {
            mPresenter.getMsg(it)
        }
    }

    /**
     * A null model, a null list or an empty list all fall to the empty-image branch, which leaves
     * any earlier adapter attached.
     */
    override fun showMsg(data: MsgHomeModel?) {
        if (data?.transactionNews != null && data.transactionNews!!.size > 0) {
            requireView().findViewById<ImageView>(R.id.iv_none_data_transaction).visibility =
                View.GONE
            adapter = TransactionMsgAdapter(R.layout.item_transaction_msg, data.transactionNews!!)
            requireView().findViewById<RecyclerView>(R.id.rv_transaction_msg).adapter = adapter
        } else {
            requireView().findViewById<ImageView>(R.id.iv_none_data_transaction).visibility =
                View.VISIBLE
        }
    }

    /**
     * This is created lazily, so its late declaration does not matter when initView first reads
     * it.
     */
    private val mPresenter: TransactionMsgPresenter by lazy {
        TransactionMsgPresenter()
    }

    override fun initView() {
        promptDialog = PromptDialog(activity)
        mPresenter.attachView(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_transaction_msg
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
        // With the dialog cleared, the safe calls in showLoading, dismissLoading and showWarn do
        // nothing once the view is gone.
        promptDialog=null
    }

    inner class TransactionMsgAdapter(layoutResId: Int, data: List<SystemNewsModel>) :
        BaseQuickAdapter<SystemNewsModel, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: SystemNewsModel) {
            helper.setText(R.id.tv_time, item.createTime)
            // A null content falls back to remarks for the detail text.
            helper.setText(R.id.tv_details, item.content ?: item.remarks)
        }

    }
}
