/*
 * Shows a team's activated-merchant count for a chosen month, with one tab per POS brand. Brands
 * are requested first. showPosBrandId builds the tabs and loads the first brand, and after that,
 * selecting a tab or picking a month reloads the data using the current posBrandId and searchTime.
 * Results come back through showTeamActivate, which refills mData behind a single adapter created
 * on the first response. Each row shows a member's details, and the first three rows also get a
 * rank badge. The presenter is attached in initView and detached in onDestroy.
 */
package library.keystore.ui.activity.team_activate

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.PosBrandIdModel
import library.keystore.bean.RoleModel
import library.keystore.bean.TeamActivateListModel
import library.keystore.bean.TeamActivateMod
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.select_time.SelectTimeActivity
import library.keystore.utils.DateUtil
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class TeamActivateActivity : BaseActivity(), TeamActivateContract.View {

    private val mPresenter: TeamActivatePresenter by lazy {
        TeamActivatePresenter()
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        getPromptDialog()?.showLoading("正在加载")
    }

    override fun dismissLoading() {
        getPromptDialog()?.dismiss()
    }

    override fun requestData() {
        mPresenter.getPosBrandId()
    }

    /**
     * Brand id sent with each activation request. It stays -1 until showPosBrandId receives at
     * least one brand, and after that it follows the selected tab.
     */
    private var posBrandId: Int = -1
    /**
     * Kept in the same order as the tabs, so a tab's position is also its index in this list.
     */
    private var posBrandIdList = arrayListOf<PosBrandIdModel>()

    override fun showPosBrandId(it: ArrayList<PosBrandIdModel>) {
        posBrandIdList.clear()
        // With no brands, no tabs are built, no activation request is made, and only the
        // empty-data image is shown.
        if (it.size > 0) {
            posBrandIdList.addAll(it)
            posBrandId = it[0].id

            it.forEach { model ->
                findViewById<TabLayout>(R.id.tab_layout).addTab(
                    findViewById<TabLayout>(R.id.tab_layout).newTab().setText(model.posName)
                )
            }
            getTeamActivate()
        } else {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
        }
    }

    /**
     * Builds the request from the current state. It needs searchTime, set by initData or
     * onActivityResult, and a logged-in user id, because the not-null assertions throw on null.
     */
    private fun getTeamActivate() {
        val map = hashMapOf<String, String>()
        map["posBrandId"] = posBrandId.toString()
        map["searchTime"] = searchTime!!                            //搜索时间
        map["userId"] = UserLoginModel.getInstance().id!!           //用户id
        mPresenter.getTeamActivate(map)
    }

    override fun showTeamActivate(it: TeamActivateMod) {
        findViewById<TextView>(R.id.tv_total_price).text =
            it.activeCount.toString()

        // mData is cleared and refilled in place, so the adapter created over it on the first
        // response shows later results after notifyDataSetChanged.
        mData.clear()
        if (it.userList != null && it.userList!!.size > 0) {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
            mData.addAll(it.userList!!)
            if (teamActivateAdapter == null) {
                teamActivateAdapter =
                    TeamActivateAdapter(R.layout.item_team_activate, mData)
                findViewById<RecyclerView>(R.id.recyclerView).adapter = teamActivateAdapter

            } else {
                teamActivateAdapter?.notifyDataSetChanged()
            }
        } else {
            // An empty or missing list still notifies the adapter, so rows left over from a
            // previous brand or month are removed.
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.VISIBLE
            teamActivateAdapter?.notifyDataSetChanged()
        }
    }

    private var mData = arrayListOf<TeamActivateListModel>()
    private var teamActivateAdapter: TeamActivateAdapter? = null
    private var roles: ArrayList<RoleModel>? = null

    /**
     * Binds one team member per row. A missing name falls back to the unverified label, a missing
     * role or phone to blank text, and a missing avatar URL in reserve to the default head image.
     */
    class TeamActivateAdapter(layoutResId: Int, data: List<TeamActivateListModel>?) :
        BaseQuickAdapter<TeamActivateListModel, BaseViewHolder>(
            layoutResId,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: TeamActivateListModel) {
            helper.setText(
                R.id.tv1,
                if (StringTool.isNotNull(item.realName)) item.realName else "未实名"
            )
            helper.setText(
                R.id.tv2,
                if (StringTool.isNotNull(item.roleName)) item.roleName else ""
            )
            helper.setText(
                R.id.tv3,
                if (StringTool.isNotNull(item.phone)) item.phone else ""
            )
            helper.setText(
                R.id.tv4,
                "激活" + item.activeCount + "个"
            )

            if (StringTool.isNotNull(item.reserve)) {
                Glide.with(mContext).load(
                    item.reserve
                ).apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )
                ).into(
                    helper.getView<ImageView>(
                        R.id.iv_head
                    )
                )
            } else {
                Glide.with(mContext).load(R.drawable.default_head).into(
                    helper.getView<ImageView>(
                        R.id.iv_head
                    )
                )
            }

            // Picks the rank badge by position: rows 0, 1 and 2 get level1, level2 and level3, so
            // the third row shows level3. Every other row hides the badge, which matters because
            // recycled views may still carry one.
            when (helper.adapterPosition) {
                0 -> {
                    helper.setGone(R.id.iv_level, true)

                    Glide.with(mContext).load(R.mipmap.level1).into(
                        helper.getView<ImageView>(
                            R.id.iv_level
                        )
                    )
                }

                1 -> {
                    helper.setGone(R.id.iv_level, true)
                    Glide.with(mContext).load(R.mipmap.level2).into(
                        helper.getView<ImageView>(
                            R.id.iv_level
                        )
                    )
                }

                2 -> {
                    helper.setGone(R.id.iv_level, true)
                    Glide.with(mContext).load(R.mipmap.level3).into(
                        helper.getView<ImageView>(
                            R.id.iv_level
                        )
                    )
                }

                else -> {
                    helper.setGone(R.id.iv_level, false)
                }
            }
        }
    }

    private var searchTime: String? = null

    /**
     * Defaults the search to the month returned by DateUtil.getThisMonth and shows it in both time
     * labels.
     */
    override fun initData() {
        searchTime = DateUtil.getThisMonth()
        findViewById<TextView>(R.id.tv_time).text = searchTime
        findViewById<TextView>(R.id.tv_time1).text = searchTime + "团队激活商户(个)"
    }

    override fun getLayout(): Int {
        return R.layout.activity_team_activate
    }

    /**
     * Attaches the presenter before any request is made. Selecting tab n sets posBrandId to
     * posBrandIdList[n].id and reloads, so the second tab loads the second brand.
     */
    override fun initView() {
        mPresenter.attachView(this)

        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                posBrandId = posBrandIdList[p0?.position!!].id
                getTeamActivate()
            }
        })
    }

    /**
     * Opens the month picker. Its answer comes back to onActivityResult under the same request
     * code, 487.
     */
    fun selectTime(v: View) {
        startActivityForResult(
            Intent(
                this,
                SelectTimeActivity::class.java
            ), 487
        )
    }

    private var position = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 22 with a non-null Intent is accepted. The returned time extra replaces
        // searchTime, updates both labels and reloads the current brand.
        if (requestCode == 487 && resultCode == 22 && data != null) {
            searchTime = data.getStringExtra("time");
            findViewById<TextView>(R.id.tv_time).text = searchTime
            findViewById<TextView>(R.id.tv_time1).text = searchTime + "团队激活商户(个)"
            getTeamActivate()
        }
    }


    /**
     * Finishes only when the clicked view is iv_back; any other view, or a null view, does
     * nothing.
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Pairs with the attachView call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
