/*
 * Tests registration. inviteAndCode opens RegisterActivity, enters invite code 666888, waits for
 * it to be accepted, types a phone and reads the SMS code the server issued for it. The first test
 * completes the form and checks that MainActivity opens, that the login model holds the new phone
 * with parent 1002, and that the server stored the user. The second checks the refusals for an
 * empty code, a wrong code and an unknown invite. register is set by inviteAndCode, so type works
 * only after it.
 */
package library.keystore.ui.activity.login_register.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.bean.UserLoginModel;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTestSupport {

    private Activity register;

    private void type(int id, String text) {
        ((EditText) view(register, id)).setText(text);
    }

    /** Opens the screen, enters the invite code of seed user 1002 and asks for an SMS code. */
    private String inviteAndCode(String phone) {
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(R.id.etv_yqm, "666888");
        // The invite is checked as soon as its text is set; the phone is typed only after the
        // acceptance toast, so the steps happen in order.
        waitUntil(10, () -> "邀请码验证通过".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.etv_account, phone);
        view(register, R.id.tv_get_ver_code).performClick();
        waitUntil(10, () -> server("GET", "/__stub/sms?phone=" + phone).length() == 6);
        return server("GET", "/__stub/sms?phone=" + phone);
    }

    @Test
    public void registeredUserIsLoggedInAndOpensMain() {
        type(R.id.etv_ver_code, inviteAndCode("13700000000"));
        type(R.id.etv_new_pwd, "abc123");
        type(R.id.etv_new_pwd_again, "abc123");
        view(register, R.id.btn_register).performClick();

        assertSame(MainActivity.class, next(10).getClass());
        assertEquals("13700000000", UserLoginModel.Companion.getInstance().getPhone());
        // The parent id comes from the invite code's owner, 1002, not from anything typed.
        assertEquals(1002, UserLoginModel.Companion.getInstance().getParentId());
        // The substring shows that the stored record keeps the phone and the password side by side
        // in plain text.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"phone\":\"13700000000\",\"pwd\":\"abc123\""));
    }

    @Test
    public void wrongInviteEmptyFieldAndWrongCodeAreRefused() {
        // The real code is kept but not typed, so the first submit has an empty code field.
        String code = inviteAndCode("13700000000");
        type(R.id.etv_new_pwd, "abc123");
        type(R.id.etv_new_pwd_again, "abc123");
        view(register, R.id.btn_register).performClick();
        assertEquals("请检查以上输入是否正确", ShadowToast.getTextOfLatestToast());

        // Picks a code sure to differ from the issued one: 222222 if the real code happens to be
        // 111111, otherwise 111111.
        type(R.id.etv_ver_code, code.equals("111111") ? "222222" : "111111");
        view(register, R.id.btn_register).performClick();
        waitUntil(10, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Replacing the invite code rechecks it at once; after the unknown-code text appears, the
        // submit is refused for the invite, not for the SMS code.
        type(R.id.etv_yqm, "000000");
        waitUntil(10, () -> texts(register).contains("不存在的推荐码"));
        view(register, R.id.btn_register).performClick();
        assertEquals("请输入正确的邀请码", ShadowToast.getTextOfLatestToast());
    }
}
