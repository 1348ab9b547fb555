/*
 * Checks, against the local test server, the invite share screen opened for a logged-in user with
 * a poster URL. The screen's QR code must carry the inviting user's id and brand. The share
 * dialog's save action must put the poster into the device gallery and tell the user so.
 */
package library.keystore.ui.activity.invite_friends.invite_friend_share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.invite_friends.InviteFriendsActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InviteFriendShareActivityTest extends AppTestSupport {

    @Test
    public void posterIsSavedFromTheShareDialog() throws Exception {
        loggedIn();
        // Storage read and write permissions are granted to the app before the screen is built, so
        // the save step runs with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteFriendShareActivity.class)
                .putExtra("url", "http://app.example/payment_union4/img/poster1.png");
        Activity share = Robolectric.buildActivity(InviteFriendShareActivity.class, intent).setup().get();
        // The text decoded from the QR image must hold parent_id=1001 and subordinate_brand=6617.
        assertTrue(InviteFriendsActivityTest.qr(share, R.id.iv_2code).contains("parent_id=1001&subordinate_brand=6617"));

        click(share, "分享");
        waitUntil(10, () -> true);
        // The dialog is looked up by its fragment tag "ShareDialog"; the cast fails if no dialog
        // with that tag was added.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) share).getSupportFragmentManager().findFragmentByTag("ShareDialog");
        dialog.requireView().findViewById(R.id.tv_save).performClick();
        waitUntil(10, () -> true);
        // 图片已保存到相册 is the toast DownLoadImgTool.saveScreenShot shows only when
        // BitmapUtil.saveImageToGallery returns true; a false result or an exception shows 保存失败.
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // An insert into the external images URI shows the picture reached the media store.
        assertTrue(shadowOf(share.getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(insert.getUri())));
    }
}
