/*
 * Steps the ranking-race screen through its lifecycle by hand, so the exchange row can be seen to
 * appear only after the answer arrives. It then follows the screen's two links, to the rules and
 * to the exchange.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyPaiWeiNewActivityTest extends AppTestSupport {

    /** 排位赛: the rules list shows the latest rewards; the exchange row shows with the user's gold coins and opens the exchange. */
    @Test
    public void showsTheRulesAndExchangesTheUsersGoldCoins() {
        loggedIn();
        ActivityController<MyPaiWeiNewActivity> screen = Robolectric.buildActivity(MyPaiWeiNewActivity.class).create();
        Activity ranking = screen.get();
        View exchangeRow = view(ranking, R.id.lin_dh);
        // before any answer (created, nothing run on the main looper yet) there is no amount to exchange
        assertTrue(exchangeRow.getVisibility() != View.VISIBLE);
        // The remaining lifecycle steps run in order, after which the row shows the user's 30 gold
        // coins.
        screen.start().postCreate(null).resume().visible();
        waitUntil(10, () -> exchangeRow.getVisibility() == View.VISIBLE && texts(exchangeRow).equals("我的金币\n30\n去兑换\n"));

        view(ranking, R.id.paiwei).performClick();
        Activity rules = next(10);
        assertSame(MyPaiWeiDetailsActivity.class, rules.getClass());
        waitUntil(10, () -> texts(rules).contains("赵英雄在2024年05月01日获得"));

        // The exchange screen shows the same 30 coins.
        exchangeRow.performClick();
        Activity exchange = next(10);
        assertSame(DuiHuanSActivity.class, exchange.getClass());
        assertTrue(texts(exchange).contains("30个"));
    }
}
