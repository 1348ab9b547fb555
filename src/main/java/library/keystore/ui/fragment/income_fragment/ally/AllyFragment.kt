/*
 * Shows the signed-in user's promoter list, their teacher and two summary counts, and lets the
 * user filter and act on each promoter. lazyLoadData asks AllyPresenter for the role list and the
 * promoter list, which it returns through showAllyRole and showAllyList. It also makes two direct
 * HttpRFClient calls that only fill text labels. Picking a role rebuilds the shared params map and
 * asks for the list again. Typing in the search box filters allyList locally from allyListCache
 * without a new request.
 */
package library.keystore.ui.fragment.income_fragment.ally

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_ally.*

import library.keystore.R
import library.keystore.adapter.AllyListAdapter
import library.keystore.adapter.AllyRoleAdapter
import library.keystore.base.BaseLazyFragment
import library.keystore.bean.AllyRoleModel
import library.keystore.bean.FriendsTelListModel
import library.keystore.bean.FriendsTelModel
import library.keystore.bean.FriendsTelParentUserModel
import library.keystore.bean.SelectUserCountsByUserIdBean
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.HttpRFClient
import library.keystore.rxnetwork.HttpResult
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.ui.activity.modify_user_level.ModifyUserLevelActivity
import library.keystore.ui.activity.modify_user_rate.ModifyUserRateActivity
import library.keystore.ui.activity.team_activate.TeamActivateActivity
import library.keystore.utils.PhoneUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptDialog

