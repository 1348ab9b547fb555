/*
 * Covers the points screen and the transfer screen it opens. It checks the balance and history
 * shown, and a transfer that moves points between two users on the stub server. It also checks the
 * rules page opened in WebViewActivity, and the transfer form's own checks that stop a request
 * before it is sent. Balances are read back from the users state through their reserveThree field.
 */
package library.keystore.ui.activity.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.store.activitys.WebViewActivity;
import library.keystore.ui.activity.JfTransActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class IntegralActivityTest extends AppTestSupport {

    @Test
    public void showsPointsAndTransfersThem() {
        loggedIn();
        // Stored before the points screen is built, so the screen sees it when it starts; the
        // rules test does not set it.
        MShareFileUtils.savepointTransfer("1");
        Activity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        // The balance of 500 and the total of 300 are loaded asynchronously, so the test waits for
        // both before transferring.
        waitUntil(10, () -> texts(points).contains("激活奖励") && texts(points).contains("500\n")
                && texts(points).contains("累计积分：300"));

        view(points, R.id.tv_integral_zz).performClick();
        Activity trans = next(10);
        assertSame(JfTransActivity.class, trans.getClass());
        ((EditText) view(trans, R.id.et_phone)).setText("13900004101");
        ((EditText) view(trans, R.id.et_count)).setText("120");
        view(trans, R.id.confirm).performClick();
        // Waiting on the success toast orders the state read after the server has answered.
        waitUntil(10, () -> "转账成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String users = server("GET", "/__stub/state?name=users");
        // The sender, id 1001, is left with 500 − 120 = 380 points.
        assertTrue(users.contains("\"id\":\"1001\"") && users.contains("\"reserveThree\":\"380\""));
        // The receiver's record now holds the 120 points sent.
        assertTrue(users.contains("\"reserveThree\":\"120\""));
    }

    @Test
    public void integralRulesOpenTheBrandsRulesPage() {
        loggedIn();
        Activity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        view(points, R.id.tv_role).performClick();
        Intent[] web = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found while polling.
        waitUntil(10, () -> (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), web[0].getComponent().getClassName());
        // The rules page is given to WebViewActivity through the "url" extra.
        assertEquals("http://app.example/payment_union4/h5/integral_rules.html", web[0].getStringExtra("url"));
    }

    @Test
    public void transferChecksItsFields() {
        loggedIn();
        // Built directly with a jfNow of 500, the available points the form checks an amount
        // against.
        Activity trans = Robolectric.buildActivity(JfTransActivity.class,
                new Intent().putExtra("jfNow", "500")).setup().get();
        view(trans, R.id.confirm).performClick();
        // With both fields empty, the phone is the field reported.
        assertEquals("请输入对方手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) view(trans, R.id.et_phone)).setText("13900004101");
        ((EditText) view(trans, R.id.et_count)).setText("600");
        view(trans, R.id.confirm).performClick();
        // 600 is more than the 500 passed as jfNow, so the form refuses before sending.
        assertEquals("可用积分不足", ShadowToast.getTextOfLatestToast());
        // No transfer-out entry exists in the point details, so neither refused submit reached the
        // server.
        assertFalse(server("GET", "/__stub/state?name=pointDetails").contains("积分转出"));
    }
}
