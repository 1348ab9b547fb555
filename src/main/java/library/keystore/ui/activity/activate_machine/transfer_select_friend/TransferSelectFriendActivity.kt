/*
 * Lets the user pick a friend to transfer to. It loads friends through the presenter, shows them
 * in a RecyclerView, and on a tap returns the friend's id, name and phone with result code 2, then
 * finishes. The keyboard's search action refetches the list filtered by name or phone, and
 * clearing the search box refetches it unfiltered. initView attaches the presenter and sets up the
 * search box, and onDestroy detaches it.
 */
package library.keystore.ui.activity.activate_machine.transfer_select_friend

import android.content.Context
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

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.adapter.TransferSelectFriendAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.AllMachineListModel
import library.keystore.bean.TransferListModel
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class TransferSelectFriendActivity : BaseActivity(), TransferSelectFriendContract.View {


    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        // Passes both filters empty, the same call made when the search box is cleared.
        mPresenter.getTransferFriends("","")

    }


    private val requestCodeInTransferSelectFriend : Int = 66
    /**
     * Backs the adapter directly, so it is edited in place and then notified.
     */
    private val transferListModels  = ArrayList<TransferListModel>()
    /**
     * Full copy of the last result, which searchWatcher filters from.
     */
    private val cacheTransferListModels = ArrayList<TransferListModel>()

    override fun showFriends(it: ArrayList<TransferListModel>) {
        transferListModels.clear()
        cacheTransferListModels.clear()
        transferListModels.addAll(it)
        cacheTransferListModels.addAll(it)
        findViewById<ImageView>(R.id.iv_none_data).visibility = if(it.size > 0){ View.GONE } else{ View.VISIBLE }
        if(it.size>0){
            // The adapter and its click listener are rebuilt on every non-empty result.
            adapter = TransferSelectFriendAdapter(R.layout.item_friend,transferListModels)
            adapter?.setOnItemClickListener { adapter, view, position ->
                val model = adapter.getItem(position) as TransferListModel
                val intent = Intent()
                // The id is sent as a string, a null realName as an empty string, and phone as it
                // is.
                intent.putExtra("friId",model.id.toString())
                intent.putExtra("name",model.realName ?: "")
                intent.putExtra("phone",model.phone)
                // Callers must check for result code 2 to read these extras.
                setResult(2, intent)
                finish()
            }
            findViewById<RecyclerView>(R.id.rv_select_friend).adapter= adapter
        } else {
            // The shown list was already cleared above, so an existing adapter redraws with no
            // rows.
            adapter?.notifyDataSetChanged()
        }

    }
    override fun initData() {
        // Left null if the starting intent has no "transferMachineList" extra.
        transferMachineLists =  intent.getParcelableArrayListExtra<AllMachineListModel>("transferMachineList")
    }

    override fun getLayout(): Int = R.layout.activity_transfer_select_friend

    override fun initView() {

        mPresenter.attachView(this)
        initW()
    }

    fun back(v : View?){
        when(v?.id){
            R.id.iv_back ->{
                this.finish()
            }
        }
    }

    private var adapter : TransferSelectFriendAdapter? = null
    private var transferMachineLists : ArrayList<AllMachineListModel>? = null

    private val mPresenter by lazy { TransferSelectFriendPresenter() }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }


    /**
     * Sets up the search box's listeners, then focuses it and opens the keyboard.
     */
    fun initW(){
        /**
         * 搜索框清空时重新加载全部好友
         */
        findViewById<EditText>(R.id.etv_search).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only text that is empty after trimming triggers a request; other edits wait for the
            // search action.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val toString = s.toString()
                if (toString.trim ().isEmpty ()) {
                    mPresenter.getTransferFriends("","")
                }
            }
        })
        /**
         * 根据键盘的点击事件，决定功能
         */
        findViewById<EditText>(R.id.etv_search).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Only the search action is consumed (true); other actions return false and fall
                // through to default handling.
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    val etText = findViewById<EditText>(R.id.etv_search).text.toString().trim()
                    MLog.e ("etText:" , etText)
                    if (StringTool.isNotNull(etText)) {
                        hideSoftKeyboard()
                        // Numeric input goes as the phone filter and anything else as the name
                        // filter: for example, "12345" is sent as the phone and "Li" as the name.
                        if(MyUtils.isNumeric(etText)){
                            MLog.e ("1-" , etText)
                            mPresenter.getTransferFriends("",etText)
                        }else{
                            MLog.e ("2-" , etText)
                            mPresenter.getTransferFriends(etText,"")

                        }

                    } else {
                        // Text that StringTool.isNotNull rejects is not sent; only this hint is
                        // shown.
                        ToastUtils.showShort("请输入代理姓名或电话号码")
                    }
                    return true
                }
                return false
            }
        })
        /**
         * 主动显示输入法
         */
        showSoftInputFromWindow(findViewById<EditText>(R.id.etv_search))

    }
    /**
     * Focus alone may not raise the keyboard, so the window's soft-input mode is also set to
     * always visible.
     */
    fun showSoftInputFromWindow(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }


    /**
     * 隐藏软键盘
     */
    private fun hideSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hide the keyboard unconditionally, using the search box's window token.
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.etv_search).windowToken, 0)
    }
    /**
     * Filters locally without a request: it rebuilds the shown list from the cache on every change
     * and then notifies the adapter.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            val etText = charSequence.toString().trim()
            transferListModels.clear()
            if (StringTool.isNotNull(etText)){
                for (model in cacheTransferListModels) {
                    val realName = model.realName
                    // indexOf above -1 means a substring match anywhere; "an" matches "Jane".
                    if (realName != null && realName.indexOf(etText) > -1) {
                            transferListModels.add(model)
                        // Skips the phone check so a model matching both name and phone is added
                        // once.
                        continue
                    }
                    val phone = model.phone
                    if (phone != null && phone.indexOf(etText) > -1) {
                            transferListModels.add(model)
                    }
                }
            }else {
                // Blank text restores the whole cached list.
                transferListModels.addAll(cacheTransferListModels)
            }
            adapter?.notifyDataSetChanged()
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }
}
