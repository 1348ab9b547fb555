package library.keystore.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import library.keystore.AppTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReCodeActivityTest extends AppTestSupport {

    @Test
    public void showsTheUsersCodeCard() {
        loggedIn();
        Activity code = Robolectric.buildActivity(ReCodeActivity.class).setup().get();
        waitUntil(10, () -> texts(code).contains("姓名：    王小明") && texts(code).contains("电话：    13800000000"));
    }
}
