/*
 * Checks the settings screen. The voice switch is stored in the "data" preferences under
 * isReceiveVoiceMsg, and a new screen reads it back. The store state decides whether the
 * pay-password row is shown. A logout broadcast, or an expired login met on that row, leads back
 * to login and finishes the screen. Pausing and resuming the screen must not make one logout open
 * login twice.
 */
package library.keystore.ui.activity.myself.setting;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.suke.widget.SwitchButton;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.bean.UserLoginModel;
import library.keystore.rxnetwork.MShareFileUtils;
import library.keystore.sql.UserInfoHelper;
import library.keystore.store.activitys.PayPwdSettingActivity;
import library.keystore.ui.activity.login_register.login_page.LoginActivity;
import library.keystore.utils.SaveUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SettingActivityTest extends AppTestSupport {

    @Test
    public void voiceSwitchIsKeptAndStoreVersionOpensPayPassword() {
        loggedIn();
        // With store state "0", the pay-password row must be hidden.
        MShareFileUtils.saveStoreState("0");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, view(setting, R.id.ll_modify).getVisibility());
        SwitchButton voice = view(setting, R.id.switch_button_yy);
        assertTrue(voice.isChecked());
        voice.toggle(false);
        // The check reads the preference with a default of true, so false can only come from the
        // switch having written it.
        assertFalse(setting.getSharedPreferences("data", MODE_PRIVATE).getBoolean("isReceiveVoiceMsg", true));

        MShareFileUtils.saveStoreState("1");
        // A fresh screen must show the switch unchecked, read back from the value just stored.
        // Store state "1" makes the row clickable.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((SwitchButton) view(setting, R.id.switch_button_yy)).isChecked());
        view(setting, R.id.ll_modify).performClick();
        assertSame(PayPwdSettingActivity.class, next(10).getClass());
    }

    @Test
    public void logoutAndAnExpiredLoginReturnToLoginWithTheSessionCleared() {
        // The session is stored as a successful login first, so that the logout has a stored login
        // state to clear.
        SaveUserUtil.Companion.setLoginSuccess(RuntimeEnvironment.getApplication(), loggedIn(), "123456", true);
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Sending the app's own logout action stands in for a logout anywhere in the app.
        setting.sendBroadcast(new Intent("library.keystore.logout"));
        assertSame(LoginActivity.class, next(10).getClass());
        assertTrue(setting.isFinishing());
        // The user table must hold no row with loginState=1 after logout. The link is opened
        // before the query and closed after it.
        UserInfoHelper helper = UserInfoHelper.Companion.getInstance(setting, 2);
        helper.openReadLink();
        assertEquals(0, helper.query("loginState=1").size());
        helper.closeLink();

        MShareFileUtils.saveStoreState("1");
        // With the user id changed to 999, the pay-password row's request is expected to meet an
        // expired login. That must send the user to login and finish this screen as well.
        UserLoginModel.Companion.getInstance().setId("999");
        Activity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        view(again, R.id.ll_modify).performClick();
        assertSame(LoginActivity.class, next(10).getClass());
        assertTrue(again.isFinishing());
    }

    @Test
    public void aScreenComeBackToAnswersALogoutOnce() {
        loggedIn();
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        // Two leave-and-return cycles would leave extra logout handling behind if each resume
        // added some. The final check catches a second LoginActivity start.
        setting.pause().resume().pause().resume(); // the user leaves the app and comes back, twice
        setting.get().sendBroadcast(new Intent("library.keystore.logout"));
        assertSame(LoginActivity.class, next(10).getClass());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
