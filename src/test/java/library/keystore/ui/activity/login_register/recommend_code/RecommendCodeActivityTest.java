/*
 * Tests the recommend-code screen. enter puts one character into each box of the code input; a
 * known code opens RegisterActivity, and an unknown code makes the screen show a refusal and
 * finish.
 */
package library.keystore.ui.activity.login_register.recommend_code;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.login_register.register.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecommendCodeActivityTest extends AppTestSupport {

    private static void enter(Activity screen, String code) {
        ViewGroup boxes = view(screen, R.id.verificationCodeInput);
        // Each character goes into the box at the same index; a code longer than the number of
        // boxes makes getChildAt return null, and setText then throws.
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void knownCodeOpensRegisterAndUnknownCodeIsRefused() {
        Activity screen = Robolectric.buildActivity(RecommendCodeActivity.class).setup().get();
        enter(screen, "666888");
        // Filling all six boxes is enough to submit; no button is clicked.
        assertSame(RegisterActivity.class, next(10).getClass());

        Activity again = Robolectric.buildActivity(RecommendCodeActivity.class).setup().get();
        enter(again, "123123");
        // The refusal text is read after the activity starts finishing, so it must still be in the
        // view tree then.
        waitUntil(10, again::isFinishing);
        assertTrue(texts(again).contains("不存在的推荐码"));
    }
}
