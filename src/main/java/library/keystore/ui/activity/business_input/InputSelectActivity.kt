/*
 * Shows the list of input options for the logged-in user's brand and opens the page for whichever
 * option is tapped. It implements InputSelectContract.View: initView attaches the presenter,
 * requestData asks it for the list by obrandId, and the presenter answers through showLoading,
 * showInputList, showWarn or showError. An item of type 1 opens its link in WebViewActivity, and
 * any other type opens InputActivity with the item's id. onDestroy detaches the presenter.
 */
package library.keystore.ui.activity.business_input

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import library.keystore.R
import library.keystore.adapter.InputSelectAdapter
import library.keystore.base.BaseActivity
import library.keystore.bean.InputSelectListModel
import library.keystore.bean.UserLoginModel
import library.keystore.store.activitys.WebViewActivity
import library.keystore.ui.activity.business_input.input.InputActivity
import library.keystore.utils.showToast

class InputSelectActivity : BaseActivity(), InputSelectContract.View {

    private val mPresenter: InputSelectPresenter by lazy {
        InputSelectPresenter()
    }

    private lateinit var adapter: InputSelectAdapter

    override fun showWarn(msg: String) {
        showToast(this, msg)
    }

    override fun showError(errorMsg: String, errorCode: Int) {
        showToast(this, errorMsg)
    }

    override fun showLoading() {
        promptDialog!!.showLoading("正在加载...")
    }

    override fun dismissLoading() {
        promptDialog!!.dismiss()
    }

    override fun requestData() {
        mPresenter.getInputData(UserLoginModel.getInstance().obrandId.toString())
    }


    override fun showInputList(it: java.util.ArrayList<InputSelectListModel>) {

        var data = it

        // An empty list only shows the no-data image, so an adapter set by an earlier call stays
        // on the RecyclerView.
        if (data.size>0) {
            findViewById<ImageView>(R.id.iv_none_data).visibility = View.GONE
            // Each non-empty list gets a new adapter and click listener, which then replace the
            // ones on the RecyclerView.
            adapter = InputSelectAdapter(R.layout.item_input_select, data)

            adapter.setOnItemClickListener { adapter, view, i ->
                val model = adapter.getItem(i) as InputSelectListModel

                // type is compared as a string, so only exactly "1" opens the web page; null or
                // any other value goes to InputActivity.
                if (model.type == "1") {
                    //跳转h5
                    val intent = Intent(this, WebViewActivity::class.java)
                    // The web page gets type as the integer 1, while InputActivity gets the
                    // model's type string.
                    intent.putExtra("type", 1)
                    intent.putExtra("url", model.linkAddress)
                    // A null brand name becomes an empty title here but is passed as it is to
                    // InputActivity.
                    intent.putExtra("title", model.brandName ?: "")
                    intent.putExtra("isxyk", "yes")
                    startActivity(intent)
                } else {
                    //跳转进件页面
                    val intent = Intent(this@InputSelectActivity, InputActivity::class.java)
                    //id
                    intent.putExtra("id", model.id)
                    //标题
                    intent.putExtra("title", model.brandName)
                    intent.putExtra("type", model.type)
                    startActivity(intent)
                }

            }

            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        }else{
            findViewById<ImageView>(R.id.iv_none_data).visibility=View.VISIBLE
        }

    }

    override fun getLayout() = R.layout.activity_business_input

    override fun initData() {

    }

    override fun initView() {
        mPresenter.attachView(this)

        findViewById<TextView>(R.id.my_input).setOnClickListener {
            startActivity(Intent(this@InputSelectActivity, MyInputActivity::class.java))
        }

    }

    /**
     * Only iv_back finishes the screen; any other view, or null, does nothing.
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
        // Releases the view attached in initView.
        mPresenter.detachView()
    }


}
