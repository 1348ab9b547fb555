/*
 * Opens MoreSeviceActivity with a "type" extra. Type 2 lists industry news whose rows open
 * WebViewActivity, while type 1 shows its heading without the news. opened() is shared with other
 * tests: it waits for the next intent the app starts and returns it, so the target screen is
 * checked without being built.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.store.activitys.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MoreSeviceActivityTest extends AppTestSupport {

    private static Activity open(Class<? extends Activity> screen, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The page the app asks to open next, without opening it. */
    public static Intent opened() {
        // A one-element array lets the lambda store the intent it polls for, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitUntil(10, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void industryNewsListOpensTheArticle() {
        loggedIn();
        Activity news = open(MoreSeviceActivity.class, 2);
        waitUntil(10, () -> texts(news).contains("支付行业新规解读") && texts(news).contains("行业快讯"));

        ((RecyclerView) view(news, R.id.recyclerView)).getChildAt(1).performClick();
        // The second row (index 1) opens WebViewActivity with that article's url and title extras.
        Intent article = opened();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/news/2.html", article.getStringExtra("url"));
        assertEquals("移动支付用户规模再创新高", article.getStringExtra("title"));
    }

    @Test
    public void policyTypeAsksNothing() {
        loggedIn();
        Activity policy = open(MoreSeviceActivity.class, 1);
        waitUntil(10, () -> true);
        assertTrue(texts(policy).contains("政策解读"));
        assertFalse(texts(policy).contains("支付行业新规解读"));
    }
}
