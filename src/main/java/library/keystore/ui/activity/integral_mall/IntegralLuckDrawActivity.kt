/*
 * Shows a paged list of lottery prizes, a scrolling line of recent winners with masked names, and
 * the user's points. initData requests user info, the first prize page and one page of the lottery
 * log. Results come back through ViewModel LiveData handled in observe. The counter num tracks the
 * next prize page. It advances only when a non-empty page arrives, and load-more calls getList_2
 * again. Entering a draw, or getting result code 2 back from the detail screen, refreshes the
 * points, empties the list and reloads it from page 1. A hint overlay stays hidden once it has
 * been tapped.
 */
package library.keystore.ui.activity.integral_mall

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import kotlinx.android.synthetic.main.activity_integral_luck_draw.*
import library.keystore.R
import library.keystore.adapter.IntegralLuckDrawAdapter
import library.keystore.bean.PriceBean
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.utils.StringTool
import me.goldze.mvvmhabit.utils.ToastUtils

class IntegralLuckDrawActivity : BaseVmActivity<IntegralLuckDrawViewModel>() {
    private var luckAdapter: IntegralLuckDrawAdapter? = null
    /**
     * Winner lines passed to vsv; each log result appends to this list.
     */
    var list = mutableListOf<String>()
    /**
     * Advanced only after a non-empty page arrives, so it always names the next page to request.
     */
    var num = 1//获取列表当前页数
    /**
     * Backing list shared with luckAdapter; it is changed in place, and the adapter must be
     * notified after each change.
     */
    private var luckListBean = mutableListOf<PriceBean>()

    override fun layoutRes(): Int = R.layout.activity_integral_luck_draw

    override fun viewModelClass(): Class<IntegralLuckDrawViewModel> =
        IntegralLuckDrawViewModel::class.java

    override fun initListener() {
        super.initListener()
        iv_back.setOnClickListener {
            finish()
        }
        wkj.setOnClickListener {
            startActivity(Intent(this, IntegralLuckDrawMsgActivity::class.java))
        }
        // The overlay shows while the stored flag equals an empty string; tapping it saves "1", so
        // later launches skip it.
        if (MShareFileUtils.getIsLook() == "") {
            alp_click.visibility = View.VISIBLE

        }
        alp_click.setOnClickListener {
            MShareFileUtils.saveIsLook("1")
            alp_click.visibility = View.GONE
        }
    }

    override fun initView() {
        super.initView()
        luckAdapter = IntegralLuckDrawAdapter(R.layout.item_luck_draw, luckListBean)
        recyclerView.adapter = luckAdapter
        refreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh is off, so the list is reset only after a draw or a detail result.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            getList_2()
        }

        // Any child click in a row submits a lottery entry for the prize at that position.
        luckAdapter?.setOnItemChildClickListener { _, _, i ->
            val params = HashMap<String, String>()
            params["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
            params["userId"] = UserLoginModel.getInstance().id.toString()
            params["prizeId"] = luckListBean[i].id!!.toLong()
                .toString()
            this.getMViewModel().integralLottery(params)
        }
        luckAdapter?.setOnItemClickListener { _, _, i ->
            startActivityForResult(Intent(this, IntegralLuckDrawDetailActivity::class.java)
                .putExtra("item", luckListBean[i]), 1)
        }

    }

    override fun initData() {
        super.initData()
        this.getMViewModel().getUserInfo()

        // num is still 1 here, so this loads the first page of 10 prizes.
        getList_2()
        val params = HashMap<String, String>()
        params["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
        params["page"] = "1"
        params["size"] = "20"
        // The winners line uses a single page of 20 log entries, and no further pages are
        // requested.
        this.getMViewModel().findLotteryLog(params)
    }


    fun getList_2() {
        val params = HashMap<String, String>()
        params["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()
        params["userId"] = UserLoginModel.getInstance().id.toString()
        params["page"] = "$num"
        params["size"] = "10"
        this.getMViewModel().findPrizeList(params)
    }

    override fun observe() {
        super.observe()
        getMViewModel().apply {
            submitting.observe(this@IntegralLuckDrawActivity, Observer {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    hideProgressDialog()
                }
            })
            stop.observe(this@IntegralLuckDrawActivity, Observer {
                // Ends the load-more animation whenever the ViewModel emits stop.
                refreshLayout.finishLoadMore()
            })
            setUserInfo.observe(this@IntegralLuckDrawActivity, Observer {
                if (it != null) {
                    // A null value is stored and shown as "0". Parsing via Double and truncating
                    // to Int makes "120.5" display as "120".
                    UserLoginModel.getInstance().reserveThree = it.reserveThree ?: "0"
                    integral_my.text = (it.reserveThree ?: "0").toDouble().toInt().toString()
                }
            })

            findLotteryLogResult.observe(this@IntegralLuckDrawActivity, Observer {
                if (it != null) {
                    if (it.isNotEmpty()) {

                        for (n in it.indices) {
                            // Mask the winner's name, keeping only its first characters
                            val s: String = if (StringTool.isNotNull(it[n].realName)) {
                                // Masking by length: a 1-character name stays as it is, "AB"
                                // becomes "A*", "ABC" becomes "A*C", and "ABCD" becomes "AB**". A
                                // name that fails isNotNull becomes "***".
                                when (it[n].realName?.length) {
                                    1 -> {
                                        it[n].realName ?: ""
                                    }
                                    2 -> {
                                        it[n].realName?.substring(0, 1) + "*"
                                    }
                                    3 -> {
                                        it[n].realName?.substring(0, 1) + "*" + it[n].realName?.substring(
                                            2)

                                    }
                                    else -> {
                                        it[n].realName?.substring(0, 2) + "**"
                                    }
                                }
                            } else {
                                "***"
                            }
                            // Appended to the existing list, which is then passed whole to vsv.
                            list.add("恭喜" + s + "抽中了" + it[n].prizeName)
                        }
                        vsv.setData(list)
                    }
                }
            })
            findPrizeListResult.observe(this@IntegralLuckDrawActivity, Observer {
                // A non-empty page is appended and advances num, for example from 1 to 2 after the
                // first page. A null or empty page leaves num unchanged and shows the no-more-data
                // toast only after the first page, so an empty first load stays silent.
                if (it != null && it.isNotEmpty()) {
                    num += 1
                    luckListBean.addAll(it)
                    luckAdapter?.notifyDataSetChanged()
                } else {
                    if (num > 1)
                        ToastUtils.showShort("暂无更多数据")
                }
            })
            integralLotteryResult.observe(this@IntegralLuckDrawActivity, Observer {
                // Refreshes the points, then restarts paging: num goes back to 1, the list is
                // emptied and the adapter notified, and the first page is reloaded.
                ToastUtils.showShort("参与成功")
                this@IntegralLuckDrawActivity.getMViewModel().getUserInfo()
                num = 1
                luckListBean.clear()
                luckAdapter?.notifyDataSetChanged()
                getList_2()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 2 from the detail screen triggers the same reset as a draw. Here the adapter
        // is notified only when the reloaded page arrives.
        if (requestCode == 1 && resultCode == 2) {
            MLog.e("1", "")
            this.getMViewModel().getUserInfo()
            num = 1
            luckListBean.clear()
            getList_2()
        }
    }

}
