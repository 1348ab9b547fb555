/*
 * Checks the invite-friends flow under Robolectric. A logged-in user with a package installed
 * under WeChat's name opens the invite screen, and the test checks its poster tabs, opens a
 * poster, decodes the QR code it shows and shares it to the timeline scene. It then replays
 * WeChat's answer through the SDK's message channel and follows it into WXEntryActivity, until the
 * server's invitings state mentions user 1001. weChatInstalled runs before the activity is built,
 * so the package is in place before any share is tried. qr is static so the share-screen test can
 * decode its poster the same way.
 */
package library.keystore.ui.activity.invite_friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.lang.reflect.Field;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.ui.activity.MoreSeviceActivityTest;
import library.keystore.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class InviteFriendsActivityTest extends AppTestSupport {

    /** WeChat on the device: a package of its name signed as the served SDK expects. */
    public static void weChatInstalled() throws Exception {
        // The signature is read from the SDK's own field, so the installed package carries exactly
        // the value the SDK holds; setAccessible lets the field be read whatever its access, and
        // get(null) reads it as a static field.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** What the QR code shown in the image view says. */
    public static String qr(Activity activity, int id) throws Exception {
        Bitmap code = ((BitmapDrawable) ((ImageView) view(activity, id)).getDrawable()).getBitmap();
        // One ARGB int per pixel, row by row with a stride equal to the width, which is the layout
        // RGBLuminanceSource reads; a 400 by 400 code fills 160,000 entries.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns luminance into black and white before QRCodeReader looks for a
        // code; if none is found, decode throws and the declared throws Exception fails the
        // caller's test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    @Test
    public void posterWithQrCodeIsSharedToWeChat() throws Exception {
        loggedIn();
        weChatInstalled();
        Activity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        TabLayout tabs = view(invite, R.id.tab_layout);
        // The third tab appears only once the poster categories have arrived, so this count gates
        // every later tab and list check.
        waitUntil(10, () -> tabs.getTabCount() == 3);
        RecyclerView posters = view(invite, R.id.recyclerView);
        // Two posters are listed on the first tab, and selecting the tab at index 2 narrows the
        // same adapter to one.
        assertEquals(2, posters.getAdapter().getItemCount());
        tabs.getTabAt(2).select();
        assertEquals(1, posters.getAdapter().getItemCount());

        tabs.getTabAt(0).select();
        // getChildAt reads laid-out views, not adapter items, so the test waits for two children
        // before clicking the first.
        waitUntil(10, () -> posters.getChildCount() == 2);
        posters.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, view(invite, R.id.share_all).getVisibility());
        assertTrue(texts(invite).contains("王小明"));
        // The decoded link carries the logged-in user's id 1001 as parent_id and the brand id 6617
        // as subordinate_brand.
        assertEquals("http://regist.invite.example/#/?parent_id=1001&subordinate_brand=6617&type=0", qr(invite, R.id.iv_2code));

        click(invite, "朋友圈");
        Intent toWeChat = MoreSeviceActivityTest.opened();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The scene extra must be 1, the timeline scene picked by the button clicked above; -1 is
        // only the default for a missing extra.
        assertEquals(1, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        // WeChat answers a finished share through the SDK's channel, from its own package.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = invite.getPackageName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // The anonymous ContextWrapper reports WeChat's package name, so the answer appears to
        // come from WeChat, while every other call goes to the invite activity.
        MMessageActV2.send(new ContextWrapper(invite) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, answer);
        Intent fromWeChat = MoreSeviceActivityTest.opened();
        // The activity the answer opened must be exported, or an app in another process could not
        // start it.
        assertTrue(invite.getPackageManager().getActivityInfo(fromWeChat.getComponent(), 0).exported);
        assertSame(WXEntryActivity.class, start(fromWeChat).getClass());
        // The share counts only once the server records it, which shows up as user 1001 in its
        // invitings state.
        waitUntil(10, () -> server("GET", "/__stub/state?name=invitings").contains("1001"));
    }
}
