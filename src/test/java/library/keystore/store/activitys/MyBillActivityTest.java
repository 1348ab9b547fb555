package library.keystore.store.activitys;

import static org.junit.Assert.assertTrue;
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
        shadowOf(bill).receiveResult(picker, 22, new Intent().putExtra("time", "2024-03"));
        waitUntil(10, () -> texts(bill).contains("商家收入-双人套餐券") && texts(bill).contains("2024年03月收益："));
    }

    @Test
    public void shareProfitShowsTheMonthSum() {
        loggedIn();
        Activity fenRun = Robolectric.buildActivity(FenRunActivity.class).setup().get();
        waitUntil(10, () -> texts(fenRun).contains("商家消费分润") && texts(fenRun).contains("2.97"));
    }
}
