package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HeroListActivityTest extends AppTestSupport {

    @Test
    public void showsTheRankingAndExchangesGoldCoins() {
        loggedIn();
        Activity heroes = Robolectric.buildActivity(HeroListActivity.class).setup().get();
        waitUntil(10, () -> texts(heroes).contains("赵英雄") && texts(heroes).contains("30\n"));

        view(heroes, R.id.go_duihuan).performClick();
        Activity exchange = next(10);
        assertSame(DuiHuanActivity.class, exchange.getClass());
        waitUntil(10, () -> texts(exchange).contains("1元"));
        ((EditText) view(exchange, R.id.et_count)).setText("40");
        view(exchange, R.id.confirm).performClick();
        assertEquals("最多可兑换30个", ShadowToast.getTextOfLatestToast());

        ((EditText) view(exchange, R.id.et_count)).setText("10");
        view(exchange, R.id.confirm).performClick();
        waitUntil(10, () -> "兑换成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"remarks\":\"1010.00\""));
        assertTrue(server("GET", "/__stub/state?name=goldRecords").contains("\"gold\":-10"));
    }
}
