package library.keystore.ui.fragment.income_fragment.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.profit_role.ProfitRoleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TransactionFragmentTest extends AppTestSupport {

    @Test
    public void drawsTheTeamsDailyVolumeShowsATappedDayAndOpensTheLevelRules() {
        loggedIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TransactionFragment()).commitNow();
        waitUntil(10, () -> texts(host).contains("2750.50") && texts(host).contains("1650.00"));

        LineChart chart = host.findViewById(R.id.line_chart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntries().size());
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.getWidth(), 0, 0));
        assertEquals("2024-06-12:", ((TextView) host.findViewById(R.id.tv_day)).getText().toString());

        // V1 needs 10万: 10 - 2750.50 / 10000 is left
        waitUntil(10, () -> "9.72".equals(((TextView) host.findViewById(R.id.tv_next_level_price)).getText().toString()));
        host.findViewById(R.id.fl_gz).performClick();
        Activity rules = next(10);
        assertSame(ProfitRoleActivity.class, rules.getClass());
        waitUntil(10, () -> texts(rules).contains("V1\n10万\n") && texts(rules).contains("升级还需要交易额 \n9.72万\n")
                && texts(rules).contains("用户V等级一共包括 3 个级别"));
    }
}
