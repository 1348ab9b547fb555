package library.keystore.ui.activity.make_card_and_load.make_card.make_card_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
        waitUntil(10, () -> texts(home).contains("招商银行经典白金卡") && texts(home).contains("建设银行"));

        RecyclerView hot = view(home, R.id.recyclerView_hot_recommend);
        hot.getChildAt(0).performClick();
        Activity apply = next(10);
        assertSame(MakeCardDetailsActivity.class, apply.getClass());
        assertTrue(texts(apply).contains("境外消费返现"));

        view(apply, R.id.next).performClick();
        waitUntil(10, () -> texts(apply).contains("请输入姓名"));
        ((EditText) view(apply, R.id.tv_name)).setText("王小明");
        ((EditText) view(apply, R.id.tv_card_num)).setText("11010519900307123X");
        view(apply, R.id.next).performClick();
        Intent[] web = new Intent[1];
        waitUntil(10, () -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/h5/card_cmb.html", web[0].getStringExtra("url"));
        String kept = server("GET", "/__stub/state?name=cardApplications");
        assertTrue(kept.contains("\"idCard\":\"11010519900307123X\"") && kept.contains("\"userId\":\"1001\""));
    }
}
