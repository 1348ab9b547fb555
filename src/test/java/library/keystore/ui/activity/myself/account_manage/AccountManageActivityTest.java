/*
 * Tests the multi-account list kept in the local user database. twoAccounts saves the seed login,
 * adds a second account through the add-account screen (which lands on the main screen), then
 * builds a fresh manage screen listing both. saved() queries that database with a raw condition,
 * so each test can check how many accounts are stored and which one has loginState 1.
 */
package library.keystore.ui.activity.myself.account_manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import library.keystore.AppTestSupport;
import library.keystore.R;
import library.keystore.sql.UserInfoHelper;
import library.keystore.sql.sqlite.UserInfoModel;
import library.keystore.ui.activity.login_register.login_page.LoginActivity;
import library.keystore.ui.activity.main.MainActivity;
import library.keystore.ui.activity.myself.add_account.AddAccountActivity;
import library.keystore.utils.SaveUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AccountManageActivityTest extends AppTestSupport {

    /**
     * Opens a read link, queries and closes the link on every call, so each assertion sees the
     * rows stored at that moment. Callers pass "1=1" to get every row.
     */
    private static ArrayList<UserInfoModel> saved(String condition) {
        UserInfoHelper helper = UserInfoHelper.Companion.getInstance(RuntimeEnvironment.getApplication(), 2);
        helper.openReadLink();
        ArrayList<UserInfoModel> rows = helper.query(condition);
        helper.closeLink();
        return rows;
    }

    /** The seed user logged in, then 13900000000 added through the add-account screen. */
    private static Activity twoAccounts() {
        // The seed login is saved before adding, which is what makes two stored rows exist
        // afterwards, as addAndSwitchAccounts asserts.
        SaveUserUtil.Companion.setLoginSuccess(RuntimeEnvironment.getApplication(), loggedIn(), "123456", true);
        Activity manage = Robolectric.buildActivity(AccountManageActivity.class).setup().get();
        view(manage, R.id.ll_add_account).performClick();
        Activity add = next(10);
        assertSame(AddAccountActivity.class, add.getClass());
        ((EditText) view(add, R.id.tv_phone)).setText("13900000000");
        ((EditText) view(add, R.id.tv_password)).setText("654321");
        view(add, R.id.btn_login).performClick();
        assertSame(MainActivity.class, next(10).getClass());
        // A new manage screen is built after the add flow ended on the main screen; this is the
        // instance the tests act on.
        return Robolectric.buildActivity(AccountManageActivity.class).setup().get();
    }

    @Test
    public void addAndSwitchAccounts() {
        Activity manage = twoAccounts();
        assertEquals(2, saved("1=1").size());
        // After adding, the new account is the one marked as logged in.
        assertEquals("13900000000", saved("loginState=1").get(0).getUserPhone());
        // Phones are listed masked, keeping the first three and the last four digits.
        assertTrue(texts(manage).contains("139*****0000"));

        // A tap on the other account's phone (its ll_item) switches as the row's own tap does.
        click(manage, "138*****0000");
        assertSame(MainActivity.class, next(10).getClass());
        assertEquals("13800000000", saved("loginState=1").get(0).getUserPhone());
    }

    @Test
    public void deletingTheActiveAccountReturnsToLogin() {
        Activity manage = twoAccounts();
        RecyclerView list = view(manage, R.id.recyclerView);
        // Position 1 holds the added, active account. Deleting it must go to the login screen and
        // leave only the seed account stored.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delbnt).performClick();
        assertSame(LoginActivity.class, next(10).getClass());
        assertEquals(1, saved("1=1").size());
        assertEquals("13800000000", saved("1=1").get(0).getUserPhone());
    }

    @Test
    public void addAccountRefusesEmptyAndDuplicateAccounts() {
        twoAccounts();
        // A fresh add screen is built after twoAccounts, so the duplicate check has a stored
        // account to match.
        Activity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        // With both fields still empty, the input refusal is expected before any duplicate check.
        view(add, R.id.btn_login).performClick();
        assertTrue(texts(add).contains("请正确输入账号及密码"));
        ((EditText) view(add, R.id.tv_phone)).setText("13900000000");
        ((EditText) view(add, R.id.tv_password)).setText("654321");
        view(add, R.id.btn_login).performClick();
        assertTrue(texts(add).contains("您已经添加了这个账号的登录了,请勿重复登录！"));
    }
}
