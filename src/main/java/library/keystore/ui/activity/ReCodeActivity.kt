/*
 * Shows a code image along with the name and phone number it belongs to. initData asks the view
 * model to fetch the data, and observe binds the view model's two LiveData fields. submitting
 * shows or hides a progress dialog, and team fills in the image and the texts.
 */
package library.keystore.ui.activity

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_re_code.*
import library.keystore.R
import library.keystore.mvvm.base.BaseVmActivity

class ReCodeActivity : BaseVmActivity<ReCodeViewModel>() {

    override fun layoutRes(): Int {
        return R.layout.activity_re_code
    }

    override fun viewModelClass(): Class<ReCodeViewModel> {
        return ReCodeViewModel::class.java
    }

    override fun initData() {
        super.initData()
        mViewModel.findTwoCode()
    }

    override fun initListener() {
        super.initListener()
        iv_back.setOnClickListener {
            finish()
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            submitting.observe(this@ReCodeActivity, Observer {
                // The view model sets submitting to true before the request and back to false on
                // both success and failure, so the dialog always closes.
                if (it) {
                    showProgressDialog(R.string.requesting)
                } else {
                    hideProgressDialog()
                }
            })
            team.observe(this@ReCodeActivity, Observer {
                // A null value leaves the image and texts that are already shown unchanged.
                if (it != null) {
                    Glide.with(this@ReCodeActivity).load(it.img).into(img)
                    name.text = "姓名：    ${it.name}"
                    phone.text = "电话：    ${it.phone}"
                }

            })
        }
    }

}
