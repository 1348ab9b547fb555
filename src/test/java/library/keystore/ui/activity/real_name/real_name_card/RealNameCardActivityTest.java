/*
 * Drives the ID-card verification screen. capture writes a small JPEG under the camera screen's
 * shot file name, taps a picture tile and hands the camera's result back. fill types the form, and
 * smsCode asks for a code and reads it back from the server. All helpers work through the shared
 * card field, so each test must build the activity into it first. One test completes verification
 * and checks the server's user record. The other hits the refusals in order: missing front
 * picture, missing back picture, an ID number ending in 1 instead of X, and a wrong SMS code.
 */
package library.keystore.ui.activity.real_name.real_name_card;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.baidu.ocr.ui.camera.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RealNameCardActivityTest extends AppTestSupport {

    /**
     * Each test assigns this before calling any helper, since every helper reads the screen
     * through it.
     */
    private Activity card;

    /** Places the picture the camera takes, taps the tile and hands the camera's answer back. */
    private void capture(int tile) throws Exception {
        // The file name is CameraActivity's constant, and the file is placed in the card screen's
        // cache folder.
        try (FileOutputStream out = new FileOutputStream(new File(card.getCacheDir(), CameraActivity.SHOT_FILE))) {
            // A blank 60 by 40 bitmap, saved as JPEG at quality 90, serves as the taken picture.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        view(card, tile).performClick();
        Activity camera = next(10);
        // The camera's result is passed back by hand, paired with the intent that started the
        // camera.
        shadowOf(card).receiveResult(camera.getIntent(), shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The next step starts only after the loading text is gone, that is, after the screen has
        // finished with the picture.
        waitUntil(10, () -> !texts(card).contains("正在加载"));
    }

    private void fill(String name, String idCard, String account) {
        ((EditText) view(card, R.id.et_name)).setText(name);
        ((EditText) view(card, R.id.et_card_num)).setText(idCard);
        ((EditText) view(card, R.id.et_alliPay_num)).setText(account);
    }

    private String smsCode() {
        view(card, R.id.etv_verification_code).performClick();
        // Polls the server until it holds a six-character code for that phone number, then reads
        // the code once more to return it.
        waitUntil(10, () -> server("GET", "/__stub/sms?phone=13800000000").length() == 6);
        return server("GET", "/__stub/sms?phone=13800000000");
    }

    @Test
    public void completeVerificationReturnsToMain() throws Exception {
        loggedIn();
        card = Robolectric.buildActivity(RealNameCardActivity.class).setup().get();
        capture(R.id.rel_zheng);
        capture(R.id.rel_fan);
        fill("王晓明", "11010519491231002X", "wxm@example.com");
        ((EditText) view(card, R.id.et_verification_code)).setText(smsCode());
        view(card, R.id.btn_commit).performClick();

        // A successful verification moves on to the main screen.
        assertSame(MainActivity.class, next(10).getClass());
        String users = server("GET", "/__stub/state?name=users");
        assertTrue(users.contains("\"realName\":\"王晓明\""));
        assertTrue(users.contains("\"card\":\"11010519491231002X\""));
        assertTrue(users.contains("\"blackNum\":\"wxm@example.com\""));
    }

    @Test
    public void missingPictureBadIdNumberAndWrongCodeAreRefused() throws Exception {
        loggedIn();
        card = Robolectric.buildActivity(RealNameCardActivity.class).setup().get();
        // Submitting with nothing filled in stops first at the missing front picture, which shows
        // the order of the checks.
        view(card, R.id.btn_commit).performClick();
        assertTrue(texts(card).contains("请上传身份证正面"));
        capture(R.id.rel_zheng);
        view(card, R.id.btn_commit).performClick();
        assertTrue(texts(card).contains("请上传身份证反面"));

        capture(R.id.rel_fan);
        fill("王晓明", "110105194912310021", "wxm@example.com");
        view(card, R.id.btn_commit).performClick();
        assertTrue(texts(card).contains("请输入正确的身份证格式"));

        fill("王晓明", "11010519491231002X", "wxm@example.com");
        String code = smsCode();
        ((EditText) view(card, R.id.et_verification_code)).setText(code.equals("111111") ? "222222" : "111111");
        view(card, R.id.btn_commit).performClick();
        waitUntil(10, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave the ID number off every user record on the server.
        assertTrue(!server("GET", "/__stub/state?name=users").contains("11010519491231002X"));
    }
}
