/*
 * Shows one month's profit entries of a given type and their sum. initData sets the current month
 * and reads the type from the intent. requestData sends month, type and user id to
 * ProfitDetailPresenter, which calls back showProfitDetails. Picking another month through
 * SelectTimeActivity resets the total and requests again.
 */
package library.keystore.ui.activity.profit_detail

import android.content.Intent
import android.view.View
import kotlinx.android.synthetic.main.activity_profit_detail.*
import library.keystore.R
import library.keystore.adapter.ProfitDetailAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.ProfitDetailsModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import library.keystore.utils.showToast
import java.math.BigDecimal

class ProfitDetailActivity : BaseActivity(),ProfitDetailContract.View {

    private val mPresenter by lazy { ProfitDetailPresenter() }
    private var adapter: ProfitDetailAdapter? = null
    private var searchTime: String? = null
    private var type: String? = null
    private val mData = ArrayList<ProfitDetailsModel>()
    /**
     * Running sum kept as a decimal string. It starts at "0" and is reset to "0.00" only when a
     * month is picked.
     */
    private var totalPrice: String = "0"

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }

    override fun requestData() {
        val map = HashMap<String, String>()
        // searchTime and type must already be set by initData or onActivityResult. A null here
        // throws NullPointerException.
        map["searchTime"] = searchTime!!
        map["type"] = type!!
        map["userId"] = UserLoginModel.getInstance().id!!
        mPresenter.getProfitDetail(map)
    }

    override fun showProfitDetails(data: ArrayList<ProfitDetailsModel>?) {
        // The adapter holds mData itself, so the list is refilled in place and the adapter is only
        // notified, never replaced.
        mData.clear()
        if (data != null && data.size > 0) {
            iv_none_data.visibility=View.GONE
            mData.addAll(data)
            if (adapter == null) {
                adapter = ProfitDetailAdapter(R.layout.item_profit_detail, mData)
                recyclerView.adapter = adapter
            } else {
                adapter!!.notifyDataSetChanged()
            }
            // BigDecimal keeps the sum exact. For example, a total of "0" plus prices "1.50" and
            // "2.25" gives "3.75". A price that isn't numeric throws.
            for (profit in data) {
                totalPrice = BigDecimal(profit.price).add(BigDecimal(totalPrice)).toString()
            }
        } else {
            // A null or empty list shows the empty-state image, and the label shows totalPrice as
            // it stands.
            iv_none_data.visibility=View.VISIBLE
            adapter?.notifyDataSetChanged()
        }
        tv_price.text = "¥$totalPrice"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 123 matches the request code used to open SelectTimeActivity. The result must also carry
        // code 22 and a "time" extra.
        if (requestCode == 123 && resultCode == 22) {
            searchTime = data?.getStringExtra("time")
            tv_detail.text = "${searchTime}总收益"
            tv_time.text = "$searchTime  "
            totalPrice = "0.00"
            requestData()
        }
    }

    override fun initData() {
        searchTime = DateUtil.getThisMonth()
        type = intent.getStringExtra("type")
        tv_detail.text = "${searchTime}总收益"
        tv_time.text = "$searchTime  "
        tv_title.text = type
    }

    override fun getLayout() = R.layout.activity_profit_detail

     override fun initView() {
        mPresenter.attachView(this)
        tv_time.setOnClickListener {
            val intent = Intent(this, SelectTimeActivity::class.java)
            startActivityForResult(intent, 123)
        }
    }

    fun back(v: View?){
        when(v?.id){
            R.id.iv_back->finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
