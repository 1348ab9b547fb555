/*
 * Wraps an AMap location client. createLocate builds the client and its options once, reapplies
 * the accuracy, address, one-shot and 5-second interval settings on every call, and starts
 * locating. Fixes arrive in onLocationChanged, which logs the address and passes successful fixes
 * to the registered ILocationCallBack, so setLocationCallBack must run before the first fix.
 * startLocate, stopLocate and destroyLocate act only once a client exists, and setupLocationStyle
 * separately builds a map marker style with a custom icon.
 */
package library.keystore.store.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;

import library.keystore.R;

public class LocationUtil implements AMapLocationListener {

    private AMapLocationClient aMapLocationClient; // 定位管理器
    private AMapLocationClientOption clientOption; //定位设置

    //精度圈
    private static final int STROKE_COLOR = Color.argb(0, 0, 0, 0);
    /**
     * Both colours have alpha 0, so the accuracy circle's border and fill are fully transparent
     * even with a stroke width of 5.
     */
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);

    /**
     * 构建定位实例
     */
    public void createLocate(Context context, Boolean isOnly) {
        //初始化定位
        if (aMapLocationClient == null) {
            // Created only on the first call; later calls reuse the same client and only reset its
            // listener and options.
            aMapLocationClient = new AMapLocationClient(context);
            Log.i("aMap-Locate", aMapLocationClient + "--Create--AMapLocationClient");
        }
        aMapLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        if (clientOption == null) {
            clientOption = new AMapLocationClientOption();
            Log.i("aMap-Locate", clientOption + "--Create--AMapLocationClientOption");
        }
        //高精度定位模式
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //是否返回地址描述
        clientOption.setNeedAddress(true);
        //是否单次定位
        clientOption.setOnceLocation(isOnly);
        //开启Wifi扫描
        clientOption.setWifiActiveScan(true);
        //不允许模拟位置
        clientOption.setMockEnable(false);
        //定位间隔
        clientOption.setInterval(5000);
        //设置定位参数
        aMapLocationClient.setLocationOption(clientOption);
        // Runs after setLocationOption, so the first request already uses these settings; isOnly
        // is unboxed for setOnceLocation and must not be null.
        startLocate();
    }


    /**
     * 启动定位
     */
    public void startLocate() {
        if (this.aMapLocationClient != null) {
            this.aMapLocationClient.startLocation();
            Log.i("aMap-Locate", this.aMapLocationClient + "--Start--AMapLocationClient");
        }
    }

    /**
     * 关闭定位
     */
    public void stopLocate() {
        if (this.aMapLocationClient != null) {
            this.aMapLocationClient.stopLocation();
            Log.i("aMap-Locate", this.aMapLocationClient + "--Stop--AMapLocationClient");
        }
    }

    /**
     * 销毁定位
     */
    public void destroyLocate() {
        if (this.aMapLocationClient != null) {
            // Releases the client through the SDK, whereas stopLocate only stops requests and
            // leaves the client usable for startLocate.
            this.aMapLocationClient.onDestroy();
            Log.i("aMap-Locate", this.aMapLocationClient + "--Destroy--AMapLocationClient");
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 is the success case; any other code is only logged and the callback is
            // not called.
            if (amapLocation.getErrorCode() == 0) {
                String country = amapLocation.getCountry();
                String province = amapLocation.getProvince();
                String city = amapLocation.getCity();
                String district = amapLocation.getDistrict();
                String street = amapLocation.getStreet();
                String poiName = amapLocation.getAoiName();
                double latitude = amapLocation.getLatitude();
                double longitude = amapLocation.getLongitude();
                Log.i("aMap-Locate", "aMap-LocateInfo：" + country + province + city + district + street + poiName);
                callBack.callBack(latitude, longitude, amapLocation);
            } else {
                //定位失败
                Log.e("aMapError", "location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 重新设置蓝点样式
     */
    public MyLocationStyle setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.weizhi));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        return myLocationStyle;
    }

    /**
     * Receiver of successful fixes; each setLocationCallBack call replaces it.
     */
    private ILocationCallBack callBack;

    public void setLocationCallBack(ILocationCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ILocationCallBack {
        /**
         * Receives the latitude and longitude already read from the fix, plus the full
         * AMapLocation for its other fields.
         */
        void callBack(double latitude, double longitude, AMapLocation amapLocation);
    }
}
