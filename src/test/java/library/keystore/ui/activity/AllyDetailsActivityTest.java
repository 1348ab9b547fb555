/*
 * Opens an ally's details screen with the extras it reads and checks the ally's counts, the
 * invite-on-behalf switch, the invite poster page and the role filter. Whether the totals panel
 * shows depends on the brand setting MShareFileUtils keeps: the first test saves it from the
 * version-update answer, the second clears it. details() waits for the ally's level, so each test
 * starts from a loaded screen.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.net.RetrofitManager;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.ui.activity.invite_friends.InviteFriendsActivity;
import library.keystore.ui.activity.invite_friends.InviteFriendsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AllyDetailsActivityTest extends AppTestSupport {

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The details of the ally 张伙伴 (3001), with the extras the screen reads. */
    private static AllyDetailsActivity details() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllyDetailsActivity.class)
                .putExtra("realName", "张伙伴").putExtra("id", "3001").putExtra("obrandId", "6617")
                .putExtra("referralCode", "U3001").putExtra("userPicture", "").putExtra("nickName", "张伙伴");
        AllyDetailsActivity details = Robolectric.buildActivity(AllyDetailsActivity.class, intent).setup().get();
        waitUntil(10, () -> "V2".equals(text(details, R.id.level)));
        return details;
    }

    @Test
    public void showsTheAllysCountsAndInvitesOnHisBehalf() throws Exception {
        loggedIn();
        // The brand's setting, kept as the main screen keeps it: inviting for an ally is allowed.
        MShareFileUtils.saveRegistTypeConfig(RetrofitManager.INSTANCE.getService().getVersionUpdate("6617").blockingFirst().getData().getRegistTypeConfig());
        AllyDetailsActivity details = details();
        assertEquals("1", text(details, R.id.count_person));
        assertEquals("2", text(details, R.id.count_team));
        assertEquals("2", text(details, R.id.count_terminal));

        SwitchButton onBehalf = view(details, R.id.switch_button_yy);
        // isOne must turn false before the switch is read, and the switch then starts unchecked.
        waitUntil(10, () -> !details.isOne());
        assertFalse(onBehalf.isChecked());
        onBehalf.toggle();
        // After the toggle, the server's inviteOnBehalf state holds a row for user 3001 with
        // status "1".
        waitUntil(10, () -> server("GET", "/__stub/state?name=inviteOnBehalf").contains("\"inUserId\":\"3001\",\"status\":\"1\""));

        view(details, R.id.lin_help).performClick();
        Activity invite = next(10);
        assertSame(InviteFriendsActivity.class, invite.getClass());
        RecyclerView posters = view(invite, R.id.recyclerView);
        // The invite page lists two posters. Choosing the first fills in the ally's name and
        // referral code, and its QR code carries id 3001 as parent_id with brand 6617.
        waitUntil(10, () -> posters.getChildCount() == 2);
        posters.getChildAt(0).performClick();
        assertTrue(texts(invite).contains("张伙伴") && texts(invite).contains("邀请码：U3001"));
        assertEquals("http://regist.invite.example/#/?parent_id=3001&subordinate_brand=6617&type=0", InviteFriendsActivityTest.qr(invite, R.id.iv_2code));
    }

    @Test
    public void aRoleRecountsOnlyTheMembersAndInvitingStaysHiddenUnlessTheBrandAllowsIt() {
        loggedIn();
        MShareFileUtils.clear("");
        Activity details = details();
        // With the setting cleared, the totals panel is GONE.
        assertEquals(View.GONE, view(details, R.id.lin_toatal).getVisibility());

        view(details, R.id.tv_select_role).performClick();
        RecyclerView roles = view(details, R.id.rv_role);
        waitUntil(10, () -> roles.getChildCount() == 4);
        // The role list has four entries and the third (index 2) is chosen. After that, the person
        // count is recounted to 0 while the terminal count stays at 2.
        roles.getChildAt(2).performClick();
        waitUntil(10, () -> "0".equals(text(details, R.id.count_person)));
        assertEquals("黄金会员", text(details, R.id.tv_select_role));
        assertEquals("2", text(details, R.id.count_terminal));
    }
}
