/*
 * Shows the team ranking for a chosen month, then exchanges gold coins and checks the server's
 * users and gold records. The month is chosen in two steps: the year in the dialog's first
 * NumberPicker wheel, then the month tab. The exchange screen is opened from the ranking's
 * go_duihuan button.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HeroListActivityTest extends AppTestSupport {

    @Test
    public void showsTheMonthsRankingAndExchangesGoldCoins() {
        loggedIn();
        Activity heroes = Robolectric.buildActivity(HeroListActivity.class).setup().get();
        waitUntil(10, () -> texts(heroes).contains("我的金币\n30\n"));

        // the team transactions kept are of June 2024: choose the year, then the month
        view(heroes, R.id.tv_time).performClick();
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The year wheel is the first child of the first view inside the dialog's custom area.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(2024);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TabLayout months = view(heroes, R.id.tab_layout);
        TextView year = view(heroes, R.id.tv_time);
        waitUntil(10, () -> year.getText().toString().equals("2024") && months.getTabCount() == 12);
        // Tabs count from 0, so index 5 is June.
        months.getTabAt(5).select();
        RecyclerView ranking = view(heroes, R.id.recyclerView);
        waitUntil(10, () -> texts(ranking).equals("1\n王小明\n1\n1650.00\n2\n张伙伴\n1\n800.00\n3\n钱二级\n1\n300.50\n"));

        view(heroes, R.id.go_duihuan).performClick();
        Activity exchange = next(10);
        assertSame(DuiHuanActivity.class, exchange.getClass());
        waitUntil(10, () -> texts(exchange).contains("1元"));
        ((EditText) view(exchange, R.id.et_count)).setText("40");
        view(exchange, R.id.confirm).performClick();
        // Asking for 40 with 30 coins is refused with a toast naming the 30 that can be exchanged.
        assertEquals("最多可兑换30个", ShadowToast.getTextOfLatestToast());

        ((EditText) view(exchange, R.id.et_count)).setText("10");
        view(exchange, R.id.confirm).performClick();
        waitUntil(10, () -> "兑换成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Exchanging 10 coins raises the kept balance from 1000.00 to 1010.00 and records -10
        // gold.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"remarks\":\"1010.00\""));
        assertTrue(server("GET", "/__stub/state?name=goldRecords").contains("\"gold\":-10"));
    }
}
