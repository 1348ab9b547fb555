/*
 * Shows machines in four tabs (all, not activated, activating, activated), each with its own list
 * and page counter, and drives activating, transferring and looking up those machines. Presenter
 * callbacks such as showAllMachine add each page to the list picked by its status code and tell
 * the matching fragment to refresh through InterfaceUtils. The tab last selected (poss) decides
 * what load-more fetches. Activation runs as a chain: a fragment calls activate, the presenter
 * returns a base url and then whether a verification code is needed, and only then is the dialog
 * filled and submitted. A successful activation or transfer, or result 3 from a child screen,
 * resets every counter and list and reloads from page 1.
 */
package library.keystore.ui.activity.activate_machine.activate_machine_home

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.zxing.WriterException
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.encode.CodeCreator
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_activate.*
import library.keystore.R
import library.keystore.adapter.ActivatePagerAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.ActiveNumsBean
import library.keystore.bean.AllMachineBean
import library.keystore.bean.AllMachineListModel
import library.keystore.bean.DoNeedVerificationCodeModel
import library.keystore.bean.UserLoginModel
import library.keystore.bean.VerificationCodeUrlModel
import library.keystore.rxnetwork.DisplayUtils
import library.keystore.rxnetwork.InterfaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.rxnetwork.MShareFileUtils
import library.keystore.rxnetwork.MyUtils
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.activity.TransferNewActivity
import library.keystore.ui.activity.activate_machine.AllMachineCallBack
import library.keystore.ui.activity.activate_machine.cash_back_detail.CashBackDetailsActivity
import library.keystore.ui.activity.activate_machine.terminal_rate.TerminalRateActivity
import library.keystore.ui.activity.activate_machine.transfer.TransferActivity
import library.keystore.ui.activity.activate_machine.transfer_record.TransferRecordActivity
import library.keystore.ui.fragment.activate_fragment.ActivingFragment
import library.keystore.ui.fragment.activate_fragment.AllMachineFragment
import library.keystore.ui.fragment.activate_fragment.HaveActiveFragment
import library.keystore.ui.fragment.activate_fragment.NotActiveFragment
import library.keystore.utils.BitmapUtil
import library.keystore.utils.StringTool
import library.keystore.utils.showToast
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * Implements the presenter's View callbacks, handles tab selection and click events, and acts as
 * AllMachineCallBack for the tab fragments.
 */
