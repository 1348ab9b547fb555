/*
 * Covers the points mall checkout screen reached from the second details screen. One test pays an
 * item entirely in points and finds the order under the third tab of the user's orders. The other
 * switches to exchange through a partner, runs the partner search screen on its own and hands its
 * result back to the checkout by hand, then checks the order names that partner as seller.
 * payDialog finds the pay dialog by its fragment tag.
 */
package library.keystore.ui.activity.integral_mall;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.myself.my_indent.indent_home.MyIndentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class IntegralMallEnterActivityTest extends AppTestSupport {

    /**
     * Passed as param_details_data; its price of 80 is shown as 80 points.
     */
    private static final String CUP = "{\"id\":502,\"posTypeId\":32,\"price\":\"80\",\"remarks\":\"保温杯\","
            + "\"remarksTwo\":\"http://app.example/payment_union4/img/goods_cup.png\",\"remarksThree\":\"0+0\",\"postage\":0}";

    @Test
    public void paysAnOrderWithPoints() {
        loggedIn();
        Activity details = Robolectric.buildActivity(IntegralMallDetailsActivity2.class,
                new Intent().putExtra("param_details_data", CUP)).setup().get();
        // The points price is shown as soon as the details screen is set up, with no wait needed.
        assertTrue(texts(details).contains("80积分"));
        view(details, R.id.go_pay).performClick();
        Activity enter = next(10);
        assertSame(IntegralMallEnterActivity.class, enter.getClass());
        // the total is worked out once the postage has arrived
        waitUntil(10, () -> texts(enter).contains("收件人：王小明") && texts(enter).contains("平台兑换")
                && "80积分".contentEquals(((TextView) view(enter, R.id.toatal_price)).getText()));

        // The pay dialog is added under its tag, and its view exists only after it is shown, hence
        // the two-part wait.
        view(enter, R.id.btn_pay).performClick();
        waitUntil(10, () -> payDialog(enter) != null && payDialog(enter).getView() != null);
        payDialog(enter).requireView().findViewById(R.id.btn_pay).performClick();
        waitUntil(10, enter::isFinishing);
        // Points fall by the item's 80: 500 − 80 = 420.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserveThree\":\"420\""));
        // listed in 我的 → 我的订单 → 待发货, with the points it cost
        Activity orders = Robolectric.buildActivity(MyIndentActivity.class).setup().get();
        // The orders list loads first, before a tab is chosen.
        waitUntil(10, () -> texts(orders).contains("O1700000000001"));
        ((TabLayout) view(orders, R.id.tab_layout)).getTabAt(2).select();
        // Index 2 is the third tab, where the new order is listed with its points and a
        // remind-to-ship action.
        waitUntil(10, () -> texts(orders).contains("80积分") && texts(orders).contains("提醒发货"));
    }

    /** A designated model (merchaineType) is sold through a partner found by phone; only that partner is listed. */
    @Test
    public void aDesignatedModelIsSoldThroughAPartnerFoundByPhone() {
        loggedIn();
        Activity mall = Robolectric.buildActivity(IntegralMallActivity2.class).setup().get();
        waitUntil(10, () -> texts(mall).contains("智能POS机 A8"));
        ((RecyclerView) view(mall, R.id.recyclerView)).getChildAt(0).performClick();
        view(next(10), R.id.go_pay).performClick();
        FragmentActivity enter = (FragmentActivity) next(10);
        waitUntil(10, () -> texts(enter).contains("收件人：王小明") && texts(enter).contains("平台兑换"));

        view(enter, R.id.dh_lin1).performClick();
        waitUntil(10, () -> enter.getSupportFragmentManager().findFragmentByTag("NiceDialog") != null
                && enter.getSupportFragmentManager().findFragmentByTag("NiceDialog").getView() != null);
        // Choosing the partner option starts PartnerActivity for a result; the test catches that
        // intent and builds the screen from it.
        click(enter.getSupportFragmentManager().findFragmentByTag("NiceDialog").requireView(), "指定合伙人兑换");
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitUntil(10, () -> (asked[0] = shadowOf(enter).getNextStartedActivityForResult()) != null);
        Activity partner = Robolectric.buildActivity(PartnerActivity.class, asked[0].intent).setup().get();
        EditText search = view(partner, R.id.et_search);
        search.setText("13800003001");
        // The search is started through the keyboard's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = view(partner, R.id.recyclerViewPart);
        // Only the partner with that phone is found: one row.
        waitUntil(10, () -> found.getAdapter().getItemCount() == 1 && texts(found).contains("张伙伴"));
        found.getChildAt(0).performClick();
        view(partner, R.id.confirm).performClick();
        // The partner's result code and intent are delivered to the checkout as the answer to its
        // request.
        shadowOf(enter).receiveResult(asked[0].intent, shadowOf(partner).getResultCode(), shadowOf(partner).getResultIntent());
        // The checkout now shows the partner mode and the chosen partner.
        assertTrue(texts(enter).contains("指定合伙人兑换") && texts(enter).contains("张伙伴"));

        view(enter, R.id.btn_pay).performClick();
        waitUntil(10, () -> payDialog(enter) != null && payDialog(enter).getView() != null);
        // points and money: the postage is shown with the charge
        assertTrue(texts(payDialog(enter).requireView()).contains("邮费：10元"));
        payDialog(enter).requireView().findViewById(R.id.btn_pay).performClick();
        // The order is stored with the found partner's sellerId of 3001.
        waitUntil(10, () -> server("GET", "/__stub/state?name=orders").contains("\"sellerId\":\"3001\""));
        // butType 3 marks the partner exchange in the stored order.
        assertTrue(server("GET", "/__stub/state?name=orders").contains("\"butType\":\"3\""));
    }

    /**
     * Returns null until the dialog is added under its tag; callers also wait for its view before
     * touching it.
     */
    private static DialogFragment payDialog(Activity enter) {
        return (DialogFragment) ((FragmentActivity) enter).getSupportFragmentManager().findFragmentByTag("IntegralMallPayDialog");
    }
}
