/*
 * Walks the bank-card binding flow from start to end. The real-name hub opens the binding screen.
 * That screen refuses to submit until an ID number is on the shared user model and a bank has been
 * chosen. It then binds the card on the server and returns result code 4 to the hub. Robolectric
 * does not deliver results between started activities by itself, so each result is handed back
 * with receiveResult, using the intent that started the screen.
 */
package library.keystore.ui.activity.real_name.real_name_allipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.ui.activity.real_name.RealNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RealNameAlliPayActivityTest extends AppTestSupport {

    @Test
    public void bankCardIsBoundFromTheHubAfterChoosingTheBank() {
        loggedIn();
        // The status is saved before the hub is built, because setup runs the hub's creation right
        // away.
        MShareFileUtils.saveyonStatus("yes");
        Activity hub = Robolectric.buildActivity(RealNameActivity.class).setup().get();
        assertTrue(texts(hub).contains("银行卡绑定"));
        view(hub, R.id.rl_account).performClick();
        Activity bind = next(10);
        assertSame(RealNameAlliPayActivity.class, bind.getClass());

        ((EditText) view(bind, R.id.et_name)).setText("王小明");
        ((EditText) view(bind, R.id.et_alliPay_num)).setText("6222000011112222");
        view(bind, R.id.btn_commit).performClick();
        assertTrue(texts(bind).contains("请先进行身份证实名认证"));
        // With an ID number on the shared user model, the second submit gets past the identity
        // check and stops at the bank check instead.
        UserLoginModel.Companion.getInstance().setCard("11010519491231002X");
        view(bind, R.id.btn_commit).performClick();
        assertTrue(texts(bind).contains("请先选择银行"));

        view(bind, R.id.tv_bank_name).performClick();
        Activity banks = next(10);
        RecyclerView list = view(banks, R.id.recyclerView);
        waitUntil(10, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        // A RecyclerView has no view holders until it is measured and laid out. Without these two
        // calls, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 1 is the second of the five banks. Its name is what the binding screen shows
        // once the bank list's result is handed back.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(bind).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertTrue(texts(bind).contains("中国建设银行"));

        view(bind, R.id.btn_commit).performClick();
        waitUntil(10, bind::isFinishing);
        // Result code 4 is passed to the hub unchanged below, together with the binding screen's
        // result intent.
        assertEquals(4, shadowOf(bind).getResultCode());
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserve\":\"中国建设银行\",\"blackNum\":\"6222000011112222\""));
        shadowOf(hub).receiveResult(bind.getIntent(), 4, shadowOf(bind).getResultIntent());
        // The hub masks the card number and keeps its first three and last three digits:
        // 6222000011112222 becomes 622****222.
        assertTrue(texts(hub).contains("622****222"));
    }
}
