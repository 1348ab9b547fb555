/*
 * A thin wrapper that sends error-level messages to Logcat through android.util.Log.
 */
package library.keystore.rxnetwork;

import android.util.Log;

public class MLog {
    // A null message logs as "null".
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
