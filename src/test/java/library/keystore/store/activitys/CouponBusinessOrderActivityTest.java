/*
 * Lists the logged-in user's coupon orders, then refunds one through ApplyrefundActivity. The test
 * checks that the server stores status 4 for order 701 and the expected remarks value for user
 * 1001. The refund screen receives the order as a parcelable "entity" extra, built here from JSON.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import library.keystore.bean.StoreOrderListBean;
import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CouponBusinessOrderActivityTest extends StoreTestSupport {

    @Test
    public void myCouponOrderIsListedAndRefunded() {
        loggedIn();
        Activity orders = Robolectric.buildActivity(CouponBusinessOrderActivity.class).setup().get();
        // Waiting for the product name makes sure the list has loaded before the refund screen
        // opens.
        waitUntil(10, () -> texts(orders).contains("双人套餐券"));

        Bundle extras = new Bundle();
        extras.putParcelable("entity", bean("{\"orderId\":701,\"storeId\":501,\"storeUserId\":1001,\"storeName\":\"好味小馆\","
                + "\"productName\":\"双人套餐券\",\"status\":2,\"actualPay\":\"99\",\"discount\":\"0\"}", StoreOrderListBean.class));
        // The bean carries only the fields given in the JSON; everything else keeps Gson's
        // defaults.
        Activity refund = start(new Intent(RuntimeEnvironment.getApplication(), ApplyrefundActivity.class).putExtras(extras));
        click(refund, "其他");
        click(refund, "申请退款");
        // The success toast marks the end of the request, so the server state below is read only
        // after it.
        waitUntil(10, () -> "退款申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, kept("storeOrders", "orderId", "701").get("status").getAsInt());
        assertEquals("1099.00", kept("users", "id", "1001").get("remarks").getAsString());
    }
}
