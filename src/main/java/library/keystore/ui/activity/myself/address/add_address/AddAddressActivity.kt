/*
 * Collects a delivery address form, turns it into a string map and hands it to
 * AddAddressPresenter, which calls addAddressResult back when the server accepts it. The
 * BottomDialog picker writes the chosen region into tv_address, the switch sets isDefault, and
 * btn_save checks the fields before sending. The presenter is attached in initView and detached in
 * onDestroy.
 */
package library.keystore.ui.activity.myself.address.add_address

import android.view.View

import com.smarttop.library.widget.BottomDialog

import kotlinx.android.synthetic.main.activity_add_address.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.utils.StringTool
import library.keystore.utils.showToast

class AddAddressActivity : BaseActivity(), AddAddressContract.View, View.OnClickListener {

    private val mPresenter: AddAddressPresenter by lazy {AddAddressPresenter()}
    private var dialog: BottomDialog? = null
    private var addressText = ""
    /**
     * Sent as defaultAddress: 0 when the switch is checked, 1 otherwise, so the starting value
     * matches an unchecked switch.
     */
    private var isDefault = 1

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg.toString())
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }
    override fun initData() {
        //地址选择弹窗
        dialog = BottomDialog(this)
        dialog?.setOnAddressSelectedListener { province, city, county, street ->
            dialog?.dismiss()
            // Joins names with no separator; the county is skipped when null or blank. For
            // example, province "A", city "B" and null county give "AB", and a street "C" then
            // makes "ABC".
            addressText = province.name + city.name + if (county != null && StringTool.isNotNull(county.name)) county.name else ""
            if (street != null) {
                addressText += street.name
            }
            tv_address.text = addressText
        }
        switch_button.setOnCheckedChangeListener { view, isChecked ->
            isDefault = if (isChecked) 0 else 1
        }

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            //选择地址
            R.id.tv_select_address -> {
                dialog?.show()
            }
            //保存
            R.id.btn_save -> {
                // Checks run in this order (phone, name, detail, region), so only the first
                // missing field is reported and nothing is sent.
                if (!StringTool.isNotNull(etv_address_phone.text.toString())) {
                    getPromptDialog()?.showError("请输入收货人手机号码!")
                    return
                }
                if (!StringTool.isNotNull(etv_name.text.toString())) {
                    getPromptDialog()?.showError("请输入收货人姓名")
                    return
                }
                if (!StringTool.isNotNull(etv_address_detail.text.toString())) {
                    getPromptDialog()?.showError("请输入详细地址")
                    return
                }
                // tv_address only gets text from the picker callback, so this catches a form saved
                // without choosing a region.
                if (!StringTool.isNotNull(tv_address.text.toString())) {
                    getPromptDialog()?.showError("请选择地区")
                    return
                }

                var map = HashMap<String, String>()
                map.put("userId", UserLoginModel.getInstance().id.toString())
                map.put("phone", etv_address_phone.text.toString())
                map.put("name", etv_name.text.toString())
                // Region and detail are stored as one string joined by a dash, for example "AB"
                // and "Room 1" become "AB-Room 1".
                map.put("address", tv_address.text.toString() + "-" + etv_address_detail.text.toString())
                map.put("defaultAddress", isDefault.toString())
                mPresenter.addAddress(map)
            }
        }
    }

    override fun addAddressResult() {
        getPromptDialog()?.showSuccess("保存成功")
        // Code 104 is returned to the launching screen before finish closes this one.
        setResult(104)
        finish()
    }

    override fun requestData() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_add_address
    }

    override fun initView() {
        // Attaching here, before the click listeners are set, means the presenter already has this
        // view when btn_save first calls addAddress.
        mPresenter.attachView(this)
        tv_select_address.setOnClickListener(this)
        btn_save.setOnClickListener(this)
    }

    //返回点击
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy leaves the presenter without this view; its callbacks
        // reach the view only through mView?.
        mPresenter.detachView()
    }

}
