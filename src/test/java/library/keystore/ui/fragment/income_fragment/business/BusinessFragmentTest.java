/*
 * Hosts BusinessFragment in a bare activity and checks the merchant list. It shows the user's one
 * merchant with its terminal, date and volume, and no merchants added this month. The search box
 * filters the list by phone or name.
 */
package library.keystore.ui.fragment.income_fragment.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BusinessFragmentTest extends AppTestSupport {

    @Test
    public void listsTheOwnMerchantsAndSearchesThemByNameOrPhone() {
        loggedIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment and builds its view at once, so the list can be found
        // right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BusinessFragment()).commitNow();
        RecyclerView merchants = view(host, R.id.rv_business);
        waitUntil(10, () -> merchants.getAdapter() != null && merchants.getChildCount() == 1
                && texts(host).contains("当月新增商户：0\n"));
        assertTrue(texts(merchants).contains("王记小吃\n13700000001\n电签POS\nSN1001A\n2024-06-01\n￥ 1650.00\n99\n"));

        ((EditText) view(host, R.id.et_search)).setText("13700000001");
        // The filter applies as soon as the text changes. The full phone keeps the one merchant,
        // and a name that does not match leaves zero.
        assertEquals(1, merchants.getAdapter().getItemCount());
        ((EditText) view(host, R.id.et_search)).setText("张");
        assertEquals(0, merchants.getAdapter().getItemCount());
    }
}
