/*
 * Tests password reset. The test types a registered phone, requests an SMS code, reads that code
 * back from the server and submits it with a new password, then calls the login service directly
 * to show that only the new password is accepted. The second test covers an unregistered phone, an
 * empty code refused on the device and a wrong code refused by the server, after which the old
 * password still works. The screen field holds the activity the helpers act on, so each test sets
 * it first.
 */
package library.keystore.ui.activity.login_register.forget_pwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.net.RetrofitManager;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgetPwdActivityTest extends AppTestSupport {

    private Activity screen;

    private void type(int id, String text) {
        ((EditText) view(screen, id)).setText(text);
    }

    /**
     * The same password goes into both password fields, so a mismatch between them is never what
     * gets tested, and then the form is submitted.
     */
    private void fill(String phone, String code, String pwd) {
        type(R.id.etv_account, phone);
        type(R.id.etv_ver_code, code);
        type(R.id.etv_new_pwd, pwd);
        type(R.id.etv_new_pwd_again, pwd);
        view(screen, R.id.btn_set_pwd).performClick();
    }

    /**
     * Logs in through the Retrofit service rather than the UI; blockingFirst waits for the first
     * answer, and the tests compare its code, 200 when accepted and 500 when refused.
     */
    private static int login(String pwd) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", "13800000000");
        params.put("pwd", pwd);
        params.put("obrandId", "6617");
        return RetrofitManager.INSTANCE.getService().getLogin(params).blockingFirst().getCode();
    }

    @Test
    public void resetByCodeLogsInWithTheNewPassword() {
        screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(R.id.etv_account, "13800000000");
        view(screen, R.id.tv_get_ver_code).performClick();
        // The server returns the last code sent to this phone; six characters means a code was
        // issued.
        waitUntil(10, () -> server("GET", "/__stub/sms?phone=13800000000").length() == 6);
        fill("13800000000", server("GET", "/__stub/sms?phone=13800000000"), "112233");

        assertSame(MainActivity.class, next(10).getClass());
        // After the reset, 112233 logs in and the old 123456 gets 500, so the reset replaced the
        // stored password.
        assertEquals(200, login("112233"));
        assertEquals(500, login("123456"));
    }

    @Test
    public void unknownPhoneAndWrongCodeAreRefused() {
        screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(R.id.etv_account, "13711111111");
        view(screen, R.id.tv_get_ver_code).performClick();
        waitUntil(10, () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));

        // An empty code is refused before any request, which is why this toast is asserted without
        // waiting.
        fill("13800000000", "", "112233");
        assertEquals("请检查以上输入是否正确", ShadowToast.getTextOfLatestToast());
        fill("13800000000", "000000", "112233");
        waitUntil(10, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal changed the account, so the original password still logs in.
        assertEquals(200, login("123456"));
    }
}
