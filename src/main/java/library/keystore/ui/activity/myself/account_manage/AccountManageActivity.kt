/*
 * Shows the accounts saved in the local user table and lets the user switch to one or delete one.
 * Tapping a row reads that account's stored phone and password and sends them to the presenter's
 * login call. The presenter reports back through loginSuccess, which updates the saved login flags
 * and restarts MainActivity as a new task. Deleting the account that is currently logged in sends
 * the user to LoginActivity. The presenter is attached in initView and detached in onDestroy.
 */
package library.keystore.ui.activity.myself.account_manage

import android.content.Intent
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

import library.keystore.R
import library.keystore.adapter.AccountManageAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.sql.UserInfoHelper
import library.keystore.sql.sqlite.UserInfoModel
import library.keystore.ui.activity.login_register.login_page.LoginActivity
import library.keystore.ui.activity.main.MainActivity
import library.keystore.ui.activity.myself.add_account.AddAccountActivity
import library.keystore.utils.showToast

class AccountManageActivity : BaseActivity(), AccountManageContract.View {

    /**
     * Built once, on the first initData call; later calls only refresh it.
     */
    private var adapter: AccountManageAdapter? = null
    private val mPresenter by lazy { AccountManagePresenter() }
    /**
     * The adapter holds this list, so initData clears and refills it in place rather than
     * replacing it.
     */
    private var mData: ArrayList<UserInfoModel> = ArrayList()
    /**
     * Request code used when LoginActivity is started from deleteAccountResult.
     */
    private val UserLogin = 1010

    override fun requestData() {
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        getPromptDialog()?.showLoading("正在登录..")
    }

    override fun dismissLoading() {
        getPromptDialog()?.dismiss()
    }

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun getLayout(): Int {
        return R.layout.activity_account_manage
    }

    /**
     * Attaching here lets the presenter's callbacks reach this view until onDestroy detaches it.
     */
    override fun initView() {
        mPresenter.attachView(this)

        findViewById<LinearLayoutCompat>(R.id.ll_add_account).setOnClickListener {
            startActivity(Intent(this@AccountManageActivity, AddAccountActivity::class.java))
        }
    }

    /**
     * Reloads every saved row, passing the condition 1=1; a null result leaves the list empty.
     */
    override fun initData() {
        mData.clear()
        val mHelper = UserInfoHelper.getInstance(this, 2)
        mHelper.openReadLink()
        mData.addAll(mHelper.query("1=1") ?: arrayListOf())
        mHelper.closeLink()

        val mAdapter = adapter
        if (mAdapter == null) {
            adapter = AccountManageAdapter(R.layout.item_account_manage, mData)
            // The row is read again by phone so the login uses the stored password; if no row
            // matches, no request is sent.
            adapter?.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as UserInfoModel
                val userInfoHelper = UserInfoHelper.getInstance(this@AccountManageActivity, 2)
                userInfoHelper.openWriteLink()
                val userInfoList = userInfoHelper.query("userPhone=${item.userPhone}")
                userInfoHelper.closeLink()
                if (userInfoList!!.size > 0) {
                    val map = HashMap<String, String>()
                    map["phone"] = userInfoList[0].userPhone!!
                    map["pwd"] = userInfoList[0].userPassword!!
                    map["obrandId"] = "6617"
                    // The push service's device id is sent as clientid together with the
                    // credentials.
                    map["clientid"] = PushServiceFactory.getCloudPushService().deviceId
                    mPresenter.login(map)
                }
            }
            // Handles clicks on an item's child views: the delete button, and the item body, which
            // does the same as tapping the row.
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as UserInfoModel
                when (view.id) {
                    R.id.delbnt -> {
                        val userInfoHelper = UserInfoHelper.getInstance(this@AccountManageActivity, 2)
                        userInfoHelper.openWriteLink()
                        val userInfoList = userInfoHelper.query("userPhone=${item.userPhone}")
                        // Example: if no row matches, 1 stays and the unknown-error prompt shows;
                        // if a match had loginState 1, the result is 3; otherwise it is 0.
                        var resultCode = 1
                        if (userInfoList!!.size > 0) {
                            userInfoHelper.delete("userPhone=${item.userPhone}")
                            resultCode = if (userInfoList[0].loginState == 1) {
                                3
                            } else {
                                0
                            }
                        }
                        deleteAccountResult(resultCode)
                    }
                    // Reuses the item-click listener set above, so tapping this area also switches
                    // account.
                    R.id.ll_item -> adapter.onItemClickListener.onItemClick(adapter, view, position)
                }
            }
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     *  0 成功; 3 删除当前账号; 其他 未知错误
     */
    private fun deleteAccountResult(resultCode: Int) {
        when (resultCode) {
            0 -> {
                getPromptDialog()?.showSuccess("删除账号成功")
                // The screen closes after a successful delete, so the list is rebuilt the next
                // time it is opened.
                finish()
            }
            3 -> {
                // The deleted account was the logged-in one, so the user must log in again.
                startActivityForResult(Intent(this@AccountManageActivity, LoginActivity::class.java),UserLogin)
                finish()
            }
            else -> getPromptDialog()?.showError("未知错误")
        }
    }

    /**
     * Stores the response in the shared UserLoginModel, then clears loginState on every row that
     * has it set. After that it sets the flag on the row whose phone matches the response, so that
     * account becomes the marked one.
     */
    override fun loginSuccess(data: UserLoginModel) {
        val info = UserLoginModel.getInstance()
        info.setUserLoginModel(data)
        val mHelper = UserInfoHelper.getInstance(this@AccountManageActivity, 2)
        mHelper.openWriteLink()
        val userInfoList = mHelper.query("1=1")
        if (userInfoList != null) {
            for (i in userInfoList.indices) {
                if (userInfoList[i].loginState == 1) {
                    userInfoList[i].loginState = 0
                    mHelper.update(userInfoList[i], "userPhone=${userInfoList[i].userPhone}")
                }
            }
        }
        // Uses the phone held by the shared model just after setUserLoginModel, so it matches the
        // account that logged in.
        val nowInfoList = mHelper.query("userPhone=${info.phone}")
        val nowInfo = nowInfoList?.get(0)
        nowInfo?.loginState = 1
        mHelper.update(nowInfo!!, "userPhone=${info.phone}")
        mHelper.closeLink()
        getPromptDialog()?.showSuccess("账号切换成功")
        val intent = Intent(this@AccountManageActivity, MainActivity::class.java)
        // Clearing the task replaces the back stack, so Back from MainActivity does not return
        // here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Finishes only when the clicked view is iv_back; a null view or any other id does nothing.
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into the destroyed activity.
        mPresenter.detachView()
    }
}
