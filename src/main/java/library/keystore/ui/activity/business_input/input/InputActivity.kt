/*
 * Builds a form from a list of field definitions fetched by InputPresenter, collects a value for
 * each field, and submits them all as one JSON array. showInputInfo splits the definitions into an
 * image list and a text list for two RecyclerViews. It also mirrors every definition into
 * mCustomerListInfo, the shared list that every input path writes into. Address dialogs, the bank
 * chooser, the picture selector, barcode scanning and text edits each set isValue on matching
 * entries, found by uid, type or key name. Submission is refused until every entry has a value.
 */
package library.keystore.ui.activity.business_input.input

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import chihane.jdaddressselectorcustom.CustomBottomDialog
import chihane.jdaddressselectorcustom.CustomBottomDialog0

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.yzq.zxinglibrary.android.CaptureActivity

import library.keystore.R
import library.keystore.adapter.BILPicAdapter
import library.keystore.adapter.BILTextAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.CommonModel
import library.keystore.bean.CustomerInfo
import library.keystore.bean.InputInfoListModel
import library.keystore.bean.UserLoginModel
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.business_input.InputChoiceBankActivity
import library.keystore.utils.Base64Util
import library.keystore.utils.showToast
import library.keystore.utils.StringTool
import library.keystore.utils.TimeTool

/**
 * @Description : 进件
 */
class InputActivity : BaseActivity(), InputContract.View {
    override fun initData() {

    }

    private val mPresenter: InputPresenter by lazy { InputPresenter() }
    /**
     * Entry id from the intent, or -1 if the extra is absent; requestData sends it as a string, so
     * a missing extra requests "-1".
     */
    private var id = -1
    private var code = ""
    /**
     * Screen-level type from the intent; it picks which address dialog opens ("4" versus "5" or
     * "6") and is passed on to the bank chooser.
     */
    private var type = ""
    private var subBranch = ""
    private var bankLinCode = ""
    private var cityCode = ""
    /**
     * Tag of the ImageView waiting for a picked image, such as "selectpic2"; changeId is the uid
     * of the entry that receives it. Both are read only when Glide's callback fires, so a newer
     * pick replaces them.
     */
    private var selectPicTag: String? = null
    private var title: String? = null
    private var changeId = 0

    var dialog: CustomBottomDialog? = null
    var dialog0: CustomBottomDialog0? = null

    /**
     * Creates the dialog once and reuses it; a selection shows the province, city and county names
     * and writes the county code into every entry of type "3".
     */
    fun showAddressaDialog0() {
        if (dialog0 == null) {
            dialog0 = CustomBottomDialog0(this)
            dialog0!!.setOnAddressSelectedListener { province, city, county ->
                MLog.e("选择：", "${province.name}${city.name}${county.name}" + county.code)
                findViewById<TextView>(R.id.tv_select_address).text = "${province.name}${city.name}${county.name}"
                this@InputActivity.code = county.code
                for (ele in mCustomerListInfo) {
                    if (ele.type == "3") {
                        ele.isValue = this@InputActivity.code
                    }
                }
                dismissAddressaDialog0()
            }
        }
        dialog0?.show()
    }


    private fun dismissAddressaDialog0() {
        dialog0?.dismiss()
    }

    /**
     * Same flow with CustomBottomDialog; as in the other dialog, only entries of type "3" receive
     * the county code, not those of type "5" or "6".
     */
    fun showAddressaDialog() {
        if (dialog == null) {
            dialog = CustomBottomDialog(this)
            dialog!!.setOnAddressSelectedListener { province, city, county ->
                MLog.e("选择：", "${province.name}${city.name}${county.name}" + county.code)
                findViewById<TextView>(R.id.tv_select_address).text = "${province.name}${city.name}${county.name}"
                this@InputActivity.code = county.code
                for (ele in mCustomerListInfo) {
                    if (ele.type == "3") {
                        ele.isValue = this@InputActivity.code
                    }
                }
                dismissAddressaDialog()
            }
        }
        dialog?.show()
    }


    private fun dismissAddressaDialog() {
        dialog?.dismiss()
    }

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    override fun getLayout(): Int {
        return R.layout.activity_input
    }