class ActivateActivity : BaseActivity(),
    ActivateContract.View,
    TabLayout.OnTabSelectedListener, View.OnClickListener, AllMachineCallBack,View.OnLongClickListener {


    /**
     * Rows of the "all" tab. getTransferMachineList also scans this list for selected rows, and
     * search() clears only this list.
     */
    private val allMachine: ArrayList<AllMachineListModel> = ArrayList()
    /**
     * Gets the same pages as allMachine and is cleared with it in initMachine, but search() leaves
     * it as it is.
     */
    private val cacheAllMachine: ArrayList<AllMachineListModel> = ArrayList()
    /**
     * Rows of status "0", shown on tab 1.
     */
    private val notActiveMachine = ArrayList<AllMachineListModel>()
    /**
     * Rows of status "1", shown on the last tab (index 3).
     */
    private val haveActiveMachine = ArrayList<AllMachineListModel>()
    /**
     * Rows of status "2", shown on tab 2. Status codes and tab indexes run in different orders;
     * see the load-more switch.
     */
    private val activingMachine = ArrayList<AllMachineListModel>()
    /**
     * Replaced on each transfer attempt by the result of MyUtils.removeAllMachineListModel, so it
     * holds only the latest selection.
     */
    private var transferMachineList: ArrayList<AllMachineListModel> = ArrayList()
    /**
     * Lazy, so the presenter is created on first use in initView, where attachView must run before
     * any request.
     */
    private val mPresenter by lazy { ActivatePresenter() }
    /**
     * Fixed page order: all, not activated, activating, activated. Tab positions and poss follow
     * this order.
     */
    private val fragments = java.util.ArrayList<Fragment>()


    /**
     * Tab captions. initTV fills them without counts, and initTabLayout replaces them with the
     * counts from showAllMachine0.
     */
    private val mTitleArray = java.util.ArrayList<String>()
    /**
     * Each fragment reaches this activity, its host, as its AllMachineCallBack, so activate,
     * cashBack and terminalRate calls come back here.
     */
    private val allMachineFragment: AllMachineFragment = AllMachineFragment()
    private val notActiveFragment: NotActiveFragment = NotActiveFragment()
    private val haveActiveFragment: HaveActiveFragment = HaveActiveFragment()
    private val activingFragment: ActivingFragment = ActivingFragment()

    /**
     * Set from the remarks of the last verification lookup, or to a fallback text when remarks are
     * empty; toRegist opens it.
     */
    var urlCode: String = ""
    var keyWord: String = ""
    /**
     * Next page to request for each tab, starting at 1. showAllMachine advances the counter that
     * matches the status it receives.
     */
    private var page: Int = 1
    private var pageUn = 1
    private var pageHave = 1
    private var pageIng = 1
    /**
     * Index of the tab in view, 0 to 3. Both the pager and the tab bar update it, and load-more
     * reads it.
     */
    private var poss = 0

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg.toString())
    }

    override fun showLoading() {
        // promptDialog comes from BaseActivity; dismissLoading closes the same dialog.
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun initData() {
        // Asks for camera and storage permissions together. A refusal only shows a toast, and the
        // screen still loads.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe(
                object : Consumer<Boolean> {
                    override fun accept(b: Boolean?) {
                        if (!b!!) {
                            showToast(this@ActivateActivity, "未授权权限，部分功能不能使用")
                        }
                    }
                }
            )
    }

    override fun getLayout(): Int = R.layout.activity_activate
    override fun initView() {
        // Attaches first so that later presenter callbacks reach this view.
        mPresenter.attachView(this)
        tv_scan.setOnClickListener(this)
        tv_transfer.setOnClickListener(this)
        tv_transfer_record.setOnClickListener(this)
        etv_search.addTextChangedListener(searchWatcher)
        etv_search.setOnEditorActionListener(eAction)
        btn_close.setOnClickListener(this)
        btn_close_new.setOnClickListener(this)
        btn_activate.setOnClickListener(this)
        iv_scan_transfer.setOnClickListener(this)
        iv_verification_code.setOnClickListener(this)
        // Only pull-up paging is enabled; full reloads go through initMachine plus initList
        // instead.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Closes the loading footer after 1000 ms, whether or not the request has
                // returned.
                refreshLayout.finishLoadMore(1000)
                MLog.e("poss", "" + poss)
                // Maps the tab index to a status code: tab 0 sends "" with the search text, 1
                // sends "0", 2 sends "2" and 3 sends "1". For example, on the activating tab with
                // pageIng at 3, page "3" of status "2" is requested. Only tab 0 passes the
                // keyword.
                when (poss) {
                    0 -> mPresenter.getAllMachine(page.toString(), "", etv_search.text.toString().trim())
                    1 -> mPresenter.getAllMachine(
                        pageUn.toString(),
                        "0",
                        ""
                    )
                    2 -> mPresenter.getAllMachine(
                        pageIng.toString(),
                        "2",
                        ""
                    )
                    3 -> mPresenter.getAllMachine(
                        pageHave.toString(),
                        "1",
                        ""
                    )
                }

            }

        })
        // Builds the tabs first, then the pager that setupWithViewPager ties to them.
        initTV()
        initViewPager()
        QRCode.setOnLongClickListener(this)
        go_re.setOnClickListener {
            toRegist()
        }
    }


    private fun initTV() {
        mTitleArray.clear()
        mTitleArray.add("全部机器 \n")
        mTitleArray.add("未激活 \n")
        mTitleArray.add("激活中\n")
        mTitleArray.add("已激活 \n")
        for (s in mTitleArray) {
            tab_layout.addTab(tab_layout.newTab().setText(s))
        }
        tab_layout.addOnTabSelectedListener(this)
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    override fun onLongClick(v: View?) :Boolean{
            toRegist()
        return false
    }

    /**
     * Opens urlCode in WebViewActivity. It is used both by the QR long press and the go_re button,
     * and directly when isRegist is set.
     */
    fun toRegist() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("url", urlCode)
        intent.putExtra("isxyk", "yes")
        startActivity(intent)
    }


    override fun requestData() {
        MLog.e("", "ee0")
        initList()
    }

    private fun initList() {
        // Requests the tab counts first, then the current page of each of the four statuses.
        // Results arrive through showAllMachine0 and showAllMachine.
        mPresenter.getAllMachine0()
        mPresenter.getAllMachine(page.toString(), "", "")
        mPresenter.getAllMachine(pageUn.toString(), "0", "")
        mPresenter.getAllMachine(
            pageIng.toString(),
            "2",
            ""
        )
        mPresenter.getAllMachine(
            pageHave.toString(),
            "1",
            ""
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_verification_code -> {
                // A new timestamp names a new verification image, and the same value is later sent
                // as "time" when activating.
                timeCode = System.currentTimeMillis().toString()
                mPresenter.getCheckCodeImage(url!!, psamCode!!, timeCode!!)
            }
            R.id.iv_scan_transfer -> {
                // Toggles the scan and transfer menu.
                if (ll_scan_transfer.visibility == View.VISIBLE) {
                    ll_scan_transfer.visibility = View.GONE
                } else {
                    ll_scan_transfer.visibility = View.VISIBLE
                }
            }
            R.id.btn_close -> {
                view_bg.visibility = View.GONE
                ll_activate.visibility = View.GONE
            }
            R.id.btn_close_new -> {
                view_bg.visibility = View.GONE
                ll_activate.visibility = View.GONE
            }
            R.id.btn_activate -> {
                // When a verification code is required, activation is refused until the code field
                // is filled.
                if (needCheckCode) {
                    if (url == null || etv_verification_code.text == null || etv_verification_code.text.toString().isEmpty()) {
                        promptDialog?.showError("请先输入验证码！")
                        return
                    }
                }

                // Request fields are phone and name from the dialog, plus psam from the last
                // lookup. The code-checking path adds checkCode and the timeCode of the image
                // currently shown.
                val map: HashMap<String, String> = HashMap()
                val phone: String =
                    if (etv_phone.text == null) "" else etv_phone.text.toString()
                map.put("phone", phone)
                val name: String =
                    if (etv_activate_name.text == null) "" else etv_activate_name.text.toString()
                map.put("name", name)
                map.put("psam", psamCode!!)
                val urlString: String
                // The flag set in NeedVerificationCodeOrNot chooses which of the two activation
                // paths is appended to url.
                if (needCheckCode) {
                    urlString = "/payment_crawler/fieldActivationByCode.action"
                    val checkCode =
                        if (etv_verification_code.text == null) "" else etv_verification_code.text.toString()
                    map.put("checkCode", checkCode)
                    map.put("time", timeCode!!)
                } else {
                    urlString = "/payment_crawler/fieldActivation.action"
                }
                mPresenter.activate(url!!, urlString, map)

            }
            R.id.tv_scan -> {
                ll_scan_transfer.visibility = View.GONE
                // The result comes back in onActivityResult under REQ_CODE, with the decoded text
                // in "codedContent".
                startActivityForResult(
                    Intent(this@ActivateActivity, CaptureActivity::class.java),
                    REQ_CODE
                )
            }
            R.id.tv_transfer -> {
                ll_scan_transfer.visibility = View.GONE
                // This local value shadows the field, though both hold the same list after the
                // call.
                val transferMachineList = getTransferMachineList()
                if (transferMachineList.size > 0) {
                    // A shared setting chooses which transfer screen opens. Both screens get the
                    // selection and report back under requestCodeInActivate.
                    if(MShareFileUtils.gettransferRewardPatt()=="1"){
                        val intent = Intent(this, TransferNewActivity::class.java)
                        intent.putParcelableArrayListExtra(
                            "transferMachineList",
                             transferMachineList
                        )
                        startActivityForResult(intent, requestCodeInActivate)
                    }else{
                        val intent =
                            Intent(this, TransferActivity::class.java)
                        intent.putParcelableArrayListExtra(
                            "transferMachineList",
                            transferMachineList
                        )
                        startActivityForResult(intent, requestCodeInActivate)
                    }


                } else {
                    // Reached when no machine is selected in any tab.
                    promptDialog?.showError("请先选择机器")
                }

            }
            R.id.tv_transfer_record -> {
                startActivity(Intent(this, TransferRecordActivity::class.java))
            }
        }
    }

    /**
     * Closes the dialog and rebuilds every tab from page 1, so counts and lists are fetched again
     * after activating.
     */
    override fun activateSuccess() {
        showToast(this, "激活成功")
        view_bg.visibility = View.GONE
        ll_activate.visibility = View.GONE
        initMachine()
        initList()
    }

    override fun activityFail(it: String?) {
        showToast(this, "激活失败，原因：$it")
    }


    /**
     * First step of activation: it stores the machine id, then asks the presenter for the base
     * url, which arrives in showVerificationCodeUrl.
     */
    override fun activate(item: AllMachineListModel) {

        psamId = item.id.toString()
        mPresenter.getUrl()
    }

    var url: String? = null
    private var psamId: String? = null
    /**
     * Request code for the transfer screens; result code 2 from them triggers a reload.
     */
    private val requestCodeInActivate = 55
    private val REQ_CODE = 1028
    /**
     * Second step: it keeps the base url and asks whether this machine needs a verification code.
     */
    override fun showVerificationCodeUrl(it: VerificationCodeUrlModel) {
        url = it.url
        mPresenter.getNeedVerificationCode(psamId!!)
    }

    /**
     * The activate button reads this flag to decide both the validation and the endpoint.
     */
    private var needCheckCode: Boolean = false
    private var pagerAdapter: ActivatePagerAdapter? = null
    private var psamCode: String? = null
    /**
     * Kept apart from psamCode; only the pay-price QR flow uses it.
     */
    private var psamCode_new: String? = null
    private var timeCode: String? = null

    @Throws(WriterException::class)
    override fun NeedVerificationCodeOrNot(it: DoNeedVerificationCodeModel) {
        // psamCode is the value submitted as "psam" and also passed to the presenter when fetching
        // the verification image.
        psamCode = it.reserve
        tv_pos_name.setText(it.posName)
        tv_psam_code.setText(it.reserve)
        if (StringTool.isNotNull(it.realName)) {
            etv_activate_name.setText(it.realName)
        } else {
            etv_activate_name.setText("")
        }

        if (StringTool.isNotNull(it.phone)) {
            etv_phone.setText(it.phone)
        } else {
            etv_phone.setText("")
        }
        MLog.e("二维码", if (StringTool.isNotNull(it.remarks)) it.remarks else "没有此品牌的下载地址")
        // For example, empty remarks make urlCode the fallback text, which is also what the QR
        // code below encodes.
        urlCode = if (StringTool.isNotNull(it.remarks)) {
            it.remarks.toString()
        } else {
            "没有此品牌的下载地址"
        }
        if (isRegist) {
            toRegist()
            return
        }
        view_bg.visibility = View.VISIBLE
        ll_activate.visibility = View.VISIBLE
        QRCode.setImageBitmap(BitmapUtil.create2DCode(if (StringTool.isNotNull(it.remarks)) it.remarks!! else "没有此品牌的下载地址"))
        // A checkCode of 0 means no code is needed. Any other value shows the code row and
        // requests a fresh image.
        if (it.checkCode == 0) {
            needCheckCode = false
            ll_verification_code.visibility = View.GONE
        } else {
            ll_verification_code.visibility = View.VISIBLE
            needCheckCode = true
            timeCode = System.currentTimeMillis().toString()
            mPresenter.getCheckCodeImage(url!!, psamCode!!, timeCode!!)
        }
    }


    override fun showVerificationCode() {
        // The image is addressed by the timestamp: base url U with timeCode T gives
        // U/payment_crawler/img/T.jpg. CR and LF characters are stripped before loading.
        val imgUrl =
            url.toString() + "/payment_crawler/img/" + timeCode + ".jpg"
        val modelImgUrl = imgUrl.replace("\r|\n".toRegex(), "")
        Glide.with(this).load(modelImgUrl).into(iv_verification_code)

    }

    /**
     * Collects the selected rows from all four lists. A machine loaded in more than one tab can be
     * added more than once here, before MyUtils.removeAllMachineListModel runs.
     */
    private fun getTransferMachineList(): ArrayList<AllMachineListModel> {
        transferMachineList.clear()

        val templist = ArrayList<AllMachineListModel>()
        for (i in allMachine) {
            if (i.isSelect) {
                templist.add(i)
            }
        }
        for (i in notActiveMachine) {
            if (i.isSelect) {
                templist.add(i)
            }
        }
        for (i in haveActiveMachine) {
            if (i.isSelect) {
                templist.add(i)
            }
        }
        for (i in activingMachine) {
            if (i.isSelect) {
                templist.add(i)
            }
        }

        transferMachineList = MyUtils.removeAllMachineListModel(templist)
        return transferMachineList
    }

    /**
     * Called from a fragment and passes the machine id as psamId.
     */
    override fun cashBack(item: AllMachineListModel) {
        val intent = Intent(this, CashBackDetailsActivity::class.java)
        intent.putExtra("psamId", item.id)
        startActivity(intent)
    }

    /**
     * Passes reserve as "name" and psamCode as "sn", along with the id.
     */
    override fun terminalRate(item: AllMachineListModel) {
        val intent = Intent(this, TerminalRateActivity::class.java)
        intent.putExtra("psamId", item.id)
        intent.putExtra("name", item.reserve)
        intent.putExtra("sn", item.psamCode)
        startActivity(intent)
    }

    /**
     * When set, NeedVerificationCodeOrNot opens the registration page instead of the activation
     * dialog.
     */
    var isRegist = false
    /**
     * Resets every page counter to 1 and poss to 0, empties all lists, and calls the
     * InterfaceUtils refresh for each tab with -1, 0, 1 and 2. Callers follow it with initList to
     * fetch again.
     */
    fun initMachine() {
        page = 1
        pageUn = 1
        pageHave = 1
        pageIng = 1
        poss = 0
        allMachine.clear()
        cacheAllMachine.clear()
        notActiveMachine.clear()
        haveActiveMachine.clear()
        activingMachine.clear()
        transferMachineList.clear()
        InterfaceUtils.toRefesh(-1)
        InterfaceUtils.toRefeshUn(0)
        InterfaceUtils.toRefeshHave(1)
        InterfaceUtils.toRefeshIng(2)
        // Adds the captions again without counts until showAllMachine0 returns.
        initTV()
    }

    /**
     * status0 selects which list and page counter this page belongs to.
     */
    override fun showAllMachine(it: AllMachineBean, status0: String) {
        if (it.list != null && it.list.size > 0) {
            // if any machine in the page is bound, mark the whole page as bound
            var isBind = false
            it.list.forEach {
                if (it.bindingStatus == 1) {
                    isBind = true
                }
            }
            it.list.forEach {
                if (isBind) {
                    it.isBind = true
                }
            }
        }


        when (status0) {

            "" -> {
                // An empty page after the first means there is no more data: the toast shows and
                // the counter stays. Page 1 counts even when empty; for example, an empty page 1
                // moves page to 2, and the next empty load-more then shows the toast.
                if (page > 1 && ((it.list == null || it.list.size == 0))) {
                    ToastUtils.showShort("暂无更多数据")
                    return
                }
                page++
                allMachine.addAll(it.list.orEmpty())
                cacheAllMachine.addAll(it.list.orEmpty())
                InterfaceUtils.toRefesh(-1)
            }
            "0" -> {
                if (pageUn > 1 && ((it.list == null || it.list.size == 0))) {
                    ToastUtils.showShort("暂无更多数据")
                    return
                }
                // Every status follows the same pattern: append the page, advance the counter,
                // then refresh that tab's fragment.
                notActiveMachine.addAll(it.list.orEmpty())
                pageUn++
                InterfaceUtils.toRefeshUn(0)
            }

            "1" -> {
                if (pageHave > 1 && ((it.list == null || it.list.size == 0))) {
                    ToastUtils.showShort("暂无更多数据")
                    return
                }
                haveActiveMachine.addAll(it.list.orEmpty())
                pageHave++
                InterfaceUtils.toRefeshHave(1)
            }
            "2" -> {
                if (pageIng > 1 && ((it.list == null || it.list.size == 0))) {
                    ToastUtils.showShort("暂无更多数据")
                    return
                }
                activingMachine.addAll(it.list.orEmpty())
                MLog.e("activingMachine:", activingMachine.size.toString())
                pageIng++
                InterfaceUtils.toRefeshIng(2)
            }
        }

    }


    /**
     * These getters return the live lists rather than copies, so later appends and clears show
     * through to the caller.
     */
    fun getAllMachine(): ArrayList<AllMachineListModel> {
        return allMachine
    }

    fun getHaveActivateMachine(): ArrayList<AllMachineListModel> {
        return haveActiveMachine
    }

    fun getactivingteMachine(): java.util.ArrayList<AllMachineListModel> = activingMachine
    fun getNotActivateMachine(): ArrayList<AllMachineListModel> {
        return notActiveMachine
    }

    override fun showAllMachine0(it: ActiveNumsBean) {
        initTabLayout(it)
    }

    /**
     * Builds the four captions again with counts. The total sums every statusCount, and
     * activeStatus 0, 2 and 1 fill tabs 1, 2 and 3. For example, counts of 3 for status 0, 5 for
     * status 1 and 2 for status 2 give 10, 3, 2 and 5. A status outside 0 to 2 adds to the total
     * only.
     */
    private fun initTabLayout(it0: ActiveNumsBean) {
        tab_layout.removeAllTabs()
        mTitleArray.clear()

        var size = 0
        var size1 = 0
        var size2 = 0
        var size3 = 0
        val statusBox = it0.statusBox
        statusBox.forEach {
            size += it.statusCount
            when (it.activeStatus) {
                0 -> {
                    size1 = it.statusCount
                }
                2 -> {
                    size2 = it.statusCount
                }
                1 -> {
                    size3 = it.statusCount
                }
            }

        }
        mTitleArray.add("全部机器 \n${size}")
        mTitleArray.add("未激活 \n${size1}")
        mTitleArray.add("激活中\n${size2}")
        mTitleArray.add("已激活 \n${size3}")
        for (s in mTitleArray) {
            tab_layout.addTab(tab_layout.newTab().setText(s))
        }


    }

    private fun initViewPager() {
        viewPager.removeAllViews()
        fragments.clear()
        fragments.add(allMachineFragment)
        fragments.add(notActiveFragment)
        fragments.add(activingFragment)
        fragments.add(haveActiveFragment)

        pagerAdapter = ActivatePagerAdapter(mTitleArray, fragments, supportFragmentManager)
        viewPager.adapter = pagerAdapter
        // With four pages, a limit of 4 keeps every fragment alive while switching tabs.
        viewPager.offscreenPageLimit = 4
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab bar and poss in step when the user swipes.
                tab_layout.getTabAt(position)?.select()
                poss = position
            }
        })
        // Links the tab bar and the pager so that tab taps and swipes move each other.
        tab_layout.setupWithViewPager(viewPager)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab tap moves the pager and updates poss for load-more.
        viewPager.currentItem = tab!!.position
        poss = tab!!.position
    }

    /**
     * Only iv_back acts here; any other view is ignored.
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            else -> {
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A transfer screen finishing with result 2 triggers a full reload.
        if (requestCode == requestCodeInActivate && resultCode == 2) {
            MLog.e("转让成功开始刷新机器激活界面", "")
            initMachine()
            initList()
        } else if (requestCode == REQ_CODE && data != null) {
            val str = data.getStringExtra("codedContent")

            // scanned links are ignored, anything else is used as a search term
            str!!.run {
                if (indexOf("http") > -1) {

                } else {
                    etv_search.setText(str)
                }
            }
        }

        // Checked separately from the branches above. Result 3 for request 1 (a tab fragment's, which
        // arrives with the fragment's index in the upper bits) reloads everything after a 10 ms post.
        if ((requestCode and 0xffff) == 1 && resultCode == 3) {
            MLog.e("", "hh")
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    initMachine()
                    initList()
                }
            }, 10)
        }
    }

    /**
     * Runs search on the keyboard's search action. Returning false leaves the action unconsumed
     * afterwards.
     */
    private val eAction = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == IME_ACTION_SEARCH) {
            search()
        }
        return@OnEditorActionListener false
    }


    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Each time an edit that removes text leaves the box empty or whitespace-only, all tabs
        // are rebuilt from page 1, which drops any earlier search result. The empty text that a
        // recreated screen restores removes nothing, so it adds no second load to requestData's.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (before > 0 && (etv_search.text == null || etv_search.text.toString().trim().isEmpty())) {
                initMachine()
                initList()
            }
        }
    }

    /**
     * Search touches only the all tab: it clears allMachine, selects tab 0 and requests page 1
     * with the trimmed text. showAllMachine then advances page, so load-more on tab 0 continues
     * with the same keyword.
     */
    private fun search() {

        allMachine.clear()
        InterfaceUtils.toRefesh(-1)
        tab_layout.getTabAt(0)?.select()
        InterfaceUtils.toRefesh(-1)
        page = 1
        mPresenter.getAllMachine(page.toString(), "", etv_search.text.toString().trim())


    }


    /**
     * Stores the code for showPsamPayPrice and asks the presenter for its price.
     */
    private fun getZxing(psam: String?) {
        psamCode_new = psam
        mPresenter.getPsamPayPrice(psamCode_new.toString())
    }

    /**
     * An empty or null price leaves the screen as it is. Otherwise a 200 dp QR code built from the
     * user id, psamCode_new and the price is shown in the second dialog and saved to the gallery.
     */
    override fun showPsamPayPrice(it: String?) {
        if (StringTool.isNotNull(it)) {
            view_bg.visibility = View.VISIBLE
            ll_activate_new.visibility = View.VISIBLE
            val size = DisplayUtils.dp2px(this, 200F)
            val qrCode = CodeCreator.createQRCode(
                "https://app.example/payment_union4/Psam_four/psamPayByPrice?userId=" + UserLoginModel.getInstance()
                    .id + "&psamCode=" + psamCode_new + "&price=" + it,
                size,
                size,
                null
            )
            QRCode_new.setImageBitmap(qrCode)
            library.keystore.rxnetwork.BitmapUtil.saveImageToGalleryQr(this, qrCode)
        }
    }

    /**
     * Pairs with attachView in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
