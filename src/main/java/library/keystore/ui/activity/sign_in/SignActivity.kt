/*
 * Shows the daily sign-in screen: a list of sign-in days and a list of point-earning tasks, both
 * filled from one SingHomeModel delivered by SignPresenter. The presenter is attached in initView
 * and detached in onDestroy. requestData sends the brand id and user id to load the screen, and
 * the sign button sends the same pair to signIn. A successful sign-in reloads the screen by
 * calling requestData again. Tapping a child view of a pending task opens the screen chosen by
 * that task's name.
 */
package library.keystore.ui.activity.sign_in

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import kotlin.text.split

import library.keystore.R
import library.keystore.adapter.SignAdapter
import library.keystore.adapter.SignTaskAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.SignListModel
import library.keystore.bean.SignTaskListModel
import library.keystore.bean.SingHomeModel
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.store.activitys.MerchantsInActivity
import library.keystore.store.activitys.StoreActivity
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity
import library.keystore.ui.activity.buy_machine.BuyMachineActivity
import library.keystore.ui.activity.integral_mall.IntegralMallActivity2
import library.keystore.ui.activity.invite_friends.InviteFriendsActivity
import library.keystore.ui.activity.real_name.real_name_card.RealNameCardActivity
import library.keystore.ui.activity.vip_level_up.VipLevelUpActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class SignActivity : BaseActivity(), SignContract.View {
    private var adapter: SignAdapter? = null
    private var signTaskAdapter: SignTaskAdapter? = null
    /**
     * Built on first use, which happens when initView attaches this activity.
     */
    private val mPresenter: SignPresenter by lazy { SignPresenter() }
    /**
     * One list instance, cleared and refilled on each load, then handed to a fresh SignAdapter.
     */
    private var signInList = ArrayList<SignListModel>()
    /**
     * The same instance backs signTaskAdapter, so refilling it and notifying is enough to refresh
     * the task list.
     */
    private var signTaskList = ArrayList<SignTaskListModel>()

    override fun getLayout(): Int {
        return R.layout.activity_sign_in
    }

    override fun initView() {
        mPresenter.attachView(this)
    }

    /**
     * 点击事件处理
     */
    fun back(v: View?) {
        // Only the back icon is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun showWarn(msg: String) {
        showToast(this@SignActivity, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        // promptDialog comes from BaseActivity and must be set; for example, "timeout" with 504
        // shows "timeoutcode504".
        promptDialog!!.showWarn(errorMsg + "code" + errorCode)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        val map = HashMap<String, String>()
        // obrandId goes through toString, so the map always holds a String value for it.
        map["obrandId"] = UserLoginModel.getInstance().obrandId.toString()
        map["userId"] = UserLoginModel.getInstance().id!!
        mPresenter.getSignData(map)

    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun showSignList(it: SingHomeModel) {
        // Cleared first so that days from an earlier load never remain, even when the new list is
        // empty.
        signInList.clear()
        if (it.signinList != null && it.signinList!!.size > 0) {
            signInList.addAll(it.signinList!!)
            findViewById<TextView>(R.id.tv_sing_day).text = it.signinCount.toString()
            // Points are cut at the first ".", so "125.50" shows as 125; a value StringTool
            // rejects shows 0.
            findViewById<TextView>(R.id.tv_all_integral).text = "签到已得积分：" + if (StringTool.isNotNull(it.userAllPoints)) it.userAllPoints?.split(".")?.get(0) else "0"
            findViewById<FrameLayout>(R.id.fl_sign_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_all_integral).visibility = View.VISIBLE
            findViewById<Button>(R.id.btn_sign).visibility = View.VISIBLE
            // A new adapter is built on each load because the current signinCount is passed in its
            // constructor.
            adapter = SignAdapter(R.layout.item_sign, signInList, it.signinCount)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            if (signInList.size > 0) {
                // The bottom counter shows how many days are in the list (7 entries show "7"), not
                // signinCount.
                findViewById<TextView>(R.id.tv_sing_day_bottom).text = signInList.size.toString()
            } else {
                findViewById<TextView>(R.id.tv_sing_day_bottom).text = ""
            }

        } else {
            // With a null or empty list the content, point total and sign button are hidden, and
            // the day list keeps its old adapter.
            findViewById<FrameLayout>(R.id.fl_sign_content).visibility = View.GONE
            findViewById<TextView>(R.id.tv_all_integral).visibility = View.GONE
            findViewById<Button>(R.id.btn_sign).visibility = View.GONE
        }

        signTaskList.clear()
        // pointstaskList must be non-null, or `!!` throws here.
        signTaskList.addAll(it.pointstaskList!!)
        // With no tasks, rv_sing_task keeps whatever adapter it already had.
        if (signTaskList.size > 0) {
            // The adapter and its click listener are made only once; later loads just notify it.
            if (signTaskAdapter == null) {
                signTaskAdapter = SignTaskAdapter(R.layout.item_sign_task, signTaskList)
                signTaskAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                    val item = adapter.getItem(position) as SignTaskListModel
                    var intent: Intent? = null
                    // Only tasks whose status is 0 navigate; a tap on any other task is ignored.
                    if (item.status == 0) {
                        when (item.name) {
                            "机器激活" -> {
                                intent = Intent(this, ActivateActivity::class.java)
                            }
                            "实名认证" -> {
                                // The three verification tasks all open RealNameCardActivity and
                                // pass yonStatus, read from MShareFileUtils at tap time.
                                intent = Intent(this, RealNameCardActivity::class.java)
                                intent.putExtra("yonStatus", MShareFileUtils.getyonStatus())
                            }
                            "支付宝认证" -> {
                                intent = Intent(this, RealNameCardActivity::class.java)
                                intent.putExtra("yonStatus", MShareFileUtils.getyonStatus())
                            }
                            "银行卡认证" -> {
                                intent = Intent(this, RealNameCardActivity::class.java)
                                intent.putExtra("yonStatus", MShareFileUtils.getyonStatus())
                            }
                            "商家入驻" -> {
                                intent = Intent(this, StoreActivity::class.java)
                            }
                            "商学院文章购买" -> {
                                intent = Intent(this, InviteFriendsActivity::class.java)

                            }
                            "机器购买" -> {
                                intent = Intent(this, BuyMachineActivity::class.java)
                            }
                            "积分商城消费" -> {
                                intent = Intent(this, IntegralMallActivity2::class.java)
                            }
                            "优惠商家消费" -> {
                                intent = Intent(this, MerchantsInActivity::class.java)
                            }
                            "升级代理" -> {
                                intent = Intent(this, VipLevelUpActivity::class.java)
                            }
                            "邀请代理" -> {
                                intent = Intent(this, InviteFriendsActivity::class.java)
                            }
                            "交易量" -> {
                                intent = Intent(this, InviteFriendsActivity::class.java)
                            }
                            "二维码分享" -> {
                                intent = Intent(this, InviteFriendsActivity::class.java)
                            }
                            "签到" -> {
                                // The sign-in task only shows a prompt, leaving intent null so
                                // nothing is started.
                                promptDialog?.showSuccess("请点击签到")
                            }
                        }
                        // A name that no branch matches also leaves intent null, so the tap does
                        // nothing.
                        intent?.let { startActivity(it) }
                    }

                }
            } else {
                signTaskAdapter?.notifyDataSetChanged()
            }
            // Set again on each non-empty load, which also attaches the adapter the first time.
            findViewById<RecyclerView>(R.id.rv_sing_task).adapter = signTaskAdapter
        }

    }

    override fun signInSuccess(message: String?) {
        promptDialog?.showSuccess(message)
        // Reloads so that the day count, points and task states reflect the new sign-in.
        requestData()
    }

    override fun initData() {
        findViewById<Button>(R.id.btn_sign).setOnClickListener {
            // Builds the same parameter map as requestData, with the current user id required to
            // be non-null.
            val map = HashMap<String, String>()
            map["obrandId"] = UserLoginModel.getInstance().obrandId.toString()
            map["userId"] = UserLoginModel.getInstance().id!!
            mPresenter.signIn(map)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from holding this destroyed activity.
        mPresenter.detachView()
    }
}
