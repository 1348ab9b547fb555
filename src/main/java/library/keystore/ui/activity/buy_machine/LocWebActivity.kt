/*
 * Shows a titled page of rich text passed in through the intent extras "title" and "cnt", reusing
 * the machine details layout.
 */
package library.keystore.ui.activity.buy_machine

import android.view.View
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_machine_details.*
import library.keystore.R
import library.keystore.base.BaseActivity

class LocWebActivity : BaseActivity() {
    private var title: String?=null
    private var cnt: String?=null
    override fun getLayout(): Int {
        return R.layout.activity_machine_details
    }

    override fun initView() {
        title = intent.getStringExtra("title")
        cnt=intent.getStringExtra("cnt")
        tv_title.text=title
        // The RichText cache directory is set up before cnt is rendered into tvMachineDetails.
        RichText.initCacheDir(this)
        RichText.from(cnt).into(tvMachineDetails)
    }

    override fun initData() {

    }

    override fun requestData() {
    }

    fun back(v: View?) {
        // Only a click on iv_back closes the page, and other views are ignored.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

}
