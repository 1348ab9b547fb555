/*
 * Walks the machine shop's paths to the checkout screen and the state each payment leaves on the
 * stub server. The paths are a balance payment, an Alipay payment that waits for the platform's
 * notice, a choice that survives a search filter, and a free claim limited by the user's quota.
 * checkout() is the shared path up to the pay-method dialog, and dialog() finds the dialogs by
 * their fragment tags. Orders and users are read back through kept and server, not from the
 * screens.
 */
package library.keystore.ui.activity.buy_machine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.ui.activity.buy_machine.buy_machine_enter.BuyMachineEnterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class BuyMachineActivityTest extends AppTestSupport {

    /** From the catalogue's "buy now" on the first machine to the pay-method dialog of the checkout. */
    private static FragmentActivity checkout() {
        loggedIn();
        Activity shop = Robolectric.buildActivity(BuyMachineActivity.class).setup().get();
        // The catalogue fills in after setup, so its rows exist only once the first machine's name
        // is shown.
        waitUntil(10, () -> texts(shop).contains("电签POS机 A1"));
        ((RecyclerView) view(shop, R.id.recyclerView)).getChildAt(0).findViewById(R.id.go_buy).performClick();
        FragmentActivity enter = (FragmentActivity) next(10);
        assertEquals(BuyMachineEnterActivity.class, enter.getClass());
        // The default address and the single machine's price must both have loaded before paying,
        // or the order would be placed without them.
        waitUntil(10, () -> texts(enter).contains("广东省深圳市南山区-科技园1号") && texts(enter).contains("￥ 109.0"));
        view(enter, R.id.btn_pay_now).performClick();
        // The dialog is added under its tag after btn_pay_now is tapped, so callers wait for it
        // before reaching into its view.
        waitUntil(10, () -> dialog(enter, "PayMethodDialog") != null);
        return enter;
    }

    /**
     * findFragmentByTag returns null until a fragment with that tag is added, which is what the
     * waits poll on.
     */
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The order the app placed (the seed holds one of another machine). */
    private static JsonObject newOrder() {
        // Matches on the typeNum this purchase produces, so the seeded order of the other machine
        // is never picked up.
        JsonObject order = kept("orders", "typeNum", "电签POS机 A1/1");
        // Fails here with a plain message, rather than with a NullPointerException at the first
        // get().
        if (order == null) throw new AssertionError("no order kept");
        return order;
    }

    @Test
    public void buyNowPaidFromTheBalanceKeepsAPaidOrder() {
        FragmentActivity enter = checkout();
        dialog(enter, "PayMethodDialog").requireView().findViewById(R.id.btn_pay).performClick();
        waitUntil(10, () -> dialog(enter, "PayResultDialog") != null
                && texts(dialog(enter, "PayResultDialog").requireView()).contains("支付成功"));
        // Status "0" is the paid state; the Alipay test below sees "2" before the notice and "0"
        // after it.
        assertEquals("0", newOrder().get("status").getAsString());
        // The user's remarks no longer read 1000.00, which shows the price was taken from the
        // stored balance.
        assertFalse(server("GET", "/__stub/state?name=users").contains("\"remarks\":\"1000.00\""));
    }

    @Test
    public void anAlipayOrderStaysUnpaidUntilThePlatformNotifies() {
        MShareFileUtils.savePayType("SDK"); // the brand's pay type, which the main screen keeps
        FragmentActivity enter = checkout();
        // ll2 selects the second pay method, the Alipay one, before btn_pay is tapped.
        dialog(enter, "PayMethodDialog").requireView().findViewById(R.id.ll2).performClick();
        dialog(enter, "PayMethodDialog").requireView().findViewById(R.id.btn_pay).performClick();
        // The payment record is written as unpaid when the payment starts, so the wait is on it
        // rather than on the screen.
        waitUntil(10, () -> server("GET", "/__stub/state?name=payments").contains("\"status\":\"unpaid\""));
        assertEquals("2", newOrder().get("status").getAsString());

        // Posting the platform's notice for this order number moves the order from status 2 to 0.
        server("POST", "/payment_union4/pay_four/notify?orderNumber=" + newOrder().get("orderNumber").getAsString());
        assertEquals("0", newOrder().get("status").getAsString());
    }

    @Test
    public void aChosenMachineHiddenByTheSearchStaysInTheCheckout() {
        loggedIn();
        Activity shop = Robolectric.buildActivity(BuyMachineActivity.class).setup().get();
        waitUntil(10, () -> texts(shop).contains("电签POS机 A1"));
        ((RecyclerView) view(shop, R.id.recyclerView)).getChildAt(0).findViewById(R.id.go_buy).performClick();
        // The checkout opened by the tap is closed at once; the tap only adds the first machine to
        // the chosen ones.
        next(10).finish();
        ((EditText) view(shop, R.id.et_search)).setText("B2");
        // With the search set to B2, the chosen A1 is hidden from the list, yet 去结算 still carries
        // it into checkout.
        click(shop, "去结算");
        Activity enter = next(10);
        // One item at 109.0 shows that the hidden choice was kept.
        waitUntil(10, () -> texts(enter).contains("共1件，合计") && texts(enter).contains("￥ 109.0"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp") // room for both machines' rows
    public void aFreeClaimUsesTheQuotaAndOneBeyondWhatIsLeftIsRefused() {
        loggedIn("13900000000", "654321"); // the seed user who may claim 2 machines free
        Activity shop = Robolectric.buildActivity(BuyMachineActivity.class).setup().get();
        waitUntil(10, () -> texts(shop).contains("电签POS机 A1"));
        ((RecyclerView) view(shop, R.id.recyclerView)).getChildAt(0).findViewById(R.id.go_buy).performClick();
        FragmentActivity enter = (FragmentActivity) next(10);
        // This user's own default address is shown, confirming the second seed account's profile
        // was loaded.
        waitUntil(10, () -> texts(enter).contains("北京市海淀区-中关村2号") && texts(enter).contains("免费领取1件，合计")
                && texts(enter).contains("￥ 10.0")); // the postage only
        view(enter, R.id.btn_pay_now).performClick();
        waitUntil(10, () -> dialog(enter, "PayMethodDialog") != null);
        dialog(enter, "PayMethodDialog").requireView().findViewById(R.id.btn_pay).performClick();
        waitUntil(10, () -> dialog(enter, "PayResultDialog") != null
                && texts(dialog(enter, "PayResultDialog").requireView()).contains("支付成功"));
        // The order records one free machine in remarksOne, and the user's freeCount drops from 2
        // to 1.
        assertEquals("1", newOrder().get("remarksOne").getAsString());
        assertEquals(1, kept("users", "id", "1002").get("freeCount").getAsInt());

        // A fresh shop screen loads the lowered quota of 1.
        Activity again = Robolectric.buildActivity(BuyMachineActivity.class).setup().get();
        waitUntil(10, () -> texts(again).contains("智能POS机 B2"));
        RecyclerView rows = view(again, R.id.recyclerView);
        rows.getChildAt(0).findViewById(R.id.go_buy).performClick();
        rows.getChildAt(1).findViewById(R.id.go_buy).performClick(); // 2 machines chosen, 1 left
        // Choosing both rows asks for 2 machines against a quota of 1, so the second tap is
        // refused with this toast.
        assertEquals("您目前只能免费领取1台", ShadowToast.getTextOfLatestToast());
    }
}
