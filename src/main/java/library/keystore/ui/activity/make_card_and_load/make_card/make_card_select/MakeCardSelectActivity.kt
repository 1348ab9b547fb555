/*
 * Lists card entries and lets the user narrow them by bank, theme and card type through three
 * drop-down dialogs, and by a search text, then opens a detail screen for a tapped entry. initView
 * attaches the presenter, hooks up the search box and reads an optional "bankId" extra.
 * setCardSelectList receives the filter options and setAllCardList receives the entries. The
 * dialogs call back into the selectX and cancelSelectX methods, which store an id and rebuild the
 * shown list from myCardListCache. myCardList is the list the adapter holds, so every filter
 * clears and refills it in place and then calls notifyDataSetChanged.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_select

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.adapter.AllCardListAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.MakeCardListModel
import library.keystore.bean.MakeCardSelectBankListModel
import library.keystore.bean.MakeCardSelectListModel
import library.keystore.bean.MakeCardSelectModels
import library.keystore.bean.MakeCardSelectThemeModel
import library.keystore.dialog.DialogMakeCardBank
import library.keystore.dialog.DialogMakeCardMore
import library.keystore.dialog.DialogMakeCardTheme
import library.keystore.dialog.IDialogMakeCardBank
import library.keystore.dialog.IDialogMakeCardMore
import library.keystore.dialog.IDialogMakeCardTheme
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail.MakeCardDetailsActivity
import library.keystore.utils.showToast

class MakeCardSelectActivity : BaseActivity(), MakeCardSelectContract.View, View.OnClickListener , IDialogMakeCardBank , IDialogMakeCardTheme, IDialogMakeCardMore{
    /**
     * Created on first use, through getMPresenter.
     */
    private val mPresenter by lazy { MakeCardSelectPresenter() }

    /**
     * Each filter id starts at "-1", the unset value. selectBankId may be replaced in initView by
     * an intent extra before any data arrives.
     */
    private var selectBankId = "-1"
    private var selectThemeId = "-1"
    private var selectMoreId = "-1"
    /**
     * myCardList is passed by reference to AllCardListAdapter, which is why it is mutated and
     * never reassigned. myCardListCache keeps every received entry as the source for filtering.
     */
    private val myCardList = ArrayList<MakeCardSelectBankListModel>()
    private val myCardListCache = ArrayList<MakeCardSelectBankListModel>()
    private var mAdapter: AllCardListAdapter? = null
    /**
     * Each dialog is built on the first tap of its header and added to fl_content. Later taps only
     * animate it back into view.
     */
    private var mDialogMakeCardBank: DialogMakeCardBank? = null
    private var mDialogMakeCardTheme: DialogMakeCardTheme? = null
    private var mDialogMakeCardMore: DialogMakeCardMore? = null
    /**
     * Stored so that onClick can hand its option lists to the dialogs.
     */
    private var makeCardSelectModels: MakeCardSelectModels? = null

    override fun selectBank(bankId: String?, bankName:String?) {
        selectBankId = bankId!!
        // Closing the dialog first re-enables the header and resets its color. The label then
        // shows the chosen name followed by " ▼".
        cancelSelectBank()
        findViewById<TextView>(R.id.tv_select_bank).text = "$bankName ▼"
        updateBankList()
    }

    override fun cancelSelectBank() {
        // onClick also calls this when another header is tapped, so it only hides the dialog and
        // restores the header. It leaves the selected id unchanged.
        mDialogMakeCardBank?.animationGone()
        findViewById<TextView>(R.id.tv_select_bank).isClickable = true
        findViewById<TextView>(R.id.tv_select_bank).setTextColor(ContextCompat.getColor(this, R.color.home_text_black))
    }

    override fun selectTheme(themeId: String? , themeName: String?) {
        selectThemeId = themeId!!
        cancelSelectTheme()
        findViewById<TextView>(R.id.tv_select_theme).text = "$themeName ▼"
        updateBankList()
    }

    override fun cancelSelectTheme() {
        mDialogMakeCardTheme?.animationGone()
        findViewById<TextView>(R.id.tv_select_theme).isClickable = true
        findViewById<TextView>(R.id.tv_select_theme).setTextColor(ContextCompat.getColor(this, R.color.home_text_black))
    }

    override fun selectMore(moreId: String?, moreName: String?) {
        selectMoreId = moreId!!
        cancelSelectMore()
        findViewById<TextView>(R.id.tv_select_more).text = "$moreName ▼"
        updateBankList()
    }

    override fun cancelSelectMore() {
        mDialogMakeCardMore?.animationGone()
        findViewById<TextView>(R.id.tv_select_more).isClickable = true
        findViewById<TextView>(R.id.tv_select_more).setTextColor(ContextCompat.getColor(this, R.color.home_text_black))
    }

    /**
     * Runs on every keystroke. It applies the same three id filters as updateBankList and also
     * keeps only entries whose name contains the typed text. An empty text matches every name,
     * because contains("") is true. Example: bank "-1", theme "5" and text "gold" keep the entries
     * with topicId "5" whose name includes "gold".
     */
    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            myCardList.clear()
            if (findViewById<EditText>(R.id.etv_search).text != null) {
                val edit = findViewById<EditText>(R.id.etv_search).text.toString()
                for (bankListModel in myCardListCache) {
                    if (selectBankId == "-1" || selectBankId == bankListModel.bankId) {
                        if (selectThemeId == "-1" || selectThemeId == bankListModel.topicId) {
                            // An entry carries two card type ids, and the type filter passes if
                            // either one equals selectMoreId.
                            if (selectMoreId == "-1" || selectMoreId==bankListModel.cardTypeId1||selectMoreId==bankListModel.cardTypeId2) {
                                // An entry with a null name never matches, since null == true is
                                // false.
                                if (bankListModel.name?.contains(edit) == true) {
                                    myCardList.add(bankListModel)
                                }
                            }
                        }
                    }
                }
            } else {
                myCardList.addAll(myCardListCache)
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        // Shows a loading message through the prompt dialog provided by BaseActivity.
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    override fun requestData() {
        // Goes through the presenter that initView attached to this view.
        getMPresenter().getCardList()
    }


    override fun getLayout(): Int {
        return R.layout.activity_make_card_select
    }

    override fun initView() {
        getMPresenter().attachView(this)
        // The watcher filters against whatever myCardListCache holds at the moment the user types.
        findViewById<EditText>(R.id.etv_search).addTextChangedListener(searchWatcher)
        // A "bankId" extra preselects a bank. setCardSelectList marks the matching option, and
        // setAllCardList shows only that bank's entries.
        if (intent.getStringExtra("bankId") != null) {
            selectBankId = intent.getStringExtra("bankId") ?: selectBankId
        }
    }

    override fun setCardSelectList(makeCardSelectModels: MakeCardSelectModels?) {
        // Marks the bank option whose id equals the preselected id and puts its name in the
        // header. isAllBank stays true when nothing is preselected or no option matches. An "all"
        // option with id "-1" is then inserted at index 0 of each list, and only the bank one
        // takes its selected flag from the match. Example: with selectBankId "12" and an option
        // "12", that option is marked and the all-banks option is added unselected.
        this.makeCardSelectModels = makeCardSelectModels
        var isAllBank = true
        if (selectBankId != "-1" && makeCardSelectModels != null) {
            makeCardSelectModels.allCardBank?.forEach {
                if (selectBankId == it.id) {
                    it.isOnSelect = true
                    findViewById<TextView>(R.id.tv_select_bank).text = "${it.name} ▼"
                    isAllBank = false
                }
            }
        }
        makeCardSelectModels?.allCardBank?.add(0, MakeCardListModel("-1", "全部银行", isAllBank))
        makeCardSelectModels?.allCardTopic?.add(0, MakeCardSelectThemeModel("-1", "全部主题", true))
        makeCardSelectModels?.allCardTagInfo?.add(0, MakeCardSelectListModel("-1", "全部卡种", true))
        // Listeners are set only here, so the headers do nothing until the option lists exist for
        // onClick to pass to the dialogs.
        findViewById<TextView>(R.id.tv_select_bank).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_select_theme).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_select_more).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Tapping a header disables it and turns it red. It hides whichever of the other two
        // dialogs is visible, so at most one is open, then creates or shows its own dialog. The
        // matching cancelSelectX re-enables the header when an option is picked or the dialog is
        // dismissed.
        when(v?.id){
            R.id.tv_select_bank ->{
                findViewById<TextView>(R.id.tv_select_bank).isClickable = false
                if (mDialogMakeCardTheme?.isVISIBLE() == true){
                    cancelSelectTheme()
                }
                if (mDialogMakeCardMore?.isVISIBLE == true){
                    cancelSelectMore()
                }
                findViewById<TextView>(R.id.tv_select_bank).setTextColor(ContextCompat.getColor(this, R.color.red))
                if (mDialogMakeCardBank == null) {
                    mDialogMakeCardBank = DialogMakeCardBank(this, this, makeCardSelectModels?.allCardBank!!)
                    findViewById<FrameLayout>(R.id.fl_content).addView(mDialogMakeCardBank)
                }else {
                    mDialogMakeCardBank?.animationVisible()
                }
            }
            R.id.tv_select_theme ->{
                findViewById<TextView>(R.id.tv_select_theme).isClickable = false
                if (mDialogMakeCardBank?.isVISIBLE == true){
                    cancelSelectBank()
                }
                if (mDialogMakeCardMore?.isVISIBLE == true){
                    cancelSelectMore()
                }
                findViewById<TextView>(R.id.tv_select_theme).setTextColor(ContextCompat.getColor(this, R.color.red))
                if (mDialogMakeCardTheme == null) {
                    mDialogMakeCardTheme = DialogMakeCardTheme(this, this, makeCardSelectModels?.allCardTopic!!)
                    findViewById<FrameLayout>(R.id.fl_content).addView(mDialogMakeCardTheme)
                }else {
                    mDialogMakeCardTheme?.animationVisible()
                }
            }
            R.id.tv_select_more ->{
                findViewById<TextView>(R.id.tv_select_more).isClickable = false
                if (mDialogMakeCardBank?.isVISIBLE == true){
                    cancelSelectBank()
                }
                if (mDialogMakeCardTheme?.isVISIBLE() == true){
                    cancelSelectTheme()
                }
                findViewById<TextView>(R.id.tv_select_more).setTextColor(ContextCompat.getColor(this, R.color.red))
                if (mDialogMakeCardMore == null) {
                    mDialogMakeCardMore = DialogMakeCardMore(this, this, makeCardSelectModels?.allCardTagInfo!!)
                    findViewById<FrameLayout>(R.id.fl_content).addView(mDialogMakeCardMore)
                }else {
                    mDialogMakeCardMore?.animationVisible()
                }
            }
        }
    }

    override fun initData() {

    }

    override fun setAllCardList(makeCardSelectBankListModel: ArrayList<MakeCardSelectBankListModel>?) {
        // Each call adds to the cache without clearing it first. A null list adds nothing.
        makeCardSelectBankListModel?.let { myCardListCache.addAll(it) }
        // Only selectBankId is checked here. For example, a preselected bank "3" copies just the
        // cached entries whose bankId is "3".
        if (myCardListCache.size > 0) {
            if (selectBankId != "-1") {
                for (i in 0 until myCardListCache.size) {
                    if (selectBankId == myCardListCache[i].bankId) {
                        myCardList.add(myCardListCache[i])
                    }
                }
            } else {
                myCardList.addAll(myCardListCache)
            }
            // mAdapter stays null until a call brings a non-empty cache. Until then,
            // updateBankList and the search watcher refill myCardList without any visible effect.
            mAdapter = AllCardListAdapter(R.layout.item_all_card_list, myCardList)
            findViewById<RecyclerView>(R.id.recyclerView_bank).adapter = mAdapter
            // A tap opens MakeCardDetailsActivity with card_type 2 and the tapped model under
            // "data". putExtra accepts the model only if it is Serializable or Parcelable.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                val makeCardSelectBankListModel = adapter.getItem(position) as MakeCardSelectBankListModel
                startActivity(Intent(this@MakeCardSelectActivity, MakeCardDetailsActivity::class.java).apply {
                    putExtra("card_type",2)
                    putExtra("data",makeCardSelectBankListModel)
                })
            }
        }
    }

    // An id of "-1" means the filter is not set
    private fun updateBankList(){
        // An entry is kept only when all three filters pass. Example: bank "3", theme "-1" and
        // type "7" keep entries of bank 3 whose cardTypeId1 or cardTypeId2 is "7". The search text
        // is not consulted here.
        myCardList.clear()
        for (bankListModel in myCardListCache) {
            if (selectBankId == "-1" || selectBankId == bankListModel.bankId) {
                if (selectThemeId == "-1" || selectThemeId == bankListModel.topicId) {
                    if (selectMoreId == "-1" || selectMoreId==bankListModel.cardTypeId1||selectMoreId==bankListModel.cardTypeId2) {
                        myCardList.add(bankListModel)
                    }
                }
            }
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Public with one View parameter, which is the signature an android:onClick layout attribute
     * requires.
     */
    fun back(v: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter when the screen is destroyed, so it no longer holds a reference
        // to this view.
        getMPresenter().detachView()
    }

    @JvmName("presenter") private  fun getMPresenter():MakeCardSelectPresenter{
        return mPresenter
    }
}
