/*
 * Shows a list of bank names and returns the tapped one to the calling screen. The activity
 * attaches itself to SelectBankPresenter in initView and detaches in onDestroy, so presenter
 * callbacks only reach it while it is alive. The presenter drives it through showLoading,
 * dismissLoading, showBankList, showWarn and showError. Picking a row ends the screen with result
 * code 11 and the name under "bank_name".
 */
package library.keystore.ui.activity.real_name.select_bank

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.utils.showToast

class SelectBankActivity : BaseActivity(),SelectBankContract.View{

    private val mPresenter by lazy { SelectBankPresenter() }

    override fun getLayout(): Int = R.layout.activity_select_bank_name

    override fun initView() {
        mPresenter.attachView(this)
    }

    override fun initData() {

    }

    /**
     * Click handler that closes the screen only when the clicked view is iv_back; a null view or
     * any other id does nothing.
     */
    fun back(v:View?){
        when(v?.id){
            R.id.iv_back-> finish()
        }
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this,errorMsg.toString())
    }

    override fun showWarn(msg: String) {
        showToast(this,msg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getBank()
    }

    override fun showBankList(data: ArrayList<String>?) {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // A new adapter is built on every call, so a repeated load replaces the whole list.
        val mAdapter= RealNameBankAdapter(R.layout.item_real_name_bank,data)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item: String = adapter.getItem(position) as String
            val intent= Intent()
            intent.putExtra("bank_name",item)
            // The caller must check for result code 11 and read the "bank_name" extra.
            setResult(11,intent)
            finish()
        }
        recyclerView.adapter=mAdapter

    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * Binds each bank name string into tv_bank_name of the row layout.
     */
    class RealNameBankAdapter(layoutResId: Int, data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.tv_bank_name,item)
        }

    }

}
