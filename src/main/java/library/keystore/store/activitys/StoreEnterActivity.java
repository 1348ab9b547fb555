/*
 * Lists the stores returned for the id passed in the intent and lets the user filter them by name,
 * open a store's details or start navigation to it. initView reads the id, title and coordinates
 * from the extras and asks the view model for data; the liveEvent observer hands results to
 * updateView, which fills two lists. mCacheStoreLists keeps the full result and mStoreLists is the
 * list the adapter displays. The search watcher rebuilds mStoreLists from the cache in place, and
 * the click handlers read from the adapter or mStoreLists, so a position refers to the filtered
 * rows.
 */
package library.keystore.store.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import library.keystore.BR;
import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.databinding.ActivityStoreEnterBinding;
import library.keystore.rxnetwork.MInterFaceUtils;
import library.keystore.rxnetwork.MLog;
import library.keystore.rxnetwork.MRxPermissions;
import library.keystore.store.adapters.StoreListAdapter;
import library.keystore.store.utils.GaodeNaiUtils;
import library.keystore.store.viewmodels.StoreEnterViewModel;
import library.keystore.utils.StringTool;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.leefeng.promptlibrary.PromptDialog;

public class StoreEnterActivity extends BaseActivity<ActivityStoreEnterBinding, StoreEnterViewModel> {


    /**
     * Created by the first non-empty result; later results and searches only notify it.
     */
    private StoreListAdapter storeListAdapter;
    /**
     * Read from the "id" extra, -1 when absent, and passed to getData.
     */
    private int id_2;
    private PromptDialog promptDialog;
    private String value;
    /**
     * The adapter is built over this list object, so it is cleared and refilled, never reassigned;
     * a new list object would not reach the adapter.
     */
    private List<StoreList> mStoreLists = new ArrayList<>();
    /**
     * Unfiltered copy of the last result and the source every search filters from.
     */
    private List<StoreList> mCacheStoreLists = new ArrayList<>();

    /**
     * Taken from the intent extras, -1 when absent, and sent with the id to getData.
     */
    private double latitude;
    private double longitude;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_store_enter;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.liveEvent.observe(this, new Observer<ArrayList<StoreList>>() {
            @Override
            public void onChanged(@Nullable ArrayList<StoreList> storeLists) {
                // A null or empty result only shows the empty-state image and leaves the lists and
                // adapter unchanged.
                if (storeLists == null || storeLists.size() <= 0) {
                    binding.ivNoneData.setVisibility(View.VISIBLE);
                } else {
                    updateView(storeLists);
                }
            }
        });
        viewModel.showDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dialog) {
                // true shows the loading dialog and false dismisses it; the null checks cover an
                // event that arrives before initData creates the dialog.
                if (dialog) {
                    if (promptDialog != null) {
                        promptDialog.showLoading("加载中...");
                    }
                } else {
                    if (promptDialog != null) {
                        promptDialog.dismissImmediately();
                    }
                }
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init();
        promptDialog = new PromptDialog(this);

        // Paints the back icon opaque black over its own pixels.
        binding.ivBack.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);
        // Both callbacks are empty, so loading goes ahead whatever the permission outcome.
        MRxPermissions.requestPhoneLoaFilePermissions(this, new MInterFaceUtils.CallBack() {
            @Override
            public void success(Object object) {

            }

            @Override
            public void fail(Object object) {

            }
        });

        initView();
    }



    protected void initView() {
        id_2 = getIntent().getIntExtra("id", -1);
        value = getIntent().getStringExtra("value");
        latitude = getIntent().getDoubleExtra("latitude", -1);
        longitude = getIntent().getDoubleExtra("longitude", -1);
        binding.tvTitle.setText(value);
        LinearLayoutManager layoutManager = new LinearLayoutManager(StoreEnterActivity.this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);


        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = binding.editSearch.getText().toString();

                // Every text change rebuilds the displayed list from the cache. A non-empty query
                // keeps stores whose name contains it, case-sensitively: with cached names "Tea
                // House", "Tea Bar" and "Cafe", typing "Tea" leaves two rows and "tea" leaves
                // none. A query isNotNull rejects restores the full list.
                mStoreLists.clear();
                if(StringTool.INSTANCE.isNotNull(search)){
                    for (int i=0;i<mCacheStoreLists.size();i++){
                        if(mCacheStoreLists.get(i).getStoreName().contains(search)){
                            mStoreLists.add(mCacheStoreLists.get(i));
                        }
                    }
                }else{
                    mStoreLists.addAll(mCacheStoreLists);

                }
                // Before the first result there is no adapter yet, so only the lists change.
                if (storeListAdapter != null) {
                    storeListAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Results come back asynchronously through the liveEvent observer.
        viewModel.getData(latitude, longitude, id_2);
    }

    private void updateView(ArrayList<StoreList> storeLists) {

        // A new result replaces both lists, so it is shown in full regardless of the text
        // currently in the search field.
        mStoreLists.clear();
        mCacheStoreLists.clear();
        mStoreLists.addAll(storeLists);
        mCacheStoreLists.addAll(storeLists);

        if (storeListAdapter == null) {
            storeListAdapter = new StoreListAdapter(R.layout.item_store_list, mStoreLists, 2);
            storeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // getItem reads the adapter's data, which is mStoreLists, so the position
                    // matches the filtered row that was tapped.
                    StoreList storeList = storeListAdapter.getItem(position);
                    int viewId = view.getId();
                    // The detail text or icon open StoreDetailsActivity with the tapped store
                    // under "item", the key that screen reads; the go button starts navigation.
                    if (viewId == R.id.tv_store_detail || viewId == R.id.iv_store_detail) {
                        Intent intent1 = new Intent(StoreEnterActivity.this, StoreDetailsActivity.class);
                        intent1.putExtra("item", storeList);
                        startActivity(intent1);
                    } else if (viewId == R.id.btn_go_store) {
                        String name = storeList.getStoreName();
                        final LatLng latLng = new LatLng((Double.valueOf(storeList.getLatitude())), (Double.valueOf(storeList.getLongitude())));
                        // guide indexes the same filtered list with the same position.
                        guide(mStoreLists, position);
                    }
                }
            });
            // Tapping elsewhere on the row also opens the details screen for that store.
            storeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    StoreList storeList = storeListAdapter.getItem(position);
                    Intent intent1 = new Intent(StoreEnterActivity.this, StoreDetailsActivity.class);
                    intent1.putExtra("item", storeList);
                    startActivity(intent1);
                }
            });
            binding.recyclerView.setAdapter(storeListAdapter);
        } else {
            // Reached for later results; the lists were already refilled above.
            storeListAdapter.notifyDataSetChanged();
        }


    }

    private void guide(List<StoreList> storeLists, int position) {
        // Coordinates go through Double.valueOf; the LatLng is used only for the log line below.
        final LatLng latLng = new LatLng((Double.valueOf(storeLists.get(position).getLatitude())), (Double.valueOf(storeLists.get(position).getLongitude())));
        MLog.e("", "asdfa" + new Gson().toJson(latLng));
        if (GaodeNaiUtils.isInstallPackage()) {
            // openGaoDeMap takes longitude before latitude; when the install check reports false,
            // only a toast is shown.
            GaodeNaiUtils.openGaoDeMap(StoreEnterActivity.this, Double.valueOf(storeLists.get(position).getLongitude()), Double.valueOf(storeLists.get(position).getLatitude()), "", "");
        } else {
            ToastUtils.showShort(getResources().getString(R.string.toast_installgao));
        }
    }
}
