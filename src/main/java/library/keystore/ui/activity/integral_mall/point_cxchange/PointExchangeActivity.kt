/*
 * Shows the point-exchange list and runs a two-step redemption with a final balance refresh.
 * requestData asks the presenter for the list. Tapping an item's child view stores that item in
 * `item` and opens a confirm dialog. Confirming calls pointExchange1, and the string it returns
 * arrives in showPointExchange1, which builds the form for pointExchange2. Success then triggers
 * refreshIntegral, whose result is saved on UserLoginModel and followed by a success prompt. The
 * presenter is attached in initView and detached in onDestroy, and `item` is the state shared
 * between the click and the later callback.
 */
package library.keystore.ui.activity.integral_mall.point_cxchange

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList
import java.util.HashMap

import library.keystore.R
import library.keystore.adapter.PointExchangeAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.PointExchangeMod
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener

class PointExchangeActivity : BaseActivity(), PointExchangeContract.View {

    /**
     * Created on first access, which is the attachView call in initView.
     */
    private val mPresenter: PointExchangePresenter by lazy {
        PointExchangePresenter()
    }
    /**
     * Holds the most recently tapped item. A later tap overwrites it, so showPointExchange1 uses
     * whichever item was tapped last before the first step returned.
     */
    var item: PointExchangeMod? = null
    override fun getLayout(): Int {
        return R.layout.activity_point_exchange
    }

    override fun initView() {
        mPresenter.attachView(this)
    }

    override fun initData() {
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun requestData() {
        //获取积分兑换数据
        mPresenter?.getPointExchange()
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showLoading() {
        this.promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        this.promptDialog?.dismiss()
    }

    /**
     * Called only when the response holds at least one item. Each call builds a new adapter and
     * replaces the RecyclerView's adapter, and hides the empty-state image that showNoneData may
     * have shown.
     */
    override fun showPointExchangeList(data: ArrayList<PointExchangeMod>) {
        val mIvNoneData = findViewById<ImageView>(R.id.iv_none_data)
        mIvNoneData.visibility = View.GONE

        val mRvPointExchange = findViewById<RecyclerView>(R.id.rv_point_exchange)
        val mPointExchangeAdapter = PointExchangeAdapter(R.layout.item_point_exchange, data)
        mPointExchangeAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The clicked position is resolved through the adapter, so `item` always matches
                // the row the user touched.
                item = (adapter.getItem(position) as PointExchangeMod)

                val startListener = PromptButton("确定", object : PromptButtonListener {
                    override fun onClick(button: PromptButton) {
                        // Starts step one of the exchange. Its result comes back asynchronously
                        // through showPointExchange1, not here.
                        mPresenter.pointExchange1()
                    }
                })
                startListener.textColor = Color.parseColor("#00BFFF")
                startListener.setFocusBacColor(Color.parseColor("#F0F8FF"))
                startListener.isDelyClick = true

                // The cancel button's listener is empty, so cancelling only closes the dialog and
                // leaves `item` set.
                promptDialog?.showWarnAlert("确定要兑换码？", PromptButton("取消", object : PromptButtonListener {
                    override fun onClick(button: PromptButton) {
                    }
                }), startListener)
            }
        })

        mRvPointExchange.adapter = mPointExchangeAdapter
    }

    override fun showNoneData() {
        val mIvNoneData = findViewById<ImageView>(R.id.iv_none_data)
        mIvNoneData.visibility = View.VISIBLE
    }

    /**
     * The returned string is sent as "code" together with the selected item's satisfyNum as
     * "integral", its id as "postageId" and the logged-in user's id. The whole map goes to
     * pointExchange2.
     */
    override fun showPointExchange1(data: String) {

        val submitDataMap = HashMap<String, String>()

        submitDataMap["code"] = data
        submitDataMap["integral"] = item?.satisfyNum!!
        submitDataMap["postageId"] = item?.id.toString()
        submitDataMap["userId"] = UserLoginModel.instance.id!!

        mPresenter.pointExchange2(submitDataMap)
    }

    override fun showPointExchangeSuccess() {
        //兑换成功后刷新积分
        mPresenter?.refreshIntegral()
    }

    /**
     * The refreshed value may be null and is stored on the shared login model as it is.
     */
    override fun refreshIntegralSuccess(data: String?) {
        UserLoginModel.instance.reserveThree = data

        promptDialog?.showSuccess(" 兑换成功！\n请至[我的-卡券]查看")
    }

    //点击返回
    fun back(v: View?) {
        // Only iv_back is handled. A null view or any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView.
        mPresenter.detachView()
    }


}
