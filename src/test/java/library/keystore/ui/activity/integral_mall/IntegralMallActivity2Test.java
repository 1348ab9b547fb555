/*
 * Uses the second points mall screen to add a row's item to the cart, open that item's details and
 * then the cart. The cart must list only the item that was added.
 */
package library.keystore.ui.activity.integral_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class IntegralMallActivity2Test extends AppTestSupport {

    @Test
    public void browsesGoodsAndKeepsThemInTheCart() {
        loggedIn();
        Activity mall = Robolectric.buildActivity(IntegralMallActivity2.class).setup().get();
        waitUntil(10, () -> texts(mall).contains("智能POS机 A8") && texts(mall).contains("POS机具"));

        RecyclerView goods = view(mall, R.id.recyclerView);
        // mTvExchange on a row adds that item to the cart, confirmed by the toast.
        goods.getChildAt(0).findViewById(R.id.mTvExchange).performClick();
        assertEquals("加购成功", ShadowToast.getTextOfLatestToast());

        // Tapping the row itself, not its button, opens the item's details.
        goods.getChildAt(0).performClick();
        Activity details = next(10);
        assertSame(IntegralMallDetailsActivity2.class, details.getClass());
        assertTrue(texts(details).contains("300积分"));

        view(mall, R.id.gwc_sc).performClick();
        Activity cart = next(10);
        assertSame(ShoppingIntegralActivity.class, cart.getClass());
        waitUntil(10, () -> texts(cart).contains("智能POS机 A8"));
        // The other goods of the mall were never added, so the cart leaves them out.
        assertTrue(!texts(cart).contains("保温杯"));
    }
}
