/*
 * Covers the two ways account details change. The nickname test goes from the info screen to the
 * nickname editor, checks the empty-name refusal and saves a new name. It then hands the editor's
 * result code back to the info screen by hand so its refresh runs. The avatar test taps the head
 * picture on the Mine tab, answers the picker's request with a real PNG in the cache directory,
 * and checks the success toast and the stored picture URL.
 */
package library.keystore.ui.activity.myself.account_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.main.MainActivity;
import library.keystore.ui.activity.myself.change_nickname.ChangeNickNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class AccountInfoActivityTest extends AppTestSupport {

    @Test
    public void nicknameIsChangedKeptAndShown() {
        loggedIn();
        Activity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        // The screen's texts are joined with newlines, so the order nickname label, value, phone
        // label, value is part of this expectation.
        assertTrue(texts(info).contains("昵称\n王小明\n手机号\n13800000000"));
        ((View) view(info, R.id.tv1).getParent()).performClick();
        Activity change = next(10);
        assertSame(ChangeNickNameActivity.class, change.getClass());

        ((EditText) view(change, R.id.et_name)).setText("");
        view(change, R.id.btn_save).performClick();
        assertTrue(texts(change).contains("请先填写昵称"));
        ((EditText) view(change, R.id.et_name)).setText("小明同学");
        view(change, R.id.btn_save).performClick();
        waitUntil(10, change::isFinishing);
        // The editor must finish with result code 102, the same code handed back to the info
        // screen below.
        assertEquals(102, shadowOf(change).getResultCode());
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"nickName\":\"小明同学\""));

        // Robolectric does not pass a finished activity's result to the caller on its own, so the
        // editor's result is delivered manually. Without this the new name would not be shown on
        // the info screen.
        shadowOf(info).receiveResult(change.getIntent(), 102, null);
        assertTrue(texts(info).contains("小明同学"));
    }

    /** The avatar is picked from the Mine tab's head picture: the cropped picture is uploaded and kept. */
    @Test
    public void pickedAvatarIsUploadedAndKeptAsTheUsersPicture() throws Exception {
        loggedIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) view(main, R.id.tab_layout)).getChildAt(0)).getChildAt(3).performClick(); // 我的
        waitUntil(10, () -> view(main, R.id.iv_head) != null);
        view(main, R.id.iv_head).performClick();
        // The head-picture tap starts the picker for a result; this captured request is what the
        // fake result below answers.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();

        File picture = new File(main.getCacheDir(), "crop.png");
        // A real 64×64 PNG is written so the cropped entry points at an existing image file.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        LocalMedia cropped = new LocalMedia();
        cropped.setPath(picture.getPath());
        // The media is marked as cut, with its cut path set to the same file as its plain path.
        cropped.setCut(true);
        cropped.setCutPath(picture.getPath());
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(cropped))));

        waitUntil(10, () -> "头像更换成功".equals(ShadowToast.getTextOfLatestToast()));
        String users = server("GET", "/__stub/state?name=users");
        // Only the prefix up to "avatar_" is fixed by this test. The whole users state serves as
        // the failure message.
        assertTrue(users, users.contains("\"userPicture\":\"http://app.example/payment_union4/img/avatar_"));
    }
}
