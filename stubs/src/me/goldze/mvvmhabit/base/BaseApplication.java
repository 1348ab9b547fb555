// Stand-in for BaseApplication of the mvvmhabit library (me.goldze.mvvmhabit, not served by any registry): a small working replacement.
package me.goldze.mvvmhabit.base;

import android.app.Application;

/** Holds the application that the app hands over at start; the utils take their context from it. */
public class BaseApplication extends Application {
    private static Application sInstance;

    /**
     * Subclassing sets nothing here; the library's onCreate calls setApplication(this).
     */
    public static synchronized void setApplication(Application application) {
        sInstance = application;
    }

    public static Application getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("BaseApplication.setApplication was not called");
        }
        return sInstance;
    }
}
