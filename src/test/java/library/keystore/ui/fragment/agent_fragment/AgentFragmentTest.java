package library.keystore.ui.fragment.agent_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.InterfaceUtils;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.store.activitys.WebViewActivity;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AgentFragmentTest extends AppTestSupport {

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The school tab's articles from the server; a paid one opens the pay sheet until its Alipay payment is notified. */
    @Test
    public void listsArticlesOpensAFreeOneAndAPaidOneOnlyOnceItsPaymentIsNotified() {
        MShareFileUtils.clear("");
        loggedIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(10, () -> "SDK".equals(MShareFileUtils.getPayType()));
        click(view(main, R.id.tab_layout), "商学院");
        waitUntil(10, () -> texts(main).contains("POS机入门") && texts(main).contains("高级推广课\n9.90"));
        while (started() != null) ;

        click(main.getWindow().getDecorView(), "POS机入门");
        Intent free = started();
        assertEquals(WebViewActivity.class.getName(), free.getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/h5/course_1.html", free.getStringExtra("url"));

        click(main.getWindow().getDecorView(), "营销技巧");
        click(main.getWindow().getDecorView(), "高级推广课");
        assertNull(started());
        waitUntil(10, () -> texts(main).contains("确认"));
        click(main.getWindow().getDecorView(), "确认");
        waitUntil(10, () -> server("GET", "/__stub/state?name=payments").contains("\"commercialId\":\"3\""));
        JsonObject payment = JsonParser.parseString(server("GET", "/__stub/state?name=payments")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals("9.90", payment.get("price").getAsString());
        assertTrue(texts(main).contains("高级推广课\n9.90"));

        server("POST", "/payment_union4/pay_four/notify?orderNumber=" + payment.get("orderNumber").getAsString());
        InterfaceUtils.toSendsAly(3); // what the payment helper passes on when Alipay reports success
        waitUntil(10, () -> !texts(main).contains("9.90"));
        click(main.getWindow().getDecorView(), "高级推广课");
        assertEquals("http://app.example/payment_union4/h5/course_3.html", started().getStringExtra("url"));
    }
}
