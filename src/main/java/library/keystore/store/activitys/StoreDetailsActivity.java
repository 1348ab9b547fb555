/*
 * Shows one store's details from the StoreList parcel passed under the "item" extra. initView
 * copies its name, hours, address, introduction and door picture into the layout, sets up the
 * video player, loads four inner photos and starts a banner of door pictures. initData then asks
 * the view model for the store's products using the parcel's id, so initView must run before that
 * request or storeList is still null. The view model's navication LiveData triggers guide, which
 * reads the same storeList, and its showDialog LiveData shows or dismisses a loading PromptDialog.
 * Stopping the screen releases the shared video player.
 */
package library.keystore.store.activitys;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.databinding.ActivityStoreDetailsBinding;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MRxPermissions;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.store.adapters.BaseMVVMAdapter;
import library.keystore.store.utils.GaodeNaiUtils;
import library.keystore.store.viewmodels.StoreDetailsViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.leefeng.promptlibrary.PromptDialog;

public class StoreDetailsActivity extends BaseActivity<ActivityStoreDetailsBinding, StoreDetailsViewModel> {

    /**
     * Set from the intent in initView; the product request, guide and the banner all read it, so
     * none of them may run before initView.
     */
    private StoreList storeList;
    private int mImageUrl;
    private String mTitle;
    /**
     * Created in initData; the showDialog observer checks it for null before each use.
     */
    private PromptDialog promptDialog;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarDarkFont(true,0.3f).init();

        promptDialog = new PromptDialog(this);
        viewModel.context = this;
        // Both callbacks are empty, so the screen carries on the same way whether the permissions
        // are granted or refused.
        MRxPermissions.requestPhoneLoaFilePermissions(this, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object object) {

            }

