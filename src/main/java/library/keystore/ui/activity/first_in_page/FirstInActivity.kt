/*
 * Shows three intro images in an auto-playing banner with a circle indicator, and reveals the
 * goToMainActivity button only while the last image is on screen. Tapping that button opens
 * LoginActivity and closes this screen. The page indices in listData and the check in
 * onPageSelected must stay in step.
 */
package library.keystore.ui.activity.first_in_page

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import kotlinx.android.synthetic.main.activity_first_in.*

import library.keystore.R
import library.keystore.base.BaseActivity
import library.keystore.ui.activity.login_register.login_page.LoginActivity

/**
 * 初次进入app页面
 * */
class FirstInActivity: BaseActivity(), View.OnClickListener {
    override fun getLayout() = R.layout.activity_first_in

    override fun initView() {
        // Clicks on this button are handled by onClick below.
        findViewById<TextView>(R.id.goToMainActivity).setOnClickListener(this)
    }

    override fun initData() {
        // These drawable ids are shown in order, so page index 0, 1 and 2 map to fristin1,
        // fristin2 and fristin3.
        val listData: ArrayList<Int> = ArrayList()
        listData.add(R.drawable.fristin1)
        listData.add(R.drawable.fristin2)
        listData.add(R.drawable.fristin3)
        //页面数据
        findViewById<Banner<Int, FirstInBannerAdapter>>(R.id.banner)
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(FirstInBannerAdapter(listData))
                .setIndicator(CircleIndicator(this))
                .start()
        // The same banner view is looked up again to attach the listener that decides whether the
        // button is visible.
        findViewById<Banner<Int, FirstInBannerAdapter>>(R.id.banner).addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only index 2, the third entry of listData, shows the button. Every other index
                // hides it with GONE, so swiping back from the last image removes it again.
                if(position == 2) {
                    goToMainActivity.visibility = View.VISIBLE
                }else {
                    goToMainActivity.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    override fun requestData() {

    }
    inner class FirstInBannerAdapter(data: ArrayList<Int>) :
            BannerAdapter<Int, FirstInBannerAdapter.BannerViewHolder>(data) {

        private lateinit var mImageView: ImageView
        /**
         * Each holder gets its own full-size ImageView, and FIT_XY stretches the image to fill it
         * without keeping the aspect ratio. mImageView only refers to the most recently created
         * view.
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
            mImageView = ImageView(this@FirstInActivity)
            val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            mImageView.layoutParams = params
            mImageView.scaleType = ImageView.ScaleType.FIT_XY
            return BannerViewHolder(mImageView)
        }

        /**
         * data is a drawable resource id from listData. If the holder is null, the elvis return
         * exits before Glide starts a load.
         */
        override fun onBindView(holder: BannerViewHolder?, data: Int?, position: Int, size: Int) {
            // 图片加载自己实现
            Glide.with(this@FirstInActivity)
                    .load(data)
                    .into(holder?.imageView ?: return)
        }

        /**
         * Keeps the ImageView so that onBindView can hand it to Glide.
         */
        inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }

    /**
     * Finishing after the start removes the intro page, so pressing Back from login does not
     * return to it.
     */
    override fun onClick(v: View?) {
        startActivity(Intent(this@FirstInActivity, LoginActivity::class.java))
        finish()
    }
}
