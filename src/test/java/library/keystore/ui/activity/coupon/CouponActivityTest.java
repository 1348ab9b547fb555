/*
 * Opens the coupon list in its two uses. When browsing, a withdraw coupon leads on to
 * WithDrawActivity. When picking at checkout, the extras type, machineNum and machinePrice decide
 * whether tapping a coupon returns it. open() builds the screen with the given intent and waits
 * until the list has loaded.
 */
package library.keystore.ui.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.myself.with_draw.WithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CouponActivityTest extends AppTestSupport {

    private static Activity open(Intent intent) {
        Activity coupons = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
        // Every use waits for the 满100元减20元 coupon, which both cases show first.
        waitUntil(10, () -> texts(coupons).contains("满100元减20元"));
        return coupons;
    }

    @Test
    public void browseShowsUnusedCouponsAndAWithdrawCouponOpensWithdrawal() {
        loggedIn();
        Activity coupons = open(new Intent());
        assertTrue(texts(coupons).contains("提现券"));
        // The 满500元减50元 coupon is kept out of the browse list.
        assertFalse(texts(coupons).contains("满500元减50元"));
        ((RecyclerView) view(coupons, R.id.rv_coupon)).getChildAt(1).performClick();
        // Row 1 is the withdraw coupon, and tapping it starts WithDrawActivity.
        assertEquals(WithDrawActivity.class, next(10).getClass());
    }

    @Test
    public void checkoutPicksACouponOnlyAboveItsThreshold() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra("type", 1).putExtra("machineNum", 1).putExtra("machinePrice", 99f);
        Activity cheap = open(intent);
        ((RecyclerView) view(cheap, R.id.rv_coupon)).getChildAt(0).performClick();
        // At a price of 99 for one machine, below the first coupon's 100 threshold, the tap only
        // shows the threshold and the screen stays open.
        assertTrue(texts(cheap).contains("满100可用"));
        assertFalse(cheap.isFinishing());

        // The same intent with a price of 299 clears the threshold (1 × 299 ≥ 100).
        Activity dear = open(intent.putExtra("machinePrice", 299f));
        ((RecyclerView) view(dear, R.id.rv_coupon)).getChildAt(0).performClick();
        // The screen finishes when the coupon is accepted.
        assertTrue(dear.isFinishing());
        // The chosen coupon is returned with result code 1002.
        assertEquals(1002, shadowOf(dear).getResultCode());
    }
}
