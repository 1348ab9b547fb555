/*
 * Writes long strings to the Android error log, splitting them so no single entry exceeds a fixed
 * size.
 */
package library.keystore.rxnetwork;

import android.util.Log;

public class MLogUtil {
    // Logs the message in chunks of 3072 characters to stay within the logcat line limit.
    public static void longlog(String TAG, String paramString) {
        // A null or empty tag or message logs nothing.
        if (TAG != null && TAG.length() != 0 && paramString != null && paramString.length() != 0) {
            if ((long) paramString.length() <= 3072) {
                Log.e(TAG, paramString);
                return;
            }
            // Example: a 7000-character message logs 3072, then 3072, then the remaining 856 after
            // the loop.
            while (paramString.length() > 3072) {
                String logContent = paramString.substring(0, 3072);
                paramString = paramString.substring(3072);
                Log.e(TAG, logContent);
            }
            Log.e(TAG, paramString);
        }
    }

    /**
     * Same behaviour as longlog, including the error log level and chunk size.
     */
    public static void longlogEEE(String TAG, String paramString) {
        if (TAG != null && TAG.length() != 0 && paramString != null && paramString.length() != 0) {
            if ((long) paramString.length() <= 3072) {
                Log.e(TAG, paramString);
                return;
            }
            while (paramString.length() > 3072) {
                String logContent = paramString.substring(0, 3072);
                paramString = paramString.substring(3072);
                Log.e(TAG, logContent);
            }
            Log.e(TAG, paramString);
        }
    }
}
