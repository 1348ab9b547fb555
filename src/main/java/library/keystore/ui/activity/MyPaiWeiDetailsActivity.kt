/*
 * Shows a paged ranking list. initView reads the type and name extras, saves the name, binds an
 * adapter to a shared list and turns on load-more only; initData then fetches the first page. Each
 * load-more calls selectRankingList again, which sends the brand id, the type and the current page
 * number. Any rows returned are appended to the list and the page counter moves forward. The list
 * and counter change only on a successful response with rows, so a failed or empty request leaves
 * both as they were.
 */
package library.keystore.ui.activity

import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_my_pai_wei_details.*
import library.keystore.MyApplication
import library.keystore.R
import library.keystore.adapter.PaiHangDetailsAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.RowNumNewsBean
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.HttpRFClient
import library.keystore.rxnetwork.HttpResult
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.rxnetwork.MyUtils
import library.keystore.rxnetwork.NetWorkUtils
import me.goldze.mvvmhabit.utils.ToastUtils

class MyPaiWeiDetailsActivity : BaseActivity() {

    /**
     * The adapter reads this same list, and rows are only ever appended to it, so pages build up
     * in the order they arrive.
     */
    private var paiHangListBean = mutableListOf<RowNumNewsBean>()
    private var paiHangAdapter: PaiHangDetailsAdapter? = null

    var typse = ""
    /**
     * The page number sent with the next request. It starts at 1 and goes up by one only when a
     * page comes back with rows.
     */
    var num = 1
    var namese = ""


    override fun initData() {
        selectRankingList()
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_pai_wei_details
    }

    override fun initView() {
        if (intent != null) {
            // Both extras are asserted non-null, so opening this screen without them throws.
            typse = intent.getStringExtra("typse")!!
            namese = intent.getStringExtra("namese")!!
            MShareFileUtils.saveNameP(namese)
        }

        paiHangAdapter =
            PaiHangDetailsAdapter(R.layout.item_paiwei_details, paiHangListBean)
        recyclerView.adapter = paiHangAdapter

        refreshLayout.setEnableLoadMore(true)
        // Pull-to-refresh is off because num is never reset, so load-more is the only way to get
        // more pages.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            selectRankingList()
        }
        iv_back.setOnClickListener {
            finish()
        }
    }


    /** 排行榜接口 */
    private fun selectRankingList() {
        // When offline, show a toast and send no request.
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)) {
            ToastUtils.showShort(MyApplication.context.resources.getString(R.string.network_un_toast))
            return
        }
        promptDialog?.showLoading("加载中...")

        HttpRFClient.getInstance().selectRankingListNews(
            MyUtils.getOptions(
                arrayOf("oBrandId", "type", "num"), arrayOf(
                    UserLoginModel.getInstance().obrandId.toString(), typse, "$num"
                ), ""
            ), object : Observer<HttpResult.BaseResponse<ArrayList<RowNumNewsBean>>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(value: HttpResult.BaseResponse<ArrayList<RowNumNewsBean>>) {
                    MLog.e("", "-SUCCESS：  " + Gson().toJson(value))
                    promptDialog?.dismiss()
                    refreshLayout.finishLoadMore()
                    if (value.code == 200) {
                        if (value.data != null && value.data.size > 0) {
                            // For example, page 1 returns rows, num becomes 2, and the next
                            // load-more asks for page 2.
                            num++
                            paiHangListBean.addAll(value.data)
                            paiHangAdapter?.notifyDataSetChanged()
                        } else if (num > 1) {
                            ToastUtils.showShort("没有更多数据了")
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                    // num is left unchanged here, so the next load-more asks for the same page
                    // again.
                    refreshLayout.finishLoadMore()
                    promptDialog?.dismiss()
                }

                override fun onComplete() {

                }
            }
        )
    }

    override fun requestData() {
    }
}
