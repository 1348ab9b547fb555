/*
 * Checks where the start screen leads. With nothing saved, it goes through the intro to login.
 * With an account saved in the local user database, it logs in by itself, shows the ad page and
 * then main. The second test must write that account before calling launch, because the start
 * screen reads it when it begins.
 */
package library.keystore.ui.activity.start_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.sql.UserInfoHelper;
import library.keystore.sql.sqlite.UserInfoModel;
import library.keystore.ui.activity.ad_page.AdPageActivity;
import library.keystore.ui.activity.first_in_page.FirstInActivity;
import library.keystore.ui.activity.login_register.login_page.LoginActivity;
import library.keystore.ui.activity.main.MainActivity;

import org.junit.Test;

public class StartPageActivityTest extends AppTestSupport {

    @Test
    public void firstLaunchGoesThroughTheIntroToLogin() {
        Activity start = launch();
        assertSame(StartPageActivity.class, start.getClass());
        Activity intro = next(10);
        assertSame(FirstInActivity.class, intro.getClass());

        // The intro's pages play by themselves; the button shows on the last one.
        waitUntil(10, () -> view(intro, R.id.goToMainActivity).getVisibility() == View.VISIBLE);
        view(intro, R.id.goToMainActivity).performClick();
        assertSame(LoginActivity.class, next(10).getClass());
    }

    @Test
    public void savedAccountLogsInByItselfAndPassesTheAdPage() {
        // The database link is opened for writing, one account is inserted, and the link is
        // closed, all before the start screen runs.
        UserInfoHelper helper = UserInfoHelper.Companion.getInstance(RuntimeEnvironment.getApplication(), 2);
        helper.openWriteLink();
        ArrayList<UserInfoModel> accounts = new ArrayList<>();
        accounts.add(new UserInfoModel("13800000000", "123456", 0, "U1001", 2, 1, "王小明", ""));
        helper.insert(accounts);
        helper.closeLink();

        launch();
        Activity ad = next(10);
        assertSame(AdPageActivity.class, ad.getClass());
        // The phone on the shared login model shows that the saved account was used, before main
        // opens.
        assertEquals("13800000000", library.keystore.bean.UserLoginModel.Companion.getInstance().getPhone());
        assertSame(MainActivity.class, next(10).getClass());
    }
}
