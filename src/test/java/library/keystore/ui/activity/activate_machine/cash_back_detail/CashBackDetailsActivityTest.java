/*
 * Opens the cash-back detail screen from an activated terminal's row on the terminal screen and
 * waits for its two payouts, each with its order, date and amount, listed in order.
 */
package library.keystore.ui.activity.activate_machine.cash_back_detail;

import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.opened;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.row;
import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.tab;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivity;
import library.keystore.ui.fragment.activate_fragment.HaveActiveFragment;

import org.junit.Test;

public class CashBackDetailsActivityTest extends AppTestSupport {

    @Test
    public void anActivatedTerminalsCashBacksAreListed() {
        ActivateActivity terminals = opened();
        // The cash-back button sits in the activated tab's row, so the row is taken from
        // HaveActiveFragment.
        row(tab(terminals, HaveActiveFragment.class), "T1SN00000105").findViewById(R.id.tv_cash_back).performClick();
        Activity cashBack = next(10);
        assertEquals(CashBackDetailsActivity.class, cashBack.getClass());
        // The whole block is matched as one string, so the two payouts must show first and second
        // with nothing between them.
        waitUntil(10, () -> texts(cashBack).contains("第1次返现\n2024-05-20\n￥50.00\n第2次返现\n2024-06-20\n￥30.00\n"));
    }
}
