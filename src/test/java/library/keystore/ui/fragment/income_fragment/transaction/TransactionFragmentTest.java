package library.keystore.ui.fragment.income_fragment.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TransactionFragmentTest extends AppTestSupport {

    @Test
    public void drawsTheTeamsDailyVolumeAndShowsATappedDay() {
        loggedIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TransactionFragment()).commitNow();
        waitUntil(10, () -> texts(host).contains("2750.50"));
        assertTrue(texts(host).contains("1650.00"));

        LineChart chart = host.findViewById(R.id.line_chart);
        assertEquals(3, chart.getData().getDataSets().get(0).getEntries().size());
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, chart.getWidth(), 0, 0));
        assertEquals("2024-06-12:", ((TextView) host.findViewById(R.id.tv_day)).getText().toString());
    }
}
