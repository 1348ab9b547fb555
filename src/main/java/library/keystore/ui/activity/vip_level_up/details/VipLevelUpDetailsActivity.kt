/*
 * Shows details for a list of Role entries passed in the intent, with an image banner on top and a
 * single image below that follows the banner's selected page. initData reads the list and a start
 * index and builds two URL lists from each Role. It then sets up the banner adapter and swaps the
 * lower image whenever a page is selected. The adapter creates one full-size ImageView per holder
 * and loads each page's URL into it with Glide.
 */
package library.keystore.ui.activity.vip_level_up.details

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.bean.Role
import library.keystore.rxnetwork.MLog
import library.keystore.utils.DensityUtil

class VipLevelUpDetailsActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_vip_level_up_details
    }


    override fun initView() {

    }

    override fun requestData() {
    }

    /**
     * Banner URLs and lower-image URLs share one index per Role, so a selected banner position n
     * loads bottomImg[n].
     */
    var topImg: ArrayList<String> = ArrayList()
    var bottomImg: ArrayList<String> = ArrayList()
    override fun initData() {
        MLog.e("", "VipLevelUpDetailsActivity")
        // The "data" extra is required, because the !! in the loop below throws without it. The
        // "possion" extra defaults to 0.
        val dataRows = intent.getParcelableArrayListExtra<Role>("data")
        var p = intent.getIntExtra("possion", 0)
        MLog.e("", Gson().toJson(dataRows))
        MLog.e("possion:", "" + p)
        for (i in dataRows!!) {
            // Null fields become empty strings instead of being skipped, so both lists keep the
            // same length as dataRows.
            topImg.add(i.reserveOne ?: "")//一张图
            bottomImg.add(i.reserveThree ?: "")//中间的右图
        }
        val screenWidth = DensityUtil.getScreenWidth(this)
        findViewById<ImageView>(R.id.iv_bottom).maxWidth = screenWidth
        if (bottomImg.size > 0) {
            Glide.with(this).load(bottomImg[0])
                .into(findViewById<ImageView>(R.id.iv_bottom))
        }
        findViewById<Banner<String, VipLevelUpBannerAdapter>>(R.id.banner).addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(VipLevelUpBannerAdapter(topImg))
            .setIndicator(CircleIndicator(this)).start()
        findViewById<Banner<String, VipLevelUpBannerAdapter>>(R.id.banner).addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                findViewById<ImageView>(R.id.iv_bottom).maxWidth =
                    DensityUtil.getScreenWidth(this@VipLevelUpDetailsActivity)
                // The position is used directly as an index into bottomImg.
                Glide.with(this@VipLevelUpDetailsActivity).load(bottomImg[position])
                    .into(findViewById<ImageView>(R.id.iv_bottom))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Asks the banner for item p + 1 rather than p, so the default p = 0 requests item 1. The
        // next line sets the banner's scroll time to 100.
        findViewById<Banner<String, VipLevelUpBannerAdapter>>(R.id.banner).setCurrentItem(p + 1)
        findViewById<Banner<String, VipLevelUpBannerAdapter>>(R.id.banner).setScrollTime(100)
    }


    fun back(v: View?) {
        // Only the back button's id closes the screen. A null view or any other id does nothing.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    inner class VipLevelUpBannerAdapter(datas: ArrayList<String>) :
        BannerAdapter<String, VipLevelUpBannerAdapter.BannerViewHolder>(datas) {

        /**
         * Each holder gets a new ImageView that fills the page, and FIT_XY stretches the image to
         * the view's size whatever its aspect ratio.
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            // Overwritten on every holder creation, so it always refers to the most recently
            // created view.
            mImageView = ImageView(this@VipLevelUpDetailsActivity)
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            mImageView.layoutParams = params
            mImageView.scaleType = ImageView.ScaleType.FIT_XY
            return BannerViewHolder(mImageView)
        }

        override fun onBindView(
            holder: BannerViewHolder?,
            data: String?,
            position: Int,
            size: Int
        ) {
            val requestBuilder = Glide.with(this@VipLevelUpDetailsActivity)
                .load(data)
            // Load into the bound holder's view; the last created view is only a fallback
            requestBuilder.into(holder?.imageView ?: mImageView)
        }

        /**
         * Declared lateinit, so reading it before any holder has been created throws.
         */
        private lateinit var mImageView: ImageView

        inner class BannerViewHolder(@NonNull view: ImageView) :
            RecyclerView.ViewHolder(view) {
            var imageView: ImageView

            init {
                imageView = view
            }
        }
    }
}
