/*
 * Shows the machines handed over in the intent and transfers them to a chosen recipient. initData
 * collects the machine ids into psamId and asks the presenter about a transfer relationship. If
 * the reply is not "2", transferSuccess2 reveals z_rel. The user picks a recipient in
 * TransferSelectFriendActivity, which fills friId through onActivityResult, and toggles status
 * with z_zj and z_hb. transfer() then confirms through a dialog when z_rel is visible and
 * otherwise sends directly; success closes the screen with result 2.
 */
package library.keystore.ui.activity.activate_machine.transfer

import android.content.Intent
import android.view.View

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_transfer.*

import library.keystore.R
import library.keystore.adapter.TransferMachineAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.AllMachineListModel
import library.keystore.bean.UserLoginModel
import library.keystore.dialog.TransferSuccessDialog
import library.keystore.rxnetwork.MDialoguiUtils
import library.keystore.rxnetwork.MInterFaceUtils
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.activate_machine.transfer_select_friend.TransferSelectFriendActivity
import library.keystore.utils.showToast
import library.keystore.utils.StringTool

class TransferActivity : BaseActivity(), TransferContract.View {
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
        // A missing extra leaves the list null, so psamId stays empty, serialises as "[]", and the
        // count label reads "null台". With ids 5, 7 and 9, psamId becomes [5, 7, 9].
        transferMachineLists = intent.getParcelableArrayListExtra("transferMachineList")
        transferMachineLists?.forEach {
            psamId.add(it.id)
        }
        tv_name.text = UserLoginModel.getInstance().realName
        tv_transfer_num.text = "${transferMachineLists?.size}台"
        var transferMachineAdapter = TransferMachineAdapter(R.layout.item_tansfer_machines, transferMachineLists)
        recyclerView.adapter = transferMachineAdapter
        // No recipient is known yet, so an empty friId is sent and only the machine ids are
        // queried.
        mPresenter.selectSnTransferDetail("", Gson().toJson(psamId))
    }

    fun transfer(v: View) {
        // friId stays null until the picker returns result code 2.
        if (friId == null) {
            promptDialog?.showError("请选择转让人")
            return
        }
        // z_rel is made visible only by transferSuccess2, so the confirmation step appears only
        // after the relationship query has answered with something other than "2".
        if (z_rel!!.visibility==View.VISIBLE){
            showDialogClose()
        }else{
            toTrans()
        }
    }

    private fun showDialogClose() {
        // The question ends differently for status "1" than for any other value. The transfer is
        // sent only from the fail callback; success does nothing.
        MDialoguiUtils.showIsExitDialo(this, "奖励分配确认是" + if (status.equals("1")) "伙伴?" else "自己?", "", false, R.layout.dialog_trans, object : MInterFaceUtils.CallBack {
            override fun fail(any: Any) {
                MLog.e("", "6")
                toTrans()
            }

            override fun success(any: Any) {
            }

        })
    }

    fun toTrans() {
        MLog.e("", "friId" + friId + "psamIds" + Gson().toJson(psamId) + "status" + status)
        // This line requires friId to be set, which transfer() checks before calling toTrans.
        mPresenter.transfer(friId!!, Gson().toJson(psamId), status)
    }

    override fun transferSuccess() {
        var dialog = TransferSuccessDialog()
        dialog.setTransferSuccessCallBack(object : TransferSuccessDialog.TransferSuccessCallBack {
            override fun close() {
                dialog.dismissDialog()
                // Returns the field value 2 to the caller, not the resultCode parameter of
                // onActivityResult.
                setResult(resultCode)
                finish()
            }
        })
        dialog.show(supportFragmentManager)

    }

    override fun transferSuccess2() {
        z_rel!!.visibility=View.VISIBLE
    }

    private val mPresenter: TransferPresenter by lazy { TransferPresenter() }

    /**
     * 2 is sent back on a successful transfer and is also the code the friend picker must return.
     */
    private val resultCode = 2
    private val requestCodeInActivate = 55

    /**
     * Ids are kept nullable as they come from the model and are sent as a JSON array string.
     */
    private val psamId = ArrayList<Int?>()
    private var transferMachineLists: ArrayList<AllMachineListModel>? = null

    private var friId: String? = null
    private var name: String? = null
    fun back(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

        }

    }

    override fun getLayout(): Int = R.layout.activity_transfer

    override fun initView() {
        // The presenter reports back to this view only after attachView, so this must run before
        // initData's query.
        mPresenter.attachView(this)
        z_zj.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // "0" is chosen by z_zj and "1" by z_hb; the buttons' colours swap to show the
                // choice.
                status="0"
                z_zj.setBackgroundResource(R.drawable.left_red)
                z_hb.setBackgroundResource(R.drawable.right_empty)
                z_zj.setTextColor(resources!!.getColor(R.color.white))
                z_hb.setTextColor(resources!!.getColor(R.color.red))

            }

        })
        z_hb.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                status="1"

                z_zj.setBackgroundResource(R.drawable.left_empty)
                z_hb.setBackgroundResource(R.drawable.right_ren)
                z_zj.setTextColor(resources!!.getColor(R.color.red))
                z_hb.setTextColor(resources!!.getColor(R.color.white))

            }

        })
    }

    /**
     * Stays "1" until a toggle is tapped. It is sent as the transfer status and picks the dialog
     * wording.
     */
    var status = "1"
    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's reference to this activity.
        mPresenter.detachView()
    }

    fun choose(v: View) {
        val intent = Intent(this, TransferSelectFriendActivity::class.java)
        // The picker gets the same machine list that was shown here.
        intent.putParcelableArrayListExtra("transferMachineList", transferMachineLists)
        startActivityForResult(intent, requestCodeInActivate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The resultCode parameter hides the field here, so the literal 2 is compared.
        if (requestCode == requestCodeInActivate && resultCode == 2) {
            friId = data?.getStringExtra("friId")
            name = data?.getStringExtra("name")
            // A name that StringTool treats as empty shows the fallback label, but friId is still
            // kept.
            tv_transfer_name.text = if (StringTool.isNotNull(name)) name else "未实名"
            MLog.e("friId", friId)
        }
    }


}
