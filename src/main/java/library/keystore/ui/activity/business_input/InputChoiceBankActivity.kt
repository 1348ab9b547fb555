/*
 * Lets the user search for a bank branch by name and hands the chosen branch back to the screen
 * that opened this one. The confirm button sends the trimmed search text and the type extra to
 * InputChoiceBankViewModel.findBankCode. Its submitting LiveData shows or hides a progress dialog,
 * and showFindBankCode refills the shared data list that the adapter displays. Tapping a row
 * returns that row's branch fields with result code 11 and closes the screen.
 */
package library.keystore.ui.activity.business_input

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import library.keystore.R
import library.keystore.bean.FindBankCodeBean
import library.keystore.mvvm.base.BaseVmActivity

import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 选择银行
 */
class InputChoiceBankActivity : BaseVmActivity<InputChoiceBankViewModel>() {

    var adapter: ChoiceBankAdapter? = null

    /**
     * Query type read from the launching intent in initView and sent unchanged with every search.
     */
    var type = ""

    /**
     * Same list object given to the adapter in initView; observe changes its contents in place
     * rather than replacing it.
     */
    var data = mutableListOf<FindBankCodeBean>()

    override fun layoutRes(): Int {
        return R.layout.activity_input_choice_bank
    }

    override fun viewModelClass(): Class<InputChoiceBankViewModel> {
        return InputChoiceBankViewModel::class.java
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Blank or whitespace-only input shows a toast and sends no request; otherwise the
            // same trimmed text is searched.
            if (findViewById<EditText>(R.id.et_search).text.toString().trim().isEmpty()) {
                ToastUtils.showShort("请先输入开户银行名称")
            } else {
                mViewModel.findBankCode(findViewById<EditText>(R.id.et_search).text.toString().trim(), type)
            }
        }
    }

    override fun initView() {
        super.initView()


        type = intent.getStringExtra("type")!!

        adapter = ChoiceBankAdapter(R.layout.item_choice_bank, data)
        // The row is read from data by position, so data and the adapter's list must stay the same
        // object.
        adapter?.setOnItemClickListener { adapter, _, i ->

            val intent = Intent()
            intent.putExtra("subBranch", data[i].subBranch)
            intent.putExtra("bankLinCode", data[i].bankLinCode)
            intent.putExtra("cityCode", data[i].cityCode)
            intent.putExtra("bankBranch", data[i].bankBranch)
            // The caller gets result code 11 with the four branch extras; leaving with the back
            // button sets no result.
            setResult(11, intent)

            finish()

        }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

    }

    override fun observe() {
        super.observe()

        mViewModel.submitting.observe(this, Observer { b ->
            if (b) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        })

        mViewModel.showFindBankCode.observe(this, Observer { b ->
            data.clear()
            data.addAll(b)
            adapter?.notifyDataSetChanged()

            if (b.size == 0) {
                ToastUtils.showShort("暂无数据")
            }
        })

    }


    class ChoiceBankAdapter(layoutResId: Int, data: MutableList<FindBankCodeBean>?) :
        BaseQuickAdapter<FindBankCodeBean, BaseViewHolder>(layoutResId, data) {

        override fun convert(helper: BaseViewHolder?, item: FindBankCodeBean?) {
            // A null item or null branch name shows an empty string.
            helper?.setText(R.id.tv_bank_name, item?.bankBranch ?: "")
        }

    }


}
