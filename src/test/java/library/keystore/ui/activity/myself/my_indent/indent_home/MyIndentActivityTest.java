/*
 * Checks the order list screen against the local test server, using the seeded order
 * O1700000000001. An unpaid order opens its details and can be cancelled from the list. The cancel
 * still works after the screen is recreated. Once the server marks the order as paid, it shows a
 * delivery reminder and offers no cancel.
 */
package library.keystore.ui.activity.myself.my_indent.indent_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.myself.my_indent.indent_detail.IndentDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyIndentActivityTest extends AppTestSupport {

    /**
     * Logs in, opens the order screen and returns it once the seeded order's number is on screen.
     */
    private static Activity orders() {
        loggedIn();
        Activity orders = Robolectric.buildActivity(MyIndentActivity.class).setup().get();
        waitUntil(10, () -> texts(orders).contains("订单编号:O1700000000001"));
        return orders;
    }

    @Test
    public void anUnpaidOrderOpensItsDetailsAndCanBeCancelled() {
        Activity orders = orders();
        assertTrue(texts(orders).contains("待付款"));
        view(orders, R.id.ll_indent_detail).performClick();
        Activity details = next(10);
        assertEquals(IndentDetailsActivity.class, details.getClass());
        // the goods row: unit price times count
        waitUntil(10, () -> texts(details).contains("O1700000000001") && texts(details).contains("商品小计:￥299"));

        // Cancel is pressed on the list screen, which stays alive under the details screen. 确定
        // answers the confirmation that follows.
        find(orders.getWindow().getDecorView(), "取消订单").performClick();
        find(orders.getWindow().getDecorView(), "确定").performClick();
        // The server state must drop the order first; only then is the list checked, since the
        // list can only change after the server answers.
        waitUntil(10, () -> !server("GET", "/__stub/state?name=orders").contains("O1700000000001"));
        waitUntil(10, () -> !texts(orders).contains("O1700000000001"));
    }

    @Test
    public void aRecreatedOrderScreenStillCancelsAnOrder() {
        loggedIn();
        ActivityController<MyIndentActivity> controller = Robolectric.buildActivity(MyIndentActivity.class).setup();
        waitUntil(10, () -> texts(controller.get()).contains("订单编号:O1700000000001"));
        // The rebuilt instance must load its list again, and its cancel button must still reach
        // the server.
        controller.recreate(); // as on turning the screen
        Activity orders = controller.get();
        waitUntil(10, () -> texts(orders).contains("订单编号:O1700000000001"));
        find(orders.getWindow().getDecorView(), "取消订单").performClick();
        find(orders.getWindow().getDecorView(), "确定").performClick();
        waitUntil(10, () -> !server("GET", "/__stub/state?name=orders").contains("O1700000000001"));
    }

    @Test
    public void aPaidOrderCannotBeCancelled() {
        // Paying 299 for this order on the server before the screen opens makes the list load it
        // as a paid order.
        server("POST", "/payment_union4/user_four/updateUserPriceLock?userId=1001&price=299&orderNumber=O1700000000001");
        Activity orders = orders();
        // listed in 全部订单 as paid, with its reminder instead of pay and cancel
        waitUntil(10, () -> texts(view(orders, R.id.rv_all_indent)).contains("待发货")
                && texts(view(orders, R.id.rv_all_indent)).contains("提醒发货"));
        // The whole screen is searched, so no cancel button may be shown in any tab.
        assertFalse(texts(orders).contains("取消订单"));
    }
}
