/*
 * Checks coupon redemption through ConfirmConsumeActivity. A valid code is accepted once and the
 * server then stores status 3 for the order; a second scan of the same code is refused. A wrong
 * password, or a coupon from another store, is refused and the order keeps status 2. Each case
 * opens the screen with the code in the "pa" extra and waits for the order code before clicking.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ConfirmConsumeActivityTest extends StoreTestSupport {

    /** The scanned coupon code as the Mine tab passes it: order.password.store.seller.buyer. */
    private Activity scanned(String code, String orderCode) {
        // The screen loads the order from the code, so seeing the order code shows that its answer
        // arrived before any click.
        loggedIn();
        Activity page = start(new Intent(RuntimeEnvironment.getApplication(), ConfirmConsumeActivity.class).putExtra("pa", code));
        waitUntil(10, () -> texts(page).contains(orderCode));
        return page;
    }

    @Test
    public void scannedCouponIsUsedOnceOnly() {
        // The five dot-separated parts, in the order given above, are order 701, password
        // 88886666, store 501, seller 1001 and buyer 1001.
        Activity page = scanned("701.88886666.501.1001.1001", "SO202403050001");
        assertTrue(texts(page).contains("双人套餐券\n"));
        assertTrue(texts(page).contains("99元"));
        click(page, "确认");
        waitUntil(10, () -> "券码已消费成功".equals(ShadowToast.getTextOfLatestToast()));
        // The status is read back from the order the server stores: 3 after the redemption, while
        // the refused cases below keep the seed value of 2.
        assertEquals(3, kept("storeOrders", "orderId", "701").get("status").getAsInt());

        // The screen is opened again, as a second scan would open it; the order still loads, and
        // only the confirmation is refused.
        Activity again = scanned("701.88886666.501.1001.1001", "SO202403050001");
        click(again, "确认");
        waitUntil(10, () -> "该券已使用或不可用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongCouponPasswordIsRefused() {
        // Only the password part differs from the valid code, so the refusal can come only from
        // the password.
        Activity page = scanned("701.12345678.501.1001.1001", "SO202403050001");
        click(page, "确认");
        waitUntil(10, () -> "券码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, kept("storeOrders", "orderId", "701").get("status").getAsInt());
    }

    @Test
    public void anotherStoresCouponIsRefused() {
        // A coupon bought at 茶语轩 (store 502, not the logged-in seller's), its own code.
        Activity page = scanned("702.66668888.502.1002.1001", "SO202403060001");
        click(page, "确认");
        waitUntil(10, () -> "非本店订单".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves order 702 at its seed status of 2.
        assertEquals(2, kept("storeOrders", "orderId", "702").get("status").getAsInt());
    }
}