    override fun initView() {
        mPresenter.attachView(this)
        id = intent.getIntExtra("id", -1)
        title = intent.getStringExtra("title")
        type = intent.getStringExtra("type")
        findViewById<TextView>(R.id.tv_title).text = "${title}进件"
        // Walks entries in list order and stops at the first empty value: types "1" to "4" get a
        // prompt naming the field, while any other type aborts with no message. Only when every
        // entry is filled is the whole list sent as JSON.
        findViewById<Button>(R.id.btn_submit).setOnClickListener {
            for (ele in mCustomerListInfo) {
                if (!StringTool.isNotNull(ele.isValue)) {
                    when {
                        ele.type == "1" -> {
                            showToast(this, "请先上传${ele.isKey}")
                        }
                        ele.type == "2" -> {
                            showToast(this, "请先输入${ele.isKey}")
                        }
                        ele.type == "3" -> {
                            showToast(this, "请先选择${ele.isKey}")
                        }
                        ele.type == "4" -> {
                            showToast(this, "请先选择开户银行")
                        }
                    }
                    return@setOnClickListener
                }
            }
            MLog.e("mCustomerListInfo:", Gson().toJson(mCustomerListInfo))
        mPresenter.submitInputInfo(Gson().toJson(mCustomerListInfo))
        }
        findViewById<LinearLayoutCompat>(R.id.s_area).setOnClickListener {
            // Activity type "4" uses dialog0 and "5" or "6" use the other dialog; for any other
            // type the row does nothing.
            if (type == "4") {
                showAddressaDialog0()
            } else if (type =="5" || type =="6"){
                showAddressaDialog()

            }


        }
        findViewById<LinearLayoutCompat>(R.id.s_bank).setOnClickListener {
            // Request code 1; onActivityResult accepts the answer only together with result code
            // 11.
            startActivityForResult(Intent(this, InputChoiceBankActivity::class.java).putExtra("type", type), 1)
        }
    }

    /**
     * Both model lists are filled by updateBIL and handed to the adapters by reference, so the
     * scan handler can edit mBILTextModel and refresh a single row.
     */
    private val mBILTextModel = arrayListOf<InputInfoListModel>()
    private val mBILPicModel = arrayListOf<InputInfoListModel>()
    private val mCustomerListInfo = arrayListOf<CustomerInfo>()
    override fun requestData() {

        mPresenter.getInputInfo(id.toString())
    }

    override fun showInputInfo(it: ArrayList<InputInfoListModel>) {
        MLog.e("进件详情：", Gson().toJson(it))
        updateBIL(it)
        adapter1 = BILTextAdapter(R.layout.item_businessbuyinfo1, mBILTextModel)
        // Copies each edit straight into the entry whose uid matches, so the submitted JSON holds
        // typed text without the views being read again.
        adapter1.mUpdataEdit = (object : BILTextAdapter.updataEdit {
            override fun updataEdit(uid: Int, value: String?) {

                    MLog.e("", value)

                for (ele in mCustomerListInfo) {
                    if (ele.uid == uid) {
                        ele.isValue = value
                    }
                }
            }

        })

        // Remembers the row so that the scan result, returned under REQ_CODE, is written to the
        // right item.
        adapter1.setOnItemChildClickListener { _, _, position ->
            startActivityForResult(Intent(this, CaptureActivity::class.java), REQ_CODE)
            posing = position

        }

        findViewById<RecyclerView>(R.id.recyclerView1).adapter = adapter1
        MLog.e("mBILPicModel", Gson().toJson(mBILPicModel))
        adapter2 = BILPicAdapter(R.layout.item_businessbuyinfo2, mBILPicModel)
        adapter2.setOnItemChildClickListener { _, view, position ->

            view.findViewById<View>(R.id.selectpic).tag = "selectpic$position"
            selectPicTag = "selectpic$position"
            changeId = view.tag.toString().toInt()
            startPicSelect()
        }
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = adapter2

    }

    private lateinit var adapter1: BILTextAdapter
    private lateinit var adapter2: BILPicAdapter
    override fun showSubmitInputSuccess(it: CommonModel) {
        showToast(this, "提交成功")
        finish()
    }

