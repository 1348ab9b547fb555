/*
 * Tests the classic transfer flow, which is chosen by saving the transfer reward setting as "0",
 * and the refusals that come before it. forResult stores the intent an activity started for a
 * result in a one-slot array and starts that screen, so the test can later send the result back
 * under the same intent. The first test selects two terminals, picks an ally, confirms, closes the
 * success dialog, checks the server's owners, feeds the result to the terminal screen and reads
 * the records. The second checks that a bound terminal and an empty selection are refused.
 */
package library.keystore.ui.activity.activate_machine.transfer;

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
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity;
import library.keystore.ui.activity.activate_machine.transfer_record.TransferRecordActivity;
import library.keystore.ui.fragment.activate_fragment.AllMachineFragment;
import library.keystore.ui.fragment.activate_fragment.HaveActiveFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TransferActivityTest extends AppTestSupport {

    /** Starts the screen that the activity started for a result. */
    private static Activity forResult(Activity from, Intent[] request) {
        // The intent is kept in the array because it is needed after this call returns to pass the
        // result back; it must be read right after the click that started the screen.
        request[0] = shadowOf(from).getNextStartedActivityForResult().intent;
        return start(request[0]);
    }

    @Test
    public void twoTerminalsGoToTheChosenAllyAndTheRecordsListThem() {
        MShareFileUtils.savetransferRewardPatt("0"); // the classic flow, as the main screen keeps it
        ActivateActivity terminals = opened();
        View all = tab(terminals, AllMachineFragment.class);
        row(all, "T1SN00000101").performClick();
        row(all, "T1SN00000102").performClick();
        view(terminals, R.id.tv_transfer).performClick();
        // sent holds the terminal screen's request to the transfer screen, and chosen holds the
        // transfer screen's request to the ally list.
        Intent[] sent = new Intent[1], chosen = new Intent[1];
        TransferActivity transfer = (TransferActivity) forResult(terminals, sent);
        // Two selected rows give a count of 2.
        assertEquals("2台", ((TextView) view(transfer, R.id.tv_transfer_num)).getText().toString());
        // a chosen terminal carries a transfer reward, so who gets it is asked
        waitUntil(10, () -> view(transfer, R.id.z_rel).getVisibility() == View.VISIBLE);

        ((View) view(transfer, R.id.tv_transfer_name).getParent()).performClick();
        Activity allies = forResult(transfer, chosen);
        RecyclerView list = view(allies, R.id.rv_select_friend);
        waitUntil(10, () -> texts(list).contains("赵伙伴"));
        // The ally screen sets its result on this click, and that result is passed to the transfer
        // screen below.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains("赵伙伴")) list.getChildAt(i).performClick();
        shadowOf(transfer).receiveResult(chosen[0], shadowOf(allies).getResultCode(), shadowOf(allies).getResultIntent());
        assertTrue(texts(transfer).contains("赵伙伴"));

        view(transfer, R.id.btn_transfer).performClick();
        // A confirm dialog comes first, and its right button sends the transfer.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        DialogFragment[] done = new DialogFragment[1];
        // The success dialog is a DialogFragment found by its tag; its view is waited on as well,
        // because its close button is needed next.
        waitUntil(10, () -> (done[0] = (DialogFragment) transfer.getSupportFragmentManager().findFragmentByTag("TransferSuccessDialog")) != null
                && done[0].getView() != null);
        done[0].requireView().findViewById(R.id.iv_close).performClick();
        // Closing the success dialog finishes the transfer screen.
        assertTrue(transfer.isFinishing());
        // The two selected terminals, 9001 and 9002, now belong to the ally 2001, while 9003 was
        // not selected and stays with 1001.
        assertEquals("2001", terminal("9001").get("userId").getAsString());
        assertEquals("2001", terminal("9002").get("userId").getAsString());
        assertEquals("1001", terminal("9003").get("userId").getAsString());

        // No result intent is passed. The terminal screen reloads on the result code alone, so the
        // all tab drops from 7 to 5 and the first terminal is gone.
        shadowOf(terminals).receiveResult(sent[0], shadowOf(transfer).getResultCode(), null);
        waitUntil(10, () -> texts(terminals).contains("全部机器 \n5") && !texts(all).contains("T1SN00000101"));
        view(terminals, R.id.tv_transfer_record).performClick();
        Activity records = next(10);
        assertEquals(TransferRecordActivity.class, records.getClass());
        waitUntil(10, () -> texts(records).contains("赵伙伴  (2台)"));
        ((ExpandableListView) view(records, R.id.expand_list_view)).expandGroup(0);
        waitUntil(10, () -> texts(records).contains("T1SN00000101") && texts(records).contains("T1SN00000102"));
    }

    @Test
    public void aBoundTerminalCannotBeChosenAndATransferNeedsATerminal() {
        // The setting is saved before the screen opens, because bound rows then carry the bound
        // label that is checked below.
        MShareFileUtils.savebangdinSnConfig("1"); // bound terminals are marked
        ActivateActivity terminals = opened();
        View bound = row(tab(terminals, HaveActiveFragment.class), "K2SN00000202");
        assertTrue(texts(bound).contains("已绑定"));
        // A bound row is not selected by a click; a toast says it cannot be transferred instead.
        bound.performClick();
        assertEquals("已绑定无法转让", ShadowToast.getTextOfLatestToast());

        view(terminals, R.id.tv_transfer).performClick();
        assertTrue(texts(terminals).contains("请先选择机器"));
        // With nothing selected, the transfer button shows a message and starts no screen.
        assertNull(shadowOf(terminals).getNextStartedActivity());
    }
}
