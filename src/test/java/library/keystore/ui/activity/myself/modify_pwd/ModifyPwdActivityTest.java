/*
 * Covers the change-password form. change() fills the three fields on whichever screen is stored
 * in the screen field and taps submit, so each test must set screen first. A valid change ends at
 * the login screen with the new password stored for the user. Empty, mismatched and wrong-old
 * inputs each produce their own message.
 */
package library.keystore.ui.activity.myself.modify_pwd;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.login_register.login_page.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ModifyPwdActivityTest extends AppTestSupport {

    private Activity screen;

    private void change(String old, String pwd, String again) {
        ((EditText) view(screen, R.id.et_old_pwd)).setText(old);
        ((EditText) view(screen, R.id.et_new_pwd)).setText(pwd);
        ((EditText) view(screen, R.id.et_new_pwd_again)).setText(again);
        view(screen, R.id.tv_modify_pwd).performClick();
    }

    @Test
    public void newPasswordIsKeptAndLoginFollows() {
        loggedIn();
        screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        change("123456", "111111", "111111");
        assertSame(LoginActivity.class, next(10).getClass());
        // The stored users must now hold the new password right after the phone, in that field
        // order.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"phone\":\"13800000000\",\"pwd\":\"111111\""));
    }

    @Test
    public void emptyMismatchedAndWrongOldPasswordAreRefused() {
        loggedIn();
        screen = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        // Empty new passwords and a mismatch are reported on screen at once. The wrong old
        // password shows only as a toast, which is awaited.
        change("123456", "", "");
        assertTrue(texts(screen).contains("请先正确输入以上内容"));
        change("123456", "111111", "222222");
        assertTrue(texts(screen).contains("新密码两次输入不一致"));
        change("000000", "111111", "111111");
        waitUntil(10, () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }
}
