/*
 * Shows the user's saved addresses in a RecyclerView and lets the user toggle an address's default
 * flag, edit it, delete it or add a new one. Every action goes through AddressManagePresenter,
 * which is attached in initView and detached in onDestroy. After a successful change or delete,
 * and after the edit or add screen returns its success code, the list is requested again.
 * showAddressList then refills the shared mAddressData list in place. When the screen is started
 * with a "type" extra of 2, tapping a row returns that address to the caller.
 */
package library.keystore.ui.activity.myself.address.address_manage

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import library.keystore.R
import library.keystore.adapter.MyAddressAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.DefaultAddressModel
import library.keystore.bean.UserLoginModel
import library.keystore.ui.activity.myself.address.add_address.AddAddressActivity
import library.keystore.ui.activity.myself.address.edit_address.EditAddressActivity
import library.keystore.utils.showToast

import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener

class AddressManageActivity : BaseActivity(), AddressManageContract.View {

    /**
     * 2 选择地址后返回结果
     */
    private var type: Int = 0
    /**
     *  Presenter
     */
    val mPresenter: AddressManagePresenter by lazy {
        AddressManagePresenter()
    }

    /**
     * Filled in place by showAddressList; the adapter is built from this same list object, and
     * later loads only notify it and never rebuild it.
     */
    private val mAddressData = mutableListOf<DefaultAddressModel>()
    /**
     * Null until the first list arrives; its null state decides whether showAddressList builds and
     * wires the adapter or only refreshes it.
     */
    private var mAdapter: MyAddressAdapter? = null

    override fun showWarn(msg: String) {
        showToast(msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        getPromptDialog()!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        getPromptDialog()!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getAddressList()
    }

    override fun changeDefaultAddressSuccess() {
        getPromptDialog()?.showSuccess("修改成功")
        mPresenter.getAddressList()
    }

    override fun deleteDefaultAddressSuccess() {
        getPromptDialog()?.showSuccess("删除成功")
        mPresenter.getAddressList()
    }

    /**
     * Request code 103 is matched with result code 104 in onActivityResult to reload the list.
     */
    fun addAddress(v: View) {
        val intent = Intent(this, AddAddressActivity::class.java)
        startActivityForResult(intent, 103)
    }

    override fun showAddressList(it: ArrayList<DefaultAddressModel>) {
        mAddressData.clear()
        mAddressData.addAll(it)
        // The first call builds the adapter, registers both click listeners and attaches the
        // adapter to the RecyclerView; later calls only notify it, so the listeners are registered
        // once.
        if (mAdapter == null) {
            mAdapter = MyAddressAdapter(R.layout.item_address_list, mAddressData)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as DefaultAddressModel
                when (view.id) {
                    R.id.tv_default_address, R.id.iv_default_address -> {
                        // Toggles the flag: any non-zero value becomes 0 and 0 becomes 1, so a row
                        // with defaultAddress 1 sends "0".
                        val defaultAddress = if (data.defaultAddress != 0) {
                            0
                        } else {
                            1
                        }
                        mPresenter.changeDefaultAddress(data.id.toString(), defaultAddress.toString())
                    }
                    R.id.tv_edit_address, R.id.iv_edit_address -> {
                        // Passes the row's fields to the edit screen; request code 101 reloads the
                        // list only if that screen finishes with result code 102.
                        val intent = Intent(this, EditAddressActivity::class.java)
                        intent.putExtra("address", data.address)
                        intent.putExtra("phone", data.phone)
                        intent.putExtra("name", data.name)
                        intent.putExtra("id", data.id)
                        intent.putExtra("isDefault",data.defaultAddress)
                        startActivityForResult(intent, 101)
                    }
                    R.id.tv_delete_address, R.id.iv_delete_address -> {
                        // Deletion runs only from the confirm button of the warning dialog, and
                        // the cancel button does nothing; the user id comes from the login
                        // singleton and is asserted non-null.
                        val sure = PromptButton("确定", object : PromptButtonListener {
                            override fun onClick(promptButton: PromptButton) {
                                mPresenter.deleteAddress(UserLoginModel.getInstance().id!!, data.id.toString())
                            }
                        })
                        sure.textColor = Color.parseColor("#00BFFF")
                        sure.focusBacColor = Color.parseColor("#F0F8FF")
                        sure.isDelyClick = true
                        getPromptDialog()?.showWarnAlert("确定要删除这个地址吗？", PromptButton("取消", object : PromptButtonListener {
                            override fun onClick(promptButton: PromptButton) {

                            }
                        }), sure)
                    }
                    else -> {

                    }
                }

            }
            // In pick mode (type 2) a tap returns address, phone, name and id with result code
            // 1020 and closes the screen; otherwise the tap is ignored.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (type == 2){
                    val data = adapter.getItem(position) as DefaultAddressModel
                    val intent = Intent()
                    intent.putExtra("address", data.address)
                    intent.putExtra("phone", data.phone)
                    intent.putExtra("name", data.name)
                    intent.putExtra("id", data.id)
                    setResult(1020,intent)
                    finish()
                }
            }
            val view = findViewById<RecyclerView>(R.id.recyclerView)
            view.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
         type = intent.getIntExtra("type",-1)
    }

    override fun getLayout(): Int {
        return R.layout.activity_address_manage
    }

    override fun initView() {
        // Each presenter call starts with checkViewAttached, so this must run before requestData
        // or any click reaches the presenter.
        mPresenter.attachView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only on the success pairs 101/102 (edit) and 103/104 (add); any other result,
        // such as a cancelled screen, leaves the list as it is.
        if ((requestCode == 101 && resultCode == 102) || (requestCode == 103 && resultCode == 104)) {
            mPresenter.getAddressList()
        }
    }

    /**
     * Finishes only when the clicked view is iv_back; a null view or any other id is ignored.
     */
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }
}
