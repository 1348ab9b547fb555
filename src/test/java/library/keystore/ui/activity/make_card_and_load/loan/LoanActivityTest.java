/*
 * Tests loan applications. The first test opens the first product, is refused a short phone
 * number, and with a full number is sent to the product's web page while the server records an
 * application for channel 301. The second opens the second product, which also asks for an amount
 * and a bank card. Once these are filled the screen finishes, and the kept application for channel
 * 302 holds the path, the card and the amount.
 */
package library.keystore.ui.activity.make_card_and_load.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.store.activitys.WebViewActivity;
import library.keystore.ui.activity.make_card_and_load.loan.loan_detail.LoanDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoanActivityTest extends AppTestSupport {

    @Test
    public void appliesForALoan() {
        loggedIn();
        Activity loans = Robolectric.buildActivity(LoanActivity.class).setup().get();
        // The product name appears only after the list has loaded, so the first row can then be
        // clicked.
        waitUntil(10, () -> texts(loans).contains("信用快贷"));
        ((RecyclerView) view(loans, R.id.recyclerView)).getChildAt(0).performClick();
        Activity apply = next(10);
        assertSame(LoanDetailActivity.class, apply.getClass());
        assertTrue(texts(apply).contains("信用快贷"));

        ((EditText) view(apply, R.id.tv_name)).setText("王小明");
        ((EditText) view(apply, R.id.tv_phone)).setText("1380000");
        view(apply, R.id.next).performClick();
        waitUntil(10, () -> texts(apply).contains("请先正确填写电话号码"));

        ((EditText) view(apply, R.id.tv_phone)).setText("13800000000");
        view(apply, R.id.next).performClick();
        Intent[] web = new Intent[1];
        // The assignment inside the condition keeps the first started intent;
        // getNextStartedActivity removes what it returns, so it is not called again after the
        // wait.
        waitUntil(10, () -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/h5/loan_fast.html", web[0].getStringExtra("url"));
        // The recorded application names the chosen product's channel, 301.
        assertTrue(server("GET", "/__stub/state?name=loanApplications").contains("\"oemChannelId\":\"301\""));
    }

    @Test
    public void appliesForAFreeProductWithAmountAndBankCard() {
        loggedIn();
        Activity loans = Robolectric.buildActivity(LoanActivity.class).setup().get();
        RecyclerView list = view(loans, R.id.recyclerView);
        // Both rows must be laid out before getChildAt(1) can return the second product.
        waitUntil(10, () -> texts(loans).contains("免息借款") && list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Activity apply = next(10);
        // The amount row is visible for this product.
        assertEquals(View.VISIBLE, view(apply, R.id.ll_price).getVisibility());
        ((EditText) view(apply, R.id.tv_name)).setText("王小明");
        ((EditText) view(apply, R.id.tv_phone)).setText("13800000000");
        view(apply, R.id.next).performClick();
        // The name and phone are valid but the card number is missing, so the screen asks for it.
        waitUntil(10, () -> texts(apply).contains("请先填写银行卡号"));

        ((EditText) view(apply, R.id.tv_card_num)).setText("6222020000001234");
        ((EditText) view(apply, R.id.tv_price)).setText("5000");
        view(apply, R.id.next).performClick();
        waitUntil(10, apply::isFinishing);
        // kept finds the record in loanApplications whose oemChannelId is 302, the channel of the
        // product chosen here.
        JsonObject kept = kept("loanApplications", "oemChannelId", "302");
        assertEquals("loan_four/saveCreDitChannelFree", kept.get("path").getAsString());
        assertEquals("6222020000001234", kept.get("bankCard").getAsString());
        assertEquals("5000", kept.get("price").getAsString());
    }
}
