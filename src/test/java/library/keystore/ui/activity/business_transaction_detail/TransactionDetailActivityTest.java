package library.keystore.ui.activity.business_transaction_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.select_time.SelectTimeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TransactionDetailActivityTest extends AppTestSupport {

    @Test
    public void aTerminalsTransactionsOfTheChosenMonthAreListed() {
        loggedIn();
        // opened from the income area's merchant and transaction lists; started here with the
        // extras the merchant list passes (psamCode is the terminal's id, code its SN)
        Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), TransactionDetailActivity.class)
                .putExtra("psamCode", "9006").putExtra("psamName", "电签POS T1").putExtra("name", "周商户").putExtra("code", "T1SN00000105"));
        TextView total = view(detail, R.id.tv_price);
        // nothing traded this month
        waitUntil(10, () -> "¥0.00".equals(total.getText().toString()));

        view(detail, R.id.tv_time).performClick();
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(SelectTimeActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(detail).receiveResult(picker, 22, new Intent().putExtra("time", "2024-06"));
        waitUntil(10, () -> "¥1500.00".equals(total.getText().toString()));
        assertTrue(texts(detail), texts(detail).contains("2024-06-03 10:12:00\n￥1200.00\n") && texts(detail).contains("2024-06-11 15:40:00\n￥300.00\n"));
        assertFalse(texts(detail).contains("2024-05-09"));
    }
}
