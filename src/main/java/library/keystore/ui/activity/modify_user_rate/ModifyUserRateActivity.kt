/*
 * Shows a user's rate groups in a list and lets the operator edit the rates and reserve values of
 * one group's items in a dialog. initData fills the header from the intent extras, and requestData
 * asks the presenter for the groups, which come back through showMachineRate. Tapping a row's
 * modify icon copies that group's items into mData and opens ModifyRateDialog. The dialog's two
 * callbacks edit mData, check rates first and reserves second, and then send mData as JSON to the
 * presenter. modifyResult shows the reply and closes the screen.
 */
package library.keystore.ui.activity.modify_user_rate

import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_modify_user_level.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.FriendsTelListModel
import library.keystore.bean.MachineRateListModel
import library.keystore.bean.MachineRateMod
import library.keystore.bean.ModifyModel
import library.keystore.dialog.ModifyRateDialog
import library.keystore.rxnetwork.MLog
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class ModifyUserRateActivity : BaseActivity(), ModifyUserRateContract.View {
    private var userId: String? = null

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg.toString())
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getMachineRate(userId)
    }

    /**
     * Attached to this view in initView and detached in onDestroy, so view callbacks are only
     * expected between those two calls.
     */
    private val mPresenter: ModifyUserRatePresenter by lazy { ModifyUserRatePresenter() }
    override fun showMachineRate(data: ArrayList<MachineRateMod>?) {
        if (data != null && data.size > 0) {
            iv_none_data.visibility = View.GONE
            // A new adapter is built on every call, replacing any earlier list contents on the
            // recyclerView.
            val machineRateAdapter = MachineRateAdapter(R.layout.item_machine_rate, data)
            machineRateAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MachineRateMod
                // list and mData are shared by both dialog callbacks and stay index-aligned:
                // mData[i] holds the edits for list[i], and the dialog's position indexes both.
                list = item.list!!
                mData.clear()
                for (i in list) {
                    // The starting rate is userProfitRate, or remarks when that is empty. The
                    // starting reserve is userSecondsto only when both the item's reserve and
                    // userSecondsto are set and not "0". For example, reserve "5" with
                    // userSecondsto "0" gives "".
                    mData.add(ModifyModel(userId!!, i.id.toString(), if (StringTool.isNotNull(i.userProfitRate)) i.userProfitRate!! else i.remarks.toString(), i.posTypeId.toString(),
                            if (StringTool.isNotNull(i.reserve) && i.reserve != "0") (if (StringTool.isNotNull(i.userSecondsto) && i.userSecondsto != "0") i.userSecondsto
                            else "").toString() else ""))
                }
                val dialog = ModifyRateDialog()
                val bundle = Bundle()
                // The dialog receives the original items, not mData, so any edits reach this
                // screen only through the callbacks.
                bundle.putParcelableArrayList("list", list)
                dialog.arguments = bundle
                dialog.callBack = (object : ModifyRateDialog.TextWatcherChanged {
                    override fun textChanged(s: CharSequence?, position: Int) {
                        mData[position].price = s.toString()
                    }

                    override fun modify() {

                        MLog.e("mData", Gson().toJson(mData))
                        MLog.e("list", Gson().toJson(list))

                        // Each entered rate must lie between the item's price (minimum) and remarks (maximum)
                        for (i in list.indices) {
                            // An empty entered rate rejects the whole submission, even when the
                            // item has no bounds to check.
                            if (!StringTool.isNotNull(mData[i].price)) {
                                showToast(this@ModifyUserRateActivity, "请输入正确的费率范围！")
                                return
                            }
                            // When the item lacks price or remarks, the range check is skipped and
                            // any non-empty input passes. With price "0.5" and remarks "0.6",
                            // "0.55" passes, while "0.7", "0.4" or "abc" is rejected.
                            if (StringTool.isNotNull(mData[i].price) && StringTool.isNotNull(list[i].remarks) && StringTool.isNotNull(list[i].price)) {
                                val rate = mData[i].price!!.toDoubleOrNull()
                                if (rate == null || rate > list[i].remarks!!.toDouble()) {
                                    showToast(this@ModifyUserRateActivity, "请输入正确的费率范围！")
                                    return
                                } else if (rate < list[i].price!!.toDouble()) {
                                    showToast(this@ModifyUserRateActivity, "请输入正确的费率范围！")
                                    return
                                }
                            }
                        }
                        MLog.e("toJson->", Gson().toJson(mData))
                        // Submission does not happen here; a passing rate check chains into
                        // modifyMiao, so reserves are checked only after every rate passes.
                        // callBackMiao is assigned below, before the dialog is shown.
                        dialog.callBackMiao?.modifyMiao()
                    }

                })
                dialog.callBackMiao = (object : ModifyRateDialog.TextWatcherChangedMiao {
                    override fun textChangedMiao(s: CharSequence?, position: Int) {
                        mData[position].reserve = if (StringTool.isNotNull(s.toString())) s.toString() else ""
                    }

                    override fun modifyMiao() {
                        for (i in list.indices) {
                            // The check applies only when both the entered and the item's reserve
                            // are non-empty; an entry above the item's reserve rejects the
                            // submission.
                            if (StringTool.isNotNull(mData[i].reserve) && StringTool.isNotNull(list[i].reserve)) {
                                if (mData[i].reserve!!.toDouble() > list[i].reserve!!.toDouble()) {
                                    showToast(this@ModifyUserRateActivity, "请输入正确的奖励范围！")
                                    return
                                }
                            }
                        }
                        dialog.dismiss()
                        val toJson = Gson().toJson(mData)
                        MLog.e("toJsonMiao->", toJson)
                        // Reached only when every check passes; the dialog is already dismissed,
                        // and the outcome returns through modifyResult.
                        mPresenter.modify(toJson)
                    }

                })
                dialog.show(supportFragmentManager)
            }
            recyclerView.adapter = machineRateAdapter
        } else {
            iv_none_data.visibility = View.VISIBLE
        }
    }

    override fun modifyResult(message: String?) {
        if (message != null) showToast(this, message)
        // The screen closes whether or not a message came back.
        finish()
    }

    private lateinit var list: ArrayList<MachineRateListModel>
    private var mData = ArrayList<ModifyModel>()

    override fun initData() {
        // Both extras are read without fallbacks, so the screen expects to be started with userId
        // and userInfo set.
        userId = intent.getStringExtra("userId")
        val userInfo = intent.getParcelableExtra<FriendsTelListModel>("userInfo")
        tv_name.text = if (StringTool.isNotNull(userInfo.realName)) userInfo.realName else "未实名"
        if (StringTool.isNotNull(userInfo.reserveTwo)) Glide.with(this)
                .load(userInfo.reserveTwo)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(iv_head)
        tv_ally_level.text = userInfo.reserve
        tv_machine_numb.text = "持有终端数：${userInfo.activeCount}"
    }

    override fun getLayout(): Int {
        return R.layout.activity_modify_user_level
    }

    override fun initView() {
        mPresenter.attachView(this)
    }

    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    class MachineRateAdapter(layoutResId: Int, data: MutableList<MachineRateMod>?)
        : BaseQuickAdapter<MachineRateMod, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: MachineRateMod) {
            helper.setText(R.id.tv1, item.posName)
            // Clicks on iv_modify go to the item-child listener set in showMachineRate, not to a
            // whole-row click listener.
            helper.addOnClickListener(R.id.iv_modify)
        }
    }

}
