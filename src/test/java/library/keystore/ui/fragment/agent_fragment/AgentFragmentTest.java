/*
 * Covers the business school tab in main. Articles come from the server. A free article opens in
 * WebViewActivity at once, while a paid one first shows a pay sheet. The tests pay by Alipay and
 * then notify the server, pay from the balance, pay with points, and open an article that the
 * server grants on request. schoolTab brings main to the marketing category, and scrollTo brings a
 * lower row into view. started pops the next started intent, so the tests drain them before
 * clicking.
 */
package library.keystore.ui.fragment.agent_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        // Each call removes one recorded intent and returns null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The school tab's articles from the server; a paid one opens the pay sheet until its Alipay payment is notified. */
    @Test
    public void listsArticlesOpensAFreeOneAndAPaidOneOnlyOnceItsPaymentIsNotified() {
        // Saved preferences are cleared first, so the pay type has to be loaded again. The wait
        // for SDK shows that loading is finished.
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
        // A paid article starts no activity. It opens the pay sheet instead.
        assertNull(started());
        waitUntil(10, () -> texts(main).contains("确认"));
        click(main.getWindow().getDecorView(), "确认");
        // Confirming creates an unpaid payment for article 3 on the server.
        waitUntil(10, () -> server("GET", "/__stub/state?name=payments").contains("\"commercialId\":\"3\""));
        JsonObject payment = JsonParser.parseString(server("GET", "/__stub/state?name=payments")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("unpaid", payment.get("status").getAsString());
        assertEquals("9.90", payment.get("price").getAsString());
        assertTrue(texts(main).contains("高级推广课\n9.90"));

        // The server is told the order is paid, and then the app is given the success call that
        // its Alipay path would make.
        server("POST", "/payment_union4/pay_four/notify?orderNumber=" + payment.get("orderNumber").getAsString());
        InterfaceUtils.toSendsAly(3); // what the payment helper passes on when Alipay reports success
        // The price disappearing from the list shows that the article now counts as bought.
        waitUntil(10, () -> !texts(main).contains("9.90"));
        click(main.getWindow().getDecorView(), "高级推广课");
        assertEquals("http://app.example/payment_union4/h5/course_3.html", started().getStringExtra("url"));
    }

    private static Activity schoolTab() {
        MShareFileUtils.clear("");
        loggedIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(10, () -> "SDK".equals(MShareFileUtils.getPayType()));
        click(view(main, R.id.tab_layout), "商学院");
        waitUntil(10, () -> texts(main).contains("POS机入门"));
        while (started() != null) ;
        click(main.getWindow().getDecorView(), "营销技巧");
        waitUntil(10, () -> texts(main).contains("高级推广课\n9.90"));
        return main;
    }

    /** Scrolls the article list showing 高级推广课 to an article further down. */
    private static void scrollTo(Activity main, int position, String article) {
        // Starts from the view that shows that article and climbs through its parents to the
        // RecyclerView that holds it.
        View list = find(main.getWindow().getDecorView(), "高级推广课");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        ((RecyclerView) list).scrollToPosition(position);
        waitUntil(10, () -> find(main.getWindow().getDecorView(), article) != null);
    }

    /** A paid article bought from the balance, another with points: each opens at once. */
    @Test
    public void buysArticlesFromTheBalanceAndWithPoints() {
        Activity main = schoolTab();
        View root = main.getWindow().getDecorView();
        click(root, "高级推广课");
        waitUntil(10, () -> texts(main).contains("确认"));
        click(root, "余额");
        click(root, "确认");
        // The purchase is recorded for article 3, and the price leaves the list.
        waitUntil(10, () -> server("GET", "/__stub/state?name=commercialBuys").contains("\"commercialId\":\"3\"") && !texts(main).contains("9.90"));
        // The balance drops by the 9.90 price, from 1000.00 to 990.10.
        assertEquals("990.10", kept("users", "id", "1001").get("remarks").getAsString());

        scrollTo(main, 1, "推广话术课");
        click(root, "推广话术课");
        waitUntil(10, () -> texts(main).contains("确认"));
        // points are chosen once the user's points are known to cover the price
        ImageView points = (ImageView) ((ViewGroup) find(root, "积分").getParent()).getChildAt(1);
        waitUntil(10, () -> shadowOf(points.getDrawable()).getCreatedFromResId() == R.mipmap.login_select);
        click(root, "确认");
        waitUntil(10, () -> server("GET", "/__stub/state?name=commercialBuys").contains("\"commercialId\":\"4\""));
        // The server now holds 450 points for the user.
        assertEquals("450", kept("users", "id", "1001").get("reserveThree").getAsString());
    }

    /** An article that asks first (payType 2) opens once the server grants it. */
    @Test
    public void opensAMembersArticleOnceTheServerGrantsIt() {
        Activity main = schoolTab();
        scrollTo(main, 2, "会员专享课");
        click(main.getWindow().getDecorView(), "会员专享课");
        Intent[] web = new Intent[1];
        // The assignment happens inside the wait, because started() pops the intent and the intent
        // that ended the wait is the one to check.
        waitUntil(10, () -> (web[0] = started()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/h5/course_5.html", web[0].getStringExtra("url"));
    }
}
