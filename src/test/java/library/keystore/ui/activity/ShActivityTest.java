/*
 * Drives the ShActivity merchant list through its start and end month pickers. pickMonth plays the
 * picker's part: it takes the intent the screen has just started, checks it is SelectTimeActivity,
 * and answers with the month in the extra "time". The test sees the empty state, picks a start
 * month and waits for its merchant and total, then picks an end before the start and expects a
 * refusal.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.select_time.SelectTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ShActivityTest extends AppTestSupport {

    /** Answers the month picker that the screen has just opened (SelectTimeActivity, tested on its own). */
    public static void pickMonth(Activity screen, String month) {
        // pickMonth only works right after the click that opened the picker, because it takes the
        // next started activity; any other activity started in between would be taken instead and
        // fail the class check.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectTimeActivity.class.getName(), picker.getComponent().getClassName());
        // The answer goes back under request code 22 with the month as a plain string such as
        // "2024-06".
        shadowOf(screen).receiveResult(picker, 22, new Intent().putExtra("time", month));
    }

    @Test
    public void listsTheMerchantsNewFromTheChosenMonthAndRefusesAnEndBeforeTheStart() {
        loggedIn();
        Activity merchants = Robolectric.buildActivity(ShActivity.class).setup().get();
        // Nothing was activated this month.
        waitUntil(10, () -> view(merchants, R.id.ll_none_data).getVisibility() == View.VISIBLE);

        view(merchants, R.id.tv_time_start).performClick();
        pickMonth(merchants, "2024-06");
        waitUntil(10, () -> texts(merchants).contains("王记小吃") && texts(merchants).contains("电签POS(1)\n"));
        // One merchant from June gives a total of 1.
        assertEquals("1", ((TextView) view(merchants, R.id.tv_total_price)).getText().toString());

        // The end label is read before the refused pick so the last check can prove it stayed as
        // it was.
        String end = ((TextView) view(merchants, R.id.tv_time_end)).getText().toString();
        view(merchants, R.id.tv_time_end).performClick();
        pickMonth(merchants, "2024-05");
        assertTrue(texts(merchants).contains("请选择大于开始的时间"));
        assertEquals(end, ((TextView) view(merchants, R.id.tv_time_end)).getText().toString());
    }
}
