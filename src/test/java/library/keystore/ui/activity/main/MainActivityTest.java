/*
 * Tests the main screen against the server. main clears saved preferences, logs in and builds
 * MainActivity. Each test then checks one part: the home menu and banners, a single home fragment
 * after recreation, terminal binding by SN, the brand config and notices saved at start, the
 * update dialog and the download it starts, and the Mine tab's user data. dialogTexts waits for a
 * tagged dialog fragment and its view before reading its texts. Tests that lower versionName must
 * do so before calling main, because the update dialog appears as the screen starts.
 */
package library.keystore.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import java.io.File;
import java.util.jar.JarFile;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.store.activitys.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestSupport {

    private FragmentActivity main() {
        // Clearing the shared preferences first keeps values saved by an earlier test, such as the
        // brand config, from satisfying this test's waits.
        MShareFileUtils.clear("");
        loggedIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String dialogTexts(FragmentActivity activity, String tag) {
        // Two waits are needed because the fragment is added before its view exists, and texts
        // reads the view.
        waitUntil(10, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        waitUntil(10, () -> activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return texts(activity.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    @Test
    public void homeShowsTheServersMenuAndBannersAndOpensAnEntry() {
        Activity main = main();
        RecyclerView menu = view(main, R.id.rv_menu);
        // The wait requires all 20 menu entries and the four labels in that order, so a partial
        // answer does not pass.
        waitUntil(10, () -> menu.getAdapter().getItemCount() == 20 && texts(main).contains("办信用卡\n贷款\n商户进件\n政策解读"));
        assertEquals(2, ((Banner<?, ?>) view(main, R.id.banner)).getRealCount());
        assertTrue(texts(main).contains("12800.00"));

        click(menu, "新手指南");
        // getNextStartedActivity returns and removes the oldest recorded start, which here must be
        // the web page opened by the click.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/h5/guide.html", web.getStringExtra("url"));
    }

    @Test
    public void aRecreatedMainScreenKeepsOneHomePage() {
        MShareFileUtils.clear("");
        loggedIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.recreate(); // as on turning the screen
        // Recreation must leave exactly one fragment tagged with the home tab's title; two would
        // mean a restored one plus a newly added one.
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> "首页".equals(f.getTag())).count());
    }

    @Test
    public void bindSnBindsTheUsersTerminalOnceAndRefusesAnEmptyBoundOrOthersSn() {
        Activity main = main();
        EditText sn = view(main, R.id.et_sn);
        view(main, R.id.btn_bind_sn).performClick();
        // An empty SN is refused on the device, so its toast is asserted at once.
        assertEquals("请输入机具SN号", ShadowToast.getTextOfLatestToast());
        sn.setText("T1SN00000102");
        view(main, R.id.btn_bind_sn).performClick();
        waitUntil(10, () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // bound among the terminals that the terminal list shows
        assertEquals(1, kept("terminals", "psamCode", "T1SN00000102").get("bindingStatus").getAsInt());
        // Binding the same SN a second time must be refused as already bound.
        sn.setText("T1SN00000102");
        view(main, R.id.btn_bind_sn).performClick();
        waitUntil(10, () -> "该机具已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        sn.setText("T1SN00000301"); // another user's terminal
        view(main, R.id.btn_bind_sn).performClick();
        waitUntil(10, () -> "不是您的机具".equals(ShadowToast.getTextOfLatestToast()));
        // The other user's terminal keeps bindingStatus 0 after the refusal.
        assertEquals(0, kept("terminals", "psamCode", "T1SN00000301").get("bindingStatus").getAsInt());
    }

    @Test
    public void sameVersionSavesTheBrandConfigAndShowsNoticesButNoUpdate() {
        FragmentActivity main = main();
        assertTrue(dialogTexts(main, "SystemNotificationDialog").contains("系统通知\n系统将于今晚23:00-24:00升级维护"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AdNotificationDialog"));
        // The brand settings are saved after the server answers, so the phone number is waited
        // for; the pay type and the SN config are then read from the same save.
        waitUntil(10, () -> "400-800-6617".equals(MShareFileUtils.getObrandPhone()));
        assertEquals("SDK", MShareFileUtils.getPayType());
        assertEquals("1", MShareFileUtils.getbangdinSnConfig());
        // With the installed version the same as the server's, no update dialog is added.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog"));
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        // Lowering versionName in Robolectric's package info to 0.9 makes the server's version the
        // newer one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        assertTrue(dialogTexts(main(), "VersionUpdateDialog").contains("发现新版本"));
    }

    /** 立即更新 downloads the brand's package (its manifest names the brand's version) and opens its install. */
    @Test
    public void updateDownloadsTheBrandsPackageAndOpensItsInstall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        FragmentActivity main = main();
        dialogTexts(main, "VersionUpdateDialog");
        main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog").requireView()
                .findViewById(R.id.btn_version_update).performClick();
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        Intent[] install = new Intent[1];
        waitUntil(10, () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Other activities may start first, so starts are read off one by one until a VIEW
            // intent, the install request, appears.
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) install[0] = started;
            return install[0] != null;
        });
        // The package-archive MIME type marks the intent as opening an installable package.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file name carries version 1.0, and the jar manifest's Implementation-Version must
        // match it, so the file is the brand's package; try-with-resources closes the jar.
        try (JarFile apk = new JarFile(new File(main.getFilesDir(), "apk/app_1.0.apk"))) {
            assertEquals("1.0", apk.getManifest().getMainAttributes().getValue("Implementation-Version"));
        }
    }

    @Test
    public void mineTabShowsTheUsersNameBalancePointsAndStoreEntries() {
        FragmentActivity main = main();
        // The Mine tab's store entries depend on the store state saved from the server, so that
        // state is awaited before switching tabs.
        waitUntil(10, () -> "1".equals(MShareFileUtils.getStoreState()));
        click(view(main, R.id.tab_layout), "我的");
        // the tab fills from several answers (user, points, member level)
        waitUntil(10, () -> texts(main).contains("¥  1000.00") && texts(main).contains("王小明")
                && texts(main).contains("500\n") && texts(main).contains("普通会员\n无期限"));
        // One snapshot is taken after the wait and passed as the assertion message, so a failure
        // prints what was on screen.
        String shown = texts(main);
        assertTrue(shown, shown.contains("王小明") && shown.contains("13800000000") && shown.contains("500\n"));
        assertTrue(shown, shown.contains("普通会员\n无期限") && shown.contains("我的商家"));
    }
}
