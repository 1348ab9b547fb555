/*
 * Shows the details of one ally, whose identity arrives as intent extras, and lets the viewer
 * narrow the ally's counts to one agent role. The role list and the counts come from the server
 * and are drawn into a dropdown list and a set of text views. Picking a role stores its id and
 * requests the counts again, filtered by that id. When the register type config is "1", a totals
 * block is also shown and a switch is linked to a server-side status. The switch state is read
 * once at start, and later user toggles are saved back to the server.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.suke.widget.SwitchButton

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import library.keystore.MyApplication
import library.keystore.R
import library.keystore.adapter.AllyRoleAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.AllyDetailsBean
import library.keystore.bean.AllyRoleModel
import library.keystore.bean.CommonModel
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.HttpRFClient
import library.keystore.rxnetwork.HttpResult
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.rxnetwork.MyUtils
import library.keystore.rxnetwork.NetWorkUtils
import library.keystore.ui.activity.invite_friends.InviteFriendsActivity
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils
import me.leefeng.promptlibrary.PromptDialog

class AllyDetailsActivity : BaseActivity() {
    /**
     * Created on the first showAllyRole call and attached to rv_role; later calls reuse it and
     * only notify it of changes.
     */
    private var allyRoleAdapter: AllyRoleAdapter? = null
    /**
     * Tracks whether the dropdown (view_bg plus rv_role) is open; it is set back to false whenever
     * a count response is shown.
     */
    private var isSelectRole: Boolean = false
    private var selectRole: Int = 0
    /**
     * While true, the switch listener returns early, so setting isChecked from code does not
     * trigger a save; findUserRedisByCore clears it.
     */
    var isOne:Boolean=true
    /**
     * An empty value means "all agents"; otherwise it holds the chosen role's id, which is sent
     * with the count request and decides which fields showAllyDetails refreshes.
     */
    private var roleId: String = ""//代理标记
    private var userId: String = ""//用户id
    private var obrandId: String = ""//所属分公司
    private var referralCode: String = ""//推广码
    private var userPicture: String = ""
    private var nickName: String = ""
    /**
     * Same list instance the adapter displays; index 0 is always the added "全部代理" entry, so server
     * roles start at position 1.
     */
    private var allyRoles = mutableListOf<AllyRoleModel>()

    override fun initData() {
        getAllyRole()
        selectTeamUserAndPsamCount()
    }

    override fun getLayout(): Int {
        return R.layout.activity_ally_details
    }

    override fun initView() {
        intent?.let { intent->
            findViewById<TextView>(R.id.name).text= intent.getStringExtra("realName")
            // These properties are non-null Strings, so each of these extras must be present in
            // the intent; userId has to be set here before selectTeamUserAndPsamCount sends it.
            userId = intent.getStringExtra("id")
            obrandId = intent.getStringExtra("obrandId")
            referralCode = intent.getStringExtra("referralCode")
            userPicture = intent.getStringExtra("userPicture")
            nickName = intent.getStringExtra("nickName")
        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Each tap flips both dropdown views between VISIBLE and GONE, using isSelectRole as the
        // current state.
        findViewById<TextView>(R.id.tv_select_role).setOnClickListener {
            if (!isSelectRole) {
                findViewById<View>(R.id.view_bg).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_role).visibility = View.VISIBLE
                isSelectRole = true
            } else {
                findViewById<View>(R.id.view_bg).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_role).visibility = View.GONE
                isSelectRole = false
            }
        }
        // The totals block and the switch status request exist only under this config; otherwise
        // findUserRedisByCore never runs.
        if (MShareFileUtils.getRegistTypeConfig() == "1"){
            findViewById<LinearLayout>(R.id.lin_toatal).visibility = View.VISIBLE
            findUserRedisByCore()
        }
        findViewById<LinearLayout>(R.id.lin_help).setOnClickListener {
            startActivity(Intent(this@AllyDetailsActivity, InviteFriendsActivity::class.java).putExtra("help",1)
                .putExtra("userId",userId)
                .putExtra("obrandId",obrandId)
                .putExtra("referralCode",referralCode)
                .putExtra("userPicture",userPicture)
                .putExtra("nickName",nickName))
        }
        findViewById<SwitchButton>(R.id.switch_button_yy).setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                if(isOne){
                    return
                }
                // Sends "1" for checked and "0" for unchecked, as the status string that
                // saveUserRedisByCore expects.
                if (findViewById<SwitchButton>(R.id.switch_button_yy).isChecked) {
                    saveUserRedisByCore("1")
                } else {
                    saveUserRedisByCore("0")
                }
            }
        })
    }

    /**
     * Sends the logged-in user id, the viewed ally's id and the login user's branch. A data value
     * of "1" checks the switch, any other non-null value unchecks it, and null data or a non-200
     * code leaves it unchanged.
     */
    private fun findUserRedisByCore(){
        HttpRFClient.getInstance()
            .findUserRedisByCore(
                MyUtils.getOptions(
                    arrayOf("userId","inUserId","oBrandId"), arrayOf(
                        UserLoginModel.instance.id.toString(), userId,
                        UserLoginModel.instance.obrandId.toString()), "获取"),
                object : Observer<HttpResult.BaseResponse<String>> {
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onNext(t: HttpResult.BaseResponse<String>) {
                        MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                        if (t.code == 200){
                            t.data?.let {
                                if (StringTool.isNotNull(it) && it == "1"){
                                    findViewById<SwitchButton>(R.id.switch_button_yy).isChecked = true
                                }else{
                                    findViewById<SwitchButton>(R.id.switch_button_yy).isChecked = false
                                }
                            }
                        }
                        //防止回调监听状态
                        Handler().postDelayed(Runnable { isOne=false },1000)//延期1秒执行
                    }

                    override fun onError(e: Throwable) {
                        MLog.e("", "-ERROR：" + e)
                        // No switch state was set from code on failure, so the guard is cleared at
                        // once.
                        isOne=false
                    }
                    override fun onComplete() {
                    }
                })
    }

    /**
     * When offline this shows a toast and returns; the switch keeps its new position even though
     * nothing was saved.
     */
    private fun saveUserRedisByCore(status: String) {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)) {
            ToastUtils.showShort(MyApplication.context.resources.getString(R.string.network_un_toast))
            return
        }
        // The success or error call in the callbacks replaces this loading state on the same
        // dialog.
        promptDialog?.showLoading("设置中...")
        HttpRFClient.getInstance()
            .saveUserRedisByCore(
                MyUtils.getOptions(
                    arrayOf("userId","inUserId","oBrandId","status"),
                    arrayOf(UserLoginModel.instance.id.toString(), userId,UserLoginModel.instance.obrandId.toString(),status),""),
                object : Observer<HttpResult.BaseResponse<CommonModel>> {
                    override fun onNext(t: HttpResult.BaseResponse<CommonModel>) {
                        MLog.e("", "设置-SUCCESS：  " + Gson().toJson(t))
                        if (t.code == 200) {
                            promptDialog?.showSuccess("设置成功")
                        } else {
                            // Uses the server's message when there is one, and the fixed failure
                            // text when it is null.
                            promptDialog?.showError(t.message?:"设置失败")
                        }
                    }
                    override fun onSubscribe(d: Disposable) {
                    }
                    override fun onError(e: Throwable) {
                        MLog.e("", "设置-ERROR：" + e)
                        promptDialog?.showError("设置失败")
                    }
                    override fun onComplete() {
                    }
                })
    }

    //获取代理等级
    private fun getAllyRole() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)) {
            ToastUtils.showShort(MyApplication.context.resources.getString(R.string.network_un_toast))
            return
        }
        // Requests the roles for the login user's branch; a non-200 code, null data or an error
        // leaves the current dropdown as it was.
        HttpRFClient.getInstance()
            .getAllyRole(
                MyUtils.getOptions(
                    arrayOf("oBrandId"), arrayOf(UserLoginModel.instance.obrandId.toString()), ""
                ),
                object : Observer<HttpResult.BaseResponse<ArrayList<AllyRoleModel>>> {
                    override fun onNext(t: HttpResult.BaseResponse<ArrayList<AllyRoleModel>>) {
                        MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                        if (t.code == 200) {
                            t.data?.let {
                                showAllyRole(it)
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        MLog.e("", "-ERROR：" + e)
                    }

                    override fun onComplete() {
                    }
                })
    }

    private fun selectTeamUserAndPsamCount() {
        if (!NetWorkUtils.isNetWorkConnected(MyApplication.context)) {
            ToastUtils.showShort(MyApplication.context.resources.getString(R.string.network_un_toast))
            return
        }
        promptDialog?.showLoading("加载中...")
        // Requests counts for the viewed ally; an empty roleId asks for all agents, and a role id
        // limits the result to that role.
        HttpRFClient.getInstance()
            .selectTeamUserAndPsamCount(
                MyUtils.getOptions(
                    arrayOf("userId", "roleId"), arrayOf(
                        userId,
                        if (roleId != "") roleId else ""
                    ), ""
                ),
                object : Observer<HttpResult.BaseResponse<AllyDetailsBean>> {
                    override fun onNext(t: HttpResult.BaseResponse<AllyDetailsBean>) {
                        MLog.e("", "-SUCCESS：  " + Gson().toJson(t))
                        // Closes the loading dialog before checking the code, so it closes on any
                        // response.
                        promptDialog?.dismiss()
                        if (t.code == 200) {
                            t.data?.let {
                                showAllyDetails(it)
                            }
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        promptDialog?.dismiss()
                        MLog.e("", "-ERROR：" + e)
                    }

                    override fun onComplete() {
                    }
                })
    }

    /**
     * With no role selected, this fills level, terminal count, team count and person count. With a
     * role selected, only count_person changes. For example, picking a role keeps the level such
     * as "V3" and the terminal total from the unfiltered load.
     */
    fun showAllyDetails(details: AllyDetailsBean) {
        if (roleId == "") {
            findViewById<TextView>(R.id.level).text = "V" + details.userLevel
            findViewById<TextView>(R.id.count_terminal).text = details.psamCount.toString()
            findViewById<TextView>(R.id.count_team).text = details.activeCount.toString()
        }
        findViewById<TextView>(R.id.count_person).text = details.userCount.toString()
        // Marks the dropdown closed so the next tap on tv_select_role opens it again after a role
        // pick has hidden it.
        isSelectRole = false
    }

    /**
     * Rebuilds allyRoles in place so the adapter keeps its data reference; two server roles give
     * three rows, with "全部代理" preselected at position 0.
     */
    fun showAllyRole(roles: ArrayList<AllyRoleModel>) {
        allyRoles.clear()
        allyRoles.add(AllyRoleModel(true, "全部代理"))
        if (roles.size > 0) {
            allyRoles.addAll(roles)
        }
        if (allyRoleAdapter == null) {
            allyRoleAdapter = AllyRoleAdapter(R.layout.item_ally_role, allyRoles)
            allyRoleAdapter?.setOnItemClickListener { adapter, view, position ->
                for (data in allyRoles.indices) {
                    allyRoles[data].isSelect = data == position
                }
                allyRoleAdapter?.notifyDataSetChanged()
                findViewById<View>(R.id.view_bg).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_role).visibility = View.GONE
                findViewById<TextView>(R.id.tv_select_role).text = allyRoles[position].roleName
                // Position 0 means "all agents" and clears roleId; any other position reads its id
                // from the adapter item.
                if (position != 0) {
                    selectRole = 0
                    roleId = (adapter.getItem(position) as AllyRoleModel).id.toString()
                } else {
                    roleId = ""
                    selectRole = 0
                }
                // Requests the counts again with the new roleId, and the response goes through
                // showAllyDetails.
                selectTeamUserAndPsamCount()
            }
            findViewById<RecyclerView>(R.id.rv_role).adapter = allyRoleAdapter
        } else {
            // Repeat loads only refresh the existing adapter, since allyRoles was changed in
            // place.
            allyRoleAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Left empty; all loading starts from initData and initView.
     */
    override fun requestData() {
    }

}
