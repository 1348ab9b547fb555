/*
 * The three public methods differ only in the permission list they hand to request. request builds
 * RxPermissions on the given activity and asks for the whole list at once. RxPermissions' request
 * combines the answers into one boolean, so a single denial sends the caller to fail even when the
 * other permissions were granted.
 */
package library.keystore.rxnetwork;

import android.Manifest;
import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Runtime permission groups the screens ask for; the callback's success runs when all of a group
 * are granted, fail otherwise (both with "").
 */
public class MRxPermissions {

    /** 相机和存储（扫码、拍照） */
    public static void requestPermissionssFileOrCamara(FragmentActivity activity, MInterFaceUtils.CallBack callBack) {
        request(activity, callBack, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** 电话、定位和存储 */
    public static void requestPhoneLoaFilePermissions(FragmentActivity activity, MInterFaceUtils.CallBack callBack) {
        request(activity, callBack, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** 定位（选择位置） */
    public static void getChooseLocation(FragmentActivity activity, MInterFaceUtils.CallBack callBack) {
        request(activity, callBack, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @SuppressLint("CheckResult")
    private static void request(FragmentActivity activity, MInterFaceUtils.CallBack callBack, String... permissions) {
        // The returned Disposable is discarded, which is why the CheckResult lint warning is
        // suppressed above.
        new RxPermissions(activity).request(permissions).subscribe(granted -> {
            if (granted) {
                callBack.success("");
            } else {
                callBack.fail("");
            }
        });
    }
}
