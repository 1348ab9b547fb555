/*
 * Shows a ranking screen with a horizontal row of ranking types, a paged ranking list, and a
 * flipping ticker of recent winners. initData fetches the types; when they arrive, the first type
 * is selected and stored in typse/namese, and the first page of the list is requested. Tapping a
 * type resets the page counter, the ticker and the list, then reloads. Load-more requests the page
 * held in num, which advances only when a page returns rows. The first page's response also fills
 * the current-rank text and the ticker.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.Gson

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_my_pai_wei.*

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.adapter.PaiHangAdapter
import library.keystore.adapter.PaiHangTypeAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.PaiBean
import library.keystore.bean.PaiHangListBean
import library.keystore.bean.PaiTypeBean
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.HttpRFClient
import library.keystore.rxnetwork.HttpResult
import library.keystore.rxnetwork.MDateUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.rxnetwork.NetWorkUtils
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class MyPaiWeiActivity : BaseActivity() {

    private var paiHangAdapter: PaiHangAdapter? = null

    private var paiHangTypeAdapter: PaiHangTypeAdapter? = null
    /**
     * Backing list for the type row; it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private var paiHangType: MutableList<PaiTypeBean> = ArrayList()
    private var paiHangListBean: MutableList<PaiHangListBean> = ArrayList()
    /**
     * Selected type, sent as "type" in list requests and passed to the details screen; it is empty
     * until the types load.
     */
    var typse: String = ""
    var namese: String = ""
    /**
     * Next page to request; 1 marks the first page, which also rebuilds the rank header and the
     * ticker.
     */
    var num: Int = 1
    /**
     * Ticker lines built from first-page responses; cleared whenever the type changes.
     */
    var list: java.util.ArrayList<String> = java.util.ArrayList()

    override fun initData() {
        // Only the types are fetched here; the list request is chained from their success.
        selectRankingType()
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_pai_wei
    }

    override fun initView() {

        paiHangAdapter = PaiHangAdapter(R.layout.item_paihang, paiHangListBean)
        recyclerView.adapter = paiHangAdapter
        // Pull-to-refresh is off, so new rows come only from load-more or a type change.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener {
            selectRankingList()
        }


        paiHangTypeAdapter = PaiHangTypeAdapter(R.layout.item_pai_type, paiHangType)
        recyclerView_h.adapter = paiHangTypeAdapter
        // Every selection flag is cleared before the tapped one is set, so exactly one type shows
        // as selected.
        paiHangTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            var i = 0
            for (item in paiHangType) {
                paiHangType[i].isSelect = false
                i++
            }
            paiHangType[position].isSelect = true
            paiHangTypeAdapter?.notifyDataSetChanged()

            typse = paiHangType[position].type.toString()
            namese = paiHangType[position].realName.toString()

            // The reset must happen before the request. For example, after pages 1 and 2 have
            // loaded, num is 3; tapping a type sets it back to 1, so the response is treated as a
            // first page and rebuilds the ticker and list from empty.
            num = 1
            list.clear()
            // setViewFlipper only adds views, so the old ticker views must be removed here or they
            // would stay alongside the new ones.
            mViewFlipper.removeAllViews()
            paiHangListBean.clear()
            paiHangAdapter?.notifyDataSetChanged()
            selectRankingList()
        }


        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        paiwei.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                // Passes the current type and name; both are empty strings if the types never
                // loaded.
                startActivity(
                    Intent(this@MyPaiWeiActivity, MyPaiWeiDetailsActivity::class.java).putExtra(
                        "typse",
                        typse
                    ).putExtra("namese", namese)
                )

            }
        })


    }


    /**
     * Adds one single-line, end-truncated TextView per string and advances after each add, then
     * flips every 3000 ms. It never removes existing views, so callers clear the flipper first.
     */
    private fun setViewFlipper(newsList: List<String>) {
        // 设置要展示的View viewfipper
        mViewFlipper.setInAnimation(MyPaiWeiActivity@ this, R.anim.flipper_in) // 进入动画
        mViewFlipper.setOutAnimation(
            MyPaiWeiActivity@ this,
            R.anim.flipper_out
        ) // 离开动画
        for (i in 0 until newsList.size) {
            val textView = TextView(MyPaiWeiActivity@ this)
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorBlack))
            textView.setGravity(Gravity.CENTER_VERTICAL)
            textView.setBackgroundColor(ContextCompat.getColor(textView.context, R.color.white))
            textView.setTextSize(12F)
            textView.setSingleLine(true)
            textView.ellipsize = TextUtils.TruncateAt.END

            textView.text = newsList[i]

            mViewFlipper.addView(textView)
            mViewFlipper.showNext()
        }
        mViewFlipper.setFlipInterval(3000) // 滚动间隔
        mViewFlipper.startFlipping() // 开始滚动
    }


    private fun selectRankingList() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)) {
            ToastUtils.showShort(MyApplication.context.resources.getString(R.string.network_un_toast))
            return
        }
        promptDialog?.showLoading("加载中...")
        // The request carries the user id, the selected type and the page number as "num".
        HttpRFClient.getInstance().selectRankingList(
            MyUtils.getOptions(
                arrayOf(
                    "userId",
                    "type",
                    "num"
                ), arrayOf(
                    UserLoginModel.getInstance().id.toString(),
                    typse,
                    num.toString()
                ),
                ""
            ),
            object : Observer<HttpResult.BaseResponse<PaiBean>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: HttpResult.BaseResponse<PaiBean>) {

                    MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                    promptDialog?.dismiss()
                    refreshLayout.finishLoadMore()
                    if (t.code == 200) {
                        // Only the first page refreshes the rank text and the ticker; later pages
                        // just append rows.
                        if (num == 1) {
                            px_now.text = t.data.rankingNum ?: ""
                            if (t.data.rowNumNews != null) {
                                if (t.data.rowNumNews.size > 0) {
                                    for (item in t.data.rowNumNews) {
                                        val price =
                                            if (StringTool.isNotNull(item.price))
                                                // An empty price becomes "0.00", and a missing
                                                // endTime gives empty date text, so the line still
                                                // reads as "name在获得0.00元的…".
                                                MyUtils.stringToString(item.price) else "0.00"
                                        val time =
                                            if (StringTool.isNotNull(item.endTime))
                                                MDateUtils.getDateToString(
                                                    item.endTime.toLong(),
                                                    "yyyy年MM月dd日"
                                                ) else ""
                                        // Each line combines realName, the formatted date, the
                                        // price and the selected type name in quotes; lines
                                        // accumulate in the field list.
                                        list.add(item.realName + "在" + time + "获得" + price + "元的\"" + namese + "\"")
                                    }
                                    // The whole accumulated list is passed; this is safe only
                                    // because list and the flipper were cleared on type change.
                                    setViewFlipper(list)

                                } else {
                                    // With no winners, a single placeholder line is shown instead
                                    // of an empty flipper.
                                    setViewFlipper(listOf("暂无消息"))
                                }
                            } else {
                                setViewFlipper(listOf("暂无消息"))
                            }
                        }
                        // num advances only when rows arrive. For example, if page 1 returns ten
                        // rows, num becomes 2 and the next load-more asks for page 2. A null or
                        // empty page leaves num unchanged and shows "no more data" only after the
                        // first page.
                        if (t.data.cardGoldList != null) {
                            if (t.data.cardGoldList.size > 0) {
                                num++
                                val list = t.data.cardGoldList
                                // Rows are appended, never replaced; clearing happens only in the
                                // type-click handler.
                                paiHangListBean.addAll(list)
                                paiHangAdapter?.notifyDataSetChanged()
                            } else {
                                if (num > 1) {
                                    ToastUtils.showShort("没有更多数据了")
                                }
                            }
                        } else {
                            if (num > 1) {
                                ToastUtils.showShort("没有更多数据了")
                            }
                        }

                    }
                }

                // On error the dialog and load-more spinner are closed and num is unchanged, so
                // the next load-more retries the same page.
                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                    refreshLayout.finishLoadMore()
                    promptDialog?.dismiss()
                }
            })

    }


    private fun selectRankingType() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)) {
            ToastUtils.showShort(MyApplication.context.resources.getString(R.string.network_un_toast))
            return
        }
        HttpRFClient.getInstance().selectRankingType(
            MyUtils.getOptions(
                arrayOf(
                    "oBrandId"
                ), arrayOf(
                    UserLoginModel.getInstance().obrandId.toString()
                ),
                ""
            ),
            object : Observer<HttpResult.BaseResponse<ArrayList<PaiTypeBean>>> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // Types are appended to paiHangType. The first type is marked selected, and its
                // type and name are stored before selectRankingList runs, since that request reads
                // typse. Null or empty data does nothing, so the list is never requested.
                override fun onNext(t: HttpResult.BaseResponse<ArrayList<PaiTypeBean>>) {

                    MLog.e("", "-SUCCESS：  " + Gson().toJson(t))

                    if (t.code == 200) {
                        if (t.data != null && t.data.size > 0) {
                            paiHangType.addAll(t.data)
                            paiHangType[0].isSelect = true
                            typse = paiHangType[0].type.toString()
                            namese = paiHangType[0].realName.toString()
                            paiHangTypeAdapter?.notifyDataSetChanged()
                            selectRankingList()
                        }

                    }
                }

                // A failed type fetch is only logged; the type row and the list stay empty.
                override fun onError(e: Throwable) {
                    MLog.e("", "-ERROR：$e")
                }
            })

    }

    override fun requestData() {
    }
}
