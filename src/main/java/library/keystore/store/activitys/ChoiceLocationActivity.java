/*
 * Map screen for picking a place. The AMap map uses this activity as its LocationSource: activate
 * starts LocationUtil, and each fix moves the camera, feeds the map's location listener and runs a
 * POI search within 500 m. A keyword typed into the search box runs an unbounded search instead.
 * onPoiSearched fills the list and marks the first result; tapping a row moves the single marker
 * to it. The top-right button returns the selected PoiItem under "locationPoiItem" with result
 * code 10010. Lifecycle callbacks forward to the MapView and stop or release location.
 */
package library.keystore.store.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import library.keystore.R;
import library.keystore.store.adapters.LocationListAdapter;
import library.keystore.store.utils.InputMethodUtils;
import library.keystore.store.utils.LocationUtil;
import library.keystore.store.utils.MapSettingUtils;

/**
 * @description 位置查询
 */
public class   ChoiceLocationActivity extends AppCompatActivity implements LocationSource, PoiSearch.OnPoiSearchListener, View.OnClickListener {


    private AMap aMap;
    MapView mvAMap;
    private LocationUtil locationUtil;
    /**
     * Set by activate and cleared by deactivate; the location callback passes each fix to it.
     */
    private OnLocationChangedListener mListener = null;
    private LocationListAdapter locationListAdapter;
    RecyclerView rcLocationList;
    /**
     * Latest search results; the same list is given to the adapter, so adapter positions index
     * into it.
     */
    private List<PoiItem> poiItems;
    private LatLonPoint centerPoint;
    EditText etSearch;
    RelativeLayout rlTitleBar;
    LinearLayout llBack;
    TextView tvMore;
    View vTranslucent;
    /**
     * Currently selected place, returned on confirm; it stays null until a search returns at least
     * one result.
     */
    private PoiItem locationPoiItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_location);
        //黑色索引
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.3f)
                .init();
        // Asks for coarse location if it is not yet granted; setup continues without waiting for
        // the answer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 10000);
        }
        initView();
        // Must come after initView, which assigns mvAMap.
        mvAMap.onCreate(savedInstanceState);
    }


    public void initView() {
        rlTitleBar = (RelativeLayout) findViewById(R.id.rl_title_bar);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        tvMore = (TextView) findViewById(R.id.tv_more);
        rcLocationList = (RecyclerView) findViewById(R.id.rc_location_list);
        mvAMap = (MapView) findViewById(R.id.mv_a_map);
        etSearch = findViewById(R.id.et_search);
        vTranslucent = findViewById(R.id.v_translucent);

        if (aMap == null) {
            aMap = mvAMap.getMap();
        }
        // Creates locationUtil before the map gets its location source, so it exists when activate
        // calls createLocate.
        setLocationCallBack();
        aMap.setLocationSource(this);
        MapSettingUtils.setMapKeyUI(aMap, 17, false, true, false);
        rcLocationList.setHasFixedSize(true);
        rcLocationList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onPoiSearched supplies the list.
        locationListAdapter = new LocationListAdapter(this, null);
        rcLocationList.setAdapter(locationListAdapter);
        locationListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Checks the tapped row, clears the map and leaves one marker at that place, keeping
            // map and list in step.
            locationListAdapter.setCheckList(position);
            locationPoiItem = poiItems.get(position);
            LatLng latLng = new LatLng(locationPoiItem.getLatLonPoint().getLatitude(), locationPoiItem.getLatLonPoint().getLongitude());
            aMap.clear();
            aMap.addMarker(new MarkerOptions().position(latLng));
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        });
        initListener();
    }

    public void initListener() {
        llBack.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        vTranslucent.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.hintKeyBoard(ChoiceLocationActivity.this);//收起键盘
                    // A null center means no search bound, so results depend on the keyword alone.
                    doSearchQuery(null, etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        //软键盘监听
        etSearch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Keyboard height is the root height minus the visible frame's bottom; for
                // example, 2000 minus 1200 gives 800. Either way, vTranslucent ends up GONE.
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                int keypadHeight = screenHeight - r.bottom;
                Log.d("Keyboard Size", "Size: " + keypadHeight);
                if (keypadHeight == 0) {
                    vTranslucent.setVisibility(View.GONE);
                } else {
                    vTranslucent.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * @描述: 定位回调
     * @返回值: void
     */
    private void setLocationCallBack() {
        locationUtil = new LocationUtil();

        //设置回调
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            /**
             * @param lat      纬度
             * @param lon      经度
             * @param location 原始定位结果
             * @描述: 回调
             */
            @Override
            public void callBack(double lat, double lon, AMapLocation location) {
                // Each fix recenters the map, updates the location dot and then searches around it
                // with an empty keyword.
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lon)));
                mListener.onLocationChanged(location);// 显示系统小蓝点
                centerPoint = new LatLonPoint(lat, lon);
                doSearchQuery(centerPoint, "");
            }
        });


    }

    //定位资源
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        Log.e("tag", "定位激活回调");
        locationUtil.createLocate(getApplicationContext(), true);
    }

    //停止定位资源
    @Override
    public void deactivate() {
        mListener = null;
    }


    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(LatLonPoint centerPoint, String keyword) {
        // Keyword with empty type and city; only the first page of up to 20 items is requested.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        if (centerPoint != null) {
            //设置周边搜索的中心点以及半径
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 500, true));
        }
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // A failed search only shows a toast, leaving the list, markers and selection as they
        // were.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {

            // Clears the markers before either branch, so an empty result also leaves the map
            // bare.
            aMap.clear();
            if (poiResult != null && poiResult.getPois().size() > 0) {
                // Non-empty result: the first row is pre-checked and becomes the selection, so
                // confirming works without a tap.
                locationListAdapter.setCheckList(0);
                tvMore.setText("确定");

                poiItems = poiResult.getPois();
                locationPoiItem = poiItems.get(0);
                LatLng latLng = new LatLng(locationPoiItem.getLatLonPoint().getLatitude(), locationPoiItem.getLatLonPoint().getLongitude());
                aMap.addMarker(new MarkerOptions().position(latLng));
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
            } else {
                // Empty result: the list is cleared and the button reads cancel, but
                // locationPoiItem keeps any earlier selection.
                poiItems = new ArrayList<>();
                tvMore.setText("取消");
                Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show();
            }
            locationListAdapter.setNewData(poiItems);
        } else {
            Toast.makeText(this, "搜索失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == llBack) {
            finish();
        } else if (v == tvMore) {
            // The button returns the result whether it reads confirm or cancel; the extra holds
            // whatever is selected, possibly null.
            Intent mIntent = new Intent();
            mIntent.putExtra("locationPoiItem", locationPoiItem);
            setResult(10010, mIntent);
            finish();
        } else if (v == vTranslucent) {
            InputMethodUtils.hintKeyBoard(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        mvAMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvAMap.onPause();
        // Location updates stop while paused, and the client is released in onDestroy.
        locationUtil.stopLocate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvAMap.onDestroy();
        locationUtil.destroyLocate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle that onCreate later passes back to
        // it.
        mvAMap.onSaveInstanceState(outState);
    }


}
