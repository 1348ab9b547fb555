package library.keystore.ui.activity.activate_machine.activate_machine_home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.activate_machine.terminal_rate.TerminalRateActivity;
import library.keystore.ui.fragment.activate_fragment.AllMachineFragment;
import library.keystore.ui.fragment.activate_fragment.HaveActiveFragment;
import library.keystore.ui.fragment.activate_fragment.NotActiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ActivateActivityTest extends AppTestSupport {

    /**
     * The terminal screen with its four tabs filled. The screen pushes each first page to its tab
     * as it arrives; the local server can answer before the pager has made the tabs (a device's
     * network is slower than its first frame), so once the first pages are in, the lists are loaded
     * again as a user does it, by clearing the search box.
     */
    public static ActivateActivity opened() {
        loggedIn();
        ActivateActivity activity = Robolectric.buildActivity(ActivateActivity.class).setup().get();
        waitUntil(10, () -> loaded(activity));
        EditText search = view(activity, R.id.etv_search);
        search.setText("T");
        search.setText("");
        waitUntil(10, () -> loaded(activity) && texts(activity).contains("未激活 \n4") && texts(tab(activity, AllMachineFragment.class)).contains("T1SN00000101")
                && texts(tab(activity, NotActiveFragment.class)).contains("T1SN00000101")
                && texts(tab(activity, HaveActiveFragment.class)).contains("T1SN00000105"));
        return activity;
    }

    /** The first page of every tab has arrived. */
    private static boolean loaded(ActivateActivity activity) {
        return activity.getAllMachine().size() == 7 && activity.getNotActivateMachine().size() == 4
                && activity.getactivingteMachine().size() == 1 && activity.getHaveActivateMachine().size() == 2;
    }

    /** The view of one of the screen's tabs. */
    public static View tab(ActivateActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** The row of a tab's list that shows the SN. */
    public static View row(View tab, String sn) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(sn)) return list.getChildAt(i);
        }
        throw new AssertionError(sn + " not shown");
    }

    /** The server's terminal of that id. */
    public static JsonObject terminal(String id) {
        JsonObject terminal = kept("terminals", "id", id);
        if (terminal == null) throw new AssertionError("no terminal " + id);
        return terminal;
    }

    @Test
    public void aRecreatedTerminalScreenStillOpensATerminalsRates() {
        loggedIn();
        ActivityController<ActivateActivity> controller = Robolectric.buildActivity(ActivateActivity.class).setup();
        waitUntil(10, () -> loaded(controller.get()));
        controller.recreate(); // as on turning the screen
        ActivateActivity activity = controller.get();
        // each tab is loaded once again, with no row twice
        waitUntil(10, () -> loaded(activity) && texts(tab(activity, AllMachineFragment.class)).contains("T1SN00000101"));
        row(tab(activity, AllMachineFragment.class), "T1SN00000101").findViewById(R.id.tv_rate).performClick();
        assertEquals(TerminalRateActivity.class, next(10).getClass());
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
        View all = tab(activity, AllMachineFragment.class);
        waitUntil(10, () -> !texts(all).contains("T1SN00000101") && texts(all).contains("T1SN00000105"));
    }
}
