/*
 * Checks that the month picker shows a dialog on start. Once the dialog is confirmed unchanged,
 * the screen finishes with result code 22 and the current month, in yyyy-MM form, under the key
 * time.
 */
package library.keystore.ui.activity.select_time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.text.SimpleDateFormat;
import java.util.Date;

import library.keystore.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SelectTimeActivityTest extends AppTestSupport {

    @Test
    public void aConfirmedMonthIsReturnedAsTime() {
        SelectTimeActivity select = Robolectric.buildActivity(SelectTimeActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that work posted by the click runs before the result is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(22, shadowOf(select).getResultCode());
        // Comparing with today's month holds because the dialog is confirmed without any change.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), shadowOf(select).getResultIntent().getStringExtra("time"));
    }
}
