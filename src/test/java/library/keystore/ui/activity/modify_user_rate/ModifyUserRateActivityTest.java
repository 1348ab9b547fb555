/*
 * Opens the ally-rate screen directly with an intent carrying an ally model (only its real name
 * set) and a user id. It then waits until the screen shows both a profit-type name and the ally's
 * name.
 */
package library.keystore.ui.activity.modify_user_rate;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import library.keystore.AppTestSupport;
import library.keystore.bean.FriendsTelListModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ModifyUserRateActivityTest extends AppTestSupport {

    @Test
    public void showsTheAllysRates() {
        loggedIn();
        FriendsTelListModel ally = new FriendsTelListModel();
        ally.setRealName("张伙伴");
        // The name awaited below is the one set on the "userInfo" model, while "userId" names the
        // ally whose rates are expected on screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyUserRateActivity.class)
                .putExtra("userInfo", ally).putExtra("userId", "3001");
        Activity rates = Robolectric.buildActivity(ModifyUserRateActivity.class, intent).setup().get();
        waitUntil(10, () -> texts(rates).contains("电签POS") && texts(rates).contains("张伙伴"));
    }
}
