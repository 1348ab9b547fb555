// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2, not served by any registry): a small working
// replacement that answers from the real permission check (granted or not), without asking the user.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
    }

    /** One answer: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission)) return Observable.just(false);
        }
        return Observable.just(true);
    }

    /** One answer per permission, in order: whether it is granted. */
    public Observable<Boolean> requestEach(String... permissions) {
        // Emits plain booleans, whereas RxPermissions' requestEach emits a Permission object per
        // permission with its name, whether it was granted and whether a rationale should be
        // shown.
        Boolean[] granted = new Boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) granted[i] = isGranted(permissions[i]);
        return Observable.fromArray(granted);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
