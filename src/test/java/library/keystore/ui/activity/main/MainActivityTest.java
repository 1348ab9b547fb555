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

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.store.activitys.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestSupport {

    private FragmentActivity main() {
        MShareFileUtils.clear("");
        loggedIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String dialogTexts(FragmentActivity activity, String tag) {
        waitUntil(10, () -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        waitUntil(10, () -> activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return texts(activity.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    @Test
    public void homeShowsTheServersMenuAndBannersAndOpensAnEntry() {
        Activity main = main();
        RecyclerView menu = view(main, R.id.rv_menu);
        waitUntil(10, () -> menu.getAdapter().getItemCount() == 19 && texts(main).contains("办信用卡\n贷款\n商户进件\n政策解读"));
        assertEquals(2, ((Banner<?, ?>) view(main, R.id.banner)).getRealCount());
        assertTrue(texts(main).contains("12800.00"));

        click(menu, "新手指南");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/payment_union4/h5/guide.html", web.getStringExtra("url"));
    }

    @Test
    public void bindSnKeepsTheTerminalOnceAndRefusesAnEmptyOrBoundSn() {
        Activity main = main();
        EditText sn = view(main, R.id.et_sn);
        view(main, R.id.btn_bind_sn).performClick();
        assertEquals("请输入机具SN号", ShadowToast.getTextOfLatestToast());
        sn.setText("SN0001");
        view(main, R.id.btn_bind_sn).performClick();
        waitUntil(10, () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server("GET", "/__stub/state?name=userPos").contains("\"sn\":\"SN0001\",\"userId\":\"1001\""));
        sn.setText("SN0001");
        view(main, R.id.btn_bind_sn).performClick();
        waitUntil(10, () -> "该机具已被绑定".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sameVersionSavesTheBrandConfigAndShowsNoticesButNoUpdate() {
        FragmentActivity main = main();
        assertTrue(dialogTexts(main, "SystemNotificationDialog").contains("系统通知\n系统将于今晚23:00-24:00升级维护"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AdNotificationDialog"));
        waitUntil(10, () -> "400-800-6617".equals(MShareFileUtils.getObrandPhone()));
        assertEquals("SDK", MShareFileUtils.getPayType());
        assertEquals("1", MShareFileUtils.getbangdinSnConfig());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("VersionUpdateDialog"));
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        assertTrue(dialogTexts(main(), "VersionUpdateDialog").contains("发现新版本"));
    }

    @Test
    public void mineTabShowsTheUsersNameBalancePointsAndStoreEntries() {
        FragmentActivity main = main();
        waitUntil(10, () -> "1".equals(MShareFileUtils.getStoreState()));
        click(view(main, R.id.tab_layout), "我的");
        // the tab fills from several answers (user, points, member level)
        waitUntil(10, () -> texts(main).contains("¥  1000.00") && texts(main).contains("王小明")
                && texts(main).contains("500\n") && texts(main).contains("普通会员\n无期限"));
        String shown = texts(main);
        assertTrue(shown, shown.contains("王小明") && shown.contains("13800000000") && shown.contains("500\n"));
        assertTrue(shown, shown.contains("普通会员\n无期限") && shown.contains("我的商家"));
    }
}
