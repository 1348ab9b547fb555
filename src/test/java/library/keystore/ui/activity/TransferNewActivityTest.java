/*
 * Tests the newer transfer flow that the terminal screen opens when the transfer reward setting is
 * "1". transferNew reaches TransferNewActivity from ActivateActivityTest's terminal screen and
 * waits for the first type, its tier and the terminals already chosen; rowOf finds a laid-out row
 * by its text. One test sends the tier's count to an ally and checks the server's owners; the
 * other changes the count and expects a refusal.
 */
package library.keystore.ui.activity;

import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.opened;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.row;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.tab;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.terminal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity;
import library.keystore.ui.fragment.activate_fragment.AllMachineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TransferNewActivityTest extends AppTestSupport {

    /** From the terminal screen's transfer button, with transfer rewards on, to the new flow's first page of terminals. */
    private static Activity transferNew() {
        // Saved before the terminal screen opens so that its transfer button leads to
        // TransferNewActivity rather than to the classic flow that TransferActivityTest checks
        // with "0".
        MShareFileUtils.savetransferRewardPatt("1"); // the brand's setting, which the main screen keeps
        ActivateActivity terminals = opened();
        // One row is clicked so that the transfer button has a selection to act on.
        row(tab(terminals, AllMachineFragment.class), "T1SN00000101").performClick();
        view(terminals, R.id.tv_transfer).performClick();
        Activity transfer = next(10);
        assertEquals(TransferNewActivity.class, transfer.getClass());
        // the first type and its first reward tier (2 terminals); the first two terminals are chosen
        waitUntil(10, () -> texts(transfer).contains("电签POS T1\n转让台数：\n2\n") && texts(transfer).contains("共2台"));
        return transfer;
    }

    private static View rowOf(RecyclerView list, String text) {
        // Only the rows that are laid out are searched, so a row scrolled out of view counts as
        // not shown.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text + " not shown");
    }

    @Test
    public void theTiersNumberOfTerminalsGoesToTheChosenAlly() {
        Activity transfer = transferNew();
        // The first confirm passes the chosen count, 2, to the ally list.
        view(transfer, R.id.zr_confirm).performClick();
        Activity allies = next(10);
        assertEquals(TransferSelectFriendNewActivity.class, allies.getClass());
        assertTrue(texts(allies).contains("转让机器总共2台"));
        RecyclerView list = view(allies, R.id.rv_select_friend);
        waitUntil(10, () -> texts(list).contains("钱伙伴"));
        // The ally is picked first, and then the second confirm sends the transfer.
        rowOf(list, "钱伙伴").performClick();
        view(allies, R.id.zr_confirm).performClick();

        // Finishing is the sign that the server answered; the toast and the back intent are only
        // checked after it.
        waitUntil(10, allies::isFinishing);
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        Intent back = shadowOf(allies).getNextStartedActivity();
        assertEquals(ActivateActivity.class.getName(), back.getComponent().getClassName());
        // The flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, so the existing terminal screen is
        // brought back instead of a new one being stacked on the ally list.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        // Terminals 9001 and 9002 now belong to the ally 2002, and 9003 stays with 1001: exactly
        // the tier's 2, taken from the start of the list.
        assertEquals("2002", terminal("9001").get("userId").getAsString());
        assertEquals("2002", terminal("9002").get("userId").getAsString());
        assertEquals("1001", terminal("9003").get("userId").getAsString());
    }

    @Test
    public void anotherNumberThanTheTiersIsRefused() {
        Activity transfer = transferNew();
        // Clicking the already chosen row unselects it, which leaves 1 against the tier's 2.
        rowOf(view(transfer, R.id.rv_select_friend), "T1SN00000101").performClick();
        assertTrue(texts(transfer).contains("共1台"));
        view(transfer, R.id.zr_confirm).performClick();
        assertEquals("请选择2台", ShadowToast.getTextOfLatestToast());
        // A null intent shows that the refusal happens before any screen is started.
        assertNull(shadowOf(transfer).getNextStartedActivity());
    }
}
