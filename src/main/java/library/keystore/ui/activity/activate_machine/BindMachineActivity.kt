/*
 * Confirms binding a machine: it reads the pingpais, sns and psamId extras from the caller and
 * shows them with the logged-in user's phone. Confirm asks BindMachineViewModel to bind psamId.
 * The screen shows a progress dialog while submitting is true. When machineBinding is posted, it
 * shows a success toast, returns result code 3 and closes.
 */
package library.keystore.ui.activity.activate_machine

import android.content.Intent

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_bind_machine.*

import library.keystore.R
import library.keystore.bean.UserLoginModel
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity

import me.goldze.mvvmhabit.utils.ToastUtils

class BindMachineActivity : BaseVmActivity<BindMachineViewModel>() {
    var pingpais: String = ""
    var sns: String = ""
    var psamId: String = ""

    override fun layoutRes(): Int {
        return R.layout.activity_bind_machine

    }

    override fun viewModelClass(): Class<BindMachineViewModel> {
        return BindMachineViewModel::class.java
    }

    override fun initView() {
        // getStringExtra returns null for an absent extra, and assigning that to these non-null
        // fields throws at runtime, so the caller must pass all three extras.
        pingpais = intent.getStringExtra("pingpais")
        sns = intent.getStringExtra("sns")
        psamId = intent.getStringExtra("psamId")
        MLog.e("psamId", psamId)
        pingpai.text = pingpais
        sn.text = sns
        phone.text = UserLoginModel.instance.phone.toString()

    }

    override fun initListener() {
        iv_back.setOnClickListener {
            finish()
        }

        confirm.setOnClickListener {
            mViewModel.machineBinding(psamId)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.submitting.observe(this, Observer {
            if (it) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })
        mViewModel.machineBinding.observe(this, Observer {
            ToastUtils.showShort("绑定成功")
            // The intent carries no extras; only result code 3 tells the caller that the binding
            // succeeded.
            val intent = Intent(this, ActivateActivity::class.java)
            setResult(3, intent)
            finish()
        })
    }

    override fun initData() {

    }
}
