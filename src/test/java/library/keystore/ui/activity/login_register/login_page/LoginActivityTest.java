/*
 * Tests the login screen. fill opens a fresh LoginActivity and types a phone and a password. The
 * first test ticks the agreement, logs in, and reads the local user database to find the account
 * saved as logged in. The second walks through the refusals for an unticked agreement, an empty
 * password and a wrong password.
 */
package library.keystore.ui.activity.login_register.login_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import java.util.ArrayList;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.sql.UserInfoHelper;
import library.keystore.sql.sqlite.UserInfoModel;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestSupport {

    private Activity login;

    private void fill(String phone, String pwd) {
        // Each call builds a new activity, so nothing from an earlier fill carries over.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil(10, () -> !login.isFinishing());
        ((EditText) view(login, R.id.etv_account)).setText(phone);
        ((EditText) view(login, R.id.etv_ver_code)).setText(pwd);
    }

    @Test
    public void loginOpensMainAndSavesTheAccount() {
        fill("13800000000", "123456");
        // iv_xy is the agreement tick; without it the login is refused, as the second test shows.
        view(login, R.id.iv_xy).performClick();
        view(login, R.id.btn_login).performClick();

        assertSame(MainActivity.class, next(10).getClass());
        UserInfoHelper helper = UserInfoHelper.Companion.getInstance(login, 2);
        // The helper is opened for reading, queried and closed in that order; the query returns
        // the rows whose loginState is 1.
        helper.openReadLink();
        ArrayList<UserInfoModel> saved = helper.query("loginState=1");
        helper.closeLink();
        assertEquals(1, saved.size());
        assertEquals("13800000000", saved.get(0).getUserPhone());
        // The password is stored as typed, so these assertions compare plain text.
        assertEquals("123456", saved.get(0).getUserPassword());
    }

    @Test
    public void loginIsRefusedWithTheCodesMessage() {
        fill("13800000000", "123456");
        view(login, R.id.btn_login).performClick();
        waitUntil(10, () -> texts(login).contains("请先阅读并同意协议！"));

        // Ticking the agreement now means the next refusals come from the field checks instead.
        view(login, R.id.iv_xy).performClick();
        ((EditText) view(login, R.id.etv_ver_code)).setText("");
        view(login, R.id.btn_login).performClick();
        // An empty password is refused on the device, so the toast is checked at once.
        assertEquals("请检查是否输入正确！", ShadowToast.getTextOfLatestToast());

        ((EditText) view(login, R.id.etv_ver_code)).setText("654321");
        view(login, R.id.btn_login).performClick();
        waitUntil(10, () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the login screen open.
        assertTrue(!login.isFinishing());
    }
}
