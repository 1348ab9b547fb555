/*
 * Shows the details of one terminal order. The order id comes from the "id" intent extra, which
 * initView must store before initData sends it to the view model. observe shows or hides a
 * progress dialog from the submitting flag. It passes each non-null loaded order to
 * SelectTerminalOrdersByIdBean, which fills the text views and both lists.
 */
package library.keystore.ui.activity.terminal

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.bean.SelectTerminalOrdersByIdBean
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.rxnetwork.MLog

class TerminalOrderDetailsActivity : BaseVmActivity<TerminalOrderDetailsViewModel>() {

    private var id = ""

    override fun layoutRes(): Int {
        return R.layout.activity_terminal_order_details
    }

    override fun viewModelClass(): Class<TerminalOrderDetailsViewModel> {
        return TerminalOrderDetailsViewModel::class.java
    }

    override fun initView() {
        if (intent != null) {
            // If the extra is missing, id stays empty and the request is still sent with that
            // empty value.
            id = intent.getStringExtra("id") ?: id
            MLog.e("id", id)
        }
    }

    override fun initData() {
        mViewModel.selectTerminalOrdersById(id)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun observe() {
        super.observe()

        with(mViewModel) {
            submitting.observe(this@TerminalOrderDetailsActivity, {
                if (it) showProgressDialog(R.string.requesting) else hideProgressDialog()
            })

            templateResult.observe(this@TerminalOrderDetailsActivity, {
                if (it != null) {
                    // This resolves to the member function of the same name below, not to the bean
                    // constructor, so the received order is bound to the screen.
                    SelectTerminalOrdersByIdBean(it)
                }
            })
        }
    }

    fun SelectTerminalOrdersByIdBean(it: SelectTerminalOrdersByIdBean) {
        findViewById<TextView>(R.id.name).text = it.address.name
        findViewById<TextView>(R.id.phone).text = it.address.phone
        findViewById<TextView>(R.id.number).text = it.dingDan
        findViewById<TextView>(R.id.applyTime).text = it.orderTime
        findViewById<TextView>(R.id.sendTime).text = it.orderTime

        // it.list fills the rows of recyclerView and it.snlist fills recyclerViewSn. Each new
        // result builds fresh adapters that replace the old ones.
        val apt = TerminalMachineDetailsAdapter(
            R.layout.item_terminal_cnt,
            it.list
        )
        findViewById<RecyclerView>(R.id.recyclerView).adapter = apt

        val aptSn = TerminalSnDetailsAdapter(
            R.layout.item_terminal_details_sn,
            it.snlist
        )
        findViewById<RecyclerView>(R.id.recyclerViewSn).adapter = aptSn
    }
}
