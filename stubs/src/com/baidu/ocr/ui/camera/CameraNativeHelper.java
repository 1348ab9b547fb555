// Stand-in for the Baidu OCR SDK (a local SDK no registry serves): a small working replacement.
package com.baidu.ocr.ui.camera;

import android.content.Context;

/** Sets up the camera's on-device quality control, which needs the OCR token. */
public class CameraNativeHelper {
    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    /** Error 11 when there is no token yet; nothing else to set up, as this camera loads no native code. */
    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (license == null || license.isEmpty()) {
            callback.onError(11, new IllegalStateException("no OCR access token"));
        }
    }

    /** Nothing is held between init and release. */
    public static void release() {
    }
}
