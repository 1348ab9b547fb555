/*
 * Drives the direct-trade screen into one terminal's detail screen. It checks that the detail
 * total follows the month picked through SelectTimeActivity. The picker is never run: the test
 * answers the detail screen's request for it with a "time" extra.
 */
package library.keystore.ui.activity.business_transaction_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.direct_transaction.DirectTransactionActivityTest;
import library.keystore.ui.activity.select_time.SelectTimeActivity;

import org.junit.Test;

public class TransactionDetailActivityTest extends AppTestSupport {

    @Test
    public void aTerminalsTransactionsOfTheChosenMonthAreListed() {
        Activity direct = DirectTransactionActivityTest.fromHomeMenu("直营交易");
        waitUntil(10, () -> texts(direct).contains("SN：SN1001A\n"));
        click(direct.getWindow().getDecorView(), "SN：SN1001A");
        // Whichever screen the SN tap starts is taken here, and the next line confirms it is the
        // detail screen.
        Activity detail = next(10);
        assertSame(TransactionDetailActivity.class, detail.getClass());
        TextView total = view(detail, R.id.tv_price);
        // nothing traded this month
        waitUntil(10, () -> "¥0.00".equals(total.getText().toString()));

        view(detail, R.id.tv_time).performClick();
        // Tapping the time field only records a started-for-result intent, so the test reads that
        // intent to answer it.
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(SelectTimeActivity.class.getName(), picker.getComponent().getClassName());
        // The month comes back under request code 22 with the "time" extra, the result this detail
        // screen reacts to in this test.
        shadowOf(detail).receiveResult(picker, 22, new Intent().putExtra("time", "2024-06"));
        // The month's total is the sum of its two listed trades: 1200.00 + 450.00 = 1650.00.
        waitUntil(10, () -> "¥1650.00".equals(total.getText().toString()) && texts(detail).contains("2024-06-10\n￥1200.00\n")
                && texts(detail).contains("2024-06-12\n￥450.00\n"));
    }
}
