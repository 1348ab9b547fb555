/*
 * Checks a member upgrade paid from the balance. The second level row opens the pay-method sheet
 * showing ¥199. Paying finishes the screen with a success toast, and the server's user record then
 * shows role 2 and a balance of 801.00.
 */
package library.keystore.ui.activity.vip_level_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import library.keystore.AppTestSupport;
import library.keystore.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VipLevelUpActivityTest extends AppTestSupport {

    @Test
    public void upgradePaidFromTheBalance() {
        loggedIn();
        FragmentActivity levels = Robolectric.buildActivity(VipLevelUpActivity.class).setup().get();
        waitUntil(10, () -> texts(levels).contains("黄金会员"));
        ((RecyclerView) view(levels, R.id.recyclerView)).getChildAt(1).findViewById(R.id.tv_level_up).performClick();
        // The sheet is a fragment that appears later, so it is looked up by tag only after the
        // wait finds it.
        waitUntil(10, () -> levels.getSupportFragmentManager().findFragmentByTag("PayMethodDialog") != null);
        DialogFragment pay = (DialogFragment) levels.getSupportFragmentManager().findFragmentByTag("PayMethodDialog");
        assertTrue(texts(pay.requireView()).contains("¥199"));
        pay.requireView().findViewById(R.id.btn_pay).performClick();

        waitUntil(10, () -> "会员升级成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(levels.isFinishing());
        String users = server("GET", "/__stub/state?name=users");
        assertTrue(users, users.contains("\"roleId\":2"));
        // 801.00 is the balance after the 199 price is taken, so the balance was 1000.00 before.
        assertTrue(users, users.contains("\"remarks\":\"801.00\""));
    }
}
