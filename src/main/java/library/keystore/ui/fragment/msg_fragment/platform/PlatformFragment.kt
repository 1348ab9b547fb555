/*
 * Shows the logged-in user's platform messages in a list, or an empty-state image when there are
 * none. initView creates the prompt dialog and attaches this view to the presenter. lazyLoadData
 * builds the request from the login model and hands it to the presenter. The presenter answers
 * through showMsg, showWarn or showError, and onDestroyView detaches the view again.
 */
package library.keystore.ui.fragment.msg_fragment.platform

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.fragment_platform.*

import library.keystore.R
import library.keystore.base.BaseLazyFragment
import library.keystore.bean.MsgHomeModel
import library.keystore.bean.TransactionNewsModel
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

import me.leefeng.promptlibrary.PromptDialog

/**
 * @Description: 平台消息fragment
 */

class PlatformFragment : BaseLazyFragment(), PlatformContract.View {

    private var promptDialog: PromptDialog? = null

    private val mPresenter: PlatformPresenter by lazy { PlatformPresenter() }

    /**
     * Only assigned in showMsg when the result holds at least one message.
     */
    private lateinit var adapter:PlatformMsgAdapter

    companion object {
        fun newInstance() = PlatformFragment()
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

    override fun lazyLoadData() {
        val params = hashMapOf<String,String>()
        params["oBrandId"] = UserLoginModel.instance.obrandId.toString()
        params["type"] =  "3"
        // The !! throws NullPointerException if the login model holds no id.
        params["userId"] = UserLoginModel.instance.id!!
        mPresenter.getMsg(params)
    }

    override fun showMsg(data: MsgHomeModel?) {
        //没有数据,显示默认图片
        if (data?.mertantsNews!=null && data.mertantsNews!!.size>0){
            iv_none_data_platform.visibility = View.GONE
            // A new adapter is built for every non-empty result, so each response replaces the
            // list.
            adapter = PlatformMsgAdapter(R.layout.item_platform_msg,data.mertantsNews!!)
            rv_platform_msg.adapter = adapter
        }else{
            // Any adapter from an earlier result stays set; only the image is shown over it.
            iv_none_data_platform.visibility = View.VISIBLE
        }
    }

    override fun getLayout(): Int = R.layout.fragment_platform

    override fun initView() {
        promptDialog = PromptDialog(activity)
        mPresenter.attachView(this)
    }

    inner class PlatformMsgAdapter(layoutResId: Int, data: List<TransactionNewsModel>?) : BaseQuickAdapter<TransactionNewsModel, BaseViewHolder>(layoutResId, data){
        override fun convert(helper: BaseViewHolder, item: TransactionNewsModel) {
            Glide.with(mContext).load(item.merchantImg).into(helper.getView(R.id.iv_img) as ImageView)
            helper.setText(R.id.title,if (StringTool.isNotNull(item.title)) item.title else "")
            helper.setText(R.id.etContent,if (StringTool.isNotNull(item.metting)) item.metting else "")
            // Each time is cut to its first 10 characters and the two are joined with "--". A
            // value shorter than 10 characters throws StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_time, if (StringTool.isNotNull(item.startTime) && StringTool.isNotNull(item.endTime)) item.startTime!!.substring(0,10)+"--"+item.endTime!!.substring(0,10) else "")
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the presenter's callbacks reach the view only through its null-checked
        // mView.
        mPresenter.detachView()
    }
}
