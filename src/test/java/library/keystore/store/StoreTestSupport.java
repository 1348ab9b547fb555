/*
 * Adds two helpers for the store tests: the latest dialog that Robolectric recorded, and Gson
 * parsing of JSON into the bean types that screens receive as extras.
 */
package library.keystore.store;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import library.keystore.AppTestSupport;

import org.robolectric.shadows.ShadowDialog;

/** What the merchant-circle tests share: the last dialog, and beans as the app passes them. */
public abstract class StoreTestSupport extends AppTestSupport {

    /** The dialog shown last. */
    protected static Dialog dialog() {
        // getLatestDialog returns null when no dialog has been shown since Robolectric reset its
        // state between tests.
        return ShadowDialog.getLatestDialog();
    }

    protected static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
