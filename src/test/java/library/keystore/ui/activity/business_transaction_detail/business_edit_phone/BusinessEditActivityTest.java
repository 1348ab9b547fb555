/*
 * Checks the screen that edits a terminal's owner name and phone. The screen is started directly
 * with the extras the merchant lists pass. A submit either writes the change to the stored
 * terminal record or is refused when a field is empty. Assertions read the record back through
 * terminal("9006"), so they see the server's state rather than the screen's.
 */
package library.keystore.ui.activity.business_transaction_detail.business_edit_phone;

import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.terminal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BusinessEditActivityTest extends AppTestSupport {

    /** Opened from the income area's merchant lists; started here with the extras they pass. */
    private static Activity edit() {
        // The login must be in place before start builds the screen.
        loggedIn();
        return start(new Intent(RuntimeEnvironment.getApplication(), BusinessEditActivity.class)
                .putExtra("name", "周商户").putExtra("phone", "13700009006").putExtra("psamCode", "T1SN00000105"));
    }

    @Test
    public void theTerminalsOwnerIsChanged() {
        Activity edit = edit();
        // The name field is filled from the "name" extra it was started with.
        assertEquals("周商户", ((EditText) view(edit, R.id.tv_name)).getText().toString());
        ((EditText) view(edit, R.id.tv_name)).setText("郑商户");
        ((EditText) view(edit, R.id.tv_phone)).setText("13700001234");
        view(edit, R.id.btn_submit).performClick();
        // The save is asynchronous, so the test waits for the screen to finish before reading its
        // result.
        waitUntil(10, edit::isFinishing);
        // A successful save finishes the screen with result code 45.
        assertEquals(45, shadowOf(edit).getResultCode());
        assertEquals("郑商户", terminal("9006").get("activeName").getAsString());
        assertEquals("13700001234", terminal("9006").get("activePhone").getAsString());
    }

    @Test
    public void anEmptyNameIsNotSent() {
        Activity edit = edit();
        ((EditText) view(edit, R.id.tv_name)).setText("");
        view(edit, R.id.btn_submit).performClick();
        // The message names both required fields, and with the name empty the submit stops before
        // any request.
        assertTrue(texts(edit).contains("请先填写激活人姓名及手机号"));
        assertFalse(edit.isFinishing());
        // The stored owner still has the name passed in, so the refused submit changed nothing.
        assertEquals("周商户", terminal("9006").get("activeName").getAsString());
    }
}
