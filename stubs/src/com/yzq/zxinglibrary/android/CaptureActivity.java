// Stand-in for the scanner screen of com.yzq.zxinglibrary (yuzhiqiang1993/zxing), which no registry
// serves. A camera is a device: this screen "scans" the code that a test or the start hands it
// (the static field code, or else the system property zxinglibrary.code) and returns it as the
// real scanner does, under "codedContent"; with no code it returns RESULT_CANCELED.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    /** The code the next scan reads. */
    public static String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = code != null ? code : System.getProperty("zxinglibrary.code");
        if (scanned == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", scanned));
        }
        finish();
    }
}
