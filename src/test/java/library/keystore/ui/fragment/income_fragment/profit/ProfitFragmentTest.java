/*
 * Hosts ProfitFragment in a bare activity. It checks the total profit, the points and the profit
 * per kind. Tapping a kind opens its detail screen, which is empty for the current month and shows
 * one 5.50 bill for June 2024. The month is picked through the month picker helper of another
 * test.
 */
package library.keystore.ui.fragment.income_fragment.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.ShActivityTest;
import library.keystore.ui.activity.profit_detail.ProfitDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfitFragmentTest extends AppTestSupport {

    @Test
    public void showsTheProfitPerKindAndAKindsBillsOfTheChosenMonth() {
        loggedIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProfitFragment()).commitNow();
        // the profit and the points come from two requests
        waitUntil(10, () -> "37.50".equals(((TextView) view(host, R.id.tv_personal_profit)).getText().toString())
                && "500".equals(((TextView) view(host, R.id.tv_integral)).getText().toString()));
        // The two kinds add up to the total: 32.00 + 5.50 = 37.50.
        assertTrue(texts(host), texts(host).contains("直营分润\n32.00\n团队分润\n5.50\n"));

        click(host, "团队分润");
        Activity detail = next(10);
        assertSame(ProfitDetailActivity.class, detail.getClass());
        // The detail screen is titled with the kind that was tapped.
        assertEquals("团队分润", ((TextView) view(detail, R.id.tv_title)).getText().toString());
        // nothing earned this month
        waitUntil(10, () -> view(detail, R.id.iv_none_data).getVisibility() == View.VISIBLE);

        view(detail, R.id.tv_time).performClick();
        ShActivityTest.pickMonth(detail, "2024-06");
        waitUntil(10, () -> "¥5.50".equals(((TextView) view(detail, R.id.tv_price)).getText().toString())
                && texts(detail).contains("2024-06-11\n5.50\n"));
        // With a bill shown, the empty-state picture is removed from the layout (GONE), not just
        // made invisible.
        assertEquals(View.GONE, view(detail, R.id.iv_none_data).getVisibility());
    }
}
