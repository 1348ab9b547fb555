package library.keystore.store;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import library.keystore.AppTestSupport;

import org.robolectric.shadows.ShadowDialog;

/** What the merchant-circle tests share: the last dialog, and beans as the app passes them. */
public abstract class StoreTestSupport extends AppTestSupport {

    /** The dialog shown last. */
    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The object the server keeps in this collection whose field has this value, or null. */
    protected static JsonObject kept(String collection, String field, String value) {
        for (JsonElement e : JsonParser.parseString(server("GET", "/__stub/state?name=" + collection)).getAsJsonArray()) {
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    protected static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
