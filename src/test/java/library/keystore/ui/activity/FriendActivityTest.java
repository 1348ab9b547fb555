/*
 * Follows the direct-ally path from the transaction page: the count on that page, the ally list
 * with its search and masking, and one ally's merchants for a chosen month. TransactionFragment is
 * hosted in a bare AppCompatActivity. directAlliesOf recounts the expected number from the
 * server's users, so no count is written into the test.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.fragment.income_fragment.transaction.TransactionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FriendActivityTest extends AppTestSupport {

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** How many members the server keeps with this parent. */
    public static int directAlliesOf(String id) {
        int direct = 0;
        for (JsonElement u : JsonParser.parseString(server("GET", "/__stub/state?name=users")).getAsJsonArray()) {
            if (id.equals(u.getAsJsonObject().get("parentId").getAsString())) direct++;
        }
        return direct;
    }

    @Test
    public void directAlliesFromTheTransactionPageLeadToAnAllysMerchants() {
        loggedIn();
        String direct = String.valueOf(directAlliesOf("1001"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the host right
        // away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TransactionFragment()).commitNow();
        waitUntil(10, () -> direct.equals(text(host, R.id.zj_toa)));
        view(host, R.id.zj_toas).performClick();

        Activity allies = next(10);
        assertSame(FriendActivity.class, allies.getClass());
        waitUntil(10, () -> direct.equals(text(allies, R.id.count_v)));
        assertEquals("直接代理", text(allies, R.id.title_f));
        ((EditText) view(allies, R.id.etv_search)).setText("张伙伴");
        RecyclerView list = view(allies, R.id.recyclerView);
        waitUntil(10, () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The row masks the name's middle character and the phone's middle digits, keeping the
        // first three and the last four.
        assertTrue(texts(row), texts(row).startsWith("张*伴\n  (138****3001)\n"));

        row.findViewById(R.id.lin_item).performClick();
        Activity merchants = next(10);
        assertSame(FriendBussActivity.class, merchants.getClass());
        assertEquals("张伙伴", text(merchants, R.id.f_name));
        // No merchant of his is new this month; one terminal of his is active.
        waitUntil(10, () -> "1".equals(text(merchants, R.id.toatal_sh))
                && view(merchants, R.id.ll_none_data).getVisibility() == View.VISIBLE);
        view(merchants, R.id.tv_time_start).performClick();
        // Choosing June 2024 brings up that month's merchant and a total price of 1.
        ShActivityTest.pickMonth(merchants, "2024-06");
        waitUntil(10, () -> texts(merchants).contains("张*便利店"));
        assertEquals("1", text(merchants, R.id.tv_total_price));
    }
}
