/*
 * Pays 50 to a store from the pay-bill screen, either from the balance behind the pay-password
 * dialog or through Alipay's web page, and checks what the server records. payBill gives the
 * screen the kept store row as its "entity" extra, enters the amount, picks the payment way and
 * confirms. Each test then follows that way to its end.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.net.URL;

import library.keystore.R;
import library.keystore.bean.StoreList;
import library.keystore.rxnetwork.EditTextDialog;
import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PayBillActivityTest extends StoreTestSupport {

    private Activity payBill(String storeId, String payWith) {
        loggedIn();
        Bundle extras = new Bundle();
        // The screen is given the server's kept row for the store, parsed as a StoreList bean.
        extras.putParcelable("entity", bean(kept("stores", "id", storeId).toString(), StoreList.class));
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), PayBillActivity.class).putExtras(extras));
        ((EditText) view(page, R.id.enter_user)).setText("50");
        click(page, payWith);
        click(page, "确认");
        return page;
    }

    @Test
    public void billIsPaidFromTheBalance() {
        server("POST", "/payment_union4/user_four/insertOrUpdateUserPayPwd?userId=1001&payPwd=123456");
        payBill("502", "余额");
        waitUntil(10, () -> dialog() instanceof EditTextDialog && dialog().isShowing());
        ((EditText) dialog().findViewById(R.id.edit_text)).setText("123456");
        dialog().findViewById(R.id.dialog_right).performClick();
        waitUntil(10, () -> "买单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", kept("storePayments", "storeId", "502").get("userMoney").getAsString());
        // The payer's and the store owner's bills.
        assertEquals("1001", kept("bills", "billDetail", "商家付款-茶语轩").get("userId").getAsString());
        assertEquals("1002", kept("bills", "billDetail", "商家收入-茶语轩").get("userId").getAsString());
    }

    @Test
    public void alipayBillStaysUnpaidUntilThePlatformsNotice() throws Exception {
        Activity page = payBill("502", "支付宝");
        WebView web = view(page, R.id.alipayweb);
        waitUntil(10, () -> shadowOf(web).getLastLoadedUrl() != null);
        // The payment page, as the WebView loads it from the server.
        server("GET", new URL(shadowOf(web).getLastLoadedUrl()).getFile());
        JsonObject code = kept("storeCodes", "userId", "1001");
        assertEquals("unpaid", code.get("status").getAsString());
        // Until the platform's notice arrives, the code stays unpaid and no store payment is kept.
        assertNull(kept("storePayments", "storeId", "502"));

        // The notice names the kept code. Afterwards the code is paid, and both the payment of 50
        // and the payer's bill appear.
        server("POST", "/payment_union4/pay_r/notify?code=" + code.get("code").getAsString());
        assertEquals("paid", kept("storeCodes", "userId", "1001").get("status").getAsString());
        assertEquals("50", kept("storePayments", "storeId", "502").get("userMoney").getAsString());
        assertEquals("1001", kept("bills", "billDetail", "商家付款-茶语轩").get("userId").getAsString());
    }

    @Test
    public void ownStoreCannotBePaid() {
        // Store 501 is the user's own, so confirming is refused with a toast.
        payBill("501", "余额");
        assertEquals("无法在自己店铺下单", ShadowToast.getTextOfLatestToast());
    }
}
