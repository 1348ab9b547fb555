/*
 * Lists the user's lottery participation records page by page and opens a reward-claim screen for
 * a tapped item. initData requests the first page, and each load-more swipe calls getList again
 * with num as the page and 10 as the size. The showBusiness observer appends non-empty pages and
 * advances num, while the stop observer ends the load-more animation. Coming back from the claim
 * screen with result code 2 clears the list and starts again from page 1.
 */
package library.keystore.ui.activity.integral_mall

import android.content.Intent
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import library.keystore.R
import library.keystore.adapter.IntegralLuckDrawMsgAdapter
import library.keystore.bean.PriceMsgBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class IntegralLuckDrawMsgActivity : BaseVmActivity<IntegralLuckDrawMsgViewModel>() {
    private var luckAdapter: IntegralLuckDrawMsgAdapter? = null
    private var luckListBean: MutableList<PriceMsgBean> = mutableListOf()
    /**
     * Next page number to request; it starts at 1 and only grows when a page comes back non-empty.
     */
    var num = 1
    override fun layoutRes(): Int {
        return R.layout.activity_integral_luck_draw_msg
    }

    override fun viewModelClass(): Class<IntegralLuckDrawMsgViewModel> {
        return IntegralLuckDrawMsgViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

    }

    override fun initView() {
        super.initView()
        // The adapter is given the same luckListBean instance, so rows change by appending to or
        // clearing that list and then calling notifyDataSetChanged.
        luckAdapter = IntegralLuckDrawMsgAdapter(R.layout.item_luck_msg, luckListBean)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = luckAdapter
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        // Pull to refresh is turned off; paging is driven only by load-more, and resets go through
        // onActivityResult.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            getList()
        }

        // A click on any child view of a row opens the claim screen for the record at that
        // position, with request code 1.
        luckAdapter?.setOnItemChildClickListener { adapter, view, position ->
            startActivityForResult(
                Intent(this@IntegralLuckDrawMsgActivity, ReceiveRewardActivity::class.java)
                    .putExtra("item", luckListBean[position]), 1
            )
        }

    }

    override fun initData() {
        super.initData()
        getList()
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer { aBoolean ->
            if (aBoolean) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })

        mViewModel.stop.observe(this, Observer {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
        })
        mViewModel.showBusiness.observe(this, Observer {
            // Example: page 1 returns 10 records, so num becomes 2 and the next swipe asks for
            // page 2. If that page is empty, num stays 2 and the no-more-data toast shows. An
            // empty first page shows nothing, because num is still 1.
            if (it != null && it.size > 0) {
                num++
                luckListBean.addAll(it)
                luckAdapter?.notifyDataSetChanged()
            } else if (num > 1) {
                ToastUtils.showShort("没有更多数据了")
            }
        })
    }

    fun getList() {
        val map = HashMap<String, String>()
        map["oBrandId"] = UserLoginModel.instance?.obrandId.toString()
        map["userId"] = UserLoginModel.instance?.id.toString()
        map["page"] = num.toString()
        map["size"] = "10"
        mViewModel.findUserParticipantPrize(map)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            // num is reset before getList runs, so the request asks for page 1 again and the
            // cleared list is refilled instead of being appended to.
            num = 1
            luckListBean.clear()
            luckAdapter?.notifyDataSetChanged()
            getList()
        }
    }
}
