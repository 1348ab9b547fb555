/*
 * Shows a user's transfer records as an expandable list. requestData asks the presenter for the
 * logged-in user's records, and the presenter calls back showTransferRecord. That method passes
 * each record to the adapter as a group, with its transferList as the children, or shows an
 * empty-data image when none come back. The presenter is created lazily, attached in initView and
 * detached in onDestroy.
 */
package library.keystore.ui.activity.activate_machine.transfer_record

import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView

import library.keystore.R
import library.keystore.adapter.TransferRecordAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.TransferRecoModel
import library.keystore.bean.TransferRecordListModel
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast

class TransferRecordActivity : BaseActivity(), TransferRecordContract.View {


    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun initData() {
    }

    override fun requestData() {
        // The !! throws if no logged-in user id is set.
        mPresenter.getTransferRecord(UserLoginModel.instance.id!!)
    }

    override fun getLayout(): Int = R.layout.activity_transfer_record

    override fun initView() {
        mPresenter.attachView(this)
    }

    /**
     * Finishes only when the clicked view is iv_back; a null view or any other id is ignored.
     */
    fun back(v : View?){
        when(v?.id){
            R.id.iv_back -> {
                this.finish()
            }
        }
    }

    /**
     * Holds one child list per record, appended in the same order as the records, so the adapter
     * can pair group i with child list i.
     */
    private val childArray = ArrayList<ArrayList<TransferRecordListModel>>()
    private var mAdapter : TransferRecordAdapter? = null

    override fun showTransferRecord(it: ArrayList<TransferRecoModel>) {
        if(it.size >0){
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
            it.forEach {
                // A record whose transferList is null throws here.
                childArray.add(it.transferList!!)
            }
            mAdapter = TransferRecordAdapter(this@TransferRecordActivity,it,childArray)
            findViewById<ExpandableListView>(R.id.expand_list_view).setAdapter(mAdapter)
        }else{
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }


    private val mPresenter by lazy { TransferRecordPresenter() }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


}
