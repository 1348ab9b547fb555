/*
 * Shows a store home screen that loads banners, store categories and a nearby store list for the
 * device's current position, and lets the user refresh by pulling down. On each start the activity
 * checks location permission and the location service switch, then asks the AMap client for a
 * single high-accuracy fix. A successful fix passes latitude, longitude and distance to the view
 * model. The view model answers through LiveData fields, whose observers fill the banner and both
 * RecyclerViews and close the loading dialog and refresh header. Taps on categories or stores open
 * other activities, and the navigation button opens the AMap app with the store's coordinates.
 */
package library.keystore.store.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.bean.StoreMenus;
import library.keystore.databinding.ActivityStoreBinding;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MRxPermissions;
import library.keystore.rxnetwork.MyUtils;
import library.keystore.store.adapters.StoreListAdapter;
import library.keystore.store.adapters.StoreTypeAdapter;
import library.keystore.store.utils.GaodeNaiUtils;
import library.keystore.store.viewmodels.StoreViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * The generic arguments tie this screen to its data-binding class and its view model, whose
 * LiveData fields are observed in initViewObservable.
 */
public class StoreActivity extends BaseActivity<ActivityStoreBinding, StoreViewModel> {

    private StoreTypeAdapter storeTypeAdapter;
    private StoreListAdapter storeListAdapter;
    /**
     * id_2 and value hold the fields of the last tapped category item and are only read when
     * building the StoreEnterActivity intent.
     */
    private int id_2;
    private RxPermissions rxPermissions;
    private PromptDialog promptDialog;
    /**
     * latitude and longitude hold the last successful fix and stay 0.0 until one arrives, so a
     * category tap before any fix passes 0.0 for both.
     */
    private double latitude;
    private double longitude;
    private String value;
    /**
     * Created lazily in location(); while it is still null, mRefresh takes this as a sign that
     * locating never started and goes back through the permission check.
     */
    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Created on the first pull-to-refresh and reused for every later one.
     */
    private Handler mHandler;
    /**
     * Passed unchanged to viewModel.initData with every load.
     */
    private int distance = 10000;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //状态栏字体设置黑色
        ImmersionBar.with(this).statusBarDarkFont(true,0.3f).init();
        // The guard makes sure only one dialog is ever built. The same dialog shows loading for
        // refreshes, hosts both alert dialogs, and is dismissed by the stopRefresh observer.
        if (promptDialog == null) {
            promptDialog = new PromptDialog(this);
            promptDialog.showLoading("加载中...");
        }

        setTkLayout();

