/*
 * Shows the loan products for the logged-in user's brand and opens a detail screen when one is
 * tapped. initView attaches the activity to LoanPresenter, and requestData asks the presenter for
 * the list. The presenter then calls back showLoading, dismissLoading and either showLoanList,
 * showWarn or showError.
 */
package library.keystore.ui.activity.make_card_and_load.loan

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.adapter.LoanAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.LoanListModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.make_card_and_load.loan.loan_detail.LoanDetailActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class LoanActivity : BaseActivity(), LoanContract.View {
    private val mPresenter by lazy { LoanPresenter() }
    private var adapter: LoanAdapter? = null

    /**
     * Warnings and errors are both shown as a toast; errorCode is not used here.
     */
    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    /**
     * getLoadList calls checkViewAttached first, so this relies on initView having already called
     * attachView.
     */
    override fun requestData() {
        //获取贷款产品列表
        mPresenter.getLoadList(UserLoginModel.instance!!.obrandId.toString())
    }


    override fun initData() {

    }

    override fun getLayout() = R.layout.activity_loan


    override fun initView() {
        mPresenter.attachView(this)
    }

    override fun showLoanList(it: ArrayList<LoanListModel>) {
        // An empty list shows the no-data image. A non-empty list hides it and replaces the
        // RecyclerView adapter with a new LoanAdapter on each call.
        if (it.size > 0) {
            val view: ImageView = findViewById(R.id.iv_none_data)
            view.visibility = View.GONE
            adapter = LoanAdapter(R.layout.item_loan, it)
            adapter?.setOnItemClickListener { adapter, _, position ->
                run {
                    val model: LoanListModel =
                        adapter.getItem(position) as LoanListModel

                    val intent = Intent(
                        this,
                        LoanDetailActivity::class.java
                    )
                    intent.putExtra("name", model.name)
                    intent.putExtra("id", model.id)
                    // type is true only when createPerson passes StringTool.isNotNull and equals
                    // "free". For example, "free" gives true and any other value gives false.
                    // LoanDetailActivity uses this flag to pick the free application form.
                    intent.putExtra("type", StringTool.isNotNull(model.createPerson) && model.createPerson.equals("free"))
                    startActivity(intent)
                }
            }
            val view1: RecyclerView = findViewById(R.id.recyclerView)
            view1.adapter = adapter
        } else {
            val view: ImageView = findViewById(R.id.iv_none_data)
            view.visibility = View.VISIBLE
        }

    }


    fun back(v: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView, so the presenter stops holding this activity once it
        // is destroyed.
        mPresenter.detachView()
    }
}
