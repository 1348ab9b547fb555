/*
 * Checks the direct-trade screen. It lists the user's own terminal with its volume for a month and
 * follows a new month picked from the month picker. fromHomeMenu logs in, opens the main screen
 * and taps a home menu entry, and other tests use it to reach screens through that menu.
 */
package library.keystore.ui.activity.direct_transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.ShActivityTest;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DirectTransactionActivityTest extends AppTestSupport {

    /** Logs in, opens the main screen and the home menu's entry, and returns the screen it opens. */
    public static Activity fromHomeMenu(String entry) {
        loggedIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View menu = view(main, R.id.rv_menu);
        // The menu fills in after the main screen loads, so the entry is waited for before the
        // click.
        waitUntil(10, () -> find(menu, entry) != null);
        click(menu, entry);
        // The started screen is returned unchecked, and callers assert its class themselves.
        return next(10);
    }

    @Test
    public void showsTheOwnTerminalsVolumeOfTheChosenMonth() {
        Activity direct = fromHomeMenu("直营交易");
        assertSame(DirectTransactionActivity.class, direct.getClass());
        // The own terminal, with nothing traded this month.
        waitUntil(10, () -> texts(direct).contains("SN：SN1001A\n"));
        // The own terminal traded nothing in the current month, so the total reads 0.
        assertEquals("0", ((TextView) view(direct, R.id.tv_total_price)).getText().toString());

        view(direct, R.id.tv_time).performClick();
        // pickMonth answers the month picker this screen opened.
        ShActivityTest.pickMonth(direct, "2024-06");
        // 1650.00 is the terminal's whole month, matching the detail screen's two trades of
        // 1200.00 and 450.00.
        waitUntil(10, () -> "1650.00".equals(((TextView) view(direct, R.id.tv_total_price)).getText().toString())
                && texts(direct).contains("王记小吃\nSN：SN1001A\n13700000001\n￥1650.00"));
        // The heading puts the chosen month in front of its label.
        assertEquals("2024-06直营交易总额(元)", ((TextView) view(direct, R.id.tv_time1)).getText().toString());
    }
}
