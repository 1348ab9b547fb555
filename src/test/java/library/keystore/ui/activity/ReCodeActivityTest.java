/*
 * Checks the code card screen in a fixed order: log in, build ReCodeActivity, wait until both the
 * name and phone rows and an image in the img view are shown, then decode that image and compare
 * it with the expected invite link.
 */
package library.keystore.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.invite_friends.InviteFriendsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReCodeActivityTest extends AppTestSupport {

    /** The card shows the user's name and phone, and a code that a scanner reads as the user's invite link. */
    @Test
    public void showsTheUsersCodeCard() throws Exception {
        loggedIn();
        Activity code = Robolectric.buildActivity(ReCodeActivity.class).setup().get();
        // The drawable can arrive after the texts, so it is part of the wait; decoding an empty
        // image view would fail.
        waitUntil(10, () -> texts(code).contains("姓名：    王小明") && texts(code).contains("电话：    13800000000")
                && ((ImageView) view(code, R.id.img)).getDrawable() != null);
        // The decode uses InviteFriendsActivityTest's qr helper, so both screens' codes are read
        // the same way, and the link must match to the last parameter.
        assertEquals("http://register.example/payment_union/user/register.action?parent_id=1001&subordinate_brand=6617",
                InviteFriendsActivityTest.qr(code, R.id.img));
    }
}
