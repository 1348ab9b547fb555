/*
 * Converts dp to px with the display density; for example, 10.3 dp at density 3 is 30.9, plus 0.5
 * is 31.4, which the cast truncates to 31.
 */
package library.keystore.rxnetwork;

import android.content.Context;

public class DisplayUtils {
    // dp to px, rounded to the nearest pixel.
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
