/*
 * Helpers for the AMap app. One checks its data directory to decide whether it is installed, one
 * opens a point in it through an androidamap URI, and two convert coordinates between the Baidu
 * offset form and the national-survey form, one in each direction.
 */
package library.keystore.store.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 高德地图相关工具
 */
public class GaodeNaiUtils {
    /**
     * 判断是否安装高德地图
     */
    public static boolean isInstallPackage() {
        // True only when this path exists as seen by this process.
        return new File("/data/data/com.autonavi.minimap").exists();
    }

    /**
     * 调用高德地图显示位置
     */
    public static void openGaoDeMap(Context context, double shoplongitude, double shoplatitude, String navi, String shopname) {
        try {
            bdToGaoDe(shoplongitude, shoplatitude);
            Intent intent = new Intent();
            // The values are concatenated without encoding, so shopname enters the query as given;
            // any exception, including no app handling the URI, is only printed.
            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=XX&poiname=" + shopname + "&lat=" + shoplatitude + "&lon="
                    + shoplongitude + "&dev=0"));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //百度地图国测局经纬度坐标转换成国家测绘局经纬度坐标
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        double[] gaoDeMap = new double[2]; //新建数组
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        // The first argument feeds y and the second feeds x, and index 0 returns the x-based
        // value; for example, (0.006, 0.0065) gives x=y=0, z=0 and {0, 0}.
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        gaoDeMap[0] = z * Math.cos(theta);
        gaoDeMap[1] = z * Math.sin(theta);
        return gaoDeMap;
    }

    //国测局坐标系转百度坐标系，也就是国测局坐标转百度坐标
    public static double[] gaoDeToBaidu(double lng, double lat) {
        double[] gaoDeMap = new double[2]; //新建数组
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = lng, y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        // Example: (0, 0) gives z=0 and theta=0.000003, so the result is {0.0065, 0.006}, the
        // inverse of the bdToGaoDe example.
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        gaoDeMap[0] = tempLon;
        gaoDeMap[1] = tempLat;
        return gaoDeMap;
    }
}
