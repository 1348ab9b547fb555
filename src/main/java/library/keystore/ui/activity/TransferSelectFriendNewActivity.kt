/*
 * Lets the user pick one recipient from a server-provided list and transfer the machines chosen on
 * the previous screen to them. `initView` reads the intent extras and copies the ids of machines
 * marked `isSelect` into `userPosIds`. `initData` and the search box ask the view model for the
 * recipient list, and `showFriends` renders it when `showBusiness` emits. Tapping a row sets
 * `transferUserId`; the confirm button posts the request, and an emission on `userPosTransfer`
 * sends the user to `ActivateActivity`.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import library.keystore.R
import library.keystore.adapter.TransferSelectFriendNewAdapter
import library.keystore.bean.AllMachineListModel
import library.keystore.bean.TransferListModel
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity
import library.keystore.utils.StringTool
import me.goldze.mvvmhabit.utils.ToastUtils

class TransferSelectFriendNewActivity : BaseVmActivity<TransferSelectFriendNewViewModel>() {
    override fun layoutRes(): Int {
        return R.layout.activity_transfer_select_friend_new
    }

    override fun viewModelClass(): Class<TransferSelectFriendNewViewModel> {
        return TransferSelectFriendNewViewModel::class.java
    }
    /**
     * Stays null if the caller passes no "transferMachineList" extra; only entries with `isSelect`
     * true matter, because just their ids are sent.
     */
    private var transferMachineLists: ArrayList<AllMachineListModel>? = null
    private   var adapter: TransferSelectFriendNewAdapter? = null
    /**
     * Ids of the selected machines, filled once in `initView` and sent unchanged under the
     * "userPosIds" key.
     */
    private val userPosIds = ArrayList<Int>()
    private val requestCodeInTransferSelectFriend = 0x42
    private val transferListModels:ArrayList<TransferListModel> = ArrayList()
    private val cacheTransferListModels:ArrayList<TransferListModel> = ArrayList()
    /**
     * Sent as "activeUser". It starts as "1", the value the `z_hb` button sets, and `z_zj`
     * switches it to "0".
     */
    var status = "1"
    var transferNum = ""
    var posTypeId = ""
    var transferRewardId = ""
    /**
     * Empty means no recipient is chosen, and the confirm button refuses to submit. `showFriends`
     * clears it on every new list, so a choice from an earlier search cannot be sent against a
     * list that no longer shows it.
     */
    var transferUserId = ""
    override fun initView() {
        super.initView()
        transferMachineLists =
            intent.getParcelableArrayListExtra<AllMachineListModel>("transferMachineList")
        // The `!!` calls throw a NullPointerException if any of these three string extras is
        // missing, so the launching screen must always supply them.
        posTypeId = intent.getStringExtra("posTypeId")!!
        transferRewardId = intent.getStringExtra("transferRewardId")!!
        transferNum = intent.getStringExtra("transferNum")!!

        MLog.e("transferMachineLists",Gson().toJson(transferMachineLists))
        // The total shown comes from the "transferNum" extra and is not recounted from the machine
        // list.
        findViewById<TextView>(R.id.count_zr).text = "转让机器总共${transferNum}台"
        // Example: three machines with `isSelect` true, false, true and ids 5, 7, 9 give
        // `userPosIds` = [5, 9].
        transferMachineLists?.forEach {
            if (it.isSelect) userPosIds.add(it.id)
        }
        initW()
    }

    override fun initListener() {
        super.initListener()
        this.findViewById<AppCompatImageView>(R.id.iv_backs).setOnClickListener {
            finish()
        }
        this.findViewById<TextView>(R.id.z_zj).setOnClickListener {
            // The two buttons form a segmented toggle. Each sets `status` and swaps both
            // backgrounds and text colours, so only the pressed one looks active.
            status = "0"
            this.findViewById<TextView>(R.id.z_zj)
                .setBackgroundResource(R.drawable.left_red)
            this.findViewById<TextView>(R.id.z_hb)
                .setBackgroundResource(R.drawable.right_empty)

            this.findViewById<TextView>(R.id.z_zj).setTextColor(resources.getColor(R.color.white))
            this.findViewById<TextView>(R.id.z_hb).setTextColor(resources.getColor(R.color.red))
        }

        this.findViewById<TextView>(R.id.z_hb).setOnClickListener {
            status = "1"
            this.findViewById<TextView>(R.id.z_zj)
                .setBackgroundResource(R.drawable.left_empty)
            this.findViewById<TextView>(R.id.z_hb)
                .setBackgroundResource(R.drawable.right_ren)

            this.findViewById<TextView>(R.id.z_zj).setTextColor(resources.getColor(R.color.red))
            this.findViewById<TextView>(R.id.z_hb).setTextColor(resources.getColor(R.color.white))
        }

        this.findViewById<TextView>(R.id.zr_confirm).setOnClickListener {
            if (transferUserId.isEmpty()){
                ToastUtils.showShort("请先选择对象")
                return@setOnClickListener
            }
            // The user id and brand id come from the `UserLoginModel` singleton and are turned
            // into strings; `userPosIds` is put in the map as the list itself.
            val map = mutableMapOf<String, Any>()
            map["userPosIds"] = userPosIds
            map["transferUserId"] = transferUserId
            map["transferRewardId"] = transferRewardId
            map["posTypeId"] = posTypeId
            map["userId"] = UserLoginModel.getInstance().id.toString()
            map["activeUser"] = status
            map["oBrandId"] = UserLoginModel.getInstance().obrandId.toString()

            MLog.e("map:", Gson().toJson(map))

            // The outcome is not returned here; it arrives through the `userPosTransfer` observer
            // in `observe`.
            mViewModel.userPosTransfer(map)
        }
    }

    override fun initData() {
        super.initData()
        // An empty name and an empty phone request the unfiltered list. The same call is made
        // again whenever the search box is cleared.
        this.mViewModel.getTransferFriends("", "")
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            submitting.observe(
                this@TransferSelectFriendNewActivity,
                Observer {
                    if (it) {
                        showProgressDialog(R.string.requesting)
                    } else {
                        hideProgressDialog()
                    }
                })
            showBusiness.observe(this@TransferSelectFriendNewActivity, Observer {
                // A null value is ignored, so the list already on screen stays as it is.
                if (it != null) {
                    showFriends(it)
                }
            })
            // The emitted value is not inspected: each emission shows the success toast and calls
            // `toAc`.
            userPosTransfer.observe(this@TransferSelectFriendNewActivity, Observer {
                ToastUtils.showLong("转让成功")
                toAc()
            })
        }
    }

    fun toAc() {
        //跳转激活机器
        val intent = Intent(this, ActivateActivity::class.java)
        // With `FLAG_ACTIVITY_CLEAR_TOP`, if `ActivateActivity` is already in the task, the
        // activities above it are removed; `finish` then also closes this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    fun showFriends(it: ArrayList<TransferListModel>) {
        transferUserId = ""
        // The lists are refilled in place because the adapter holds a reference to
        // `transferListModels` rather than its own copy.
        transferListModels.clear()
        cacheTransferListModels.clear()
        transferListModels.addAll(it)
        cacheTransferListModels.addAll(it)
        findViewById<ImageView>(R.id.iv_none_data).visibility = if (it.size>0) View.GONE else View.VISIBLE
        // On an empty result no new adapter is built. Notifying the existing one makes the
        // now-cleared shared list render as empty.
        if (it.isEmpty()) adapter?.notifyDataSetChanged()
        if (it.size > 0) {
            // A fresh adapter and click listener are created for each non-empty result and
            // attached to the RecyclerView below.
            adapter = TransferSelectFriendNewAdapter(R.layout.item_friend_selectnew, transferListModels)
            adapter?.setOnItemClickListener { adapter, view, position ->
                val model = adapter.getItem(position) as TransferListModel

                // Single choice: every flag is cleared, then only the tapped row is marked. For
                // example, tapping position 2 leaves only item 2 selected and sets
                // `transferUserId` to that item's id as a string.
                transferListModels.forEach {
                    it.isSelect = false
                }

                val model1 = transferListModels[position]
                model1.isSelect = true
                transferUserId =
                    transferListModels[position].id.toString()
                adapter.notifyDataSetChanged()
            }

            findViewById<RecyclerView>(R.id.rv_select_friend).adapter = adapter
        }
    }

    fun initW() {
        findViewById<EditText>(R.id.etv_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val s = s.toString()
                // Only a blank or whitespace-only box triggers a request here, reloading the full
                // list. Typed text is not searched until the keyboard's search action.
                if (s.trim().isEmpty()) {
                    this@TransferSelectFriendNewActivity.mViewModel.getTransferFriends("", "")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        findViewById<EditText>(R.id.etv_search).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled and consumed by returning true. Other actions
                // return false, so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val etText = findViewById<EditText>(R.id.etv_search).text.toString().trim()
                    MLog.e("etText:",etText)
                    if (StringTool.isNotNull(etText)) {
                        hideSoftKeyboard()
                        // digits search by phone number, anything else by name
                        if (MyUtils.isNumeric(etText)) {
                            this@TransferSelectFriendNewActivity.mViewModel.getTransferFriends(
                                "",
                                etText
                            )
                        } else {
                            this@TransferSelectFriendNewActivity.mViewModel.getTransferFriends(
                                etText,
                                ""
                            )
                        }
                    } else {
                        // Blank input shows a toast instead of sending a request.
                        ToastUtils.showShort("请输入代理姓名或电话号码")
                    }
                    return true
                }
                return false
            }

        })

        // The search box takes focus as soon as the screen is set up, so the user can type
        // straight away.
        showSoftInputFromWindow(this@TransferSelectFriendNewActivity.findViewById<EditText>(R.id.etv_search))
    }

    fun showSoftInputFromWindow(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // `SOFT_INPUT_STATE_ALWAYS_VISIBLE` asks the window to show the keyboard when it gains
        // focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun hideSoftKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden using the search field's window token, which is why this runs
        // before the search request is sent.
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.etv_search).windowToken, 0)

    }
}
