/*
 * Buys the store coupon from the panic-buying screen with the account balance. It checks the
 * order, balance and bill the server keeps after a right and a wrong pay password. buyCoupon sets
 * the pay password on the server, passes the coupon as the "entity" extra, picks the balance and
 * submits the password through the dialog.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import library.keystore.R;
import library.keystore.bean.FindStoreProductBean;
import library.keystore.rxnetwork.EditTextDialog;
import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PanicBuyingActivityTest extends StoreTestSupport {

    private Activity buyCoupon(String payPwd) {
        // The pay password must exist on the server before the dialog's entry can be checked
        // against it.
        server("POST", "/payment_union4/user_four/insertOrUpdateUserPayPwd?userId=1001&payPwd=123456");
        loggedIn();
        Bundle extras = new Bundle();
        extras.putParcelable("entity", bean("{\"id\":601,\"storeId\":501,\"productName\":\"双人套餐券\","
                + "\"sellingPrice\":\"99\",\"sellingIntegral\":\"990\",\"status\":1}", FindStoreProductBean.class));
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), PanicBuyingActivity.class).putExtras(extras));
        click(page, "余额");
        click(page, "确认");
        waitUntil(10, () -> dialog() instanceof EditTextDialog && dialog().isShowing());
        ((EditText) dialog().findViewById(R.id.edit_text)).setText(payPwd);
        dialog().findViewById(R.id.dialog_right).performClick();
        return page;
    }

    @Test
    public void balancePaysTheCouponAfterThePayPassword() {
        Activity page = buyCoupon("123456");
        waitUntil(10, page::isFinishing);
        assertEquals("买单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, kept("storeOrders", "orderId", "703").get("status").getAsInt());
        // Paying 99 from a balance of 1000.00 leaves 901.00. The order also moves from status 1 to
        // 2, and a payment bill of 99.00 is kept.
        assertEquals("901.00", kept("users", "id", "1001").get("remarks").getAsString());
        assertEquals("99.00", kept("bills", "billDetail", "商家付款-双人套餐券").get("price").getAsString());
    }

    @Test
    public void wrongPayPasswordLeavesTheOrderUnpaid() {
        Activity page = buyCoupon("000000");
        waitUntil(10, () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!page.isFinishing());
        assertEquals(1, kept("storeOrders", "orderId", "703").get("status").getAsInt());
        // A wrong password leaves both the order's status 1 and the full 1000.00 balance
        // untouched.
        assertEquals("1000.00", kept("users", "id", "1001").get("remarks").getAsString());
    }
}
