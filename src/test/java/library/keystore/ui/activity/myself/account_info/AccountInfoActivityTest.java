package library.keystore.ui.activity.myself.account_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.myself.change_nickname.ChangeNickNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountInfoActivityTest extends AppTestSupport {

    @Test
    public void nicknameIsChangedKeptAndShown() {
        loggedIn();
        Activity info = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
        assertTrue(texts(info).contains("昵称\n王小明\n手机号\n13800000000"));
        ((View) view(info, R.id.tv1).getParent()).performClick();
        Activity change = next(5);
        assertSame(ChangeNickNameActivity.class, change.getClass());

        ((EditText) view(change, R.id.et_name)).setText("");
        view(change, R.id.btn_save).performClick();
        assertTrue(texts(change).contains("请先填写昵称"));
        ((EditText) view(change, R.id.et_name)).setText("小明同学");
        view(change, R.id.btn_save).performClick();
        waitUntil(10, change::isFinishing);
        assertEquals(102, shadowOf(change).getResultCode());
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"nickName\":\"小明同学\""));

        shadowOf(info).receiveResult(change.getIntent(), 102, null);
        assertTrue(texts(info).contains("小明同学"));
    }
}
