package library.keystore.ui.activity.integral_mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.bean.IntegralMallBean;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.ui.activity.coupon.CouponActivity;
import library.keystore.ui.activity.integral_mall.detail.IntegralMallDetailsActivity;
import library.keystore.ui.activity.integral_mall.point_cxchange.PointExchangeActivity;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * Follows two points mall purchases. The first goes from the home menu through the points exchange
 * to a store voucher that the user's coupon list then shows. The second builds the older details
 * screen with an item parsed by Gson and pays it through an Alipay H5 page loaded into that
 * screen's WebView, then posts the platform's notice. Order and point state are read back from the
 * stub server with server and kept.
 */
public class IntegralMallActivityTest extends AppTestSupport {

    /** From the home menu's 积分商城: points for a store voucher, kept among the user's coupons. */
    @Test
    public void exchangesPointsForAStoreVoucher() {
        MShareFileUtils.clear("");
        loggedIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(10, () -> texts(main).contains("积分商城"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        click(view(main, R.id.rv_menu), "积分商城");
        Activity mall = next(10);
        assertSame(IntegralMallActivity.class, mall.getClass());
        // The mall waits for two goods before its exchange entry is used.
        waitUntil(10, () -> texts(mall).contains("智能POS机 A8") && texts(mall).contains("保温杯"));

        view(mall, R.id.iv_integral_exchange).performClick();
        Activity exchange = next(10);
        assertSame(PointExchangeActivity.class, exchange.getClass());
        waitUntil(10, () -> texts(exchange).contains("商家代金券10元"));
        ((RecyclerView) view(exchange, R.id.rv_point_exchange)).getChildAt(0).findViewById(R.id.tv2).performClick();
        // Tapping tv2 on the first row asks for confirmation before anything is exchanged.
        waitUntil(10, () -> texts(exchange).contains("确定要兑换码？"));
        click(exchange.getWindow().getDecorView(), "确定");
        waitUntil(10, () -> texts(exchange).contains("兑换成功"));
        // The user's points stand at 400 after the exchange.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserveThree\":\"400\""));
        // The point history records the exchange under the voucher's name.
        assertTrue(server("GET", "/__stub/state?name=pointDetails").contains("兑换：商家代金券10元"));

        // the voucher is kept where Mine → 卡券 reads it
        Activity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView kept = view(coupons, R.id.rv_coupon);
        // The adapter is set once the coupons have loaded, and reading its count earlier would
        // fail.
        waitUntil(10, () -> kept.getAdapter() != null);
        // The new voucher is last, and RecyclerView lays out only visible rows, so the list is
        // scrolled to its end before the text is looked for.
        kept.scrollToPosition(kept.getAdapter().getItemCount() - 1);
        waitUntil(10, () -> texts(kept).contains("商家代金券10元\n"));
    }

    /** The legacy details screen: a money-only order's Alipay H5 page (purchaseAmount) keeps it unpaid until its notice. */
    @Test
    public void aMoneyOnlyOrderIsPaidThroughItsH5PayPage() {
        loggedIn();
        // The item is built from JSON and handed over through the "item" extra, the way the mall
        // list passes it.
        IntegralMallBean cup = new Gson().fromJson("{\"id\":502,\"posTypeId\":32,\"price\":\"80\",\"remarks\":\"保温杯\","
                + "\"remarksThree\":\"0+0\",\"postage\":0}", IntegralMallBean.class);
        FragmentActivity details = (FragmentActivity) Robolectric.buildActivity(IntegralMallDetailsActivity.class,
                new Intent().putExtra("item", cup)).setup().get();
        // Waits for the default address and the postage to load before paying.
        waitUntil(10, () -> texts(details).contains("王小明(13800000000)") && texts(details).contains("10元"));
        view(details, R.id.btn_pay).performClick();
        waitUntil(10, () -> details.getSupportFragmentManager().findFragmentByTag("IntegralMallPayDialog") != null
                && details.getSupportFragmentManager().findFragmentByTag("IntegralMallPayDialog").getView() != null);
        View pay = details.getSupportFragmentManager().findFragmentByTag("IntegralMallPayDialog").requireView();
        // ll2 picks the Alipay method, so paying loads an H5 page into the alipayweb WebView
        // instead of charging at once.
        pay.findViewById(R.id.ll2).performClick();
        pay.findViewById(R.id.btn_pay).performClick();

        ShadowWebView alipay = shadowOf((WebView) view(details, R.id.alipayweb));
        waitUntil(10, () -> alipay.getLastLoadedUrl() != null);
        // The loaded URL's path and its orderNumber query identify the order being paid.
        Uri page = Uri.parse(alipay.getLastLoadedUrl());
        assertEquals("/payment_union4/cumulative_four/purchaseAmount", page.getPath());
        String orderNumber = page.getQueryParameter("orderNumber");
        // Fetching that page from the stub server returns content naming the same order as
        // out_trade_no.
        assertTrue(server("GET", page.getPath() + "?" + page.getEncodedQuery()).contains("out_trade_no=" + orderNumber));
        // Loading the page alone leaves the order in status 2.
        assertEquals("2", kept("orders", "orderNumber", orderNumber).get("status").getAsString());
        server("POST", "/payment_union4/cumulative_four/notify?orderNumber=" + orderNumber);
        // Only after the notice does the order move to status 0.
        assertEquals("0", kept("orders", "orderNumber", orderNumber).get("status").getAsString());
    }
}