//盟友
class AllyFragment :
    BaseLazyFragment(),
    AllyContract.View,
    View.OnClickListener {

    /**
     * Built on first access; attached to this view in initView and detached in onDestroy.
     */
    private val mPresenter: AllyPresenter by lazy {
        AllyPresenter()
    }

    /**
     * Stays null until initView runs, so showLoading and dismissLoading called earlier do nothing
     * through the safe call.
     */
    private var promptDialog: PromptDialog? = null

    override fun showWarn(msg: String) { showToast(msg) }

    /**
     * The error code is ignored; only the message reaches the toast.
     */
    override fun showError(errorMsg: String, errorCode: Int) { showToast(errorMsg.toString()) }

    override fun showLoading() {
        promptDialog?.showLoading("正在加载..")
    }

    override fun dismissLoading() {
        promptDialog?.dismiss()
    }


    //当前角色
    private var selectRole = 0
    /**
     * Holds the filter sent to the server with selectRole. selectRole goes out as "card": 0 for
     * the first fixed entry and for server roles, 1 for the second, -1 for the third. roleId stays
     * empty unless a server-supplied role (index 3 or later) is picked.
     */
    private var roleId = ""

    //是否选择角色
    private var isSelectRole = false

    //老师信息
    private var parentUser: FriendsTelParentUserModel? = null

    /**
     * The shared params map is cleared before it is filled so no stale keys are sent. It reuses
     * the current selectRole and roleId, so a pull-to-refresh keeps the chosen filter. All four
     * requests start at once, with no order between their results.
     */
    override fun lazyLoadData() {
        mPresenter.getAllyRole()
        params.clear()
        params["userId"] = UserLoginModel.getInstance().id.toString()
        params["card"] = selectRole.toString()
        params["roleId"] = roleId
        mPresenter.getAllyList(params)

        selectUserPsamsByUserId()
        selectUserCountsByUserId()
    }


    /**
     * Only this request keeps its subscription. onSubscribe disposes any earlier one, so repeated
     * refreshes leave one live, and onDestroyView disposes it.
     */
    private var countsDisposable: Disposable? = null

    //获取直营及团队推广员数量
    private fun selectUserCountsByUserId() {
        // The request options come from a key array and a value array that are matched by
        // position, plus a label string.
        HttpRFClient.getInstance().selectUserCountsByUserId(
            MyUtils.getOptions(
                arrayOf("userId"),
                arrayOf("${UserLoginModel.getInstance().id}"),
                "老板交易数量"
            ), object :
                Observer<HttpResult.BaseResponse<SelectUserCountsByUserIdBean>> {
                override fun onSubscribe(d: Disposable) {
                    countsDisposable?.dispose()
                    countsDisposable = d
                }
                override fun onNext(response: HttpResult.BaseResponse<SelectUserCountsByUserIdBean>) {
                    MLog.e("老板交易数量-SUCCESS：  ", Gson().toJson(response))
                    // Only code 200 updates the label; other codes and a null data body leave the
                    // previous text in place.
                    when (response.code) {
                        200 -> {
                            if (response.data == null) return
                            val personCount = response.data?.personUser
                            val teamCount = response.data?.teamUser
                            counts.text  = "直营推广员：${personCount}    团队推广员：${teamCount}"
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    MLog.e("", "老板交易数量-ERROR：$e")
                }

                override fun onComplete() {
                }
            }
        )
    }


    //获取团队激活量
    private fun selectUserPsamsByUserId() {
        HttpRFClient.getInstance().selectUserPsamsByUserId(
            MyUtils.getOptions(
                arrayOf("userId"),
                arrayOf("${UserLoginModel.getInstance().id}"),
                "代理交易数量"
            ), object :
                Observer<HttpResult.BaseResponse<SelectUserCountsByUserIdBean>> {
                // The subscription is not kept, so this request is not cancelled in onDestroyView.
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: HttpResult.BaseResponse<SelectUserCountsByUserIdBean>) {
                    MLog.e("代理交易数量-SUCCESS：  ", Gson().toJson(response))
                    when (response.code) {
                        200 -> {
                            if (response.data == null) return
                            val monthCount = response.data?.monthCount
                            val allCount = response.data?.allCount
                            count_tv.text  = "本月团队激活量：${monthCount}    团队累计：${allCount}"
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    MLog.e("", "代理交易数量-ERROR：$e")
                }

                override fun onComplete() {
                }
            }
        )
    }


    override fun initView() {
        mPresenter.attachView(this)
        promptDialog = PromptDialog(activity)
        // The list loads in one call, so only pull-to-refresh is enabled. finishRefresh(1000) ends
        // the spinner after a fixed delay, not when the requests finish.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            refreshLayout.finishRefresh(1000)
            lazyLoadData()
        }
        tv_select_role.setOnClickListener(this)
        iv_call_teacher.setOnClickListener(this)

        etv_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Rebuilds the adapter's backing list on every keystroke from the full copy. An
                // entry stays if its realName or phone contains the typed text as a case-sensitive
                // substring. For example, typing "138" keeps every entry whose phone holds "138".
                // Empty text restores the full list.
                allyList.clear()
                val value = s.toString()
                if (value.isNotEmpty()) {
                    for (i in allyListCache) {
                        if ((i.realName != null && i.realName!!.isNotEmpty() && i.realName!!.contains(
                                value
                            )) ||
                            (i.phone != null && i.phone!!.isNotEmpty() && i.phone!!.contains(value))
                        ) {
                            allyList.add(i)
                        }
                    }
                } else {
                    allyList.addAll(allyListCache)
                }
                allyListAdapter?.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {}
        })


        count_tv_c.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(Intent(activity,  TeamActivateActivity::class.java))
            }

        })

    }

    private var allyRoles = mutableListOf<AllyRoleModel>()

    //角色适配器
    private var allyRoleAdapter: AllyRoleAdapter? = null
    /**
     * Each call rebuilds the list as three fixed entries followed by the server roles, so indices
     * 0 to 2 always mean the same filters and the first entry starts out selected. The adapter is
     * created once around this same list object, so later calls only need a notify.
     */
    override fun showAllyRole(it: ArrayList<AllyRoleModel>) {
        allyRoles.clear()
        allyRoles.add(AllyRoleModel(true, "全部推广员"))
        allyRoles.add(AllyRoleModel(false, "已实名"))
        allyRoles.add(AllyRoleModel(false, "未实名"))
        if (it.size > 0) {
            allyRoles.addAll(it)
        }
        if (allyRoleAdapter == null) {
            allyRoleAdapter = AllyRoleAdapter(R.layout.item_ally_role, allyRoles)
            allyRoleAdapter?.setOnItemClickListener(
                BaseQuickAdapter.OnItemClickListener { baseQuickAdapter, view, i ->
                    for (j in 0 until allyRoles.size) {
                        allyRoles[j].isSelect = i == j
                    }
                    allyRoleAdapter?.notifyDataSetChanged()
                    view_bg.visibility = View.GONE
                    rv_role.visibility = View.GONE
                    tv_select_role.text = allyRoles[i].roleName

                    // Index 0 gives card 0, index 1 gives card 1 and index 2 gives card -1, all
                    // without a roleId. Any later index gives card 0 plus that role's id.
                    when (i) {
                        0 -> {
                            selectRole = 0
                            roleId = ""
                        }
                        1 -> {
                            selectRole = 1
                            roleId = ""
                        }
                        2 -> {
                            selectRole = -1
                            roleId = ""
                        }
                        else -> {
                            selectRole = 0
                            roleId =
                                (baseQuickAdapter.getItem(i) as AllyRoleModel).id.toString()
                        }
                    }

                    // Same params building as lazyLoadData. The search box text is not reapplied,
                    // so the new list arrives unfiltered even if text is still typed.
                    params.clear()
                    params["userId"] = UserLoginModel.getInstance().id.toString()
                    params["card"] = selectRole.toString()
                    params["roleId"] = roleId
                    mPresenter.getAllyList(params)
                })
            rv_role.adapter = allyRoleAdapter
        } else {
            allyRoleAdapter?.notifyDataSetChanged()
        }
    }


    //盟友列表
    private var allyListAdapter: AllyListAdapter? = null
    /**
     * allyList is the list the adapter shows, and allyListCache keeps the full server result for
     * the search filter. params is shared by every list request.
     */
    private var allyList = ArrayList<FriendsTelListModel>()
    private var allyListCache = ArrayList<FriendsTelListModel>()
    private val params = HashMap<String, String>()
    override fun showAllyList(it: FriendsTelModel) {
        // The teacher is kept so iv_call_teacher can dial parentUser.phone later.
        parentUser = it.parentUser
        //老师信息
        tv_teacher_name.text = if (StringTool.isNotNull(parentUser?.realName)) parentUser?.realName else "未实名"
        tv_teacher_level.text = parentUser?.reserve
        if (StringTool.isNotNull(parentUser?.reserveTwo)) {
            // The image is loaded with a circle crop only when reserveTwo is non-null. Otherwise
            // the previous image stays.
            Glide.with(this).load(parentUser?.reserveTwo).apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            ).into(iv_teacher_head)
        }
        //盟友列表
        val userList = it.userList
        // A null or empty userList shows the empty-state image and clears both lists. It resets
        // isSelectRole without hiding rv_role, so the next tap on tv_select_role shows the role
        // list again.
        if (userList != null && userList.size > 0) {
            iv_none_data.visibility = View.GONE
            allyList.clear()
            allyListCache.clear()
            allyList.addAll(userList)
            allyListCache.addAll(userList)

            // Item child clicks look up the row through the adapter position, which points into
            // allyList, so they act on the filtered entry.
            if (allyListAdapter == null) {
                allyListAdapter = AllyListAdapter(R.layout.item_ally_list, allyList)
                allyListAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                    val item =
                        baseQuickAdapter.getItem(i) as FriendsTelListModel
                    when (view.id) {
                        R.id.tv_modify_level -> {  //修改级别
                            val intent = Intent(context, ModifyUserLevelActivity::class.java)
                            intent.putExtra("id", item.id)
                            intent.putExtra("name", item.realName)
                            intent.putExtra("phone", item.phone)
                            startActivity(intent)
                        }
                        R.id.tv_modify_rate -> {  //修改费率
                            val intent = Intent(context, ModifyUserRateActivity::class.java)
                            // The whole item goes through a Serializable or Parcelable putExtra
                            // overload, so FriendsTelListModel must implement one of them.
                            intent.putExtra("userInfo", item)
                            intent.putExtra("userId", item.id.toString())
                            startActivity(intent)
                        }
                        R.id.iv_call -> {   //拨打电话
                            PhoneUtil.call(activity, item.phone)
                        }
                        R.id.item_lin -> {  }
                        R.id.iv_head -> {  }
                    }
                }
                rv_ally.adapter = allyListAdapter
            } else
                allyListAdapter?.notifyDataSetChanged()
        } else {
            iv_none_data.visibility = View.VISIBLE
            allyList.clear()
            allyListCache.clear()
            allyListAdapter?.notifyDataSetChanged()
            isSelectRole = false
        }
    }


    /**
     * Views are matched by identity against the synthetic view references. tv_select_role toggles
     * the overlay and the role list together, tracking state in isSelectRole.
     */
    override fun onClick(view: View?) {
        when (view) {
            tv_select_role -> {
                if (!isSelectRole) {
                    view_bg.visibility = View.VISIBLE
                    rv_role.visibility = View.VISIBLE
                    isSelectRole = true
                } else {
                    view_bg.visibility = View.GONE
                    rv_role.visibility = View.GONE
                    isSelectRole = false
                }
            }
            iv_call_teacher -> {    //拨打老师电话
                PhoneUtil.call(context, parentUser?.phone)
            }
        }
    }

    override fun getLayout(): Int = R.layout.fragment_ally

    /**
     * Disposes the counts request before the view goes, so its onNext cannot write to counts after
     * the view is destroyed.
     */
    override fun onDestroyView() {
        countsDisposable?.dispose()
        countsDisposable = null
        super.onDestroyView()
    }

    /**
     * The presenter is detached only after the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
