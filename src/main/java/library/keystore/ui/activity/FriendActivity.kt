/*
 * Shows a paged, searchable list of team members for one month and one type, fetched through
 * FriendViewModel. initData sets the month to the current one, reads the type extra and requests
 * page 0. Each response reaches showTeamActivate through the showTeamActivate LiveData, which
 * appends rows to the full list mDataAll and to the filtered list mData that TeamActivateAdapter
 * displays. Pull-to-refresh and picking a new month call initZero before requesting again, so the
 * lists and page counter restart, while load-more only advances the page. Typing in the search box
 * rebuilds mData from mDataAll locally, without a new request.
 */
package library.keystore.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import library.keystore.R
import library.keystore.bean.AllyBean
import library.keystore.bean.FriendsTelListModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import library.keystore.utils.StringTool
import androidx.recyclerview.widget.RecyclerView

class FriendActivity : BaseVmActivity<FriendViewModel>() {
    /**
     * Zero-based page index sent with each request; it also decides whether an empty response
     * shows the no-data image.
     */
    private var count: Int = 0
    private var teamActivateAdapter: TeamActivateAdapter? = null
    /**
     * mDataAll holds every loaded row across pages. mData is the same list object the adapter was
     * built with, so it is only ever changed in place, never reassigned.
     */
    private var mDataAll = arrayListOf<FriendsTelListModel>()
    private var mData = arrayListOf<FriendsTelListModel>()
    private var searchTime = ""
    private var realName = ""
    /**
     * Read from the "type" extra: "1" picks the first title and typess 1, anything else, including
     * a missing extra, gives the other title and typess 2. It is also sent with each request and
     * passed on to FriendBussActivity.
     */
    private var type = ""

    override fun layoutRes(): Int = R.layout.activity_friend