        initView();
    }

    private void setTkLayout() {
        //去除自动加载功能，只有用户下拉刷新才能获取更多
        binding.smartRefreshLayout.setEnableAutoLoadMore(false);
        //刷新
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The loading dialog is closed again by the stopRefresh observer, or by the
                // listener when the fix fails.
                promptDialog.showLoading("加载中...");
                if (mHandler == null) {
                    mHandler = new Handler();
                }
                // The actual work runs in mRefresh about 100 ms later on the main thread.
                mHandler.postDelayed(mRefresh, 100);
            }
        });
    }

    /**
     * Starts as true so that the first fix loads data. goGetData clears it and mRefresh sets it
     * again, so only fixes that follow a pull-to-refresh reload the lists.
     */
    private boolean goToGetData = true;

    private Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            // Sets the flag again so that the fix this refresh asks for reaches
            // viewModel.initData.
            goToGetData = true;
            // A non-null client already has its one-shot options and listener, so restarting it is
            // enough to get a new fix.
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }else {
                //定位尚未启动,重新检查权限
                MLog.e("","aaaa");
                getPem();
            }
        }
    };


    /**
     * 判断权限
     */
    private void getPem() {
        // success leads to the service-switch check and then to locating. fail leads to the dialog
        // that sends the user to the app's settings.
        MRxPermissions.getChooseLocation(this, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object data) {
                // Permission alone is not enough: if the service switch is off, the user is asked
                // to turn it on and no fix is requested.
                if (MyUtils.isNeedOpenLoaSwitch(StoreActivity.this)) {
                    showloginOutDialog();
                }else{
                    MLog.e("","开启定位");
                    location();
                }
            }

            @Override
            public void fail(Object data) {
                showSettingDialog();
            }
        });
    }


    /**
     * 定位权限被拒绝，提示去设置中开启
     */
    private void showSettingDialog() {
        PromptButton leftButton = new PromptButton("去开启", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // MyUtils.goSetting takes the user to settings to grant the permission; onStart
                // runs getPem again on return.
                MyUtils.goSetting(StoreActivity.this);
            }
        });

        leftButton.setTextColor(Color.parseColor("#448EEE"));
        leftButton.setTextSize(12);
        leftButton.setDelyClick(true);

        PromptButton promptButton = new PromptButton("取消", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // No fix will follow, so the refresh header has to be closed here or it keeps
                // spinning.
                binding.smartRefreshLayout.finishRefresh();
                //定位功能无法使用
                ToastUtils.showShort("定位功能将无法使用");
            }
        });

        promptButton.setTextSize(12);
        promptButton.setDelyClick(true);

        promptDialog.showWarnAlert("定位权限已拒绝,请在设置中开启", promptButton, leftButton);
    }

    //定位服务已关闭
    private void showloginOutDialog() {
        PromptButton leftButton = new PromptButton("去开启", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // Opens the system location settings so the user can turn the location service
                // switch on.
                Intent locationIntent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(locationIntent);
            }
        });

        leftButton.setTextColor(Color.parseColor("#448EEE"));
        leftButton.setTextSize(12);
        leftButton.setDelyClick(true);

        PromptButton promptButton = new PromptButton("取消", new PromptButtonListener() {
            @Override
            public void onClick(PromptButton button) {
                // Ends the refresh just as in showSettingDialog, because no location request is
                // made.
                binding.smartRefreshLayout.finishRefresh();
                ToastUtils.showShort("定位功能将无法使用");
            }
        });

        promptButton.setTextSize(12);
        promptButton.setDelyClick(true);

        promptDialog.showWarnAlert("定位未开启,请在设置中开启定位服务开关", promptButton, leftButton);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //关闭刷新动画
        viewModel.stopRefresh.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                MLog.e("","hide");
                if (promptDialog != null) {
                    promptDialog.dismiss();
                }
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //更新轮播图
        viewModel.updateStoreRoutings.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> list) {
                updateStoreRoutings(list);
            }
        });
        //更新门店类型
        viewModel.updateStoreMenus.observe(this, new Observer<List<StoreMenus>>() {
            @Override
            public void onChanged(@Nullable List<StoreMenus> list) {
                updateStoreMenus(list);
            }
        });
        //更新门店列表
        viewModel.updateStoreList.observe(this, new Observer<List<StoreList>>() {
            @Override
            public void onChanged(@Nullable List<StoreList> list) {
                updateStoreList(list);
            }
        });
        //门店列表为空
        viewModel.showNoneData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
            }
        });
        //搜索成功
        viewModel.updateSearchResult.observe(this, new Observer<ArrayList<StoreList>>() {
            @Override
            public void onChanged(@Nullable ArrayList<StoreList> list) {
                updateSearchResult(list);
            }
        });
        //搜索不到门店
        viewModel.showNoSearchResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showNoSearchResult();
            }
        });
    }


    private void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The category menu is a vertical grid with four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewMenu.setLayoutManager(gridLayoutManager);

        // Turns off nested scroll events for the store list, so it does not scroll on its own
        // within the enclosing container.
        binding.recyclerView.setNestedScrollingEnabled(false);

        rxPermissions = new RxPermissions(this);

    }


    @Override
    public void onStart() {
        // onStart runs every time the screen becomes visible, for example after returning from
        // either settings screen. The permission and switch checks therefore run again and pick up
        // the user's change.
        super.onStart();
        //获取定位权限
        getPem();
    }

    public void location() {
        // The client is reused, but the options are rebuilt on every call.
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(this);
        }
        mLocationOption = new AMapLocationClientOption();
        //设置模式为高精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位取最新结果
        mLocationOption.setOnceLocationLatest(true);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        // Options and listener are set before startLocation, so the first request already uses
        // single-shot, high-accuracy mode.
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位监听
        mLocationClient.setLocationListener(locationLister);
        // The result comes back asynchronously through locationLister.
        mLocationClient.startLocation();
    }

    AMapLocationListener locationLister = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result is ignored, and the loading dialog stays open.
            if (null != loc) {
                //  解析定位结果
                int errorCode = loc.getErrorCode();
                // Only an error code of 0 counts as a fix. Any other code takes the failure
                // branch.
                if (errorCode == 0) {
                    loc.getLocationType();
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    MLog.e("", "定位成功：" + longitude + "    " + latitude);

                    // This fix starts a load only when goToGetData is set.
                    goGetData();
                } else {
                    //定位失败
                    MLog.e("", "location Error, ErrCode:"
                            + loc.getErrorCode() + ", errInfo:"
                            + loc.getErrorInfo());
                    // No load starts after a failed fix, so stopRefresh never fires. The dialog
                    // and refresh header are closed here instead.
                    promptDialog.dismissImmediately();
                    binding.smartRefreshLayout.finishRefresh();
                }
            }
        }
    };

    public void showNoSearchResult() {
        ToastUtils.showShort("搜索不到商家");
    }

    public void updateSearchResult(ArrayList<StoreList> searchResult) {

    }

    public void showNoneData() {
    }

    /*更新轮播图*/
    public void updateStoreRoutings(List<String> lists) {
        //轮播图
        binding.banner.setAutoPlay(true)
                .setIndicatorGravity(6)
                .setDelayTime(3000)
                .setPages(lists, new HolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        // Each banner page gets its own CustomViewHolder, which creates the page's
                        // ImageView and loads its image.
                        return new CustomViewHolder();
                    }
                })
                .start();
    }

    public void updateStoreMenus(final List<StoreMenus> storeMenus) {
        // The adapter keeps the list it got on the first call, and the click listener reads that
        // same list. Later calls only notify, so they show new items only if that same list object
        // was changed.
        if (storeTypeAdapter == null) {
            storeTypeAdapter = new StoreTypeAdapter(R.layout.item_store_type, storeMenus);
            binding.recyclerViewMenu.setAdapter(storeTypeAdapter);
            storeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //获取门店类型
                    id_2 = storeMenus.get(position).getId();
                    value = storeMenus.get(position).getValue();
                    Intent intent = new Intent(StoreActivity.this, StoreEnterActivity.class);
                    intent.putExtra("id", id_2);
                    intent.putExtra("value", value);
                    // These are the coordinates at tap time, which are 0.0 if no fix has arrived
                    // yet.
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    startActivity(intent);
                }
            });
        } else {
            storeTypeAdapter.notifyDataSetChanged();
        }

    }

    public void updateStoreList(final List<StoreList> storeLists) {
        if (storeListAdapter == null) {
            // Same pattern as the menu adapter: built once from the first list and only notified
            // on later calls.
            storeListAdapter = new StoreListAdapter(R.layout.item_store_list, storeLists,1);
            binding.recyclerView.setAdapter(storeListAdapter);
            //条目点击事件
            storeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    StoreList storeList = storeListAdapter.getItem(position);
                    int viewId = view.getId();
                    //查看商家详情
                    if (viewId == R.id.tv_store_detail || viewId == R.id.iv_store_detail) {
                        Intent intent = new Intent(StoreActivity.this, StoreDetailsActivity.class);
                        intent.putExtra("item", storeList);
                        startActivity(intent);
                    }
                    if (viewId == R.id.btn_go_store) {
                        //导航
                        guide(storeLists, position);
                    }
                }
            });

            storeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    StoreList storeList = storeListAdapter.getItem(position);
                    Intent intent = new Intent(StoreActivity.this, StoreDetailsActivity.class);
                    intent.putExtra("item", storeList);
                    startActivity(intent);
                }
            });
        } else {
            storeListAdapter.notifyDataSetChanged();
        }


    }

    private void guide(List<StoreList> list, int i) {

        // LatLng takes latitude first. It is only turned into JSON for the log line below.
        LatLng latLng = new LatLng(Double.valueOf(list.get(i).getLatitude()), Double.valueOf(list.get(i).getLongitude()));
        String location = new Gson().toJson(latLng);
        MLog.e("", "asdfa" + location);
        //跳转地图导航
        if (GaodeNaiUtils.isInstallPackage()) {
            // openGaoDeMap takes longitude before latitude, the reverse of the LatLng constructor
            // above. Keep this order when editing.
            GaodeNaiUtils.openGaoDeMap(this, Double.valueOf(list.get(i).getLongitude()), Double.valueOf(list.get(i).getLatitude()), "", "");
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_installgao));
        }
    }

    private void goGetData() {
        // For example, the first fix after launch loads data and clears the flag. A later fix from
        // onStart is then dropped. A pull-to-refresh sets the flag again, so its fix loads once
        // more.
        if (goToGetData) {
            viewModel.initData(latitude, longitude, distance);
            goToGetData = false;
        }
    }

    /**
     * This calls the client without a null check. The only caller, onDestroy, checks it first.
     */
    private void stopLocation() {
        // 停止定位
        mLocationClient.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁定位客户端，同时销毁本地定位服务。
        if (null != mLocationClient) {
            stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    //创建自定义holder类并且继承BannerViewHolder
    class CustomViewHolder implements BannerViewHolder<Object> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            mImageView = new ImageView(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mImageView.setLayoutParams(params);
            // FIT_XY stretches the image to fill the banner in both directions, so the image's
            // aspect ratio is not kept.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return mImageView;
        }

        @Override
        public void onBind(Context context, int position, Object data) {
            // data is that page's element from the list given to updateStoreRoutings, and Glide
            // loads it as an image source.
            Glide.with(context).load(data).into(mImageView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned intent is only logged, and nothing on this screen changes.
        if (data != null) {
            MLog.e("", "data" + data.toString());
        }
    }
}
