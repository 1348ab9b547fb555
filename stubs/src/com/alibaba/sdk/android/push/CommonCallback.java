// Stand-in for the Aliyun (Alibaba Cloud) push SDK, which no registry serves: a small working replacement.
package com.alibaba.sdk.android.push;

/** Result of a push-service call. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