            @Override
            public void fail(Object object) {

            }
        });
        MyUtils.setMargin(binding.banner,this);


        initRel();
        initView();

        // Uses the id from the parcel read in initView just above; moving this call before
        // initView would dereference a null storeList.
        viewModel.findStoreProduct(storeList.getId());
    }



    /**
     * 初始化RecycleView
     */
    private void initRel() {
        // LinearLayoutManager subclass whose canScrollVertically returns true in every case.
        binding.recycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        binding.recycle.setAdapter(new BaseMVVMAdapter());
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Any emitted value, including null, starts navigation; the string itself is ignored.
        viewModel.navication.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                guide();
            }
        });
        // true shows the loading dialog and false dismisses it at once; the null checks cover an
        // event that arrives before initData creates the dialog.
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dialog) {
                if (dialog){
                    if(promptDialog!=null){
                        promptDialog.showLoading("加载中...");
                    }
                }else{
                    if(promptDialog!=null){
                        promptDialog.dismissImmediately();
                    }
                }
            }
        });
    }


    private void guide(){

        String name = storeList.getStoreName();

        // Both coordinates go through Double.valueOf; LatLng takes latitude first, and this value
        // is used only for the log line below.
        final LatLng latLng = new LatLng((Double.valueOf(storeList.getLatitude())), (Double.valueOf(storeList.getLongitude())));
        MLog.e("","asdfa"+new Gson().toJson(latLng));
        if (GaodeNaiUtils.isInstallPackage()) {
            // openGaoDeMap receives the opposite order, longitude before latitude, followed by two
            // empty strings.
            GaodeNaiUtils.openGaoDeMap(StoreDetailsActivity.this, Double.valueOf(storeList.getLongitude()), Double.valueOf(storeList.getLatitude()), "", "");
        } else {
            // When the install check reports false, the only result is a toast from a string
            // resource.
            ToastUtils.showShort(getResources().getString(R.string.toast_installgao));
        }
    }


    protected void initView() {
        // Reads the parcel the list screen puts under "item"; every later line dereferences it
        // without a null check.
        storeList = getIntent().getParcelableExtra("item");
        // Kept in the view model's observable entity so the layout bindings and the picture loads
        // below read the same object.
        viewModel.entity.set(storeList);
        binding.tvTitle.setText(storeList.getStoreName());
        binding.tvTime.setText("营业时间："+storeList.getOpenTime());
        binding.tvAddress.setText("商家地址："+storeList.getAddress());
        binding.tvDetailIntroduction.setText(storeList.getIntroduce());

        Glide.with(StoreDetailsActivity.this).load(storeList.getDoorPic1()).into(binding.ivTopBg);


        // When isNotNull rejects the audio URL, the literal "error" is handed to the player
        // instead, so a store without a URL gets setUp("error", null).
        String videoUrl = StringTool.INSTANCE.isNotNull(storeList.getAudioUrl())?storeList.getAudioUrl():"error";
        binding.niceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
        binding.niceVideoPlayer.setUp(videoUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(mTitle);
        controller.setImage(R.mipmap.apply);
        binding.niceVideoPlayer.setController(controller);
        // Each of the four inner-photo views gets its horizontal margins before Glide loads into
        // it.
        MyUtils.setMarginHor(binding.img1, this);
        MyUtils.setMarginHor(binding.img2, this);
        MyUtils.setMarginHor(binding.img3, this);
        MyUtils.setMarginHor(binding.img4, this);
        Glide.with(this).load(viewModel.entity.get().getStoreInnerPic1()).into(binding.img1);
        Glide.with(this).load(viewModel.entity.get().getStoreInnerPic2()).into(binding.img2);
        Glide.with(this).load(viewModel.entity.get().getStoreInnerPic3()).into(binding.img3);
        Glide.with(this).load(viewModel.entity.get().getStoreInnerPic4()).into(binding.img4);

        // Collects at most two banner URLs, door picture 1 then door picture 2, each only if
        // isNotNull accepts it; a store with only the second picture gets a one-page banner.
        List<String>mStoreRoutingUrl = new ArrayList<>();
        if(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDoorPic1())){
            mStoreRoutingUrl.add(viewModel.entity.get().getDoorPic1());
        }
        if(StringTool.INSTANCE.isNotNull(viewModel.entity.get().getDoorPic2())){
            mStoreRoutingUrl.add(viewModel.entity.get().getDoorPic2());
        }

        updateStoreRoutings(mStoreRoutingUrl);
    }
    /**
     * Reads a frame from the media at path through MediaMetadataRetriever; getFrameAtTime() with
     * no argument returns a representative frame chosen by the platform.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        return media.getFrameAtTime();
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player held by the shared NiceVideoPlayerManager instance each time this
        // activity stops.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // If the player manager handles the back press and returns true, the activity stays open;
        // otherwise the default back handling runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * 更新轮播图
     * @param mStoreRoutingUrl
     */
    public void updateStoreRoutings(List<String> mStoreRoutingUrl) {

        // Ties the banner to this activity's lifecycle, wraps the URL list in the adapter below
        // and adds a circle indicator before starting it.
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new CustomViewHolder(mStoreRoutingUrl))
                .setIndicator(new CircleIndicator(this))
                .start();


    }



    /**
     * Banner adapter that turns each URL into a full-size, center-cropped ImageView page.
     */
    class CustomViewHolder extends BannerAdapter<String, CustomViewHolder.BannerViewHolder> {

        /**
         * Overwritten by every onCreateHolder call, so it only refers to the latest page created;
         * binding uses each holder's own imageView instead.
         */
        private ImageView mImageView;

        public CustomViewHolder(List<String> mDatas) {
            super(mDatas);
        }

        class BannerViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public BannerViewHolder(@NonNull ImageView view) {
                super(view);
                this.imageView = view;
            }
        }

        @Override
        public CustomViewHolder.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

            //注意，必须设置为match_parent，这个是viewpager2强制要求的
            mImageView = new ImageView(parent.getContext());
            mImageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new CustomViewHolder.BannerViewHolder(mImageView);
        }

        @Override
        public void onBindView(CustomViewHolder.BannerViewHolder holder, String data, int position, int size) {
                // Glide is bound to the activity, so image requests follow the activity's
                // lifecycle.
                Glide.with(StoreDetailsActivity.this).load(data).into(holder.imageView);
        }
    }





}
