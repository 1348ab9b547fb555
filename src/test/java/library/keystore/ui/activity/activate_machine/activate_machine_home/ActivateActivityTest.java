package library.keystore.ui.activity.activate_machine.activate_machine_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.yzq.zxinglibrary.android.CaptureActivity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.fragment.activate_fragment.AllMachineFragment;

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
        // a search fills the all tab only; the other tabs keep their lists
        View all = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AllMachineFragment).findFirst().get().requireView();
        waitUntil(10, () -> !texts(all).contains("T1SN00000101") && texts(all).contains("T1SN00000105"));
    }
}
