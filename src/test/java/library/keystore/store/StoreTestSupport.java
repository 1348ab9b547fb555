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

/** What the merchant-circle tests share: clicking a shown text, and beans as the app passes them. */
public abstract class StoreTestSupport extends AppTestSupport {

    /** Clicks the first visible view showing exactly this text (or its nearest clickable parent). */
    protected static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    protected static void click(View root, String text) {
        View found = find(root, text);
        if (found == null) throw new AssertionError("no view shows " + text + " in:\n" + texts(root));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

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
