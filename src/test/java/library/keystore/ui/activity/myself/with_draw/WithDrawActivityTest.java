/*
 * Tests withdrawal. request() fills amount and code on the screen stored in withDraw and taps
 * withdraw, so withDraw must be set first. The success path waits for the balance, asks for an SMS
 * code, reads the code the stub server issued for the user's phone and submits it. It then checks
 * the result screen and the stored withdrawal and balance. An empty amount and a wrong code are
 * refused with nothing stored.
 */
package library.keystore.ui.activity.myself.with_draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.PayResult.WithDrawResultNewActivity;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WithDrawActivityTest extends AppTestSupport {

    private Activity withDraw;

    private void request(String money, String code) {
        ((EditText) view(withDraw, R.id.etv_money)).setText(money);
        ((EditText) view(withDraw, R.id.etv_code)).setText(code);
        view(withDraw, R.id.btn_with_draw).performClick();
    }

    @Test
    public void withdrawWithTheSmsCodeOpensTheResult() {
        loggedIn();
        withDraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        waitUntil(10, () -> texts(withDraw).contains("可提现金额：1000.00元"));
        view(withDraw, R.id.tv_get_code).performClick();
        waitUntil(10, () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read back from the stub server, so the test submits whatever code was
        // actually issued.
        request("100", server("GET", "/__stub/sms?phone=13800000000"));

        Activity result = next(10);
        assertEquals(WithDrawResultNewActivity.class, result.getClass());
        assertTrue(texts(result).contains("¥100"));
        assertTrue(server("GET", "/__stub/state?name=withdrawals").contains("\"money\":\"100\""));
        // Withdrawing 100 from 1000.00 leaves 900.00, kept in the user's "remarks" field with two
        // decimals.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"remarks\":\"900.00\""));
    }

    @Test
    public void anEmptyAmountOrAWrongCodeIsRefused() {
        loggedIn();
        withDraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        request("", "123456");
        // The empty-amount toast is read at once, without waiting.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        request("100", "000000");
        waitUntil(10, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // "[]" shows that neither refused attempt stored a withdrawal.
        assertEquals("[]", server("GET", "/__stub/state?name=withdrawals"));
    }
}
