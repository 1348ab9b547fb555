/*
 * Applies a camera zoom and my-location UI flags to an AMap; the no-argument variant animates to
 * zoom 17 and hides zoom controls, the location button and the location marker, while the location
 * layer stays enabled.
 */
package library.keystore.store.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;

/**
 * 地图设置ui工具类
 */

public class MapSettingUtils {
    private  static final float ZOOM = 17;
    public static void  setMapKeyUI(AMap aMap,float zoom,boolean visibleZoomControl, boolean visibleLocationBtn,boolean isShowMark){
        aMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
        aMap.setMyLocationEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(visibleZoomControl);
        aMap.getUiSettings().setMyLocationButtonEnabled(visibleLocationBtn);
        aMap.getMyLocationStyle().showMyLocation(isShowMark);
    }
    public static void  setMapKeyUIFalse(AMap aMap){
        setMapKeyUI(aMap,ZOOM,false,false,false);
    }
}
