/*
 * Shows one product passed in the Intent as a parcelable "entity": title, introduction, details, a
 * price line and an image carousel. initData copies the entity into the view model's observable
 * fields, where the bound layout reads them. It then builds the list of picture URLs and hands it
 * to updateStoreRoutings, which attaches the adapter and starts the banner. Without Intent extras
 * nothing is filled in and the banner is never started.
 */
package library.keystore.store.activitys;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.databinding.ActivityProductDetailsBinding;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.store.viewmodels.ProductDetailsViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 产品详情页面
 */
public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding, ProductDetailsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.3f)
                .init();
        //数据绑定data
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            viewModel.entity.set((FindStoreProductBean) bundle.getParcelable("entity"));
            // Only the title is written straight to the view; the other texts go through view
            // model fields.
            binding.tvTitle.setText(viewModel.entity.get().getProductName());
            viewModel.js.set(viewModel.entity.get().getProductIntroduction());
            // The price line that follows prefers the discount price and its integral when the
            // discount price passes isNotNull. For example, discount price 9.9 with integral 10
            // gives "价格：9.9元/积分：10". A missing integral leaves nothing after "积分：".
            viewModel.details.set(viewModel.entity.get().getDetailed());
            //是否有特价
            if(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDiscountPrice())){
                //有
                viewModel.jg.set("价格：" + viewModel.entity.get().getDiscountPrice()
                        + "元/积分：" +(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDiscountIntegral()) ? viewModel.entity.get().getDiscountIntegral() : ""));
            }else{
                //没有
                viewModel.jg.set("价格：" + viewModel.entity.get().getSellingPrice()
                        + "元/积分：" +(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getSellingIntegral()) ? viewModel.entity.get().getSellingIntegral() : ""));
            }
            //轮播图
            List<String> bannerData = new ArrayList<>();
            // Up to five picture URLs are collected in order, skipping any that isNotNull rejects;
            // with none, the banner gets an empty list.
            if (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getProductPic1())){
                bannerData.add(viewModel.entity.get().getProductPic1());
            }
            if (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getProductPic2())){
                bannerData.add(viewModel.entity.get().getProductPic2());
            }
            if (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getProductPic3())){
                bannerData.add(viewModel.entity.get().getProductPic3());
            }
            if (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getProductPic4())){
                bannerData.add(viewModel.entity.get().getProductPic4());
            }
            if (StringTool.INSTANCE.isNotNull(viewModel.entity.get().getProductPic5())){
                bannerData.add(viewModel.entity.get().getProductPic5());
            }
            // Margins are applied before the adapter is attached and the banner is started.
            MyUtils.setMargin(binding.banner,this);//设置banner参数
            updateStoreRoutings(bannerData);//设置轮播图
        }
    }
    /**
     * 更新轮播图
     * @param bannerData
     */
    public void updateStoreRoutings(List<String> bannerData){
        // Registering the activity as a lifecycle observer lets the banner follow the activity's
        // lifecycle, then the adapter and circle indicator are attached and playback begins.
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new CustomViewHolder(bannerData))
                .setIndicator(new CircleIndicator(this))
                .start();
    }


    /**
     * Adapter that turns each URL string into a full-size ImageView page.
     */
    class CustomViewHolder extends BannerAdapter<String, CustomViewHolder.BannerViewHolder> {

        //构造最好传入数据，这里传入的数据会在后面的方法进行绑定
        public CustomViewHolder(List<String> mDatas) {
            super(mDatas);
        }private ImageView mImageView;
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // mImageView is overwritten for every holder created, so it only ever points at the
            // newest view; binding uses each holder's own imageView instead.
            mImageView = new ImageView(parent.getContext());
            mImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // CENTER_CROP fills the page without distortion, cropping pictures whose aspect ratio
            // differs from the banner.
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BannerViewHolder(mImageView);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            // Glide is tied to the activity, so pending loads are dropped when it is destroyed.
            Glide.with(ProductDetailsActivity.this).load(data).into(holder.imageView);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            public BannerViewHolder(@NonNull ImageView imageView) {
                super(imageView);
                // Keeping the ImageView lets onBindView load into it without casting itemView.
                this.imageView = imageView;

            }
        }

    }

}