    /**
     * 更新数据
     */
    private fun updateBIL(it: List<InputInfoListModel>) {
        // Every entry created in this pass shares this one timestamp.
        val now = TimeTool.getTimeOfNow()
        // Each definition gets a CustomerInfo whatever its type, so even types with no input row
        // must be filled before submit. Type "1" goes to the image list and "2" to the text list.
        // Types "3", "5" and "6" reveal the area row and "4" reveals the bank row. The lists are
        // only appended to, never cleared.
        for (index in it.indices) {

            if (it[index].type == "1") {
                mBILPicModel.add(it[index])
            } else if (it[index].type == "2") {
                mBILTextModel.add(it[index])
            } else if (it[index].type == "3") {
                findViewById<LinearLayoutCompat>(R.id.s_area).visibility = View.VISIBLE
            } else if (it[index].type == "4") {
                findViewById<LinearLayoutCompat>(R.id.s_bank).visibility = View.VISIBLE
            }else if (it[index].type == "5" ||it[index].type == "6") {
                findViewById<LinearLayoutCompat>(R.id.s_area).visibility = View.VISIBLE
            }

            val customerInfo = CustomerInfo(it[index].id, UserLoginModel.getInstance().id,
                    id, title, it[index].isKey, null, it[index].sort, it[index].type,
                    it[index].obrandId, now, null, it[index].file)
            mCustomerListInfo.add(customerInfo)
        }
    }
    private var posing = 0
    private val REQ_CODE = 1028
    /**
     * 启动图片选择器
     */
    private fun startPicSelect() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .cropCompressQuality(10)// 裁剪压缩质量
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .compress(true)//是否压缩 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .minimumCompressSize(100)// 小于多少字节kb不压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .forResult(188)// 结果回调onActivityResult code

    }

    /**
     * Three request codes share this handler: 188 from the picture selector, 1 from the bank
     * chooser and REQ_CODE from the scanner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val images = PictureSelector.obtainMultipleResult(data)
            if (images.size > 0) {

                // Only the first selected image is used. Glide decodes its compressed file
                // asynchronously, then the Base64 text becomes the value of the entry whose uid
                // equals changeId, and the bitmap is shown in the tagged ImageView.
                Glide.with(this)
                        .asBitmap()
                        .load(images[0].compressPath)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                for (ele in mCustomerListInfo) {
                                    if (ele.uid == changeId) {
                                        ele.isValue = Base64Util.bitmapToBase64(resource)
                                    }
                                }
                                (findViewById<RecyclerView>(R.id.recyclerView2).findViewWithTag(selectPicTag) as ImageView).setImageBitmap(resource)
                            }
                        })



            }
        }
        if (requestCode == 1 && resultCode == 11) {
            // Missing extras or null data fall back to empty strings.
            subBranch = data?.getStringExtra("subBranch") ?: ""
            bankLinCode = data?.getStringExtra("bankLinCode") ?: ""
            cityCode = data?.getStringExtra("cityCode") ?: ""
            findViewById<TextView>(R.id.tv_select_bank).text = data?.getStringExtra("bankBranch") ?: ""
            // Each type "4" entry is matched by key name to the head bank code, the sub-branch
            // code or the area code; type "4" entries with other keys keep their value.
            for (ele in mCustomerListInfo) {
                if ( ele.type == "4") {
                    if (ele.isKey == "开户总行编码") {
                        ele.isValue = bankLinCode
                    }
                    if (ele.isKey == "开户支行编码") {
                        ele.isValue = subBranch
                    }
                    if (ele.isKey == "开户地区编码") {
                        ele.isValue = cityCode
                    }


                }
            }

        }

        // The scanner result is handled whenever data is present, without a check of resultCode.
        if (requestCode == REQ_CODE && data != null) {
            val Sn = data.getStringExtra("codedContent")
            MLog.e("Sn:", Sn)
            // scanned links are ignored
            if (Sn!!.indexOf("http") > -1) {

            } else {

                for (ele in mCustomerListInfo) {
                    // posing indexes mBILTextModel: the value goes to the entry whose uid equals
                    // that row's id and to the row's isSn, and notifyItemChanged redraws only that
                    // row.
                    if (ele.uid == mBILTextModel[posing].id) {
                        ele.isValue = Sn
                    }
                }

                for ((index, ele) in mBILTextModel.withIndex()) {
                    if (index == posing) {
                        ele.isSn = Sn
                    }

                }
                adapter1.notifyItemChanged(posing)
            }
        }
    }

    fun back(v: View?) {
        when (v?.id) {
            // Only a click from iv_back finishes the screen; clicks from other views are ignored.
            R.id.iv_back -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in initView.
        mPresenter.detachView()
    }


}
