// Stand-in for the Aliyun (Alibaba Cloud) push SDK, which no registry serves: a small working replacement.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

/** Holds the one push service of the app; {@link #init} must run first (the Application does it). */
public class PushServiceFactory {
    private static CloudPushService service;

    public static synchronized void init(Context context) {
        if (service == null) {
            service = new CloudPushService(context);
        }
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            throw new IllegalStateException("PushServiceFactory.init(context) was not called");
        }
        return service;
    }
}
