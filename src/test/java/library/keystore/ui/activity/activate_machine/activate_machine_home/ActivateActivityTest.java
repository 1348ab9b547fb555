package library.keystore.ui.activity.activate_machine.activate_machine_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.yzq.zxinglibrary.android.CaptureActivity;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActivateActivityTest extends AppTestSupport {

    static ActivateActivity opened() {
        loggedIn();
        ActivateActivity activity = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        waitUntil(10, () -> texts(activity).contains("未激活 \n4"));
        return activity;
    }

    @Test
    public void aScannedSnIsSearched() {
        ActivateActivity activity = opened();
        CaptureActivity.code = "T1SN00000105";
        view(activity, R.id.tv_scan).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity scanner = start(scan);
        shadowOf(activity).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        CaptureActivity.code = null;
        EditText search = view(activity, R.id.etv_search);
        assertEquals("T1SN00000105", search.getText().toString());
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(10, () -> !texts(activity).contains("T1SN00000101") && texts(activity).contains("T1SN00000105"));
    }
}
