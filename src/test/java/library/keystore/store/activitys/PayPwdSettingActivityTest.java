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

    @Test
    public void payPasswordIsSetThenChangedWithTheSmsCode() {
        loggedIn();
        Activity set = Robolectric.buildActivity(PayPwdSettingActivity.class).setup().get();
        view(set, R.id.btn_sure).performClick();
        assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etv_old_pwd, "147258");
        view(set, R.id.btn_sure).performClick();
        waitUntil(10, set::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"payPwd\":\"147258\""));

        Activity change = Robolectric.buildActivity(PayPwdChangeActivity.class).setup().get();
        view(change, R.id.send_code).performClick();
        waitUntil(10, () -> server("GET", "/__stub/sms?phone=13800000000").length() == 6);
        type(change, R.id.etv_new_pwd, "369258");
        type(change, R.id.etc_new_pwd_again, "000000");
        view(change, R.id.btn_sure).performClick();
        waitUntil(10, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.etc_new_pwd_again, server("GET", "/__stub/sms?phone=13800000000"));
        view(change, R.id.btn_sure).performClick();
        waitUntil(10, change::isFinishing);
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"payPwd\":\"369258\""));
    }
}
