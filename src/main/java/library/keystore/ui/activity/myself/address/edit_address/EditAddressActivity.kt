/*
 * Edits a delivery address that arrives through the intent extras, then saves it through the
 * presenter. initData fills the form, splitting the stored address at its first "-" into region
 * and detail, and wires up the region picker dialog and the default switch. On save, the form is
 * checked, the fields are packed into a map with region and detail joined again by "-", and the
 * presenter is called. When the presenter reports success through editAddressResult, the screen
 * shows a message, sets result 102 and closes. The presenter is attached in initView and detached
 * in onDestroy.
 */
package library.keystore.ui.activity.myself.address.edit_address

import android.view.View

import com.smarttop.library.widget.BottomDialog
import com.suke.widget.SwitchButton

import java.util.HashMap

import kotlinx.android.synthetic.main.ativity_edit_address.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.UserLoginModel
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class EditAddressActivity : BaseActivity(), EditAddressContract.View, View.OnClickListener {
    private val mPresenter: EditAddressPresenter by lazy { EditAddressPresenter() }
    private var dialog:BottomDialog?=null;
    private var addressText: String? = null
    // 0 marks the default address, 1 a normal one
    private var isDefault=1;
    private var addressId=0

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

    }

    override fun initData() {
        // With no extra the address counts as a normal one (1), so the switch stays off.
        isDefault=intent.getIntExtra("isDefault",1)
        if (isDefault==0){
            switch_button.setChecked(true)
        }
        addressId=intent.getIntExtra("id",0)
        // A missing extra becomes the text "null", because Kotlin's toString on null returns
        // "null". That text has no "-", so the region and detail fields stay empty.
        addressText=intent.getStringExtra("address").toString()
        // stored address is "region-detail"
        if (addressText!!.length>0){
            // Only the first dash splits the text, so "Region-Block 3-2" gives region "Region" and
            // detail "Block 3-2".
            if (addressText!!.indexOf("-")>-1){
                etv_address_detail.setText(addressText!!.substring(addressText!!.indexOf("-")+1))
                tv_address.setText(addressText!!.substring(0,addressText!!.indexOf("-")))
            }
        }
        etv_name.setText(intent.getStringExtra("name"))
        etv_address_phone.setText( intent.getStringExtra("phone") )
        dialog = BottomDialog(this)
        dialog?.setOnAddressSelectedListener { province, city, county, street ->
            dialog?.dismiss()
            // Names are joined with no separator, and the street is added only when the picker
            // supplies one.
            addressText=province.name+city.name+county.name
            if(street!=null){
                addressText=addressText+street.name
            }
            tv_address.setText(addressText)
        }
        switch_button.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
                // Checked maps to 0 (default) and unchecked to 1, the same encoding read from the
                // extra.
                isDefault=0
                if(!isChecked) {
                    isDefault = 1
                }
            }

        })
    }

    override fun initView() {
        mPresenter.attachView(this)
        tv_select_address.setOnClickListener(this as View.OnClickListener)
        btn_save.setOnClickListener(this)
    }

    override fun getLayout(): Int {
        return R.layout.ativity_edit_address
    }
    fun back(v: View?){
        when(v?.id){
            R.id.iv_back ->finish()
        }
    }
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.tv_select_address->{
                dialog?.show()
            }
            R.id.btn_save->{
                // Checks run in the order phone, name, detail, region; the first empty field shows
                // its error and stops the save.
                if (!StringTool.isNotNull(etv_address_phone.text.toString())){
                    promptDialog?.showError("请输入收货人手机号码!")
                    return
                }
                if (!StringTool.isNotNull(etv_name.text.toString())){
                    promptDialog?.showError("请输入收货人姓名")
                    return
                }
                if (!StringTool.isNotNull(etv_address_detail.text.toString())){
                    promptDialog?.showError("请输入详细地址")
                    return
                }
                if (!StringTool.isNotNull(tv_address.text.toString())){
                    promptDialog?.showError("请选择地区")
                    return
                }
                val maps:HashMap<String,String> =HashMap()
                maps.put("userId", UserLoginModel.getInstance().id.toString())
                // Uses the id from the extra, or 0 when the extra was absent.
                maps.put("id",addressId.toString())
                maps.put("phone",etv_address_phone.text.toString())
                maps.put("name",etv_name.text.toString())
                // Joined with "-" so initData can split it again; a "-" inside the region text
                // would move that split.
                maps.put("address",tv_address.text.toString()+"-"+etv_address_detail.text.toString())
                maps.put("defaultAddress",isDefault.toString())
                mPresenter.editAddress(maps)
            }
        }
    }

    override fun editAddressResult() {
        promptDialog?.showSuccess("保存成功")
        // Code 102 tells the calling screen that the address was saved.
        setResult(102)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
