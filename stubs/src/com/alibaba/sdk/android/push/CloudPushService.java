// Stand-in for the Aliyun (Alibaba Cloud) push SDK, which no registry serves: a small working replacement.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device side of the push service. The device id is generated once and kept in the app's
 * SharedPreferences; messages reach the app through {@link MessageReceiver} broadcasts.
 */
public class CloudPushService {
    private static final String PREFS = "cloud_push_service";
    private static final String KEY_DEVICE_ID = "deviceId";

    private final Context context;

    public CloudPushService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Registers this device: makes sure it has an id and answers success with it. */
    public void register(Context ctx, CommonCallback callback) {
        // Ignores ctx and always answers onSuccess with the id at once; the real SDK registers
        // online and can answer onFailed.
        String id = getDeviceId();
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    public String getDeviceId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