    override fun viewModelClass(): Class<FriendViewModel> {
        return FriendViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun observe() {
        super.observe()
        getMViewModel().submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        }

        // A null value is ignored, leaving the list as it was.
        getMViewModel().showTeamActivate.observe(this) {
            if (it != null) {
                this.showTeamActivate(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showTeamActivate(it: AllyBean) {
        // userCount comes from the response, not from the number of rows loaded so far.
        findViewById<TextView>(R.id.count_v).text = "${it.userCount}"
        // Each page is appended to mDataAll, and its rows that match the search to mData. A reset
        // happens only through initZero.
        if (it.userList != null && it.userList!!.size > 0) {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
            val search = findViewById<EditText>(R.id.etv_search).text.toString()
            // A null name or phone counts as an empty string, so such a row matches only when the
            // search box is empty.
            mData.addAll(it.userList!!.filter { row ->
                search.isEmpty() || (row?.realName ?: "").contains(search) || (row?.phone ?: "").contains(search)
            })
            mDataAll.addAll(it.userList!!)

            //1直接;2间接
            mData.forEach {
                if (type == "1"){//直接
                    it.typess = 1
                }else{
                    it.typess = 2
                }
            }

            mDataAll.forEach {
                if (type == "1"){//直接
                    it.typess = 1
                }else{
                    it.typess = 2
                }
            }

            // The adapter is created on the first non-empty page and later pages only notify it.
            // convert registers lin_item as a child click view, and that is what fires this
            // listener.
            if (teamActivateAdapter == null) {
                teamActivateAdapter = TeamActivateAdapter(R.layout.item_friend_new, mData)
                findViewById<RecyclerView>(R.id.recyclerView).adapter =
                    teamActivateAdapter
                teamActivateAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    val mTemp = adapter.getItem(position) as FriendsTelListModel
                    startActivity(Intent(this, FriendBussActivity::class.java)
                        .apply {
                            putExtra("name", if (StringTool.isNotNull(mTemp.realName)) mTemp.realName else "未实名")
                            putExtra("userId", mTemp.id.toString())
                            putExtra("typess", this@FriendActivity.type)
                        })
                }

            } else {
                teamActivateAdapter?.notifyDataSetChanged()
            }
        } else {
            // An empty later page leaves the current rows and the image as they are. The image is
            // hidden again only when a non-empty page arrives.
            if (count == 0) {//第一页没有数据显示缺省图
                findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
            }

        }
    }

    override fun initData() {
        // The month string is sent to the view model and shown in both tv_time and tv_time1.
        searchTime = DateUtil.getThisMonth()
        findViewById<TextView>(R.id.tv_time).text = searchTime
        findViewById<TextView>(R.id.tv_time1).text = searchTime

        type = intent.getStringExtra("type") ?: ""
        if (type == "1"){
            findViewById<TextView>(R.id.title_f).text = "直接代理"
        }else{
            findViewById<TextView>(R.id.title_f).text = "间接代理"
        }

        getTeamActivate()
    }

    /**
     * Must run before a new first-page request, or that page is appended to the old rows. Clearing
     * the text triggers onTextChanged, which refills mData from mDataAll just before both lists
     * are cleared.
     */
    fun initZero() {
        findViewById<EditText>(R.id.etv_search).setText("")
        realName = ""
        count = 0
        mData.clear()
        mDataAll.clear()
        teamActivateAdapter?.notifyDataSetChanged()
    }

    private fun getTeamActivate() {
        // The user id comes from the UserLoginModel singleton. This class only ever sets realName
        // to an empty string.
        getMViewModel().getTeamActivate(UserLoginModel.getInstance().id.toString(), realName, searchTime, count,type)
    }

    override fun initView() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // The refresh animation stops after 1000 ms whether or not the request has returned.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(1000)
            initZero()
            getTeamActivate()
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(1000)
            // The counter is advanced before the request, so after two load-mores the request asks
            // for page 2.
            count++
            getTeamActivate()
        }
        findViewById<EditText>(R.id.etv_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // Filtering is local and uses case-sensitive contains. With 30 rows loaded, typing
            // "5678" keeps only rows whose name or phone contains it, and clearing the box
            // restores all 30.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mData.clear()
                val search = s.toString()
                if (search.isNotEmpty()) {
                    mDataAll?.forEach {
                        if ((it?.realName ?: "").contains(search) || (it?.phone ?: "").contains(
                                search
                            )
                        ) {
                            mData.add(it)
                        }
                    }
                } else {
                    mData.addAll(mDataAll)
                }
                teamActivateAdapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun selectTime(v: View) {
        // The request code 487 is what onActivityResult checks for.
        startActivityForResult(Intent(this, SelectTimeActivity::class.java), 487)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 22 with non-null data applies a new month. Any other result, such as a
        // cancelled picker, leaves the month and the list unchanged.
        if (resultCode == 22 && requestCode == 487) {
            if (data != null) {
                searchTime = data.getStringExtra("time")
                findViewById<TextView>(R.id.tv_time).text = searchTime
                findViewById<TextView>(R.id.tv_time1).text = searchTime
                initZero()
                getTeamActivate()
            }

        }

    }

    /**
     * Binds one member row. Names and phones are masked unless the row's typess is 100.
     */
    class TeamActivateAdapter(layoutResId: Int, data: MutableList<FriendsTelListModel>?) :
        BaseQuickAdapter<FriendsTelListModel, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: FriendsTelListModel) {
            helper.setText(
                R.id.tv1,
                if (StringTool.isNotNull(item.realName)) {
                    if (item?.typess == 100) {
                        item.realName
                    } else {
                        // One character is shown as is, and "AB" becomes "A*". Longer names hide
                        // only the second character, so "ABCD" becomes "A*CD".
                        if (item.realName?.length == 1) {
                            item.realName
                        } else if (item.realName?.length == 2) {
                            "${item.realName?.substring(0, 1)}*"
                        } else {
                            "${item.realName?.substring(0, 1)}*${item.realName?.substring(2)}"
                        }
                    }
                } else "未实名"
            )// 名字
            // A null or empty roleName shows as an empty string.
            helper.setText(
                R.id.tv2,
                if (StringTool.isNotNull(item.roleName)) item.roleName else ""
            )
            helper.setText(
                R.id.tv3,
                if (item?.typess == 100) {
                    if (StringTool.isNotNull(item.phone)) "  (${item.phone})" else ""
                } else {
                    // Keeps the first 3 and last 4 of an 11-digit number: "13812345678" becomes
                    // "138****5678". A shorter phone keeps only the parts of those ranges that exist.
                    if (StringTool.isNotNull(item.phone)) "  (${item.phone?.take(3)}****${item.phone?.drop(7)?.take(4)})" else ""
                }
            )//手机号
            helper.setText(
                R.id.tran_s,
                if (StringTool.isNotNull(item.transPrice)) "¥${item.transPrice}" else "¥0.00"
            )//交易金额
            helper.setText(
                R.id.tv_time,
                if (StringTool.isNotNull(item.transPrice)) item.registTime else ""
            )//注册时间
            // activeCount is inserted unchanged into the label text.
            helper.setText(R.id.tv4, "激活${item.activeCount}个")
            helper.addOnClickListener(R.id.lin_item)
            // Both branches set an image, circle-cropped the same way, so a recycled view holder
            // never keeps the previous row's avatar. A non-empty reserve is loaded as the image
            // source; otherwise the launcher icon is used.
            if (StringTool.isNotNull(item.reserve)){
                Glide.with(mContext)
                    .load(item.reserve)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(helper.getView<ImageView>(R.id.iv_head));
            }else{
                Glide.with(mContext)
                    .load(R.mipmap.ic_launcher)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(helper.getView<ImageView>(R.id.iv_head));
            }
        }
    }
}
