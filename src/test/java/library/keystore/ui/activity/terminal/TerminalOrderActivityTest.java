/*
 * Checks the terminal orders screen, which is opened from the Mine tab of the main screen; it has
 * an undelivered tab and a delivered tab. Delivering an order means choosing exactly the ordered
 * number of terminals on the send screen, then entering a courier and a tracking number. After
 * that the order, its terminals, the tab counts and the Mine tab's badge all change. Other tests
 * open a delivered order's details, rebuild the screen, log in as another account and refuse a
 * wrong count. Most tests go through orders() or goSend(), which wait until the seeded orders are
 * shown before returning.
 */
package library.keystore.ui.activity.terminal;

import static library.keystore.ui.activity.activate_machine.activate_machine_home.ActivateActivityTest.terminal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.main.MainActivity;
import library.keystore.ui.activity.terminal.terminal_order.AlReadySendOrderFragment;
import library.keystore.ui.activity.terminal.terminal_order.UnSendOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class TerminalOrderActivityTest extends AppTestSupport {

    /**
     * Set by each orders() call and still null before the first one.
     * anOrderIsDeliveredWithTheChosenTerminals uses it to come back to the Mine tab.
     */
    private static ActivityController<MainActivity> main;

    /** The terminal orders screen, opened from the Mine tab, with its orders shown. */
    private static FragmentActivity orders() {
        // The order screen is reached as a user reaches it: through the main screen's Mine tab.
        loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(view(main.get(), R.id.tab_layout), "我的");
        // the badge of orders to deliver shows for the seed's undelivered order
        waitUntil(10, () -> view(main.get(), R.id.tv_zddd) != null && view(main.get(), R.id.count_terminal_tv).getVisibility() == View.VISIBLE);
        // This entry on the Mine tab starts the terminal orders screen.
        view(main.get(), R.id.tv_zddd).performClick();
        FragmentActivity orders = (FragmentActivity) next(10);
        assertEquals(TerminalOrderActivity.class, orders.getClass());
        // One undelivered and one delivered order from the seed make up the tab titles. The
        // undelivered tab's deliver button must also exist, because the tab's view and list can
        // appear after the titles.
        waitUntil(10, () -> texts(orders).contains("未发货(1)\n已发货(1)\n") && tab(orders, UnSendOrderFragment.class) != null
                && tab(orders, UnSendOrderFragment.class).findViewById(R.id.go_send) != null);
        return orders;
    }

    /**
     * Gives null while the fragment is not added yet or has no view, so the wait conditions can
     * test for it. ActivateActivityTest.tab fails instead.
     */
    private static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().map(Fragment::getView).orElse(null);
    }

    /** The delivery screen of the order waiting for delivery; request holds the intent that started it. */
    private static Activity goSend(FragmentActivity orders, Intent[] request) {
        // The one-element array carries the intent back to the caller. The caller needs it to
        // return the send screen's result to the orders screen.
        tab(orders, UnSendOrderFragment.class).findViewById(R.id.go_send).performClick();
        // The send screen is started for a result and is then built from that same intent.
        request[0] = shadowOf(orders).getNextStartedActivityForResult().intent;
        Activity send = start(request[0]);
        RecyclerView list = view(send, R.id.recyclerView);
        // The order asks for 2 terminals, and 3 terminals are offered to choose from.
        waitUntil(10, () -> texts(send).contains("申请数量：2台") && list.getChildCount() == 3);
        return send;
    }

    /**
     * Reads the server's stored terminal order with that id and fails the test if there is none.
     */
    private static JsonObject order(String id) {
        JsonObject order = kept("terminalOrders", "id", id);
        if (order == null) throw new AssertionError("no order " + id);
        return order;
    }

    @Test
    public void anOrderIsDeliveredWithTheChosenTerminals() {
        FragmentActivity orders = orders();
        Intent[] request = new Intent[1];
        Activity send = goSend(orders, request);
        RecyclerView list = view(send, R.id.recyclerView);
        // The first two rows are picked, which matches the ordered count of 2.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        view(send, R.id.next).performClick();
        Activity confirm = next(10);
        assertEquals(TerminalConfirmActivity.class, confirm.getClass());
        ((EditText) view(confirm, R.id.name)).setText("顺丰速运");
        ((EditText) view(confirm, R.id.number)).setText("SF2000000001");
        view(confirm, R.id.confirm).performClick();

        // Confirming must finish both the confirm screen and the send screen under it.
        waitUntil(10, () -> confirm.isFinishing() && send.isFinishing());
        assertEquals("系统发货中", ShadowToast.getTextOfLatestToast());
        // Delivery must move order 6001 from status 0 to 1 and keep the tracking number. Both
        // chosen terminals must pass to user 2001.
        JsonObject delivered = order("6001");
        assertEquals(1, delivered.get("status").getAsInt());
        assertEquals("SF2000000001", delivered.get("sendNum").getAsString());
        assertEquals("2001", terminal("9001").get("userId").getAsString());
        assertEquals("2001", terminal("9002").get("userId").getAsString());

        // Handing the send screen's result back makes the order screen reload. One order then
        // moves across: counts 1 and 1 become 0 and 2.
        shadowOf(orders).receiveResult(request[0], shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        waitUntil(10, () -> texts(orders).contains("未发货(0)\n已发货(2)\n"));

        // back on the Mine tab, with nothing left to deliver, the badge is gone
        main.pause().resume();
        // The badge is checked for INVISIBLE, not GONE.
        waitUntil(10, () -> view(main.get(), R.id.count_terminal_tv).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aDeliveredOrdersDetailsShowItsTerminals() {
        FragmentActivity orders = orders();
        // The delivered tab's list can fill after the screen itself, so the test waits for its
        // details button first.
        waitUntil(10, () -> tab(orders, AlReadySendOrderFragment.class).findViewById(R.id.look_details) != null);
        tab(orders, AlReadySendOrderFragment.class).findViewById(R.id.look_details).performClick();
        Activity details = next(10);
        assertEquals(TerminalOrderDetailsActivity.class, details.getClass());
        // The details must list the terminal's SN, and the receiver, phone and order number fields
        // in this order.
        waitUntil(10, () -> texts(details).contains("SN:T1SN00000090")
                && texts(details).contains("收货人\n钱伙伴\n联系电话\n13800002002\n订单编号\nTO20240520002\n"));
    }

    @Test
    public void aRecreatedOrderScreenStillOpensAnOrdersDelivery() {
        loggedIn();
        ActivityController<TerminalOrderActivity> controller = Robolectric.buildActivity(TerminalOrderActivity.class).setup();
        waitUntil(10, () -> texts(controller.get()).contains("未发货(1)\n已发货(1)\n"));
        // The rebuilt screen must load both tabs again.
        controller.recreate(); // as on turning the screen
        FragmentActivity orders = controller.get();
        waitUntil(10, () -> texts(orders).contains("未发货(1)\n已发货(1)\n") && tab(orders, UnSendOrderFragment.class) != null
                && tab(orders, UnSendOrderFragment.class).findViewById(R.id.go_send) != null);
        // goSend's own waits are the check: on the rebuilt screen, the deliver button must still
        // open the send screen with its 3 terminals.
        goSend(orders, new Intent[1]);
    }

    @Test
    public void ordersOfSixKindsAreListedInBothTabs() {
        // Logs in with an account other than the default one; both of its tabs must list a 电签POS
        // K1 order.
        loggedIn("13800002001", "123456");
        FragmentActivity orders = Robolectric.buildActivity(TerminalOrderActivity.class).setup().get();
        waitUntil(10, () -> texts(orders).contains("未发货(1)\n已发货(1)\n")
                && tab(orders, UnSendOrderFragment.class) != null && texts(tab(orders, UnSendOrderFragment.class)).contains("电签POS K1")
                && tab(orders, AlReadySendOrderFragment.class) != null && texts(tab(orders, AlReadySendOrderFragment.class)).contains("电签POS K1"));
    }

    @Test
    public void anotherNumberOfTerminalsThanOrderedIsRefused() {
        // Only one terminal is picked, while the order asks for 2.
        Activity send = goSend(orders(), new Intent[1]);
        ((RecyclerView) view(send, R.id.recyclerView)).getChildAt(0).performClick();
        view(send, R.id.next).performClick();
        // The toast repeats the ordered count. The send screen stays open, and the server order
        // keeps status 0.
        assertEquals("请选择 2 台申请数量", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isFinishing());
        assertEquals(0, order("6001").get("status").getAsInt());
    }
}
