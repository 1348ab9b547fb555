/*
 * Opens the inputs list from the input select screen and checks that both seeded inputs are shown.
 * The drop selector is then used to pick one brand, and the test expects the selector to close and
 * only that brand's input to remain.
 */
package library.keystore.ui.activity.business_input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyInputActivityTest extends AppTestSupport {

    @Test
    public void aPickedBusinessShowsOnlyItsInputs() {
        loggedIn();
        Activity select = Robolectric.buildActivity(InputSelectActivity.class).setup().get();
        click(select, "我的进件");
        Activity mine = next(10);
        assertEquals(MyInputActivity.class, mine.getClass());
        waitUntil(10, () -> texts(mine).contains("福田小店") && texts(mine).contains("西湖茶馆"));

        click(mine, "全部");
        // The selector's brands are loaded after the click, so they are waited on before one is
        // picked.
        waitUntil(10, () -> texts(view(mine, R.id.mLlDropSelector)).contains("乐刷"));
        click(view(mine, R.id.mLlDropSelector), "乐刷");
        // The selector closes at once on a pick, before the list reloads, so only the list change
        // is waited on.
        assertFalse(view(mine, R.id.mLlDropSelector).isShown());
        waitUntil(10, () -> !texts(mine).contains("福田小店"));
        assertTrue(texts(mine).contains("西湖茶馆"));
    }
}
