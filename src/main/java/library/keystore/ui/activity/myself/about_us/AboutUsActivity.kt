/*
 * Shows an about screen with the installed version name and links to other screens and two web
 * pages. initView fills both version labels and wires four text views. Two of them open activities
 * directly, and two go through helpers that start WebViewActivity with a url and an isxyk extra.
 * back closes the screen only for the iv_back view.
 */
package library.keystore.ui.activity.myself.about_us

import android.content.Intent
import android.view.View
import android.widget.TextView
import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.activity.myself.company_des.CompanyDesActivity
import library.keystore.ui.activity.myself.sqs.SQSActivity

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity() {

    override fun requestData() {
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {
        val view = findViewById<TextView>(R.id.tv_version)
        // Both labels show the same value, since getVersionName reads only this package's own
        // info.
        view.text = "最新版本" + getVersionName()

        val view2 = findViewById<TextView>(R.id.tv_version0)
        view2.text = "当前版本号" + getVersionName()

        val tv1 = findViewById<TextView>(R.id.tv1)
        tv1.setOnClickListener{
            startActivity(Intent(this, SQSActivity::class.java))
        }
        val tv2 = findViewById<TextView>(R.id.tv2)
        tv2.setOnClickListener{
            startActivity(Intent(this, CompanyDesActivity::class.java))
        }
        val tv3 = findViewById<TextView>(R.id.tv_yhxy)
        tv3.setOnClickListener{
            xy()
        }
        val tv4 = findViewById<TextView>(R.id.tv_yszc)
        tv4.setOnClickListener{
            yszc()
        }

    }

    fun xy() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "http://app.agreement.example/payment_union4/appDynamic/findAppAgreement?oBrandId=6617")
        intent.putExtra("isxyk", "yes")
        startActivity(intent)
    }

    private fun yszc() {
        val intent = Intent(this, WebViewActivity::class.java)
        // Only this page also passes a type extra. The other web page sends just url and isxyk.
        intent.putExtra("type", 5979)
        intent.putExtra("url", "http://www.vendor.example/yszc")
        intent.putExtra("isxyk", "yes")
        startActivity(intent)
    }

    fun back(v: View?){
        // A null view or any other id falls through the when and does nothing.
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
        }
    }

    /*** 获取版本名称 */
    private fun getVersionName(): String {
        //getPackageName()是你当前类的包名，0代表是获取版本信息
        val packageManager = packageManager
        // Flags 0 asks for no extra package details; versionName is read from the basic info.
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        return packInfo.versionName
    }

}
