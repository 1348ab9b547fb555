/*
 * Checks that the customer-service button dials the number delivered by the server. The button is
 * found by its text and tapped repeatedly until an activity start is recorded. The resulting
 * intent must be a dial action carrying the tel: URI.
 */
package library.keystore.ui.activity.myself.customer_service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import library.keystore.AppTestSupport;
import library.keystore.ui.activity.MoreSeviceActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CustomerServiceActivityTest extends AppTestSupport {

    @Test
    public void servicePhoneIsDialled() {
        loggedIn();
        Activity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        ArrayList<View> button = new ArrayList<>();
        // The button is found by its text rather than an id; every view with that text is
        // collected and the first one is tapped.
        service.getWindow().getDecorView().findViewsWithText(button, "立即联系", View.FIND_VIEWS_WITH_TEXT);
        // The number comes with the server's answer; until then the button says there is none.
        waitUntil(10, () -> {
            // The click sits inside the poll so it is retried until the number has arrived.
            // peekNextStartedActivity leaves the started intent queued, so opened() can still read
            // it.
            button.get(0).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });

        Intent dial = MoreSeviceActivityTest.opened();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }
}
