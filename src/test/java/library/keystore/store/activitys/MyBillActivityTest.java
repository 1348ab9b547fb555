/*
 * Drives the store's bill screens after a login. The bill list is moved to a chosen month by
 * answering the time picker's intent, then filtered by type, and a row is opened to its details.
 * The share-profit screen is checked for that month's total, the same 2.97 the details page shows.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;

import library.keystore.store.StoreTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyBillActivityTest extends StoreTestSupport {

    @Test
    public void billOfAChosenMonthListsTheStoreIncome() {
        loggedIn();
        Activity bill = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        waitUntil(10, () -> texts(bill).contains("全部"));
        // The month comes back from the time picker screen.
        click(bill, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        Intent picker = shadowOf(bill).getNextStartedActivity();
        // The picker's intent is answered with request code 22 and a "time" extra of 2024-03, so
        // the list reloads that month instead of the date the button showed.
        shadowOf(bill).receiveResult(picker, 22, new Intent().putExtra("time", "2024-03"));
        // The month's income, and the income row with its sign.
        waitUntil(10, () -> texts(bill).contains("商家收入-双人套餐券") && texts(bill).contains("2024年03月收益：\n￥99.00")
                && texts(bill).contains("+99.00"));

        // The type filter by the type's name keeps the row of that type; the row opens its details.
        click(bill, "全部");
        waitUntil(10, () -> texts(bill).contains("商家付款"));
        // The type choices appear only after 全部 is clicked. Picking 商家收入 and confirming reloads
        // the list, so the wait below also needs the loading text gone before the row counts.
        click(bill, "商家收入");
        click(bill, "确定");
        waitUntil(10, () -> !texts(bill).contains("加载中...") && texts(bill).contains("商家收入-双人套餐券"));
        click(bill, "商家收入-双人套餐券");
        Activity details = next(10);
        assertSame(MyBillDetaIsActivity.class, details.getClass());
        waitUntil(10, () -> texts(details).contains("99.00") && texts(details).contains("2.97"));
    }

    @Test
    public void shareProfitShowsTheMonthSum() {
        loggedIn();
        Activity fenRun = Robolectric.buildActivity(FenRunActivity.class).setup().get();
        waitUntil(10, () -> texts(fenRun).contains("商家消费分润") && texts(fenRun).contains("2.97"));
    }
}
