/*
 * Lets the user pick a profit role and a level for another user, then sends the change to the
 * server through the presenter. initView copies the shared role list, drops its first entry, fills
 * the role picker and wires the click handlers. Choosing a role sets profitType and calls
 * requestData, and the presenter answers through showUserLevel, which stores the level model and
 * refills the level list in place. The radio buttons write "1" or "2" into the current role's
 * remarks, and btn_modify copies that value into the level model's reserve before
 * updateUserTeamLevel submits userId, profitType, type and newLevel.
 */
package library.keystore.ui.activity.modify_user_level

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import kotlinx.android.synthetic.main.activity_modify_rate.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.FriendsTelEditUserModel
import library.keystore.bean.RoleHomeModel
import library.keystore.bean.RoleModel
import library.keystore.bean.UserLevelListModel
import library.keystore.bean.UserLevelModel
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class ModifyUserLevelActivity : BaseActivity(), ModifyUserLevelContract.View {

    /**
     * Created on first use; initView attaches the view and onDestroy detaches it.
     */
    private val mPresenter: ModifyUserLevelPresenter by lazy { ModifyUserLevelPresenter() }

    //等级列表
    private var mAdapter: DealMsgAdapter? = null
    /**
     * Level cap from the server: rows whose sort is at or above it are greyed out and cannot be
     * chosen.
     */
    private var parentLevels: Int = 0
    /**
     * Replaced on every showUserLevel; its level and reserve are edited locally and read by
     * updateUserTeamLevel.
     */
    private var userLevelModel: FriendsTelEditUserModel? = null
    /**
     * Backing list of DealMsgAdapter, cleared and refilled in place so the adapter keeps the same
     * list object.
     */
    private val mFriendsTelEditListModel = ArrayList<UserLevelListModel>()
    private var mRoles = ArrayList<RoleModel>()
    private var userId: String? = null
    private var profitType: Int = 0
    /**
     * Index into mRoles of the selected role; the radio buttons write their rule into this entry.
     */
    private var tabPosition = 0
    private var showRoles = false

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

    override fun getLayout(): Int {
        return R.layout.activity_modify_rate
    }

    override fun initView() {
        mPresenter.attachView(this)
        // mRoles is this activity's own list, so the removeAt below leaves RoleHomeModel's list
        // unchanged.
        mRoles.clear()
        val roles = RoleHomeModel.instance.roles
        if (roles != null) {
            mRoles.addAll(roles)
        }
        nametext.text = if (StringTool.isNotNull(intent.getStringExtra("name"))) intent.getStringExtra("name") else "未实名"
        phone_text.text = if (StringTool.isNotNull(intent.getStringExtra("phone"))) intent.getStringExtra(
            "phone"
        ) else ""

        if (mRoles.size > 0) {
            // The first shared role is never offered; for example roles [A, B, C] show only B and
            // C.
            mRoles.removeAt(0)
        }

        if (mRoles.size > 0) {
            // userId is set only when at least one role remains; otherwise it stays null and
            // requestData sends "0".
            this.userId = intent.getIntExtra("id", 0).toString()

            val adapter = RoleAdapter(R.layout.item_role, mRoles)
            // Picking a role remembers its index, shows its name, closes the dropdown and reloads
            // levels for that profitType.
            adapter.setOnItemClickListener { _, _, position ->
                tabPosition = position
                tv_role.text = "${mRoles[position].reserve}  "
                fl_role.visibility = View.GONE
                profitType = mRoles[position].profitType
                requestData()
            }
            rv_role.adapter = adapter
        }

        if (mRoles.size > 0) {
            // Defaults the selection to the first remaining role.
            profitType = mRoles[0].profitType
            tv_role.text = "${mRoles[0].reserve}  "
        }

        radioBtn1.setOnClickListener {
            if (mRoles.size > 0) {
                // Stores the chosen rule on the current role; btn_modify reads it back at submit.
                mRoles[tabPosition].remarks = "1"
            }
        }
        radioBtn2.setOnClickListener {
            if (mRoles.size > 0) {
                mRoles[tabPosition].remarks = "2"
            }
        }

        lin_role.setOnClickListener {
            if (!showRoles) {
                showRoles = true
                fl_role.visibility = View.VISIBLE
            } else {
                showRoles = false
                fl_role.visibility = View.GONE
            }
        }
        btn_modify.setOnClickListener {
            // Only the role matching the current profitType is submitted; if it has no rule yet,
            // the user is asked to choose one first.
            for (roleModel in mRoles) {
                if (roleModel.profitType == profitType) {
                    if (StringTool.isNotNull(roleModel.remarks)) {
                        this.userLevelModel?.reserve = roleModel.remarks
                        updateUserTeamLevel()
                    } else {
                        showToast(this, "请先选中分润规则!")
                    }
                }
            }
        }
    }

    override fun requestData() {
        val map = HashMap<String, String>()
        map["userId"] = this.userId ?: "0"
        map["profitType"] = this.profitType.toString()
        mPresenter.getData(map)
    }

    override fun showUserLevel(data: UserLevelModel?) {
        data?.let {
            // parentLevels arrives as text and is parsed here; it must be present and numeric.
            parentLevels = it.parentLevels!!.toInt()
            userLevelModel = it.userLevel
            // A level of 0 is treated as 1, so the row with sort 1 shows as selected.
            if (userLevelModel?.level == 0) {
                userLevelModel?.level = 1
            }
            // Syncs the current role's remarks and the radio buttons with the server's reserve
            // value.
            updateRadioButton(profitType, userLevelModel?.reserve)

            mFriendsTelEditListModel.clear()
            it.dictionary?.let {
                mFriendsTelEditListModel.addAll(it)
            }
            // The adapter is built once; later loads only notify it because the list object is
            // reused.
            if (mAdapter == null) {
                mAdapter = DealMsgAdapter(R.layout.item_friendsteledit, mFriendsTelEditListModel)
                mAdapter?.setOnItemClickListener { _, _, i ->
                    if (mFriendsTelEditListModel[i].sort >= parentLevels) {
                        promptDialog!!.showError("不能高于上级用户等级")
                    } else if (userLevelModel?.level != i + 1) {
                        userLevelModel?.level = i + 1
                        mAdapter!!.notifyDataSetChanged()
                    }
                }

                recyclerView.adapter = mAdapter
            } else {
                mAdapter?.notifyDataSetChanged()
            }
        }

    }

    // 修改层级
    private fun updateUserTeamLevel() {
        // Nothing is sent until showUserLevel has supplied a level model.
        if (userLevelModel == null) return
        val map = HashMap<String, String>()
        map["userId"] = userId!!
        map["profitType"] = this.profitType.toString()
        // type is the rule ("1" or "2") copied from the role's remarks by btn_modify.
        map["type"] = userLevelModel?.reserve!!
        map["newLevel"] = userLevelModel?.level.toString()
        mPresenter.modifyLevel(map)
    }

    override fun modifyUserLevelResult() {
        showToast(this, "修改成功")
        finish()
    }

    override fun initData() {
    }

    /**
     * Writes reserve into the matching role's remarks (empty if missing), then checks the matching
     * radio button; any other value clears both.
     */
    private fun updateRadioButton(profitType: Int, reserve: String?) {
        for (roleModel in mRoles) {
            if (roleModel.profitType == profitType) {
                roleModel.remarks = if (StringTool.isNotNull(reserve)) reserve else ""
            }
        }
        when (reserve) {
            "1" -> {
                radioBtn1.isChecked = true
                radioBtn2.isChecked = false
                return
            }
            "2" -> {
                radioBtn2.isChecked = true
                radioBtn1.isChecked = false
                return
            }
        }
        radioBtn2.isChecked = false
        radioBtn1.isChecked = false
    }

    fun back(v: View?) {
        when (v?.id) {
            // Finishes only when the clicked view is iv_back.
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * Binds each level row: name, rate prefixed with 万, and "V" plus sort; rows at or above
     * parentLevels are grey, and the row whose sort equals the current level gets the selected
     * icon. As an inner class it reads the activity's fields.
     */
    inner class DealMsgAdapter(layoutResId: Int, data: List<UserLevelListModel>?) :
        BaseQuickAdapter<UserLevelListModel, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: UserLevelListModel) {
            helper.setText(R.id.nametext, if (StringTool.isNotNull(item.reserve)) item.reserve else "")
            helper.setText(R.id.fenrun, if (StringTool.isNotNull(item.remarks)) "万" + item.remarks else "")
            helper.setText(R.id.level, "V" + item.sort)
            if (item.sort >= parentLevels) {
                helper.setTextColor(R.id.nametext, Color.parseColor("#888888"))
                helper.setTextColor(R.id.fenrun, Color.parseColor("#888888"))
                helper.setTextColor(R.id.level, Color.parseColor("#888888"))
            } else {
                helper.setTextColor(R.id.nametext, Color.parseColor("#333333"))
                helper.setTextColor(R.id.fenrun, Color.parseColor("#333333"))
                helper.setTextColor(R.id.level, Color.parseColor("#333333"))
            }

            if (item.sort == userLevelModel?.level) {
                helper.setImageResource(R.id.isselect, R.mipmap.machine_select)
            } else {
                helper.setImageResource(R.id.isselect, R.mipmap.pay_not_select)
            }
        }

    }

    /**
     * Shows the role's reserve, or its profitType number when reserve is empty.
     */
    inner class RoleAdapter(layoutResId: Int, data: List<RoleModel>?) :
        BaseQuickAdapter<RoleModel, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: RoleModel) {
            if (StringTool.isNotNull(item.reserve)) helper.setText(
                R.id.tvRole,
                item.reserve
            ) else helper.setText(R.id.tvRole, item.profitType.toString())
        }

    }

}
