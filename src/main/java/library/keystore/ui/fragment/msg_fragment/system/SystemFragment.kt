/*
 * Shows the system-notification list. lazyLoadData builds the request map and hands it to
 * SystemPresenter, whose result comes back through showMsg or the warning and error callbacks.
 * initView creates the PromptDialog and attaches this fragment to the presenter, and onDestroyView
 * detaches it. showMsg either fills the RecyclerView with a fresh SystemMsgAdapter or shows the
 * empty-state image.
 */
package library.keystore.ui.fragment.msg_fragment.system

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

class SystemFragment : BaseLazyFragment(), SystemContract.View {
    private var promptDialog: PromptDialog? = null
    private val mPresenter: SystemPresenter by lazy {
        SystemPresenter()
    }

    companion object {
        fun newInstance(): SystemFragment {
            return SystemFragment()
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

    /**
     * Only a non-null, non-empty systemNews list builds a new adapter. A null model, a null list
     * or zero items shows the empty image and leaves any earlier adapter on the list.
     */
    override fun showMsg(data: MsgHomeModel?) {
        if (data?.systemNews != null && data.systemNews!!.size > 0) {
            requireView().findViewById<ImageView>(R.id.iv_none_data_system).visibility = View.GONE
            adapter = SystemMsgAdapter(R.layout.item_system_msg, data.systemNews!!)
            requireView().findViewById<RecyclerView>(R.id.rv_system_msg).adapter = adapter
        } else {
            requireView().findViewById<ImageView>(R.id.iv_none_data_system).visibility = View.VISIBLE
        }
    }

    override fun showWarn(msg: String) {
        promptDialog?.showWarn(msg)
    }

    /**
     * Type "2" selects system news. userId uses !!, so a missing user id throws before any request
     * is made.
     */
    override fun lazyLoadData() {
        HashMap<String, String>().apply {
            this["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
            this["type"] = "2"
            this["userId"] = UserLoginModel.getInstance().id!!
        }.also {
            mPresenter.getMsg(it)
        }
    }

    private var adapter: SystemMsgAdapter? = null

    override fun initView() {
        promptDialog = PromptDialog(activity)
        mPresenter.attachView(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_system
    }

    /**
     * Detaching here means responses that arrive later find no view, since showMsg calls
     * requireView().
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }

    inner class SystemMsgAdapter(layoutResId: Int, data: List<SystemNewsModel>?) :
        BaseQuickAdapter<SystemNewsModel, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: SystemNewsModel) {
            // Every row gets the same fixed title.
            helper.setText(R.id.tv_name,"系统通知")
            helper.setText(R.id.tv_time,item.createTime)
            helper.setText(R.id.tv_details,item.content)
        }

    }
}
