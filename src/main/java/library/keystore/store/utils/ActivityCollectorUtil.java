package library.keystore.store.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The store screens of one settling-in flow (store info, in review, store details), so that
 * saving the store can close them all at once.
 */
public class ActivityCollectorUtil {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every collected activity that is not finishing yet and forgets them all.
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
