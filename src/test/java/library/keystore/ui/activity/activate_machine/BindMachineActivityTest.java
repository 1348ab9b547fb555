/*
 * Binds a terminal that is not yet activated through BindMachineActivity. With the bind setting
 * saved before the terminal screen opens, the row's bind button opens the bind screen, which shows
 * the terminal and the user's phone. Confirming finishes that screen with result code 3 and marks
 * the server's terminal as bound. The result is then handed back to the terminal screen, and the
 * test waits for the row to show the bound label in place of the bind prompt.
 */
package library.keystore.ui.activity.activate_machine;

import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.opened;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.row;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.tab;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.terminal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity;
import library.keystore.ui.fragment.activate_fragment.NotActiveFragment;

import org.junit.Test;

public class BindMachineActivityTest extends AppTestSupport {

    @Test
    public void aTerminalsBindButtonBindsItToTheUser() {
        MShareFileUtils.savebangdinSnConfig("1"); // the brand's setting, which the main screen keeps
        ActivateActivity terminals = opened();
        // The click goes to the button inside the row, not to the row itself, which would select
        // the terminal for a transfer.
        row(tab(terminals, NotActiveFragment.class), "T1SN00000102").findViewById(R.id.mTvBind_g).performClick();
        Activity bind = next(10);
        assertEquals(BindMachineActivity.class, bind.getClass());
        // The text is passed as the assertion message, so a failure prints what the screen showed.
        assertTrue(texts(bind), texts(bind).contains("电签POS T1\n机具SN\nT1SN00000102\n绑定手机号\n13800000000\n"));

        view(bind, R.id.confirm).performClick();
        waitUntil(10, bind::isFinishing);
        // Code 3 is checked exactly because it is the value passed on to the terminal screen
        // below.
        assertEquals(3, shadowOf(bind).getResultCode());
        assertEquals(1, terminal("9002").get("bindingStatus").getAsInt());

        // the result reaches the screen as it does a tab's request: the lists reload and the row shows 已绑定
        shadowOf(terminals).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        waitUntil(10, () -> texts(tab(terminals, NotActiveFragment.class)).contains("T1SN00000102\n")
                && texts(row(tab(terminals, NotActiveFragment.class), "T1SN00000102")).contains("已绑定")
                && !texts(row(tab(terminals, NotActiveFragment.class), "T1SN00000102")).contains("去绑定"));
    }
}
