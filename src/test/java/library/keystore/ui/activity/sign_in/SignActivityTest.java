/*
 * Checks daily sign-in. The first tap adds five points both on screen and in the server's user
 * record. A second tap on the same day is refused with a toast and changes nothing. The task rows
 * open the points mall and the merchant screen.
 */
package library.keystore.ui.activity.sign_in;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.store.activitys.StoreActivity;
import library.keystore.ui.activity.integral_mall.IntegralMallActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignActivityTest extends AppTestSupport {

    @Test
    public void signsInOnceADayAndOpensATask() {
        loggedIn();
        Activity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        waitUntil(10, () -> texts(sign).contains("签到已得积分：0") && texts(sign).contains("积分商城消费"));

        view(sign, R.id.btn_sign).performClick();
        waitUntil(10, () -> texts(sign).contains("签到已得积分：5"));
        // The server now stores the user's points as the string 505, five more than before signing
        // in.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserveThree\":\"505\""));

        view(sign, R.id.btn_sign).performClick();
        waitUntil(10, () -> "今日已签到".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The repeated tap leaves the stored points unchanged.
        assertTrue(server("GET", "/__stub/state?name=users").contains("\"reserveThree\":\"505\""));

        RecyclerView tasks = view(sign, R.id.rv_sing_task);
        // Row 1 is read from the laid-out children, so it must already be on screen. Rows further
        // down need scrolling first.
        View mallTask = tasks.getChildAt(1);
        mallTask.findViewById(R.id.tv_sign).performClick();
        assertSame(IntegralMallActivity2.class, next(10).getClass());

        // the sign-in task is done today; the merchant circle opens from its task
        tasks.scrollToPosition(3);
        waitUntil(10, () -> texts(tasks).contains("签到\n每日签到得积分\n+5\n已完成\n") && texts(tasks).contains("商家入驻"));
        // Once the list has scrolled, position 3 has a view holder, and reading it by adapter
        // position does not depend on the order of the children.
        tasks.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_sign).performClick();
        assertSame(StoreActivity.class, next(10).getClass());
    }
}
