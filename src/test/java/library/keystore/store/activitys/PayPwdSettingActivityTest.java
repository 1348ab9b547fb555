/*
 * Sets a pay password on the setting screen, then changes it on the change screen using an SMS
 * code. It checks prompts, hints and the users the server keeps. The change needs a code: the
 * server sends one after 获取验证码 and hands it back through its sms endpoint. A wrong code must be
 * refused before the right one is accepted.
 */
package library.keystore.store.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayPwdSettingActivityTest extends AppTestSupport {

    private static void type(Activity screen, int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    /**
     * Reads a field's hint, which tells the set screen's one password field apart from the change
     * screen's password and code fields.
     */
    private static String hint(Activity screen, int id) {
        return ((EditText) view(screen, id)).getHint().toString();
    }

    @Test
    public void payPasswordIsSetThenChangedWithTheSmsCode() {
        loggedIn();
        Activity set = Robolectric.buildActivity(PayPwdSettingActivity.class).setup().get();
        assertTrue(texts(set).contains("设置支付密码"));
        assertEquals("请输入支付密码", hint(set, R.id.etv_old_pwd));
        // Confirming with the field empty is answered by the field's own prompt as a toast.
        click(set, "确定");
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etv_old_pwd, "147258");
        click(set, "确定");
        waitUntil(10, set::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"payPwd\":\"147258\""));

        Activity change = Robolectric.buildActivity(PayPwdChangeActivity.class).setup().get();
        assertTrue(texts(change).contains("修改支付密码"));
        assertEquals("请输入新支付密码", hint(change, R.id.etv_new_pwd));
        assertEquals("请输入验证码", hint(change, R.id.etc_new_pwd_again));
        click(change, "获取验证码");
        // The sms endpoint returns the code sent to the phone, six digits once one has gone out,
        // so the wait ends when the request has been made.
        waitUntil(10, () -> server("GET", "/__stub/sms?phone=13800000000").length() == 6);
        type(change, R.id.etv_new_pwd, "369258");
        type(change, R.id.etc_new_pwd_again, "000000");
        click(change, "确定");
        waitUntil(10, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.etc_new_pwd_again, server("GET", "/__stub/sms?phone=13800000000"));
        click(change, "确定");
        waitUntil(10, change::isFinishing);
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"payPwd\":\"369258\""));
    }
}
