// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: renders HTML into a
// TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import java.io.File;

public class RichText {
    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    /** Makes the directory where rendered content is cached (under the app's cache dir). */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Shows the HTML in the text view; null shows nothing. */
    public void into(TextView textView) {
        // Html.fromHtml gets no image getter, so pictures never load; the library loads them.
        textView.setText(source == null ? "" : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
    }
}
