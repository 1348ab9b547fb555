/*
 * Exercises FenRunActivity for the seed user. Clicking a row opens FenRunDetailsActivity, which
 * shows a named member and 99.00. Picking a month through the picker screen empties the list and
 * reloads it to exactly one row, with no toast.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;

import library.keystore.R;
import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FenRunActivityTest extends StoreTestSupport {

    private Activity fenRun() {
        // Every test starts logged in and waits for the row label, so the first page has loaded
        // before anything is clicked.
        loggedIn();
        Activity fenRun = Robolectric.buildActivity(FenRunActivity.class).setup().get();
        waitUntil(10, () -> texts(fenRun).contains("商家消费分润"));
        return fenRun;
    }

    @Test
    public void rowOpensTheTeamThatSharedInIt() {
        Activity fenRun = fenRun();
        click(fenRun, "商家消费分润");
        // next takes the intent that the click recorded and starts the details screen, which then
        // loads its own data.
        Activity details = next(10);
        assertSame(FenRunDetailsActivity.class, details.getClass());
        waitUntil(10, () -> texts(details).contains("王小明") && texts(details).contains("99.00"));
    }

    @Test
    public void choosingAMonthAddsNoRowAgain() {
        Activity fenRun = fenRun();
        // The month comes back from the time picker screen; the app empties the list and asks
        // for its first page again.
        click(fenRun, new SimpleDateFormat("yyyy-MM").format(new Date()));
        // The click only records the picker intent; receiveResult then returns request code 22
        // with a time of 2024-03, as the picker screen would.
        Intent picker = shadowOf(fenRun).getNextStartedActivity();
        shadowOf(fenRun).receiveResult(picker, 22, new Intent().putExtra("time", "2024-03"));
        RecyclerView rows = view(fenRun, R.id.recycle);
        // The count is read before the looper runs again, so it shows that the list was emptied at
        // once when the result arrived.
        assertEquals(0, rows.getAdapter().getItemCount());
        waitUntil(10, () -> rows.getAdapter().getItemCount() == 1);
        assertNull(ShadowToast.getTextOfLatestToast());
        // split with limit -1 keeps trailing empty parts, so the number of parts minus one is how
        // many times the label appears; 1 means no row was added twice.
        assertEquals(1, texts(fenRun).split("商家消费分润", -1).length - 1);
    }
}
