/*
 * Tests card applications. The first test opens a hot card, is refused an empty form, and with a
 * name and ID number is sent to the card's web page while the server stores the application for
 * user 1001. The second opens the selection list and narrows it by bank and then by theme until
 * one card is left. The third applies for a card, then checks that the statistics screen counts it
 * and that the state screen lists it as pending.
 */
package library.keystore.ui.activity.make_card_and_load.make_card.make_card_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.store.activitys.WebViewActivity;
import library.keystore.ui.activity.make_card_and_load.make_card.make_card_detail.MakeCardDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MakeCardActivityTest extends AppTestSupport {

    @Test
    public void appliesForAHotCard() {
        loggedIn();
        Activity home = Robolectric.buildActivity(MakeCardActivity.class).setup().get();
        // Both the hot list and the bank list must load before the first hot card is clicked.
        waitUntil(10, () -> texts(home).contains("招商银行经典白金卡") && texts(home).contains("建设银行"));

        RecyclerView hot = view(home, R.id.recyclerView_hot_recommend);
        hot.getChildAt(0).performClick();
        Activity apply = next(10);
        assertSame(MakeCardDetailsActivity.class, apply.getClass());
        assertTrue(texts(apply).contains("境外消费返现"));

        view(apply, R.id.next).performClick();
        // An empty form is refused with the name as the first thing asked for.
        waitUntil(10, () -> texts(apply).contains("请输入姓名"));
        ((EditText) view(apply, R.id.tv_name)).setText("王小明");
        ((EditText) view(apply, R.id.tv_card_num)).setText("11010519900307123X");
        view(apply, R.id.next).performClick();
        Intent[] web = new Intent[1];
        // The assignment inside the condition keeps the started intent, since
        // getNextStartedActivity removes what it returns.
        waitUntil(10, () -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/h5/card_cmb.html", web[0].getStringExtra("url"));
        String kept = server("GET", "/__stub/state?name=cardApplications");
        // The stored application must carry the ID number as typed and the logged-in user's id.
        assertTrue(kept.contains("\"idCard\":\"11010519900307123X\"") && kept.contains("\"userId\":\"1001\""));
    }

    @Test
    public void filtersTheCardListByBankAndTheme() {
        loggedIn();
        Activity home = Robolectric.buildActivity(MakeCardActivity.class).setup().get();
        view(home, R.id.iv_1).performClick();
        Activity select = next(10);
        RecyclerView cards = view(select, R.id.recyclerView_bank);
        waitUntil(10, () -> texts(cards).contains("建设银行龙卡") && texts(cards).contains("招商银行青春卡"));

        view(select, R.id.tv_select_bank).performClick();
        // The bank choices are searched from the window's decor view, and the click waits until
        // the choice exists.
        waitUntil(10, () -> find(select.getWindow().getDecorView(), "招商银行") != null);
        click(select, "招商银行");
        // After the bank is chosen, only that bank's two cards remain.
        waitUntil(10, () -> !texts(cards).contains("建设银行龙卡") && texts(cards).contains("招商银行经典白金卡")
                && texts(cards).contains("招商银行青春卡"));

        view(select, R.id.tv_select_theme).performClick();
        waitUntil(10, () -> find(select.getWindow().getDecorView(), "购物") != null);
        click(select, "购物");
        // The theme then narrows those two cards to one, checked by the name in the single
        // remaining row.
        waitUntil(10, () -> !texts(cards).contains("招商银行经典白金卡"));
        assertEquals("招商银行青春卡", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_activate_name)).getText().toString());
        assertEquals(1, cards.getChildCount());
    }

    @Test
    public void countsAndListsTheMonthsApplication() {
        loggedIn();
        Activity home = Robolectric.buildActivity(MakeCardActivity.class).setup().get();
        view(home, R.id.iv_1).performClick();
        Activity select = next(10);
        waitUntil(10, () -> texts(select).contains("招商银行青春卡"));
        click(select, "招商银行青春卡");
        Activity apply = next(10);
        ((EditText) view(apply, R.id.tv_name)).setText("王小明");
        ((EditText) view(apply, R.id.tv_card_num)).setText("11010519900307123X");
        view(apply, R.id.next).performClick();
        Intent[] web = new Intent[1];
        waitUntil(10, () -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Each card has its own page, so this URL differs from the hot card's.
        assertEquals("http://app.example/payment_union4/h5/card_cmb_young.html", web[0].getStringExtra("url"));

        // The seed's application of an earlier month is not counted.
        view(home, R.id.iv_3).performClick();
        Activity statistics = next(10);
        TextView count = view(statistics, R.id.tv_num);
        // The count comes from the server, so an empty text means it has not loaded yet.
        waitUntil(10, () -> count.getText().length() > 0);
        // Only the application just made is counted, and none has succeeded this month.
        assertEquals("1", count.getText().toString());
        assertTrue(texts(statistics).contains("当月成功办理卡数：0张"));

        // The state screen lists this month's application only, waiting for the bank's review.
        view(home, R.id.iv_4).performClick();
        Activity state = next(10);
        waitUntil(10, () -> texts(state).contains("招商银行青春卡"));
        // Cards applied for in earlier months stay off the list.
        assertFalse(texts(state).contains("建设银行龙卡"));
        assertTrue(texts(state), texts(state).contains("待审核") && !texts(state).contains("已通过"));
    }
}
