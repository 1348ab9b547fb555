/*
 * Checks TerminalRateActivity, both when reached from the terminal screen's rate button and when
 * started directly with an intent. The first test waits for the terminal's details and rates,
 * changes the Alipay rate, saves, and reads the new value from the server's terminal. The second
 * leaves another rate empty and expects a refusal, with the screen still open and the server's
 * value unchanged.
 */
package library.keystore.ui.activity.activate_machine.terminal_rate;

import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.opened;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.row;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.tab;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.terminal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity;
import library.keystore.ui.fragment.activate_fragment.AllMachineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TerminalRateActivityTest extends AppTestSupport {

    @Test
    public void aTerminalsRatesAreShownAndAChangedRateIsSaved() {
        ActivateActivity terminals = opened();
        row(tab(terminals, AllMachineFragment.class), "T1SN00000101").findViewById(R.id.tv_rate).performClick();
        Activity rate = next(10);
        assertEquals(TerminalRateActivity.class, rate.getClass());
        // The merchant number is part of the wait because the details come from the server; the
        // long match then fixes the order of every label and value.
        waitUntil(10, () -> texts(rate).contains("M900101")
                && texts(rate).contains("电签POS T1\n机具SN\nT1SN00000101\n商户号\nM900101\n直属代理编号\nA1001\n支付宝费率(%)\n0.38\n贷记卡费率(%)\n0.6\n"));

        ((EditText) view(rate, R.id.et_alipay_rate)).setText("0.45");
        view(rate, R.id.btn_save).performClick();
        // Finishing marks the end of the save, so the server's state is read only after it.
        waitUntil(10, rate::isFinishing);
        // A delta of 0 means the stored value must be exactly the 0.45 typed.
        assertEquals(0.45, terminal("9001").get("alipayFeeRate").getAsDouble(), 0);
    }

    @Test
    public void anEmptyRateIsNotSent() {
        loggedIn();
        // The extras psamId, name and sn are enough to open the screen; the id 9001 is the same
        // server terminal that is read below.
        Activity rate = start(new Intent(RuntimeEnvironment.getApplication(), TerminalRateActivity.class)
                .putExtra("psamId", 9001).putExtra("name", "电签POS T1").putExtra("sn", "T1SN00000101"));
        waitUntil(10, () -> texts(rate).contains("M900101"));
        ((EditText) view(rate, R.id.et_wx_rate)).setText("");
        ((EditText) view(rate, R.id.et_alipay_rate)).setText("0.45");
        view(rate, R.id.btn_save).performClick();
        // The refusal is checked without a wait, and the unchanged 0.38 below shows that no save
        // reached the server.
        assertTrue(texts(rate).contains("请正确填写费率！"));
        assertFalse(rate.isFinishing());
        assertEquals(0.38, terminal("9001").get("alipayFeeRate").getAsDouble(), 0);
    }
}
