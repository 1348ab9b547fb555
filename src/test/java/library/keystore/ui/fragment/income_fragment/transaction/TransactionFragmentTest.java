/*
 * Logs in and opens the Income tab of MainActivity so that the profit types are loaded into
 * RoleHomeModel. It waits for those roles before hosting TransactionFragment on its own in a bare
 * AppCompatActivity. It then checks the month totals, the chart's days and the day named for a
 * tapped point, the volume still needed for the next level, the rules screen that fl_gz opens, and
 * the totals for another profit type.
 */
package library.keystore.ui.fragment.income_fragment.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;

import java.text.SimpleDateFormat;
import java.util.Date;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.bean.RoleHomeModel;
import library.keystore.ui.activity.main.MainActivity;
import library.keystore.ui.activity.profit_role.ProfitRoleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TransactionFragmentTest extends AppTestSupport {

    /**
     * Reads a TextView's current text by id; a missing id or a view of another kind fails the test
     * with an exception.
     */
    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void drawsTheTeamsDailyVolumeOfThisMonthByProfitTypeShowsATappedDayAndOpensTheLevelRules() {
        loggedIn();
        // the profit types, which the Income tab loads
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(view(main, R.id.tab_layout), "收益");
        waitUntil(10, () -> RoleHomeModel.Companion.getInstance().getRoles() != null);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up and polled
        // straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TransactionFragment()).commitNow();
        // 全部: this month's days of every type (the seed's June 2024 is left out); the user traded nothing himself
        waitUntil(10, () -> "1500.00".equals(shown(host, R.id.tv_team_month_total)) && "0.00".equals(shown(host, R.id.tv_direct_month_total)));

        LineChart chart = host.findViewById(R.id.line_chart);
        // The first data set holds one entry per day drawn, and two days are expected this month.
        assertEquals(2, chart.getData().getDataSets().get(0).getEntries().size());
        // A lift at the chart's right edge (x = width, y = 0) taps where its last day lies, and
        // tv_day must then name that day.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.getWidth(), 0, 0));
        // The expected label is built from today's month, so the check holds whenever it runs; the
        // tapped day is expected to be the 2nd.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()) + "-02:", shown(host, R.id.tv_day));

        // V1 needs 10万: 10 - 1500 / 10000 is left
        waitUntil(10, () -> "9.85".equals(shown(host, R.id.tv_next_level_price)));
        host.findViewById(R.id.fl_gz).performClick();
        Activity rules = next(10);
        assertSame(ProfitRoleActivity.class, rules.getClass());
        // The rules screen must repeat the remainder that tv_next_level_price showed, 9.85万.
        waitUntil(10, () -> texts(rules).contains("V1\n10万\n") && texts(rules).contains("升级还需要交易额 \n9.85万\n")
                && texts(rules).contains("用户V等级一共包括 3 个级别"));
        // The brand has a rule picture: showRole loads it into iv_role, which shows with the levels.
        ImageView role = rules.findViewById(R.id.iv_role);
        waitUntil(10, () -> role.getDrawable() != null && role.isShown());

        // 电签POS: that profit type's transactions only
        click(host.findViewById(R.id.tab_layout), "电签POS");
        // The same rule with this type's 1200 gives 10 - 1200 / 10000 = 9.88.
        waitUntil(10, () -> "1200.00".equals(shown(host, R.id.tv_team_month_total)) && "9.88".equals(shown(host, R.id.tv_next_level_price)));
    }
}
