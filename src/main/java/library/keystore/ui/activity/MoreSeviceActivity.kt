/*
 * Shows a scrolling list of MoreServiceBean.AppDynamicsBean entries and opens WebViewActivity for
 * the tapped one. The launching intent's "type" extra picks the header text, and type 2 also asks
 * MoreSeviceViewModel for data. Observers in observe() append each non-empty result to the shared
 * list behind MoreSeviceAdapter. A tap reads that same list by position, so the list and the
 * adapter must stay in step.
 */
package library.keystore.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import library.keystore.R
import library.keystore.adapter.MoreSeviceAdapter
import library.keystore.bean.MoreServiceBean
import library.keystore.mvvm.base.BaseVmActivity
import library.keystore.store.activitys.WebViewActivity

class MoreSeviceActivity : BaseVmActivity<MoreSeviceViewModel>()  {
   override fun layoutRes(): Int {
        return R.layout.activity_more_sevice
    }

    override fun viewModelClass(): Class<MoreSeviceViewModel> {
        return MoreSeviceViewModel::class.java
    }

    private var adapters: MoreSeviceAdapter? = null
    /**
     * Owned by this activity and passed to the adapter by reference. It is only ever appended to
     * and never cleared.
     */
    private var list = mutableListOf<MoreServiceBean.AppDynamicsBean>()
    override fun initListener() {
        super.initListener()
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()

        if (intent != null) {
            // A missing extra gives 0, which matches no branch, so the default title stays and no
            // request is made.
            var type = intent.getIntExtra("type", 0)
            when (type) {
                1 -> {
                    findViewById<TextView>(R.id.title_m).text="政策解读"
                }
                2 -> {
                    // Skips the request when a popular result is already held, so the list is not
                    // fetched again.
                    if (mViewModel.selectPopularResult.value == null) mViewModel.selectPopular()
                    findViewById<TextView>(R.id.title_m).text="行业快讯"
                }
            }
        }
        adapters= MoreSeviceAdapter(R.layout.item_more_service,list)
        findViewById<RecyclerView>(R.id.recyclerView).adapter=adapters
        // With refresh and load-more both turned off, rows come only from the ViewModel observers.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        adapters?.setOnItemClickListener { adapter, view, position ->
            val carBean: MoreServiceBean.AppDynamicsBean = list.get(position)
            courseItemOnClick(carBean)
        }

    }

    /**
     * 按 appKey 打开 WebViewActivity
     */
    fun courseItemOnClick(courseBean:MoreServiceBean.AppDynamicsBean) {
        val appkey: String? = courseBean.appKey
        val bundle = Bundle()
        val intent = Intent(this, WebViewActivity::class.java)

        // "0".equals(null) is false, so a null appKey falls to the last branch. Only "0" sends
        // type 2, using value as the url and remarks as the title. "1" and every other key send
        // type 1, using url and type.
        if ("0".equals(appkey)) {
            intent.putExtra("type", 2)
            intent.putExtra("url",courseBean.value)
            intent.putExtra("title", courseBean.remarks)
            intent.putExtra("id", "${courseBean.id}")
            intent.putExtra("isxyk", "yes")
            startActivity(intent)

        } else if ("1".equals(appkey)) {
            intent.putExtra("type", 1)
            intent.putExtra("url",courseBean.url)
            intent.putExtra("title", courseBean.type)
            intent.putExtra("id", "${courseBean.id}")
            intent.putExtra("isxyk", "yes")
            startActivity(intent)
        } else {
            intent.putExtra("type", 1)
            intent.putExtra("url",courseBean.url)
            intent.putExtra("title", courseBean.type)
            intent.putExtra("id", "${courseBean.id}")
            intent.putExtra("isxyk", "yes")
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun observe() {
        super.observe()
        // 提交状态
        mViewModel.submitting.observe(this) {
            if (it) {
                showProgressDialog(R.string.requesting)
            } else {
                hideProgressDialog()
            }
        }

        mViewModel.selectEquipmentUseResult.observe(this) {

            val appDynamics = it?.appDynamics
            appDynamics?.let {
                if (it.size>0){
                    // Each non-empty result is appended rather than replacing rows, so a second
                    // emission adds its entries after the earlier ones. A null or empty result
                    // leaves the list untouched.
                    list.addAll(appDynamics)
                    adapters?.notifyDataSetChanged()
                }

            }
        }

        mViewModel.selectPopularResult.observe(this) {
            val appDynamics = it?.appDynamics
            appDynamics?.let {
                if (it.size>0){
                    list.addAll(appDynamics)
                    adapters?.notifyDataSetChanged()
                }
            }
        }
    }
}
