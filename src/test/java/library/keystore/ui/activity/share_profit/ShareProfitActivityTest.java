/*
 * Checks the earnings poster. It waits until the profit, share percentage, ranking and team volume
 * have all loaded, then reads the invite link from the QR code. Finally it shares to a WeChat chat
 * and inspects the intent sent to WeChat. WeChat is first marked installed through the invite
 * test's helper, and the started intent is read through the more-services test's helper.
 */
package library.keystore.ui.activity.share_profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.MoreSeviceActivityTest;
import library.keystore.ui.activity.invite_friends.InviteFriendsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareProfitActivityTest extends AppTestSupport {

    /**
     * Returns the view's text as a String so the waits can compare it with equals.
     */
    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void earningsPosterIsSharedToAWeChatChat() throws Exception {
        loggedIn();
        InviteFriendsActivityTest.weChatInstalled();
        Activity poster = Robolectric.buildActivity(ShareProfitActivity.class).setup().get();
        // from the profits (12.00, 5.50 and this month's 20.00, more than any other user's) and the team's transactions
        waitUntil(10, () -> "37.50元".equals(shown(poster, R.id.tv_profit)) && "100%".equals(shown(poster, R.id.tv_percent))
                && "1".equals(shown(poster, R.id.tv_ranking)) && "4250.50元".equals(shown(poster, R.id.tv_team_price)));
        assertEquals("http://register.example/payment_union/user/register.action?parent_id=1001&subordinate_brand=6617",
                InviteFriendsActivityTest.qr(poster, R.id.iv_share_2code));

        click(poster, "分享");
        waitUntil(10, () -> true);
        // The share sheet is looked up by its tag once the share button has been clicked.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) poster).getSupportFragmentManager().findFragmentByTag("ShareDialog");
        dialog.requireView().findViewById(R.id.tv_share_wx).performClick();
        Intent toWeChat = MoreSeviceActivityTest.opened();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Scene 0 in the request sent to WeChat means a chat, which is what this test name
        // expects.
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }
}
