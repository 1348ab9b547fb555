/*
 * Lets the user pick one partner from a list and returns it to the calling screen. initData
 * chooses the mode from the "selectType" extra. "2" loads providers and hides the search box. Any
 * other value shows search and loads through selectSpecifiedUser. ViewModel LiveData results are
 * copied into one list that the adapter shares, and notifyDataSetChanged redraws it. A tap marks a
 * single entry and stores its index. Confirm sends that entry back with result code 100.
 */
package library.keystore.ui.activity.integral_mall

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_partner.*

import library.keystore.R
import library.keystore.bean.SelectProvidersBean
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MyUtils
import library.keystore.utils.StringTool

import me.goldze.mvvmhabit.utils.ToastUtils

class PartnerActivity : BaseVmActivity<PartnerViewModel>() {
    private var adapterPart: PartnerAdapter? = null
    /**
     * The adapter holds this same instance, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private var selectProvidersBean: ArrayList<SelectProvidersBean> = arrayListOf()
    override fun layoutRes(): Int {
        return R.layout.activity_partner
    }

    override fun viewModelClass(): Class<PartnerViewModel> {
        return PartnerViewModel::class.java
    }

    override fun initView() {
        adapterPart = PartnerAdapter(R.layout.item_parter, selectProvidersBean)
        recyclerViewPart.adapter = adapterPart

        // Single choice: every flag is cleared, then the tapped one is set. For example, tapping
        // position 2 of 5 leaves only entry 2 true and sets pos to 2.
        adapterPart?.setOnItemClickListener { adapter, view, position ->
            selectProvidersBean.forEach {
                it.isSelect = false
            }
            selectProvidersBean[position].isSelect = true
            pos = position
            adapterPart?.notifyDataSetChanged()
        }
    }
    /**
     * pos starts at 0 and is not reset when the list reloads. Confirming without a tap returns the
     * first entry if one exists.
     */
    var pos = 0
    var type = ""
    override fun initData() {
        if (intent != null) {
            // The null-safe String equals sends a missing extra to the search branch.
            if (intent.getStringExtra("selectType").equals("2")) {
                mViewModel.selectProviders()
                et_search.visibility = View.INVISIBLE
            } else {
                et_search.visibility = View.VISIBLE
                initW()
                // The first load passes both filters empty.
                mViewModel.selectSpecifiedUser("", "")
            }
        }
    }

    fun initW() {
        et_search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val etText = et_search.text.toString().trim()
                MLog.e("etText:", etText)
                if (StringTool.isNotNull(etText)) {
                    hideSoftKeyboard()
                    // Numeric input goes as the first argument and anything else as the second.
                    // "13800001111" fills the first, while "abc" fills the second.
                    if (MyUtils.isNumeric(etText)) {
                        mViewModel.selectSpecifiedUser(etText, "")
                    } else {
                        mViewModel.selectSpecifiedUser("", etText)
                    }

                } else {
                    // Blank input after trimming shows a prompt and sends no request.
                    ToastUtils.showShort("请输入合伙人姓名或电话")
                }
                // Only the IME search action is consumed here. Other actions return false and keep
                // their default handling.
                return@OnEditorActionListener true
            }
            false
        })
        showSoftInputFromWindow(et_search)

    }

    /**
     * Activity获得焦点，软键盘弹出
     */
    fun showSoftInputFromWindow(editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard while the search
        // box has focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    //关闭键盘事件
    private fun hideSoftKeyboard() {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0)

    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }
        confirm.setOnClickListener {
            // An empty list, or a pos past the current list size, shows a prompt instead of
            // indexing out of range.
            if (selectProvidersBean.size != 0 && pos < selectProvidersBean.size) {
                //返回值给上一个页面
                val intent = Intent()
                // A null realName is replaced by the same fallback label the adapter shows.
                intent.putExtra("name", selectProvidersBean[pos].realName ?: "未实名")
                intent.putExtra("phone", selectProvidersBean[pos].phone)
                intent.putExtra("id", selectProvidersBean[pos].id)
                // The caller must check for result code 100 to read the name, phone and id extras.
                setResult(100, intent)
                finish()
            } else {
                ToastUtils.showShort("请先选择合伙人")
            }
        }
    }
    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer {
            it.let {
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    hideProgressDialog()
                }
            }
        })
        mViewModel.showSelectProviders.observe(this, Observer {
            it?.let {
                showSelectProviders(it)
            }
        })
        mViewModel.showSelectSpecifiedUser.observe(this, Observer {
            it?.let {
                showSelectSpecifiedUser(it)
            }
        })

    }

    fun showSelectProviders(it: ArrayList<SelectProvidersBean>) {
        selectProvidersBean.clear()
        selectProvidersBean.addAll(it)
        adapterPart?.notifyDataSetChanged()
    }


    /**
     * An empty result shows a "no data" toast, but the list is still cleared, so older rows
     * disappear.
     */
    fun showSelectSpecifiedUser(it: ArrayList<SelectProvidersBean>) {
        if (it.size == 0) {
            ToastUtils.showShort("查无数据")
        }
        selectProvidersBean.clear()
        selectProvidersBean.addAll(it)
        adapterPart?.notifyDataSetChanged()
    }
}
